/*
 * Robolectric tests for the conversation screen. open() builds and resumes the activity and drains
 * the main looper. rows() forces a layout so the ListView's rows exist, and bubble and text read
 * them back. Tests seed history through Chat before open(), then drive input, connectivity
 * broadcasts, action buttons and the image-source dialog. Image tests create PNGs on the JVM and
 * inject them as gallery results, newest photos or camera output. They then poll until the upload
 * appears.
 */
package io.smooch.ui;

import static io.smooch.core.Chat.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import io.smooch.core.Chat;
import io.smooch.core.MessageAction;
import io.smooch.ui.fragment.ConversationFragment;
import io.smooch.ui.widget.ActionButton;
import io.smooch.core.Message;
import io.smooch.core.MessageUploadStatus;
import io.smooch.core.Messaging;
import io.smooch.ui.widget.MessageBubble;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    ActivityController<ConversationActivity> controller;
    ConversationActivity activity;

    ConversationActivity open() {
        // setup() runs create, start and resume. The idle that follows runs any work those steps
        // posted before a test asserts.
        controller = Robolectric.buildActivity(ConversationActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs the tasks already queued on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** The list's rows as laid out, header first. */
    List<View> rows() {
        ListView list = view(R.id.scrollView);
        // A ListView only creates child rows during layout, so this measures and lays it out at a
        // fixed 480×4000. That is tall enough for every row these tests produce. Only rows that
        // fit are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Returns the first visible child of the row's content panel, or null if all are hidden. A
     * visible child that is not a MessageBubble throws ClassCastException.
     */
    public static MessageBubble bubble(View row) {
        ViewGroup panel = row.findViewById(R.id.contentPanel);
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildAt(i).getVisibility() == View.VISIBLE) {
                return (MessageBubble) panel.getChildAt(i);
            }
        }
        return null;
    }

    static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // Hidden views read as null, so tests can assert that a label is absent.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    @Test
    public void opensTheConversationWithItsHistoryInGroups() {
        // The messages are 180, 179 and 60 minutes old, so the list holds the header plus three
        // rows.
        Chat.history(message(true, "Hi", null, 180), message(true, "Where is my parcel?", null, 179),
                message(false, "On its way", "Ann", 60));
        open();

        List<View> rows = rows();
        // Four rows are the header and the three messages.
        assertEquals(4, rows.size());
        assertEquals("This is the start of your conversation with Pakete.",
                ((TextView) rows.get(0).findViewById(R.id.smooch_welcome_message)).getText().toString());
        // User bubbles sit on the right and others on the left. Only the other party's row shows a
        // name and avatar.
        assertEquals(Gravity.RIGHT, ((LinearLayout.LayoutParams) bubble(rows.get(1)).getLayoutParams()).gravity);
        assertEquals("Hi", bubble(rows.get(1)).getTextView().getText().toString());
        assertEquals(Gravity.LEFT, ((LinearLayout.LayoutParams) bubble(rows.get(3)).getLayoutParams()).gravity);
        assertEquals("Ann", text(rows.get(3), R.id.text));
        assertEquals(View.VISIBLE, rows.get(3).findViewById(R.id.avatar).getVisibility());
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.avatar).getVisibility());
        // The second message came within the hour of the first: no timestamp of its own.
        assertTrue(text(rows.get(1), R.id.time) != null);
        assertEquals(null, text(rows.get(2), R.id.time));
        assertTrue(text(rows.get(3), R.id.time) != null);
    }

    @Test
    public void typesAndSends() {
        open();
        TextView input = view(R.id.Smooch_inputText);
        View send = view(R.id.Smooch_btnSend);
        // The send button stays disabled for empty or whitespace-only text.
        assertFalse(send.isEnabled());
        input.setText("   ");
        assertFalse(send.isEnabled());
        input.setText("Where is my parcel?");
        assertTrue(send.isEnabled());

        send.performClick();
        idle();

        // A successful send clears the input and adds one row below the header.
        assertEquals("", input.getText().toString());
        List<View> rows = rows();
        assertEquals(2, rows.size());
        assertEquals("Where is my parcel?", bubble(rows.get(1)).getTextView().getText().toString());
        Message sent = Messaging.getConversation().getMessages().get(0);
        assertEquals(MessageUploadStatus.Sent, sent.getUploadStatus());

        input.setText(" ");
        // The keyboard's send action also ignores whitespace-only text, so the conversation still
        // holds one message.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        assertEquals(1, Messaging.getConversation().getMessages().size());
    }

    @Test
    public void offlineSendFailsAndTappingResendsOnline() {
        open();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored later in the test.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the connectivity broadcast makes the screen show the offline
        // banner.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();

        assertEquals("You are offline", text(activity.getWindow().getDecorView(), R.id.Smooch_serverBanner));
        TextView input = view(R.id.Smooch_inputText);
        input.setText("Hello?");
        // The button is disabled while offline, but the keyboard send still queues the message.
        // The message fails and its bubble becomes clickable with media_actions shown.
        assertFalse(view(R.id.Smooch_btnSend).isEnabled());
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        idle();
        MessageBubble failed = bubble(rows().get(1));
        assertTrue(failed.isClickable());
        assertEquals(View.VISIBLE, rows().get(1).findViewById(R.id.media_actions).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // Once the network is back, the banner hides.
        assertEquals(null, text(activity.getWindow().getDecorView(), R.id.Smooch_serverBanner));
        // Tapping the failed bubble resends it.
        failed.performClick();
        idle();

        List<Message> messages = Messaging.getConversation().getMessages();
        assertEquals(MessageUploadStatus.Sent, messages.get(1).getUploadStatus());
        assertEquals("Hello?", messages.get(1).getText());
        List<View> rows = rows();
        assertEquals(2, rows.size());
        // After the resend succeeds, the row's media_actions are hidden again and no extra row
        // appears.
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.media_actions).getVisibility());
    }

    static ActionButton button(MessageBubble bubble, String text) {
        for (int i = 0; i < bubble.getChildCount(); i++) {
            View child = bubble.getChildAt(i);
            if (child instanceof ActionButton && ((ActionButton) child).getText().toString().equals(text)) {
                return (ActionButton) child;
            }
        }
        return null;
    }

    static void handles(Intent intent) {
        // Makes the shadow package manager resolve the intent to a handler in another package, so
        // the activity or chooser can be started in the test.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void actionsShowPendingUntilAnsweredAndLinksOpen() {
        MessageAction buy = Chat.action("postback", "Buy", null, null);
        MessageAction track = Chat.action("link", "Track", "https://example.com/track", null);
        Chat.history(message(false, "Choose", "Ann", 5, buy, track));
        open();

        button(bubble(rows().get(1)), "Buy").performClick();
        // The tapped postback button dims to half alpha while it is pending. It returns to full
        // alpha once the looper runs the answer.
        assertEquals(0.5f, button(bubble(rows().get(1)), "Buy").getAlpha(), 0);
        idle();
        assertEquals(1f, button(bubble(rows().get(1)), "Buy").getAlpha(), 0);

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/track"));
        handles(view);
        button(bubble(rows().get(1)), "Track").performClick();
        // A link action starts an ACTION_VIEW activity for the action's URI.
        assertEquals(view.getData(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }

    static File image(int width, int height) throws Exception {
        // Writes a blank RGB PNG of the given size with java.awt.image and ImageIO, which exist
        // because the test runs on the JVM. The file goes in the app's files directory.
        File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getFilesDir());
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Opens the image source dialog and answers it with the item of the given label, if any. */
    AlertDialog chooseSource(String item) {
        view(R.id.Smooch_btnCamera).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (item != null) {
            ShadowAlertDialog shadow = shadowOf(dialog);
            for (int i = 0; i < shadow.getItems().length; i++) {
                if (shadow.getItems()[i].toString().equals(item)) {
                    shadow.clickOnItem(i);
                }
            }
        }
        return dialog;
    }

    /** Waits for the decoded image to be uploaded, and returns the bitmap its bubble shows. */
    Bitmap uploaded(int before) throws Exception {
        // Polls for up to 200 × 20 ms, about 4 s of real time, draining the looper each pass. It
        // stops once the conversation holds more than `before` messages. It then checks that the
        // media URL points to an existing file and returns the bitmap shown by the last row.
        for (int i = 0; i < 200 && Messaging.getConversation().getMessages().size() == before; i++) {
            Thread.sleep(20);
            idle();
        }
        Message message = Messaging.getConversation().getMessages().get(before);
        assertTrue(new File(Uri.parse(message.getMediaUrl()).getPath()).exists());
        List<View> rows = rows();
        return ((BitmapDrawable) bubble(rows.get(rows.size() - 1)).getImageView().getDrawable()).getBitmap();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imagesFromEachSourceAreScaledAndUploaded() throws Exception {
        open();
        // Only storage is granted here. Opening the dialog therefore requests permissions instead
        // of showing sources.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        chooseSource(null);
        // FragmentActivity puts the fragment's index in the upper 16 bits of the request code.
        // Masking with 0xffff leaves the fragment's own code, 200.
        assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode & 0xffff);
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ConversationFragment fragment = (ConversationFragment) activity.getSupportFragmentManager().findFragmentByTag("conversation");
        // The permission result is fed straight to the fragment, which then shows the dialog. It
        // has two items because the camera feature is not yet reported. Enabling that feature adds
        // a third.
        fragment.onRequestPermissionsResult(200, new String[0], new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(2, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        assertEquals(3, shadowOf(chooseSource(null)).getItems().length);

        // Library
        Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
        handles(pick);
        chooseSource("Choose from library");
        Uri picked = Uri.parse("content://gallery/1");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new FileInputStream(image(2000, 1000)));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        Bitmap shown = uploaded(0);
        // 2000×1000 is scaled so the longer side is 1000, giving 1000×500.
        assertEquals(1000, shown.getWidth());
        assertEquals(500, shown.getHeight());

        // Newest photo
        android.content.ContentValues newest = new android.content.ContentValues();
        newest.put(MediaStore.Images.Media.DISPLAY_NAME, "newest.png");
        Uri added = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newest);
        android.database.Cursor row = activity.getContentResolver().query(added, null, null, null, null);
        row.moveToFirst();
        File path = new File(row.getString(row.getColumnIndex(MediaStore.Images.Media.DATA)));
        path.getParentFile().mkdirs();
        image(400, 300).renameTo(path);
        chooseSource("Use last photo");
        // 400×300 is enlarged so the longer side is 1000, giving 1000×750.
        assertEquals(750, uploaded(1).getHeight());

        // Camera
        handles(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        chooseSource("Take photo");
        // The capture intent carries the file the camera is expected to write. The test writes a
        // 3000×4000 image there before returning RESULT_OK.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        image(3000, 4000).renameTo(photo);
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        // 3000×4000 has height as its longer side, so it becomes 750×1000.
        assertEquals(750, uploaded(2).getWidth());
    }

    @Test
    public void imagesAreSampledThenScaledToTheMaximumSize() throws Exception {
        open();
        ConversationFragment fragment = (ConversationFragment) activity.getSupportFragmentManager().findFragmentByTag("conversation");
        Method sample = ConversationFragment.class.getDeclaredMethod("getSampleSizeOptions", String.class);
        Method scale = ConversationFragment.class.getDeclaredMethod("scaleBitmap", Bitmap.class);
        // Both methods are private, so reflection opens them.
        sample.setAccessible(true);
        scale.setAccessible(true);
        // Half of each side must fit within 1000 px.
        assertEquals(1, ((BitmapFactory.Options) sample.invoke(fragment, image(2000, 1500).getPath())).inSampleSize);
        // 4000×3000 with sample 2 gives 2000×1500, whose halves fit. 1000×6000 needs 4: 6000/4 is
        // 1500, and 750 fits, while 6000/2 is 3000 and 1500 does not.
        assertEquals(2, ((BitmapFactory.Options) sample.invoke(fragment, image(4000, 3000).getPath())).inSampleSize);
        assertEquals(4, ((BitmapFactory.Options) sample.invoke(fragment, image(1000, 6000).getPath())).inSampleSize);
        // The longer side becomes 1000 px, smaller images included.
        Bitmap scaled = (Bitmap) scale.invoke(fragment, Bitmap.createBitmap(500, 250, Bitmap.Config.ARGB_8888));
        assertEquals(1000, scaled.getWidth());
        assertEquals(500, scaled.getHeight());
    }
}
