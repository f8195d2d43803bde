package android.a;

import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Replacement for the shortened name of ViewDataBinding: hands each shortened member on to it.
 */
public abstract class o extends ViewDataBinding {

    protected o(e bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** mapBindings; no included layouts */
    protected static Object[] a(e bindingComponent, View root, int numBindings, q includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, null, viewsWithIds);
    }

    /** setRootTag */
    protected void a(View view) {
        setRootTag(view);
    }

    /** requestRebind */
    protected void g() {
        requestRebind();
    }

    /** updateRegistration */
    protected boolean a(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** notifyPropertyChanged */
    public void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** hasPendingBindings */
    public abstract boolean d();

    /** executeBindings */
    protected abstract void c();

    /** onFieldChange */
    protected abstract boolean a(int localFieldId, Object object, int fieldId);

    /** invalidateAll */
    public abstract void markDirty();

    @Override
    public boolean hasPendingBindings() {
        return d();
    }

    @Override
    protected void executeBindings() {
        c();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return a(localFieldId, object, fieldId);
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    /** The bindings here set their variables through setters of their own. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
