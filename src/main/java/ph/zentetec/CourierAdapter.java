package ph.zentetec;

import android.support.v7.widget.cv;
import android.support.v7.widget.du;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ph.zentetec.binding.CourierItemBinding;
import ph.zentetec.model.Courier;

public class CourierAdapter extends cv {

    /**
     * One click stream shared by every row holder. Subscribers receive the clicked courier.
     */
    public rx.f.a_2<Courier> clicks = rx.f.a_2.d();
    private rx.f.b_2<List<Courier>> couriers = rx.f.b_2.d();

    @Override
    public du a(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    @Override
    public void a(du holder, int position) {
        bindCourierViewHolder((CourierViewHolder) holder, position);
    }

    public void setCouriers(rx.f.b_2<List<Courier>> couriers) {
        this.couriers = couriers;
        // Each call adds a subscription to the new source. Later emissions trigger a refresh of
        // the rows.
        this.couriers.a(this::onCouriersChanged);
    }

    private void onCouriersChanged(List<Courier> couriers) {
        // the courier list changed, refresh the views
        this.c();
    }

    /**
     * Every holder gets the adapter's shared clicks stream.
     */
    public CourierViewHolder createViewHolder(ViewGroup parent, int viewType) {
        CourierItemBinding binding = android.a.f.a(LayoutInflater.from(parent.getContext())
                , R.layout.courier_item, parent, false);
        return new CourierViewHolder(binding, clicks);
    }

    public void bindCourierViewHolder(CourierViewHolder holder, int position) {
        // Item and count both read couriers.f(), so binding indexes the same list the count comes
        // from.
        holder.bind(couriers.f().get(position));
    }

    @Override
    public int a() {
        return couriers.f().size();
    }
}
