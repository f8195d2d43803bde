/*
 * Binds one entry of a tracking timeline to a TrackHistoryModel: the time and status texts and the
 * background of a line view. setTrackHistory and model changes with field id 0 set bit 0x1,
 * invalidateAll sets 0x2, and each path requests a rebind. executeBindings takes and clears the
 * flags. When either bit is set, it reads the three getters once and writes all three views. The
 * dot view is found by id and is not bound to anything.
 */
package ph.zentetec.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import ph.zentetec.R;
import ph.zentetec.viewmodel.TrackHistoryModel;

public class TrackHistoryItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Only dot_view is found by id, at slot 4. Slots 1 to 3 come from views the layout tags for
     * binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView timeText;
    public final TextView statusText;

    public final FrameLayout rootLayout;
    public final View lineView;
    public final View dotView;

    private TrackHistoryModel trackHistory;
    /**
     * Every bit is set at first. The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dot_view, 4);
    }
    public TrackHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the track history model, is kept under id 0.
        super(bindingComponent, root, 1);
        // Five slots: the root at 0, the line, time and status views at 1 to 3, and the dot at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineView = (View) bindings[1];
        this.lineView.setTag(null);
        // dotView keeps its tag because it was found by id rather than by a binding tag.
        this.dotView = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This overwrites a pending 0x1 with the refresh bit. executeBindings() masks with 0x3,
            // so either bit causes a full redraw.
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
        // This returns false for every id, so the model can only be set through setTrackHistory.
        return false;
    }

    public void setTrackHistory(TrackHistoryModel trackHistory) {
        // Local field id 0 here is the id that onFieldChange routes to onChangeTrackHistory.
        updateRegistration(0, trackHistory);
        this.trackHistory = trackHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is sent to this binding's own listeners. The views update only when the queued pass
        // runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public TrackHistoryModel getTrackHistory() {
        return trackHistory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrackHistory((TrackHistoryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrackHistory(TrackHistoryModel trackHistory, int fieldId) {
        // Any field id other than 0 returns false and leaves the flags unchanged, so no pass is
        // queued for it.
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
        // These stay null when the model is null, so both texts are cleared and the line view's
        // background is removed.
        String trackHistoryTime = null;
        GradientDrawable trackHistoryLineBackground = null;
        String trackHistoryStatus = null;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that lands while the
            // views are being written raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrackHistoryModel trackHistory = this.trackHistory;

        if ((dirtyFlags & 0x3L) != 0) {

                if (trackHistory != null) {
                    // read trackHistory.getStatus()
                    trackHistoryStatus = trackHistory.getStatus();
                    // read trackHistory.getLineBackground()
                    trackHistoryLineBackground = trackHistory.getLineBackground();
                    // read trackHistory.getTime()
                    trackHistoryTime = trackHistory.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.timeText.setText(trackHistoryTime);
            this.statusText.setText(trackHistoryStatus);
            ViewBindingAdapter.setBackground(this.lineView, trackHistoryLineBackground);
        }
    }
    public static TrackHistoryItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with the item_track_history marker is accepted. Any other tag,
        // including null, throws with that tag in the message.
        if (!"layout/item_track_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrackHistoryItemBinding(bindingComponent, view);
    }
}
