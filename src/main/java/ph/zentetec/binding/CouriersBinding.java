/*
 * Holds the toolbar, loading indicator and courier list of fragment_couriers as public fields. No
 * data is bound. The constructor maps the four views, attaches this binding to the root and sets
 * one dirty bit, and executeBindings only clears that bit.
 */
package ph.zentetec.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import ph.zentetec.R;

public class CouriersBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RecyclerView courierList;

    private final RelativeLayout rootLayout;
    public final ProgressBar loadingIndicator;
    public final Toolbar toolbar;

    private long mDirtyFlags = -1L;

    static {
        // These slot numbers must match the indexes the constructor reads. For example,
        // courierList reads slot 3, the courierList id.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.loadingIndicator, 2);
        sViewsWithIds.put(R.id.courierList, 3);
    }
    public CouriersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots: the root plus the three ids above. A view missing from the layout
        // leaves its slot null, so its field is null as well.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.courierList = (RecyclerView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; the other three views are found by id, not by tag.
        this.rootLayout.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from construction until executeBindings() runs, because invalidateAll
        // leaves bit 0x1 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so every id returns false.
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
    public static CouriersBinding bind(View view, DataBindingComponent bindingComponent) {
        // Anything other than the fragment_couriers marker tag on the root throws, and the message
        // includes the tag that was found.
        if (!"layout/fragment_couriers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouriersBinding(bindingComponent, view);
    }
}
