/*
 * Drives one row of a package's tracking history through data binding. setTrackHistory swaps the
 * step in place and requests a rebind. The static formatDate is also usable without an instance.
 */
package ph.zentetec.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.graphics.drawable.GradientDrawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import ph.zentetec.R;
import ph.zentetec.model.PackageTrackHistory;

/**
 * What a row of a package's history shows.
 */
public class TrackHistoryModel extends BaseObservable {
    private final Context context;
    private PackageTrackHistory trackHistory;

    public TrackHistoryModel(PackageTrackHistory trackHistory, Context context) {
        this.trackHistory = trackHistory;
        this.context = context;
    }

    /**
     * Shows another step: swaps it in and asks for a rebind.
     */
    public void setTrackHistory(PackageTrackHistory trackHistory) {
        this.trackHistory = trackHistory;
        notifyChange();
    }

    /**
     * The step's date and time for reading, or as the API gave it when it can't be read.
     */
    public String getTime() {
        return formatDate(trackHistory.getDate());
    }

    /**
     * The input is parsed with Locale.US so the numeric pattern reads the same on any device, then
     * formatted in the device locale. For example, "2016-03-05T14:07:00" becomes "Mar 5, 2016 2:07
     * PM" in an English locale.
     */
    public static String formatDate(String date) {
        try {
            return new SimpleDateFormat("MMM d, yyyy h:mm a", Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date));
        } catch (ParseException e) {
            // Input the pattern cannot parse is shown unchanged.
            return date;
        }
    }

    public String getStatus() {
        return trackHistory.getStatus();
    }

    public GradientDrawable getLineBackground() {
        // A new drawable is built on every call, so rows never share one mutable instance.
        GradientDrawable line = new GradientDrawable();
        line.setColor(context.getResources().getColor(R.color.timeline));
        return line;
    }
}
