/*
 * Tests MessageAdapter alone, with the test class as its MessageListener. Callbacks worth checking
 * are recorded in `heard` in the order they arrive. Each test seeds the adapter through addHistory
 * with messages built by Chat, binds rows with getView into a bare ListView, and inspects the
 * views or `heard`. The image test adds onMovedToScrapHeap and the shared ImageLoader.
 */
package io.smooch.ui.adapter;

import static io.smooch.core.Chat.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.smooch.core.Chat;
import io.smooch.core.Message;
import io.smooch.core.MessageAction;
import io.smooch.ui.ConversationActivityTest;
import io.smooch.ui.widget.MessageBubble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageAdapterTest implements MessageListener {

    /**
     * Holds "offer" for each onOfferAvailable and the message for each onMessageClicked, in call
     * order.
     */
    final List<Object> heard = new ArrayList<>();
    final MessageAdapter adapter = new MessageAdapter(this);
    final Context context = RuntimeEnvironment.getApplication();
    final ListView parent = new ListView(context);

    public void onOfferAvailable() { heard.add("offer"); }
    public void onMessageClicked(Message message) { heard.add(message); }
    public void onActionClicked(MessageAction action) { }
    public void onActionTriggered(MessageAction action) { }
    public void onLoadMore() { }

    @Test
    public void groupsConsecutiveMessagesAndShowsATimestampOnlyPastTheInterval() {
        adapter.setGroupingInterval(5);
        // The messages are 10, 7 and 4 minutes old with a 5-minute interval. a and b share a
        // sender and form one group, and c starts and ends its own.
        adapter.addHistory(Arrays.asList(message(true, "a", null, 10), message(true, "b", null, 7),
                message(false, "c", "Ann", 4)));

        MessageItem first = adapter.getMessageItem(0), second = adapter.getMessageItem(1), third = adapter.getMessageItem(2);
        assertTrue(first.startOfGroup && !first.endOfGroup);
        assertTrue(!second.startOfGroup && second.endOfGroup);
        assertTrue(third.startOfGroup && third.endOfGroup);
        // 3 minutes after the first: hidden; 6 minutes after it: shown.
        assertEquals(View.VISIBLE, adapter.getView(0, null, parent).findViewById(io.smooch.ui.R.id.time).getVisibility());
        assertEquals(View.GONE, adapter.getView(1, null, parent).findViewById(io.smooch.ui.R.id.time).getVisibility());
        // c is only 3 minutes after b yet shows its time, so a short gap to the previous message
        // alone does not hide a timestamp.
        assertEquals(View.VISIBLE, adapter.getView(2, null, parent).findViewById(io.smooch.ui.R.id.time).getVisibility());
    }

    @Test
    public void onlyAFailedUserMessageAnswersAClick() {
        Message sent = message(true, "sent", null, 1);
        Message failed = message(true, "failed", null, 0);
        // Going offline before sendMessage makes the conversation mark `failed` as failed, while
        // `sent` keeps the Sent status set by Chat.
        offline();
        io.smooch.core.Messaging.getConversation().sendMessage(failed);
        adapter.addHistory(Arrays.asList(sent, failed));

        ConversationActivityTest.bubble(adapter.getView(0, null, parent)).performClick();
        ConversationActivityTest.bubble(adapter.getView(1, null, parent)).performClick();
        // Only the failed message reaches onMessageClicked; the click on the sent bubble is not
        // reported.
        assertEquals(Arrays.asList(failed), heard);
    }

    private void offline() {
        // Offline, so the conversation marks the message failed.
        org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void announcesAnOfferOnce() {
        // An action in state "offered" triggers onOfferAvailable. Binding the same row twice still
        // reports it once.
        adapter.addHistory(Arrays.asList(message(false, "Deal", "Ann", 0, Chat.action("postback", "Take it", null, "offered"))));
        adapter.getView(0, null, parent);
        adapter.getView(0, null, parent);
        assertEquals(Arrays.asList("offer"), heard);
    }

    @Test
    public void announcesAnOfferFollowedByAnotherAction() {
        adapter.addHistory(Arrays.asList(message(false, "Deal", "Ann", 0,
                Chat.action("postback", "Take it", null, "offered"), Chat.action("postback", "Later", null, null))));
        adapter.getView(0, null, parent);
        assertEquals(Arrays.asList("offer"), heard);
    }

    private static Bitmap shown(View row) {
        BitmapDrawable drawable = (BitmapDrawable) ConversationActivityTest.bubble(row).getImageView().getDrawable();
        // Returns null when the bubble shows no drawable.
        return drawable == null ? null : drawable.getBitmap();
    }

    @Test
    public void keepsScrappedImagesOnlyNearTheLastBoundPosition() {
        // ImageLoader is a singleton that must be initialised before image rows are bound.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        List<Message> images = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            // The files do not exist, so no load can replace the bitmaps set by hand.
            images.add(Chat.image("file:///missing/" + i + ".jpg"));
        }
        adapter.addHistory(images);
        Bitmap kept = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);

        View row = adapter.getView(0, null, parent);
        ConversationActivityTest.bubble(row).getImageView().setImageBitmap(kept);
        // Scrapping the row keeps its bitmap for position 0, and rebinding position 0 shows that
        // same object.
        adapter.onMovedToScrapHeap(row);
        assertSame(kept, shown(adapter.getView(0, null, parent)));

        // Position 12 is ten or more away from 0: scrapping it drops position 0's image.
        View far = adapter.getView(12, null, parent);
        ConversationActivityTest.bubble(far).getImageView().setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        adapter.onMovedToScrapHeap(far);
        assertNotSame(kept, shown(adapter.getView(0, null, parent)));
    }
}
