package ph.zentetec.binding;

import android.a.e;
import android.a.o;
import android.a.q;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import ph.zentetec.viewmodel.CourierModel;

/**
 * Binds one CourierModel to a list row by putting the courier's name into nameText. Bit 0x1 marks
 * a courier change and bit 0x2 a full refresh.
 */
public class CourierItemBinding extends o {

    private static final q sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final TextView nameText;

    private CourierModel courier;
    public final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CourierItemBinding(e bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // This replaces rather than ORs, so a pending 0x1 is folded into the refresh bit. c()
            // tests both bits with 0x3, so the row is redrawn either way.
            mDirtyFlags = 0x2L;
        }
        g();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setCourier(CourierModel courier) {
        // Passes local field id 0, the same id that a(int,Object,int) routes to onChangeCourier.
        a(0, courier);
        this.courier = courier;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(1);
        super.g();
    }
    public CourierModel getCourier() {
        return courier;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourier((CourierModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourier(CourierModel courier, int fieldId) {
        // Only field id 0 marks the row dirty. Any other id is ignored and returns false.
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
    protected void c() {
        long dirtyFlags = 0;
        String charSequence = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourierModel courier = this.courier;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null courier leaves charSequence null, so nameText is given null text and
                // shows empty.
                if (courier != null) {
                    // read courier.getName()
                    charSequence = courier.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.nameText.setText(charSequence);
        }
    }
    public static CourierItemBinding bind(View view, e bindingComponent) {
        if (!"layout/item_courier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourierItemBinding(bindingComponent, view);
    }
}
