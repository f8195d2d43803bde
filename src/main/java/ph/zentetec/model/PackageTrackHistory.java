/*
 * History step parsed by Gson. The date stays a string and is formatted by
 * TrackHistoryModel.formatDate for display.
 */
package ph.zentetec.model;

/**
 * One step of a package's journey: when (ISO local date and time) and what happened.
 */
public class PackageTrackHistory {
    private String date;
    private String status;

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }
}
