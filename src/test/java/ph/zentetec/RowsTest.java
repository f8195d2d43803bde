/*
 * Checks the list adapters and view models on their own, outside MainActivity. json builds model
 * objects with Gson after turning single quotes into double ones, and pkg wraps a Package with a
 * given name, history and completion in a BehaviorSubject, the form the adapters take. list puts
 * an adapter in a RecyclerView inside a fresh activity and lays it out at 480 by 2000 pixels. Rows
 * are then read back through their view holders' bindings.
 */
package ph.zentetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ph.zentetec.model.Courier;
import ph.zentetec.model.Package;
import ph.zentetec.model.PackageTrackHistory;
import ph.zentetec.viewmodel.PackageModel;
import ph.zentetec.viewmodel.TrackHistoryModel;

import rx.subjects.BehaviorSubject;

@RunWith(RobolectricTestRunner.class)
public class RowsTest {

    final Context context = RuntimeEnvironment.getApplication();

    static <T> T json(String json, Class<T> type) {
        // Single quotes let the JSON sit in Java strings without escapes; a quote inside a value
        // would be turned as well.
        return new Gson().fromJson(json.replace('\'', '"'), type);
    }

    static BehaviorSubject<Package> pkg(String name, String history, boolean completed) {
        // Built with a null third argument and the given name; update then takes the completion
        // and history from a second Package parsed from JSON.
        Package pkg = new Package(json("{'name': 'Luzon Express'}", Courier.class), "LX1001", null, name);
        pkg.update(json("{'completed': " + completed + ", 'trackHistory': [" + history + "]}", Package.class));
        // A BehaviorSubject replays its latest value to new subscribers, so a row bound later
        // still sees the package.
        BehaviorSubject<Package> subject = BehaviorSubject.create();
        subject.onNext(pkg);
        return subject;
    }

    /** Lays the list out and runs its rows' pending bindings. */
    RecyclerView show(RecyclerView list) {
        // Exact specs give the list a fixed size, so every row fits and is laid out in one pass;
        // idling for 100 ms lets posted binding work run.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    RecyclerView list(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Bindings run once their rows are attached to a window.
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(list);
        return show(list);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static ph.zentetec.binding.PackageItemBinding row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so reading
        // binding then throws; call show after every change.
        return ((PackageViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void packageRowsShowEachPackageAndFollowItsState() {
        BehaviorSubject<List<BehaviorSubject<Package>>> packages = BehaviorSubject.create();
        BehaviorSubject<Package> delivered = pkg("Shoes", "{'status': 'Delivered'}, {'status': 'Out for delivery'}", true);
        packages.onNext(new ArrayList<>(Arrays.asList(delivered)));
        PackageAdapter adapter = new PackageAdapter();
        adapter.setPackages(packages, context);
        RecyclerView list = list(adapter);

        ph.zentetec.binding.PackageItemBinding row = row(list, 0);
        assertEquals("Shoes", text(row.titleText));
        assertEquals("Luzon Express", text(row.subtitleText));
        // The description shows the status of the first history entry.
        assertEquals("Delivered", text(row.descriptionText));
        // A completed package shows its icon and hides the progress bar.
        assertEquals(View.GONE, row.progressBar.getVisibility());
        assertEquals(View.VISIBLE, row.iconImage.getVisibility());

        // A new list refreshes the rows; a new state of a package redraws its row.
        BehaviorSubject<Package> tracking = pkg(null, "", false);
        // Emitting a new list rebinds the rows: delivered keeps position 0 and the new package
        // lands at 1.
        packages.onNext(new ArrayList<>(Arrays.asList(delivered, tracking)));
        show(list);
        assertEquals("LX1001", text(row(list, 1).titleText));
        // A package without a name is titled by its tracking number, and one without history says
        // No information yet.
        assertEquals("No information yet", text(row(list, 1).descriptionText));
        // setUpdating changes only the object; the row redraws once the same package is emitted
        // again through its subject.
        tracking.getValue().setUpdating(true);
        tracking.onNext(tracking.getValue());
        show(list);
        assertEquals(View.VISIBLE, row(list, 1).progressBar.getVisibility());
        assertEquals(View.GONE, row(list, 1).iconImage.getVisibility());
    }

    @Test
    public void rowClicksAndLongClicksEmitTheRowsPackage() {
        BehaviorSubject<List<BehaviorSubject<Package>>> packages = BehaviorSubject.create();
        BehaviorSubject<Package> pkg = pkg("Shoes", "", false);
        packages.onNext(Arrays.asList(pkg));
        PackageAdapter adapter = new PackageAdapter();
        adapter.setPackages(packages, context);
        List<Object> clicks = new ArrayList<>(), longClicks = new ArrayList<>();
        // Subscribed before the rows exist. Both streams carry the row's BehaviorSubject itself
        // rather than the Package, as the assertions compare against pkg.
        adapter.clicks.subscribe(clicks::add);
        adapter.longClicks.subscribe(longClicks::add);
        View row = list(adapter).getChildAt(0);

        row.findViewById(R.id.item_layout).performClick();
        row.findViewById(R.id.item_layout).performLongClick();
        assertEquals(Arrays.asList(pkg), clicks);
        assertEquals(Arrays.asList(pkg), longClicks);
    }

    @Test
    public void courierRowsShowNamesAndEmitTheClickedCourier() {
        Courier metro = json("{'code': 'metro', 'name': 'Metro Cargo'}", Courier.class);
        BehaviorSubject<List<Courier>> couriers = BehaviorSubject.create();
        couriers.onNext(Arrays.asList(json("{'name': 'Luzon Express'}", Courier.class), metro));
        CourierAdapter adapter = new CourierAdapter();
        adapter.setCouriers(couriers);
        List<Courier> clicked = new ArrayList<>();
        adapter.clicks.subscribe(clicked::add);
        RecyclerView list = list(adapter);

        assertEquals("Metro Cargo", text(((CourierViewHolder) list.findViewHolderForAdapterPosition(1)).binding.nameText));
        // Position 1 holds metro, and the click emits that Courier object.
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(metro), clicked);
    }

    @Test
    public void historyRowsShowTimeStatusAndLineColour() {
        PackageTrackHistoryAdapter adapter = new PackageTrackHistoryAdapter();
        String status = "Arrived at the Quezon City hub after a long trip across the islands, to be sorted for delivery";
        // The ISO local date-time in the JSON is shown with abbreviated month, day, year and
        // 12-hour time.
        adapter.setItems(Arrays.asList(json("{'date': '2026-12-09T21:40:00', 'status': '" + status + "'}", PackageTrackHistory.class)), context);
        ph.zentetec.binding.TrackHistoryItemBinding row = ((TrackHistoryViewHolder) list(adapter).findViewHolderForAdapterPosition(0)).binding;

        assertEquals("Dec 9, 2026 9:40 PM", text(row.timeText));
        assertEquals(status, text(row.statusText));
        // A long status is not cut off: maxLines is unlimited, so the whole text stays.
        assertEquals(Integer.MAX_VALUE, row.statusText.getMaxLines());
        assertEquals(context.getResources().getColor(R.color.timeline),
                ((GradientDrawable) row.lineView.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void statesAreToldApartAndUnreadableDatesShownAsGiven() {
        // The three states (no history, in transit and completed) each get a distinct background
        // colour; only their difference is checked, not the colours themselves.
        int none = new PackageModel(pkg(null, "", false), context).getStatusBackground().getColor().getDefaultColor();
        int transit = new PackageModel(pkg(null, "{'status': 'On its way'}", false), context).getStatusBackground().getColor().getDefaultColor();
        int delivered = new PackageModel(pkg(null, "{'status': 'Delivered'}", true), context).getStatusBackground().getColor().getDefaultColor();
        assertTrue(none != transit && transit != delivered && none != delivered);
        // Icons are compared by constant state, since each call may return a new Drawable object.
        assertNotEquals(new PackageModel(pkg(null, "", false), context).getStatusIcon().getConstantState(),
                new PackageModel(pkg(null, "{'status': 'Delivered'}", true), context).getStatusIcon().getConstantState());
        // formatDate returns text it cannot parse unchanged rather than failing.
        assertEquals("yesterday", TrackHistoryModel.formatDate("yesterday"));
    }
}
