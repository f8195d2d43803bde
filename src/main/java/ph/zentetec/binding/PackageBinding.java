/*
 * Wraps fragment_package. The constructor maps seven slots, the root plus six views found by id,
 * into public fields, attaches this binding to the root and schedules one pass. invalidateAll sets
 * a single bit and executeBindings clears it, so hasPendingBindings reports true only between a
 * request and the next pass.
 */
package ph.zentetec.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import ph.zentetec.R;

/**
 * Holds the views of layout fragment_package. Every view is found by id and nothing is bound, so
 * executeBindings() only clears the flags.
 */
public class PackageBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView packageIdText;

    private final RelativeLayout rootLayout;
    public final TextView statusText;
    public final TextView dateText;
    public final Toolbar toolbar;
    public final ImageButton backButton;
    public final RecyclerView packagesList;

    private long mDirtyFlags = -1L;

    static {
        // Slot indexes pair with the constructor's reads. For example, packageIdText reads slot 6,
        // which is the packageIdText id.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.dateText, 3);
        sViewsWithIds.put(R.id.statusText, 4);
        sViewsWithIds.put(R.id.packagesList, 5);
        sViewsWithIds.put(R.id.packageIdText, 6);
    }
    public PackageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover the root at slot 0 and the six ids above at slots 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root has its tag cleared, because it alone carries the layout marker checked by
        // bind().
        this.rootLayout.setTag(null);
        this.packageIdText = (TextView) bindings[6];
        this.statusText = (TextView) bindings[4];
        this.dateText = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.backButton = (ImageButton) bindings[2];
        this.packagesList = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no variable or observed field feeds this layout.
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
        // No variables exist for this layout, so any id returns false.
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
    public static PackageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the fragment_package marker tag is refused with a RuntimeException that
        // shows the tag found.
        if (!"layout/fragment_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PackageBinding(bindingComponent, view);
    }
}
