/*
 * Observable wrapper that a courier row binds to.
 */
package ph.zentetec.viewmodel;

import android.databinding.BaseObservable;

import ph.zentetec.model.Courier;

/**
 * What a courier row shows.
 */
public class CourierModel extends BaseObservable {
    private Courier courier;

    public CourierModel(Courier courier) {
        this.courier = courier;
    }

    /**
     * Shows another courier: swaps it in and asks for a rebind.
     */
    public void setCourier(Courier courier) {
        this.courier = courier;
        // notifyChange marks every property as changed, so the whole row rebinds.
        notifyChange();
    }

    public String getName() {
        // Reads through to the courier, which must not be null.
        return courier.getName();
    }
}
