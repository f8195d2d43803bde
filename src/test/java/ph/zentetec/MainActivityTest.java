/*
 * Drives MainActivity as a user would, through visible texts wherever it can. find searches the
 * decor view for a shown TextView whose text matches ignoring case, tap climbs to the nearest
 * clickable ancestor and clicks it, and waitFor polls a condition while draining the main looper.
 * Tests that need the network keep the server they start in server, and stopServer closes it
 * afterwards; a test that leaves it null runs with the server absent.
 */
package ph.zentetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.smooch.ui.ConversationActivity;
import trackingserver.TrackingServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Created, started, resumed and made visible for each test, since JUnit makes a new instance
     * of the class per test method.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    TrackingServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Polls up to 250 times at 20 ms, about five seconds, idling the main looper on each round so
     * that answers posted back to it are delivered; the final assert fails the test if the
     * condition never came true.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The shown view whose text is the given one, or null. */
    static TextView find(View view, String text) {
        // isShown keeps a view inside a hidden parent from counting, so text on a screen that is
        // not showing never matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text) && view.isShown()) {
            return (TextView) view;
        }
        // Depth first, returning the first match; the ViewGroup check in the loop condition ends
        // the search at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    TextView find(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text as a user does: the touch reaches the nearest clickable view under it. */
    void tap(String text) {
        View view = find(text);
        // Precondition: the text is shown and has a clickable ancestor. Otherwise this throws, on
        // a null view or on a parent at the root that is not a View.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView packages() {
        return activity.findViewById(R.id.packages_recycler_view);
    }

    /** Adds the package through the menu, the couriers and the form, as a user does. */
    void add(String courier, String trackingNumber, String name) throws Exception {
        tap("Add package");
        // The courier list loads over the network, so the test waits for it before tapping.
        waitFor(() -> find(courier) != null);
        tap(courier);
        ((EditText) activity.findViewById(R.id.textTitle2)).setText(trackingNumber);
        ((EditText) activity.findViewById(R.id.textTitle)).setText(name);
        tap("Track");
    }

    @Test
    public void startsOnThePackagesScreen() {
        assertNotNull(find("Pakete"));
        assertNotNull(find("Add package"));
        assertNotNull(find("Chat"));
        assertEquals(0, packages().getAdapter().getItemCount());
    }

    @Test
    public void addsAPackageThatTracksThenShowsItsStatus() throws Exception {
        server = PaketeApplicationTest.startServer();
        tap("Add package");
        // The loading indicator shows while the couriers are fetched and hides once they arrive.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadingIndicator).getVisibility());
        waitFor(() -> find("Luzon Express") != null);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingIndicator).getVisibility());
        tap("Luzon Express");
        tap("Track");
        // Tapping Track with an empty tracking number sets an error on that field instead of
        // adding a package.
        assertNotNull(((EditText) activity.findViewById(R.id.textTitle2)).getError());

        ((EditText) activity.findViewById(R.id.textTitle2)).setText("LX1001");
        ((EditText) activity.findViewById(R.id.textTitle)).setText("Shoes");
        tap("Track");
        assertNotNull(find("Shoes"));
        assertEquals(1, packages().getAdapter().getItemCount());
        // The status arrives later from the server, so the test waits for it.
        waitFor(() -> find("Delivered to the consignee, received by J. Cruz") != null);
    }

    @Test
    public void failedCourierLoadSaysSo() throws Exception {
        tap("Add package");
        // No server is started here, so the courier request fails and a toast reports it.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The couriers could not be loaded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingIndicator).getVisibility());
    }

    @Test
    public void opensAPackageAndGoesBack() throws Exception {
        server = PaketeApplicationTest.startServer();
        add("Metro Cargo", "MC2002", "");
        waitFor(() -> find("In transit to Cebu") != null);
        // The first row is the package just added; clicking it opens the details screen, whose
        // fields are then checked against the server's data for MC2002.
        packages().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("MC2002", ((TextView) activity.findViewById(R.id.packageIdText)).getText().toString());
        assertEquals("In transit to Cebu", ((TextView) activity.findViewById(R.id.statusText)).getText().toString());
        assertEquals("Dec 14, 2026 6:30 PM", ((TextView) activity.findViewById(R.id.dateText)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.packagesList)).getAdapter().getItemCount());
        assertNotNull(find("Picked up from the shipper"));
        activity.findViewById(R.id.backButton).performClick();
        assertNotNull(packages());
    }

    @Test
    public void removesAPackageOnlyWhenConfirmed() throws Exception {
        server = PaketeApplicationTest.startServer();
        add("Island Parcel", "IP3003", "Books");
        // Cancelling first keeps the package (count 1) and confirming then removes it (count 0),
        // so the order of this array matters.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            packages().getChildAt(0).performLongClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Remove this package?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(button == DialogInterface.BUTTON_NEGATIVE ? 1 : 0, packages().getAdapter().getItemCount());
        }
    }

    @Test
    public void backPressGoesWhereEachScreenSays() throws Exception {
        server = PaketeApplicationTest.startServer();
        tap("Add package");
        waitFor(() -> find("Luzon Express") != null);
        tap("Luzon Express");
        // Each back press moves up one screen: the form goes back to the courier list, the courier
        // list to the packages, and the packages screen finishes the activity.
        activity.onBackPressed();
        assertNotNull(find("Choose a courier"));
        activity.onBackPressed();
        assertNotNull(packages());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensTheChatFromTheMenu() {
        tap("Chat");
        // Only the started intent's target is checked, since Robolectric records the intent rather
        // than launching the chat screen.
        assertEquals(ConversationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
