/*
 * Holds one courier row and the Courier last bound to it. bind creates the row's CourierModel only
 * once and later swaps the Courier inside it, and a tap emits the current Courier on the adapter's
 * shared subject.
 */
package ph.zentetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import ph.zentetec.binding.CourierItemBinding;
import ph.zentetec.model.Courier;
import ph.zentetec.viewmodel.CourierModel;

import rx.subjects.PublishSubject;

public class CourierViewHolder extends RecyclerView.ViewHolder {
    public PublishSubject<Courier> clicks;

    final CourierItemBinding binding;
    private Courier courier;

    public CourierViewHolder(CourierItemBinding binding, PublishSubject<Courier> clicks) {
        super(binding.rootLayout);
        this.binding = binding;
        this.clicks = clicks;

        View item = itemView.findViewById(R.id.item_layout);
        item.setOnClickListener(this::onItemClicked);
    }

    private void onItemClicked(View view) {
        // Emits whatever was bound last, so a recycled holder reports its current Courier; before
        // any bind this is null.
        clicks.onNext(courier);
    }

    /**
     * Simply bind courier to this CourierViewHolder and set
     * the layout attribute.
     *
     * @param courier Single Courier object
     */
    void bind(Courier courier) {
        this.courier = courier;
        if (binding.getCourier() == null) {
            binding.setCourier(new CourierModel(courier));
        } else {
            binding.getCourier().setCourier(courier);
        }
    }
}
