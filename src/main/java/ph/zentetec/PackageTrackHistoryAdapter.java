/*
 * Displays a package's tracking history in a RecyclerView through TrackHistoryViewHolder. Unlike
 * the Rx-driven adapters, it holds a plain list that setItems replaces without notifying, so items
 * should be set before layout or followed by a refresh from the caller.
 */
package ph.zentetec;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import ph.zentetec.binding.TrackHistoryItemBinding;
import ph.zentetec.model.PackageTrackHistory;

public class PackageTrackHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts as an immutable empty list, so the count is 0 rather than a crash before setItems.
     */
    private List<PackageTrackHistory> items = Collections.emptyList();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTrackHistoryViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTrackHistoryViewHolder((TrackHistoryViewHolder) holder, position);
    }

    public void setItems(List<PackageTrackHistory> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public TrackHistoryViewHolder createTrackHistoryViewHolder(ViewGroup parent, int viewType) {
        TrackHistoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.track_history_item, parent, false);
        // Passes the context from the latest setItems call; holders made before it get null.
        return new TrackHistoryViewHolder(binding, context);
    }

    public void bindTrackHistoryViewHolder(TrackHistoryViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
