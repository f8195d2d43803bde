/*
 * Holds one package row and the package subject last bound to it. A PackageModel is created on the
 * first bind and only updated on later binds. Taps and long presses on the item layout both emit
 * that subject on the subjects shared with the adapter.
 */
package ph.zentetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ph.zentetec.binding.PackageItemBinding;
import ph.zentetec.model.Package;
import ph.zentetec.viewmodel.PackageModel;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class PackageViewHolder extends RecyclerView.ViewHolder {
    public PublishSubject<BehaviorSubject<Package>> clicks;
    public PublishSubject<BehaviorSubject<Package>> longClicks;

    final PackageItemBinding binding;
    private Context context;
    private BehaviorSubject<Package> pkg;

    public PackageViewHolder(PackageItemBinding binding,
                             PublishSubject<BehaviorSubject<Package>> clicks, PublishSubject<BehaviorSubject<Package>> longClicks,
                             Context context) {
        super(binding.contentLayout);
        this.binding = binding;
        this.clicks = clicks;
        this.longClicks = longClicks;
        this.context = context;

        // Lifting the line limit lets long tracking numbers and remarks wrap in full instead of
        // being capped.
        TextView title = (TextView) itemView.findViewById(R.id.package_tracking);
        title.setMaxLines(Integer.MAX_VALUE);
        TextView remarks = (TextView) itemView.findViewById(R.id.package_remarks);
        remarks.setMaxLines(Integer.MAX_VALUE);
        View item = itemView.findViewById(R.id.item_layout);
        item.setOnClickListener(this::onItemClicked);
        item.setOnLongClickListener(this::onItemLongClicked);
    }

    private void onItemClicked(View view) {
        clicks.onNext(pkg);
    }

    /**
     * Returning true marks the long press as consumed, so the click listener does not also fire.
     */
    private boolean onItemLongClicked(View view) {
        longClicks.onNext(pkg);
        return true;
    }

    /**
     * Simply bind package to this PackageViewHolder and set
     * the layout attribute.
     *
     * @param pkg Single Package object
     */
    void bind(BehaviorSubject<Package> pkg) {
        this.pkg = pkg;
        if (binding.getPackageModel() == null) {
            // Only the first bind builds the model with the holder's context. Later binds swap
            // just the package, so the model keeps its original context.
            binding.setPackageModel(new PackageModel(pkg, context));
        } else {
            binding.getPackageModel().setPackage(pkg);
        }
    }
}
