/*
 * Holds the views of the fragment_add_package layout so callers can use them as fields instead of
 * looking them up by id. The constructor runs mapBindings once to fill a seven-slot array, copies
 * each slot into a typed field, attaches this binding to the root and marks it dirty. Nothing in
 * the layout is bound to data, so the single dirty bit only records that a pass is pending, and
 * executeBindings clears it.
 */
package ph.zentetec.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import ph.zentetec.R;

public class AddPackageBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final Button cancelButton;
    public final Button confirmButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;

    private final RelativeLayout rootLayout;
    public final Toolbar toolbar;

    private long mDirtyFlags = -1L;

    static {
        // Each id maps to the slot mapBindings fills for it. Slot 0 is the root and needs no id,
        // which is why the array size passed below is 7.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.textTitle2, 3);
        sViewsWithIds.put(R.id.textTitle3, 4);
        sViewsWithIds.put(R.id.cancelButton, 5);
        sViewsWithIds.put(R.id.confirmButton, 6);
    }
    public AddPackageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and places each view whose id appears in
        // sViewsWithIds at its slot. The casts below depend on those slots holding the expected
        // view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancelButton = (Button) bindings[5];
        this.confirmButton = (Button) bindings[6];
        // Inputs are taken by slot, so firstInput is the view registered as textTitle2,
        // secondInput is textTitle3 and thirdInput is textTitle.
        this.firstInput = (EditText) bindings[3];
        this.secondInput = (EditText) bindings[4];
        this.thirdInput = (EditText) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // This clears the plain tag on the root, which is the layout marker that bind() checked.
        // setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses, so assigning it has the same effect as ORing
            // it in.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static AddPackageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The inflater puts this marker tag on the root. A view from another layout, or one with
        // no tag, is rejected before any cast, and the message shows the tag that was found, which
        // may be null.
        if (!"layout/fragment_add_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddPackageBinding(bindingComponent, view);
    }
}
