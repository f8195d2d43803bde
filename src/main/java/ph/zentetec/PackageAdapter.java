/*
 * Lists packages in a RecyclerView, where each item is itself a BehaviorSubject of Package, held
 * in an outer BehaviorSubject list. setPackages subscribes so each new list redraws every row, and
 * it stores the context passed on to holders. Taps and long presses from all rows flow through the
 * two shared subjects, carrying the row's package subject.
 */
package ph.zentetec;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ph.zentetec.binding.PackageItemBinding;
import ph.zentetec.model.Package;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class PackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public PublishSubject<BehaviorSubject<Package>> clicks = PublishSubject.create();
    public PublishSubject<BehaviorSubject<Package>> longClicks = PublishSubject.create();
    /**
     * Empty until setPackages replaces it. Count and binding read getValue(), so the list must be
     * set before layout.
     */
    private BehaviorSubject<List<BehaviorSubject<Package>>> packages = BehaviorSubject.create();
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPackageViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPackageViewHolder((PackageViewHolder) holder, position);
    }

    public void setPackages(BehaviorSubject<List<BehaviorSubject<Package>>> packages, Context context) {
        this.packages = packages;
        // The BehaviorSubject replays its current list on subscribe, so an existing list refreshes
        // the views immediately.
        this.packages.subscribe(this::onPackagesChanged);
        this.context = context;
    }

    private void onPackagesChanged(List<BehaviorSubject<Package>> packages) {
        // the package list changed, refresh the views
        this.notifyDataSetChanged();
    }

    public PackageViewHolder createPackageViewHolder(ViewGroup parent, int viewType) {
        PackageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.package_item, parent, false);
        // Uses the context from setPackages; holders created before that call receive null.
        return new PackageViewHolder(binding, clicks, longClicks, context);
    }

    public void bindPackageViewHolder(PackageViewHolder holder, int position) {
        // Item and count both read packages.getValue(), so binding indexes the same list the count
        // comes from.
        holder.bind(packages.getValue().get(position));
    }

    @Override
    public int getItemCount() {
        return packages.getValue().size();
    }
}
