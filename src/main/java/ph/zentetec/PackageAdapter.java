package ph.zentetec;

import android.content.Context;
import android.support.v7.widget.cv;
import android.support.v7.widget.du;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ph.zentetec.binding.PackageItemBinding;
import ph.zentetec.model.Package;

public class PackageAdapter extends cv {
    /**
     * Click and long-click streams are shared by every row holder. They carry the row's package
     * source.
     */
    public rx.f.a_2<rx.f.b_2<Package>> clicks = rx.f.a_2.d();
    public rx.f.a_2<rx.f.b_2<Package>> longClicks = rx.f.a_2.d();
    private rx.f.b_2<List<rx.f.b_2<Package>>> packages = rx.f.b_2.d();
    private Context context;

    @Override
    public du a(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    @Override
    public void a(du holder, int position) {
        bindPackageViewHolder((PackageViewHolder) holder, position);
    }

    /**
     * The context is stored for holders created afterwards. Existing holders keep the context they
     * were built with.
     */
    public void setPackages(rx.f.b_2<List<rx.f.b_2<Package>>> packages, Context context) {
        this.packages = packages;
        this.packages.a(this::onPackagesChanged);
        this.context = context;
    }

    private void onPackagesChanged(List<rx.f.b_2<Package>> packages) {
        // the package list changed, refresh the views
        this.c();
    }

    public PackageViewHolder createViewHolder(ViewGroup parent, int viewType) {
        PackageItemBinding binding = android.a.f.a(LayoutInflater.from(parent.getContext())
                , R.layout.package_item, parent, false);
        // Each holder gets both shared streams and the current context.
        return new PackageViewHolder(binding, clicks, longClicks, context);
    }

    public void bindPackageViewHolder(PackageViewHolder holder, int position) {
        // Item and count both read packages.f(), so binding indexes the same list the count comes
        // from.
        holder.bind(packages.f().get(position));
    }

    @Override
    public int a() {
        return packages.f().size();
    }
}
