/*
 * Maps the app's binding layouts to their generated binding classes in both directions.
 * getLayoutId turns the tag on a layout's root into a layout id, and getDataBinder turns that id
 * and the root view into its binding, so together they let a tagged root find its binding. An
 * unknown tag gives 0 and an unknown id gives null. The multi-root and BR-name lookups answer null
 * for every input.
 */
package android.databinding;

import android.view.View;

import ph.zentetec.R;
import ph.zentetec.binding.AddPackageBinding;
import ph.zentetec.binding.CourierItemBinding;
import ph.zentetec.binding.CouriersBinding;
import ph.zentetec.binding.PackageBinding;
import ph.zentetec.binding.PackageItemBinding;
import ph.zentetec.binding.TrackHistoryItemBinding;

/**
 * The app's data-binding glue: which binding each binding layout has, found by layout id or by the
 * tag of the layout's root.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    /**
     * Binds the single root view through the binding class of the given layout. An id outside the
     * six layouts falls through to null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.courier_item:
                return CourierItemBinding.bind(view, component);
            case R.layout.package_item:
                return PackageItemBinding.bind(view, component);
            case R.layout.track_history_item:
                return TrackHistoryItemBinding.bind(view, component);
            case R.layout.fragment_couriers:
                return CouriersBinding.bind(view, component);
            case R.layout.fragment_add_package:
                return AddPackageBinding.bind(view, component);
            case R.layout.fragment_package:
                return PackageBinding.bind(view, component);
        }
        return null;
    }

    /**
     * Every binding layout here has one root.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        // A null tag becomes the empty string, which matches no case. It therefore yields 0
        // instead of throwing a NullPointerException from switching on null.
        switch (tag == null ? "" : tag) {
            case "layout/item_courier_0":
                return R.layout.courier_item;
            case "layout/item_package_0":
                return R.layout.package_item;
            case "layout/item_track_history_0":
                return R.layout.track_history_item;
            case "layout/fragment_couriers_0":
                return R.layout.fragment_couriers;
            case "layout/fragment_add_package_0":
                return R.layout.fragment_add_package;
            case "layout/fragment_package_0":
                return R.layout.fragment_package;
        }
        return 0;
    }

    /**
     * The bindings here name no variables by BR id.
     */
    String convertBrIdToString(int id) {
        return null;
    }
}
