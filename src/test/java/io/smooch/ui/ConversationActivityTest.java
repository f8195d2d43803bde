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

import io.smooch.core.Chat;
import io.smooch.core.Message;
import io.smooch.core.MessageUploadStatus;
import io.smooch.core.Messaging;
import io.smooch.ui.widget.MessageBubble;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    ActivityController<ConversationActivity> controller;
    ConversationActivity activity;

    @Before
    public void initCore() {
        io.smooch.core.l.a(RuntimeEnvironment.getApplication(), "test-app");
    }

    ConversationActivity open() {
        controller = Robolectric.buildActivity(ConversationActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** The list's rows as laid out, header first. */
    List<View> rows() {
        ListView list = view(R.id.scrollView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static MessageBubble bubble(View row) {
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
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    @Test
    public void opensTheConversationWithItsHistoryInGroups() {
        Chat.history(message(true, "Hi", null, 180), message(true, "Where is my parcel?", null, 179),
                message(false, "On its way", "Ann", 60));
        open();

        List<View> rows = rows();
        assertEquals(4, rows.size());
        assertEquals("This is the start of your conversation with Pakete.",
                ((TextView) rows.get(0).findViewById(R.id.smooch_welcome_message)).getText().toString());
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
        assertFalse(send.isEnabled());
        input.setText("   ");
        assertFalse(send.isEnabled());
        input.setText("Where is my parcel?");
        assertTrue(send.isEnabled());

        send.performClick();
        idle();

        assertEquals("", input.getText().toString());
        List<View> rows = rows();
        assertEquals(2, rows.size());
        assertEquals("Where is my parcel?", bubble(rows.get(1)).getTextView().getText().toString());
        Message sent = Messaging.getConversation().getMessages().get(0);
        assertEquals(MessageUploadStatus.Sent, sent.getUploadStatus());

        input.setText(" ");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        assertEquals(1, Messaging.getConversation().getMessages().size());
    }

    @Test
    public void offlineSendFailsAndTappingResendsOnline() {
        open();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();

        assertEquals("You are offline", text(activity.getWindow().getDecorView(), R.id.Smooch_serverBanner));
        TextView input = view(R.id.Smooch_inputText);
        input.setText("Hello?");
        assertFalse(view(R.id.Smooch_btnSend).isEnabled());
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        idle();
        MessageBubble failed = bubble(rows().get(1));
        assertTrue(failed.isClickable());
        assertEquals(View.VISIBLE, rows().get(1).findViewById(R.id.media_actions).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(null, text(activity.getWindow().getDecorView(), R.id.Smooch_serverBanner));
        failed.performClick();
        idle();

        List<Message> messages = Messaging.getConversation().getMessages();
        assertEquals(MessageUploadStatus.Sent, messages.get(1).getUploadStatus());
        assertEquals("Hello?", messages.get(1).getText());
        List<View> rows = rows();
        assertEquals(2, rows.size());
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.media_actions).getVisibility());
    }
}
