/*
 * Shows couriers in a RecyclerView from a list held in a BehaviorSubject. Each emitted list
 * triggers a full notifyDataSetChanged, after which count and binding read the subject's latest
 * value. Taps on any row are forwarded through the shared clicks subject.
 */
package ph.zentetec;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ph.zentetec.binding.CourierItemBinding;
import ph.zentetec.model.Courier;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class CourierAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One subject is shared by every view holder, so subscribers get the tapped Courier from any
     * row.
     */
    public PublishSubject<Courier> clicks = PublishSubject.create();
    /**
     * Holds no value until setCouriers replaces it. Count and binding dereference getValue(), so
     * the list must be set before layout.
     */
    private BehaviorSubject<List<Courier>> couriers = BehaviorSubject.create();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCourierViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCourierViewHolder((CourierViewHolder) holder, position);
    }

    public void setCouriers(BehaviorSubject<List<Courier>> couriers) {
        this.couriers = couriers;
        // A BehaviorSubject replays its latest value to a new subscriber, so a list already
        // present refreshes the views at once.
        this.couriers.subscribe(this::onCouriersChanged);
    }

    private void onCouriersChanged(List<Courier> couriers) {
        // the courier list changed, refresh the views
        this.notifyDataSetChanged();
    }

    public CourierViewHolder createCourierViewHolder(ViewGroup parent, int viewType) {
        CourierItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.courier_item, parent, false);
        return new CourierViewHolder(binding, clicks);
    }

    public void bindCourierViewHolder(CourierViewHolder holder, int position) {
        // Item and count both read couriers.getValue(), so binding indexes the same list the count
        // comes from.
        holder.bind(couriers.getValue().get(position));
    }

    @Override
    public int getItemCount() {
        return couriers.getValue().size();
    }
}
