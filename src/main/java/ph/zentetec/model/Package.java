/*
 * Tracked package as kept by the app and parsed from the tracking API. A fragment makes it locally
 * with the courier and numbers. update copies over only the history and delivery state from a
 * parsed answer, and updating is local state only.
 */
package ph.zentetec.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A tracked package. The tracking API answers with its history, newest first, and whether it was
 * delivered.
 */
public class Package {
    private String trackingNumber;
    private String extraCode;
    private String name;
    private Courier courier;
    private boolean completed;
    /**
     * Starts empty, so a locally made package has no latest step.
     */
    private List<PackageTrackHistory> trackHistory = new ArrayList<>();
    /**
     * Marked transient, so Gson neither reads nor writes it.
     */
    private transient boolean updating;

    public Package(Courier courier, String trackingNumber, String extraCode, String name) {
        this.courier = courier;
        this.trackingNumber = trackingNumber;
        this.extraCode = extraCode;
        this.name = name;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getExtraCode() {
        return extraCode;
    }

    public String getName() {
        return name;
    }

    public Courier getCourier() {
        return courier;
    }

    public boolean isCompleted() {
        return completed;
    }

    public List<PackageTrackHistory> getTrackHistory() {
        return trackHistory;
    }

    /**
     * The newest step, or null while there is none.
     */
    public PackageTrackHistory getLatestTrackHistory() {
        // Index 0 is the newest step because the API lists the history newest first.
        return trackHistory.isEmpty() ? null : trackHistory.get(0);
    }

    /**
     * True while the package's history is being asked for.
     */
    public boolean isUpdating() {
        return updating;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    /**
     * Takes the history and delivery from the tracking API's answer.
     */
    public void update(Package answer) {
        // Takes the answer's list object itself. The tracking number, extra code, name and courier
        // stay as entered.
        trackHistory = answer.trackHistory;
        completed = answer.completed;
    }
}
