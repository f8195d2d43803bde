/*
 * Binds one courier row by showing a CourierModel's name in nameText. setCourier stores the model,
 * registers for its change notifications and sets bit 0x1, while invalidateAll sets bit 0x2; both
 * then request a rebind. executeBindings later takes the flags and clears them under the lock. If
 * either bit is set, it copies getName() into the text view, so a null model clears the text.
 */
package ph.zentetec.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import ph.zentetec.viewmodel.CourierModel;

public class CourierItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final TextView nameText;

    private CourierModel courier;
    public final LinearLayout rootLayout;

    /**
     * Every bit is set at first. The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CourierItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class that this binding observes one local field, the courier,
        // registered under id 0.
        super(bindingComponent, root, 1);
        // With no id table, mapBindings fills both slots from views tagged in the layout: slot 1
        // is the name text and slot 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This replaces rather than ORs, so a pending 0x1 is folded into the refresh bit.
            // executeBindings() tests both bits with 0x3, so the row is redrawn either way.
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
        // This returns false for every id, so a generic setVariable call never reaches setCourier.
        // The model can only be set through setCourier.
        return false;
    }

    public void setCourier(CourierModel courier) {
        // Passes local field id 0, the same id that onFieldChange routes to onChangeCourier.
        updateRegistration(0, courier);
        this.courier = courier;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told under id 1 before the rebind is scheduled. The text
        // itself changes only when executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public CourierModel getCourier() {
        return courier;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourier((CourierModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourier(CourierModel courier, int fieldId) {
        // Only fieldId 0 marks the row dirty. A notification with any other id returns false and
        // leaves the flags as they were.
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
        String charSequence = null;
        // The flags are read and zeroed in one locked step, so a change that arrives while the
        // text is being set raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourierModel courier = this.courier;

        if ((dirtyFlags & 0x3L) != 0) {

                if (courier != null) {
                    // read courier.getName()
                    charSequence = courier.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.nameText.setText(charSequence);
        }
    }
    public static CourierItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // If the root does not carry the item_courier marker tag, this throws before construction
        // and reports the tag it found.
        if (!"layout/item_courier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourierItemBinding(bindingComponent, view);
    }
}
