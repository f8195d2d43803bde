/*
 * Holds one tracking-history row, with its remarks text allowed to grow to any number of lines.
 * bind wraps the entry in a TrackHistoryModel the first time and afterwards only replaces the
 * entry, so a recycled row keeps its model and the context it was built with.
 */
package ph.zentetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import ph.zentetec.binding.TrackHistoryItemBinding;
import ph.zentetec.model.PackageTrackHistory;
import ph.zentetec.viewmodel.TrackHistoryModel;

public class TrackHistoryViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    final TrackHistoryItemBinding binding;

    public TrackHistoryViewHolder(TrackHistoryItemBinding binding, Context context) {
        super(binding.rootLayout);
        this.binding = binding;
        this.context = context;

        TextView remarks = (TextView) itemView.findViewById(R.id.remarks);
        remarks.setMaxLines(Integer.MAX_VALUE);
    }

    /**
     * Bind track history to this TrackHistoryViewHolder and set
     * the layout attribute.
     *
     * @param trackHistory Single TrackHistory object
     */
    void bind(PackageTrackHistory trackHistory) {
        if (binding.getTrackHistory() == null) {
            binding.setTrackHistory(new TrackHistoryModel(trackHistory, context));
        } else {
            binding.getTrackHistory().setTrackHistory(trackHistory);
        }
    }
}
