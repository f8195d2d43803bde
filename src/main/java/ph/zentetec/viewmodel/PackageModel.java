/*
 * Drives one package row through data binding, following a BehaviorSubject of the package so every
 * new value triggers notifyChange and a rebind. setPackage swaps which subject is followed and
 * drops the old subscription first. Each getter reads the subject's current value at bind time.
 * The icon and colour getters share state(), which maps the package to 0, 1 or 2.
 */
package ph.zentetec.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import ph.zentetec.R;
import ph.zentetec.model.Package;
import ph.zentetec.model.PackageTrackHistory;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * What a package row shows. It follows the package's own subject: each new state asks for a rebind.
 * The state is 'no information' until the package has a history, then 'in transit' until it is
 * delivered.
 */
public class PackageModel extends BaseObservable {
    /**
     * Both arrays are indexed by state(), so they must keep the same length and the order none,
     * transit, delivered.
     */
    private static final int[] STATUS_ICONS = {R.drawable.status_none, R.drawable.status_transit, R.drawable.status_delivered};
    private static final int[] STATUS_COLORS = {R.color.status_none, R.color.status_transit, R.color.status_delivered};

    private final Context context;
    private BehaviorSubject<Package> pkg;
    private Subscription subscription;

    public PackageModel(BehaviorSubject<Package> pkg, Context context) {
        this.context = context;
        setPackage(pkg);
    }

    /**
     * Follows another package instead, and asks for a rebind.
     */
    public void setPackage(BehaviorSubject<Package> pkg) {
        // Without this, the old package would keep calling notifyChange after the row was rebound
        // to another package.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.pkg = pkg;
        // A BehaviorSubject replays its latest value to a new subscriber, so this usually requests
        // a rebind at once.
        subscription = pkg.subscribe(state -> notifyChange());
    }

    private int state() {
        Package current = pkg.getValue();
        // History is checked first, so a package with no history reads 0 even if isCompleted() is
        // true. With history, completed gives 2 and anything else gives 1.
        return current.getLatestTrackHistory() == null ? 0 : current.isCompleted() ? 2 : 1;
    }

    public String getTitle() {
        Package current = pkg.getValue();
        // A null or empty name falls back to the tracking number.
        return current.getName() == null || current.getName().isEmpty() ? current.getTrackingNumber() : current.getName();
    }

    public String getSubtitle() {
        return pkg.getValue().getCourier().getName();
    }

    public String getDescription() {
        PackageTrackHistory latest = pkg.getValue().getLatestTrackHistory();
        return latest == null ? context.getString(R.string.no_information) : latest.getStatus();
    }

    /**
     * This and getStatusVisibility are exact opposites, so only the spinner or only the status
     * icon shows.
     */
    public int getProgressVisibility() {
        return pkg.getValue().isUpdating() ? View.VISIBLE : View.GONE;
    }

    public int getStatusVisibility() {
        return pkg.getValue().isUpdating() ? View.GONE : View.VISIBLE;
    }

    public Drawable getStatusIcon() {
        return context.getResources().getDrawable(STATUS_ICONS[state()]);
    }

    public GradientDrawable getStatusBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(context.getResources().getColor(STATUS_COLORS[state()]));
        return background;
    }
}
