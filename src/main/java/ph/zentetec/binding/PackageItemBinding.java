/*
 * Binds one package row to a PackageModel. setPackageModel registers for the model's change
 * notifications and sets bit 0x1, a model change with field id 0 sets the same bit, and
 * invalidateAll sets bit 0x2; each path ends in a rebind request. executeBindings snapshots and
 * clears the flags, reads seven getters from the model once, then applies text, visibility,
 * background and icon to six views. The status container is found by id and is not bound to
 * anything.
 */
package ph.zentetec.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import ph.zentetec.R;
import ph.zentetec.viewmodel.PackageModel;

public class PackageItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Only status_container is found by id, at slot 7. Every other slot is filled from a view the
     * layout tags for binding, which is why the constructor clears those tags and leaves
     * status_container's alone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout statusContainer;
    public final RelativeLayout contentLayout;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final View divider;
    public final ImageView iconImage;

    private PackageModel packageModel;
    /**
     * Every bit is set at first. The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.status_container, 7);
    }
    public PackageItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the package model, is registered under id 0.
        super(bindingComponent, root, 1);
        // Eight slots: the root at 0, the six bound views at 1 to 6 and the status container at 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.statusContainer = (RelativeLayout) bindings[7];
        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This overwrites any pending 0x1. That is harmless because executeBindings() tests both
            // bits together with 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This always returns false, so the model can only be set through setPackageModel.
        return false;
    }

    public void setPackageModel(PackageModel packageModel) {
        // Uses local field id 0, the id that onFieldChange sends to onChangePackageModel.
        updateRegistration(0, packageModel);
        this.packageModel = packageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told under id 1. The views change only when the queued
        // executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public PackageModel getPackageModel() {
        return packageModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePackageModel((PackageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePackageModel(PackageModel packageModel, int fieldId) {
        // Any field id other than 0 returns false and leaves the flags unchanged, so the base
        // class does not schedule a pass for it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Drawable packageModelStatusIcon = null;
        // These defaults are used when the model is null. Both visibility ints stay 0, which is
        // View.VISIBLE, and every text and drawable stays null, so a row with no model clears its
        // content while the progress bar, divider and icon stay visible.
        int packageModelVisibleProgress = 0;
        String packageModelSubtitle = null;
        GradientDrawable packageModelStatusBackground = null;
        String packageModelTitle = null;
        String packageModelDescription = null;
        int packageModelShowStatus = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change made while the views are
            // being updated sets a fresh bit instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackageModel packageModel = this.packageModel;

        // Both checks use the same 0x3 mask. Setting a model, a model change or invalidateAll each
        // reread every getter and reapply every view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (packageModel != null) {
                    // read packageModel.getStatusIcon()
                    packageModelStatusIcon = packageModel.getStatusIcon();
                    // read packageModel.getSubtitle()
                    packageModelSubtitle = packageModel.getSubtitle();
                    // read packageModel.getDescription()
                    packageModelDescription = packageModel.getDescription();
                    // read packageModel.getStatusBackground()
                    packageModelStatusBackground = packageModel.getStatusBackground();
                    // read packageModel.getStatusVisibility()
                    packageModelShowStatus = packageModel.getStatusVisibility();
                    // read packageModel.getProgressVisibility()
                    packageModelVisibleProgress = packageModel.getProgressVisibility();
                    // read packageModel.getTitle()
                    packageModelTitle = packageModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The visibility values go straight to setVisibility, so the getters are expected to
            // return View.VISIBLE, INVISIBLE or GONE.
            this.progressBar.setVisibility(packageModelVisibleProgress);
            // The title and description go through TextViewBindingAdapter.setText, which skips the
            // call when the text is unchanged. The subtitle is set directly on every pass.
            TextViewBindingAdapter.setText(this.titleText, packageModelTitle);
            this.subtitleText.setText(packageModelSubtitle);
            TextViewBindingAdapter.setText(this.descriptionText, packageModelDescription);
            ViewBindingAdapter.setBackground(this.divider, packageModelStatusBackground);
            // The status visibility value drives both the divider and the icon, so the two always
            // show or hide together.
            this.divider.setVisibility(packageModelShowStatus);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, packageModelStatusIcon);
            this.iconImage.setVisibility(packageModelShowStatus);
        }
    }
    public static PackageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // If the root lacks the item_package marker tag, this throws before any cast and reports
        // the tag it found.
        if (!"layout/item_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PackageItemBinding(bindingComponent, view);
    }
}
