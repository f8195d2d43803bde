/*
 * Turns a list of messages into chat rows for a ListView, with an optional header row at position
 * 0. The add, history and upload methods append rows through insertItem, which works out whether
 * each row starts or ends a run of same-side messages. getView builds each row by hiding the row's
 * old bubbles, finding or creating the bubble tagged with the position, and styling it by sender
 * side, group edges, upload status, image or text, and action buttons. Images come first from a
 * one-time bitmap kept after an upload, then from bitmaps saved when rows were recycled near the
 * last bound position, and only then from a load by URL. Clicks on failed uploads, action clicks
 * and a single offer notice go to the MessageListener.
 */
package io.smooch.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import io.smooch.core.Message;
import io.smooch.core.MessageAction;
import io.smooch.core.MessageUploadStatus;
import io.smooch.core.Response;
import io.smooch.ui.R;
import io.smooch.ui.utils.DateUtils;
import io.smooch.ui.utils.DisplayUtils;
import io.smooch.ui.utils.ImageUtils;
import io.smooch.ui.widget.ActionButton;
import io.smooch.ui.widget.ActionClickListener;
import io.smooch.ui.widget.MessageBubble;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

public class MessageAdapter extends BaseAdapter implements View.OnClickListener, AbsListView.RecyclerListener, ActionClickListener {

    /**
     * Key for the keyed view tag that holds the Message of a failed user upload; it is kept apart
     * from the plain tag, which holds the "Item #n" string.
     */
    private static final int tagKey = R.id.custom;

    /**
     * Receives offer notices, clicks on failed uploads and action clicks.
     */
    private final MessageListener listener;

    /**
     * Rows in insertion order; adapter position p maps to items[p - 1] when a header layout is
     * set, else to items[p].
     */
    private final ArrayList<MessageItem> items = new ArrayList<>();

    /**
     * One-shot images keyed by the uploaded message's getId(). bindMessage removes an entry on first
     * use.
     */
    private final Map<String, Bitmap> imageBitmaps = new HashMap<>();

    /**
     * Actions drawn in the selected style; addSelectedAction and removeSelectedAction keep it free
     * of duplicates by MessageAction.equals.
     */
    private final List<MessageAction> selectedActions = new ArrayList<>();

    /**
     * Bubbles made by getOrCreateBubble, keyed by their "Item #n" tag; onMovedToScrapHeap looks
     * them up and drops them using the row's tag.
     */
    private final Map<String, MessageBubble> messageViews = new HashMap<>();

    /**
     * Bitmaps saved from recycled rows, keyed by adapter position, so rebinding a nearby position
     * reuses the image instead of loading it again.
     */
    private final Map<Integer, Bitmap> scrapBitmaps = new HashMap<>();

    /**
     * Adapter position of the last bubble looked up or created; trimBitmapCache measures distance
     * from it.
     */
    private int lastPosition;

    /**
     * Header layout id; 0 means no header, otherwise position 0 is the header and every message
     * row moves down by one.
     */
    private int headerLayout = 0;

    private View headerView;

    /**
     * Limit compared with DateUtils.difference in isTimestampVisible; with the default 0, only a
     * difference of 0 or less joins a timestamp run.
     */
    private int groupingInterval = 0;

    /**
     * Count of image loads started with a MessageImageLoadCallback; loadMessageImage starts no new
     * callback loads once it reaches 7 and only ever increments it.
     */
    int pendingLoads = 0;

    /**
     * Set once onOfferAvailable has been sent; nothing in this class clears it, so the notice goes
     * out at most once per adapter.
     */
    private boolean offerNotified = false;

    /**
     * Written by bindMessage for each message that has actions and read after every bind, so it
     * reflects the last such message bound, not necessarily the current row.
     */
    private boolean hasOffer = false;

    public MessageAdapter(MessageListener listener) {
        super();

        this.listener = listener;
    }

    /**
     * Reads the digits after the "#" in a tag from buildItemTag, e.g. "Item #12" gives 12.
     */
    private int parsePosition(String tag) {
        return Integer.parseInt(tag.substring(tag.indexOf("#") + 1));
    }

    /**
     * Reuses convertView only when it carries a keyed tag under layoutId; otherwise it inflates a
     * fresh view without attaching it to parent.
     */
    private View inflateView(View convertView, ViewGroup parent, int layoutId) {
        Context app = parent.getContext().getApplicationContext();

        if (convertView == null || convertView.getTag(layoutId) == null) {
            convertView = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, parent, false);

            // Only the message header layout gets its welcome text filled in, formatted with the
            // app's label.
            if (layoutId == R.layout.smooch_list_message_header) {
                String welcome = parent.getResources().getString(
                        R.string.Smooch_startOfConversation,
                        app.getPackageManager().getApplicationLabel(app.getApplicationInfo()));
                TextView welcomeMessage = (TextView) convertView.findViewById(R.id.smooch_welcome_message);
                if (welcomeMessage != null) {
                    welcomeMessage.setText(welcome);
                }
            }
        }
        return convertView;
    }

    /**
     * Finds the bubble for a position inside the row's content panel by its "Item #n" tag,
     * creating and registering one when none is there.
     */
    private MessageBubble getOrCreateBubble(ViewGroup parent, int position) {
        String tag = buildItemTag(position);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        MessageBubble bubble = (MessageBubble) parent.findViewWithTag(tag);

        if (bubble == null) {
            bubble = new MessageBubble(parent.getContext(), this);
            bubble.setTag(tag);
            bubble.setGravity(Gravity.CENTER_VERTICAL);

            // The LinearLayout parent turns these RelativeLayout params into its own type on
            // addView, which is why bindMessage can cast them to LinearLayout.LayoutParams.
            parent.addView(bubble, params);
            messageViews.put(tag, bubble);
        }

        // Recorded on every lookup, so trimBitmapCache keeps the images near the most recently
        // bound row.
        lastPosition = position;

        return bubble;
    }

    // Drops cached bitmaps of items that are 10 or more positions away from the last bound one
    final void trimBitmapCache() {
        synchronized (this) {
            Iterator<Map.Entry<Integer, Bitmap>> iterator = scrapBitmaps.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, Bitmap> entry = iterator.next();
                int position = entry.getKey();
                int distance = Math.abs(position - lastPosition);
                // Example: with lastPosition 20, entries at 10 and 30 are dropped and those at 11
                // through 29 stay.
                if (distance >= 10) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Styles one bubble. When hasText holds, the bubble takes the image display size and shows an
     * image. Otherwise a non-blank getText() is shown as linkified text, and action buttons are added.
     */
    private void bindMessage(final int position, final MessageItem item, LinearLayout parentView, Resources resources, boolean isRemote, ViewGroup parent, TextView mediaActions, ImageView avatar) {
        final Message message = item.message;
        // text holds the media URL, or "" when there is none, and is what the image loaders
        // receive as the address.
        final String text = message.getMediaUrl() != null ? message.getMediaUrl() : "";
        final boolean isStartOfGroup = item.startOfGroup;
        // True for a non-blank media URL or an attached image; it selects the image branch below
        // and keeps action buttons off such bubbles.
        final boolean hasText = !text.trim().isEmpty() || message.getImage() != null;
        final boolean isEndOfGroup = item.endOfGroup;
        // Only the last item of a group animates, only while enabled, and not while a bitmap from
        // an upload is waiting; buildMessageView clears enabled after binding, so the animation
        // runs once.
        final boolean shouldIncreaseTextSize = item.endOfGroup && item.enabled && imageBitmaps.get(message.getId()) == null;
        final TypedValue typedValue = new TypedValue();

        List<MessageAction> actions = message.getMessageActions();
        SpannableString text2Display = new SpannableString(message.getText());

        final MessageBubble bubble = this.getOrCreateBubble(parentView, position);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bubble.getLayoutParams();
        float rBig = resources.getDimension(R.dimen.Smooch_messageRadius);
        float rSmall = resources.getDimension(R.dimen.Smooch_messageCornerRadius);
        int messageMargin = resources.getDimensionPixelSize(R.dimen.Smooch_messageMargin);
        int messagePaddingTop = resources.getDimensionPixelSize(R.dimen.Smooch_messagePaddingTop);
        int messagePaddingBottom = resources.getDimensionPixelSize(R.dimen.Smooch_messagePaddingBottom);
        int actionMarginVertical = resources.getDimensionPixelSize(R.dimen.Smooch_btnActionMarginVertical);
        int messagePaddingHorizontal = resources.getDimensionPixelSize(R.dimen.Smooch_messagePaddingHorizontal);
        int actionPaddingVertical = resources.getDimensionPixelSize(R.dimen.Smooch_btnActionPaddingVertical);
        int actionMarginHorizontal = resources.getDimensionPixelSize(R.dimen.Smooch_btnActionMarginHorizontal);
        int actionPaddingHorizontal = resources.getDimensionPixelSize(R.dimen.Smooch_btnActionPaddingHorizontal);
        final int margin;

        // Remote messages always take the remote color; a user message takes the failed color only
        // when its upload status is Failed.
        int bgColor;
        if (isRemote) {
            bgColor = resources.getColor(R.color.Smooch_remoteMessageBackground);
        } else if (message.getUploadStatus() == MessageUploadStatus.Failed) {
            bgColor = resources.getColor(R.color.Smooch_userMessageFailedBackground);
        } else {
            bgColor = resources.getColor(R.color.Smooch_userMessageBackground);
        }

        layoutParams.gravity = isRemote ? Gravity.LEFT : Gravity.RIGHT;
        margin = isRemote ? 0 : messageMargin;
        // Remote bubbles sit left with a right margin, user bubbles sit right with a left margin;
        // a 4dp gap separates bubbles inside a group and none follows a group's last bubble.
        layoutParams.setMargins(margin, 0, isRemote ? messageMargin : 0, isEndOfGroup ? 0 : (int) DisplayUtils.dpToPx(parent.getContext(), 4f));
        bubble.setLayoutParams(layoutParams);
        // The background is reset on each bind before applyBubbleBackground reshapes and recolors
        // it.
        bubble.setBackgroundResource(R.drawable.smooch_bg_message);
        applyBubbleBackground(bubble.getBackground(), bgColor, rBig, rSmall, isRemote, isStartOfGroup, isEndOfGroup);
        bubble.setVisibility(View.VISIBLE);

        if (hasText) {
            int width = resources.getDimensionPixelSize(R.dimen.Smooch_imageDisplayWidth);
            int height = resources.getDimensionPixelSize(R.dimen.Smooch_imageDisplayHeight);
            boolean hasImage = imageBitmaps.get(message.getId()) != null;

            // Image bubbles get the fixed image display size instead of wrapping their content.
            bubble.getLayoutParams().width = width;
            bubble.getLayoutParams().height = height;

            // A getImage() image is shown directly, and its failure overlay follows the message status.
            if (message.getImage() != null) {
                bubble.showImage(message.getImage(), isRemote, isStartOfGroup, isEndOfGroup);
                if (message.getUploadStatus() == MessageUploadStatus.Failed) {
                    bubble.showUploadFailed();
                } else {
                    bubble.hideUploadFailed();
                }
            } else if (hasImage) {
                Bitmap bitmap = imageBitmaps.get(message.getId());
                imageBitmaps.remove(message.getId());
                // A recycled bitmap can no longer be drawn, so the image is loaded again from
                // text; later binds of this message fall through to the scrap cache or a URL load.
                if (bitmap.isRecycled()) {
                    loadMessageImage(bubble, text, isRemote, isStartOfGroup, isEndOfGroup);
                } else {
                    bubble.showImage(bitmap, isRemote, isStartOfGroup, isEndOfGroup);
                    bubble.setImageUrl(text);
                }
            } else {
                // Next comes a bitmap saved from a recycled row at this same position; only
                // without one is the image loaded from the URL.
                Bitmap image = scrapBitmaps.get(position);
                if (image != null) {
                    bubble.showImage(image, isRemote, isStartOfGroup, isEndOfGroup);
                    bubble.setImageUrl(text);
                } else {
                    loadMessageImage(bubble, text, isRemote, isStartOfGroup, isEndOfGroup);
                }
            }

        } else if (!message.getText().trim().isEmpty()) {
            bubble.setPadding(messagePaddingHorizontal, messagePaddingTop, messagePaddingHorizontal, messagePaddingBottom);

            // Linkify.ALL turns web addresses, emails, phone numbers and map addresses into spans,
            // and LinkMovementMethod below makes them respond to taps.
            Linkify.addLinks(text2Display, Linkify.ALL);
            bubble.setMessageText(text2Display);
            bubble.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
            bubble.getTextView().setTextColor(resources.getColor(isRemote ? R.color.Smooch_remoteMessageText : R.color.Smooch_userMessageText));
            bubble.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.Smooch_messageText));
            // The line spacing multiplier is a float resource, so it is read through TypedValue
            // rather than getDimension.
            resources.getValue(R.dimen.Smooch_lineSpacingMultiplier, typedValue, true);
            bubble.getTextView().setLineSpacing(0, typedValue.getFloat());

            // With action buttons present, the text view's own padding is cleared and the button
            // margins set below give the spacing.
            if (actions.size() >= 1) {
                bubble.getTextView().setPadding(0, 0, 0, 0);
            }
        }

        // Only failed user uploads show mediaActions, take clicks and carry their Message under
        // tagKey for onClick. The else branch clears all three, since a bubble found again by its
        // tag may still hold them from an earlier bind.
        if (!isRemote && message.getUploadStatus() == MessageUploadStatus.Failed) {
            mediaActions.setVisibility(View.VISIBLE);
            bubble.setClickable(true);
            bubble.setOnClickListener(this);
            bubble.setTag(tagKey, message);
        } else {
            bubble.setClickable(false);
            bubble.setOnClickListener(null);
            bubble.setTag(tagKey, null);
        }

        if (shouldIncreaseTextSize) {
            animateBubble(parentView, bubble, isRemote);
        }

        //Add actions:
        if (!hasText) {
            // Buttons are added only to bubbles without an image, one per action in list order.
            if (actions.size() >= 1) {
                // Reset once per message, so after the loop it tells whether any of its actions
                // is offered. Messages without actions leave it unchanged.
                hasOffer = false;
                for (int i = 0; i < actions.size(); i++) {
                    final MessageAction action = actions.get(i);
                    final ActionButton btn = bubble.addActionButton(action);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.Smooch_btnActionText));
                    btn.setTextColor(resources.getColor(R.color.Smooch_userMessageText));
                    btn.setAllCaps(false);
                    btn.setPadding(actionPaddingHorizontal, actionPaddingVertical, actionPaddingHorizontal, actionPaddingVertical);
                    btn.setMinHeight((int) resources.getDimension(R.dimen.Smooch_btnActionHeight));
                    btn.setMinimumHeight((int) resources.getDimension(R.dimen.Smooch_btnActionHeight));
                    btn.setMaxWidth(resources.getDimensionPixelSize(R.dimen.Smooch_messageMaxSize));
                    // From Lollipop on, buttons use a ripple background and a fixed elevation, and
                    // the default state list animator is removed so pressing doesn't animate the
                    // elevation.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        btn.setButtonTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                        btn.setBackgroundResource(R.drawable.smooch_btn_action_ripple);
                        btn.setStateListAnimator(null);
                        btn.setElevation(resources.getDimensionPixelSize(R.dimen.Smooch_btnElevation));
                    } else {
                        btn.setBackgroundResource(R.drawable.smooch_btn_action);
                    }

                    LinearLayout.LayoutParams actionLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    actionLayoutParams.gravity = Gravity.CENTER;

                    // The first button gets extra top space when a text view exists. The last gets
                    // extra bottom space, and the bubble drops its bottom padding. Buttons between
                    // get plain margins. A single action with a text view takes only the first
                    // case.
                    if (i == 0 && bubble.getTextView() != null) {
                        actionLayoutParams.setMargins(actionMarginHorizontal, actionMarginVertical + messagePaddingTop, actionMarginHorizontal, actionMarginVertical);
                    } else {
                        if (i + 1 == actions.size()) {
                            actionLayoutParams.setMargins(actionMarginHorizontal, actionMarginVertical, actionMarginHorizontal, actionMarginVertical + messagePaddingTop);
                            bubble.setPadding(messagePaddingHorizontal, messagePaddingTop, messagePaddingHorizontal, 0);
                        } else {
                            actionLayoutParams.setMargins(actionMarginHorizontal, actionMarginVertical, actionMarginHorizontal, actionMarginVertical);
                        }
                    }

                    //If payment is done, disable the button and change the text style
                    if (action.getState() != null && action.getState().equals("paid")) {
                        btn.setText(R.string.Smooch_btnPaymentCompleted);
                        btn.setEnabled(false);
                        btn.setTextColor(resources.getColor(R.color.Smooch_btnActionButtonPressed));
                        btn.setBackgroundResource(R.drawable.smooch_btn_action_disabled);
                    }

                    // Any offered action sets hasOffer, which buildMessageView turns into a
                    // one-time onOfferAvailable call.
                    if (action.getState() != null && action.getState().equals("offered")) {
                        hasOffer = true;
                    }


                    // Membership uses MessageAction.equals through List.contains.
                    if (selectedActions.contains(action)) {
                        btn.showSelected();
                    } else {
                        btn.showUnselected();
                    }

                    //Resize text and buttons regarding buttons size
                    final int wDiff = resources.getDimensionPixelSize(R.dimen.Smooch_btnActionSizeDiff);
                    final int maxWidth = resources.getDimensionPixelSize(R.dimen.Smooch_messageMaxSize);

                    // A heightMeasureSpec of 0 is UNSPECIFIED mode. The bubble is measured no
                    // wider than the list, then the button against the bubble's width.
                    bubble.measure(View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST), 0);
                    btn.measure(View.MeasureSpec.makeMeasureSpec(bubble.getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED), 0);
                    final int btnWidth = btn.getMeasuredWidth();

                    //Control the width of actions versus the text
                    if (bubble.getTextView() != null) {
                        bubble.getTextView().measure(View.MeasureSpec.makeMeasureSpec(bubble.getMeasuredWidth(), View.MeasureSpec.AT_MOST), 0);
                        final int textWidth = bubble.getTextView().getMeasuredWidth();
                        // Example with wDiff 20 and maxWidth 400: a 300 button next to 200 text
                        // makes the text 320 wide and keeps the button at 300; a 150 button next
                        // to 200 text becomes 180.
                        if (btnWidth > textWidth) {
                            bubble.getTextView().setWidth(btnWidth + wDiff);
                            btn.setWidth(Math.min(btnWidth, maxWidth - wDiff));
                        } else {
                            btn.setWidth(textWidth - wDiff);
                        }
                    } else {
                        //Spacer on top of buttons
                        bubble.setMessageText(new SpannableString(""));
                        // The empty text view gets the button width plus wDiff and zero height, so
                        // it widens the bubble without adding height.
                        bubble.getTextView().setWidth(btnWidth + wDiff);
                        btn.setWidth(Math.min(btnWidth, maxWidth - wDiff));
                        bubble.getTextView().setHeight(0);
                    }
                    btn.setLayoutParams(actionLayoutParams);
                }
            }
        }
    }

    /**
     * Rounds and colors only the first GradientDrawable layer of a LayerDrawable; other drawable
     * types are just mutated. mutate() keeps the change from reaching other views that share the
     * same background resource.
     */
    private void applyBubbleBackground(Drawable drawable, int bgColor, float rBig, float rSmall, boolean isRemote, boolean isStartOfGroup, boolean isEndOfGroup) {
        drawable.mutate();
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            for (int i = 0; i < layerDrawable.getNumberOfLayers(); i++) {
                if (layerDrawable.getDrawable(i) instanceof GradientDrawable) {
                    // setCornerRadii takes x,y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so r1 sets the left corners and r2 the right. Only the sender's
                    // side narrows: a remote bubble in the middle of a group gets rSmall on both
                    // left corners and rBig on the right.
                    float r1t = isRemote && !isStartOfGroup ? rSmall : rBig;
                    float r1b = isRemote && !isEndOfGroup ? rSmall : rBig;
                    float r2t = !isRemote && !isStartOfGroup ? rSmall : rBig;
                    float r2b = !isRemote && !isEndOfGroup ? rSmall : rBig;
                    GradientDrawable gradientDrawable = ((GradientDrawable) layerDrawable.getDrawable(i));
                    gradientDrawable.setCornerRadii(new float[]{r1t, r1t, r2t, r2t, r2b, r2b, r1b, r1b});
                    gradientDrawable.setColor(bgColor);
                    break;
                }
            }
        }
    }

    /**
     * Measures the bubble for its size, then scales it from 0 to full size over 500 ms. It grows
     * from the bottom corner on its own side: bottom-left for remote, bottom-right for the user.
     */
    private void animateBubble(View convertView, MessageBubble bubble, boolean isRemote) {
        bubble.measure(View.MeasureSpec.makeMeasureSpec(convertView.getMeasuredWidth(), View.MeasureSpec.AT_MOST), 0);
        int width = bubble.getMeasuredWidth();
        int height = bubble.getMeasuredHeight();

        bubble.setPivotX(isRemote ? 0f : width);
        bubble.setPivotY(height);
        bubble.setScaleX(0f);
        bubble.setScaleY(0f);
        bubble.animate().scaleX(1f).scaleY(1f).setDuration(500).start();
    }

    /**
     * Shows a default avatar built from a bundled image if the view has nothing yet. When the item
     * has an avatar URL, it then loads that image asynchronously with a memory cache and a 300 ms
     * fade-in.
     */
    private void loadAvatar(ImageView imageView, Resources resources, MessageItem item) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new FadeInBitmapDisplayer(300)).build();

        if (imageView.getDrawable() == null) {
            imageView.setImageBitmap(ImageUtils.createAvatar(BitmapFactory.decodeResource(resources, R.drawable.smooch_img_avatar), resources.getDimensionPixelSize(R.dimen.Smooch_messageAvatar)));
        }

        if (item.imageUrl != null) {
            imageLoader.displayImage(item.imageUrl, imageView, options, new AvatarLoadingListener(this, resources, imageView));
        }
    }

    /**
     * A new item always ends its group, and starts one unless the previous item is on the same
     * sender side; in that case the previous item stops being the end. Example: user, user, remote
     * gives the first user item start only, the second end only, and the remote item both.
     */
    private void insertItem(Message message, ItemState itemState) {
        MessageItem item = new MessageItem();

        items.add(item);
        item.message = message;
        item.isUserMessage = message.isFromCurrentUser();
        item.imageUrl = message.getAvatarUrl();
        // The name, shown above the first bubble of a remote group.
        item.text = message.getName();
        item.timestamp = message.getDate();
        item.enabled = itemState == ItemState.Enabled;

        if (items.size() > 1) {
            MessageItem previous = items.get(items.size() - 2);
            if (previous.isUserMessage == item.isUserMessage) {
                previous.endOfGroup = false;
            } else {
                item.startOfGroup = true;
            }
        } else {
            item.startOfGroup = true;
        }

        item.endOfGroup = true;
    }

    /**
     * While pendingLoads is under 7, loads go through loadImageWithCallback and are counted; from
     * 7 on, images load without a callback. This method never lowers the count.
     */
    private void loadMessageImage(MessageBubble bubble, String text, boolean isRemote, boolean isStartOfGroup, boolean isEndOfGroup) {
        if (pendingLoads < 7) {
            pendingLoads += 1;

            bubble.loadImageWithCallback(text, isRemote, isStartOfGroup, isEndOfGroup, new MessageImageLoadCallback(this));
        } else {
            bubble.loadImage(text, isRemote, isStartOfGroup, isEndOfGroup);
        }
    }

    // Items within the grouping interval of the previous one share its timestamp
    private boolean isTimestampVisible(MessageItem item) {
        ListIterator<MessageItem> previous = items.listIterator();

        MessageItem item1 = null;

        // item1 is the first item of the current run; each later item within groupingInterval of
        // it is replaced by it, so only run starts can match. Example with interval 5: if B is 3
        // from A and C is 6 from A, A and C show a timestamp and B does not.
        while (previous.hasNext()) {
            MessageItem item2 = previous.next();
            if (item1 != null) {
                double minutes = DateUtils.difference(item1.timestamp, item2.timestamp);
                if (minutes <= groupingInterval) {
                    item2 = item1;
                }
            }
            if (item == item2) {
                return true;
            }
            item1 = item2;
        }

        // Reached only when item is not in items.
        return false;
    }

    private String buildItemTag(int position) {
        // The same "Item #n" string tags both the row and its bubble, and parsePosition reads the
        // position back out of it.
        return String.format(Locale.getDefault(), "%s #%d", "Item", position);
    }

    /**
     * Order matters: old bubbles are hidden before bindMessage shows this position's bubble, and
     * enabled is cleared only after the bind has used it.
     */
    public View buildMessageView(int position, View convertView, ViewGroup parent) {
        convertView = inflateView(convertView, parent, R.layout.smooch_list_message_item);
        Resources resources = parent.getContext().getResources();
        ImageView avatarView = (ImageView) convertView.findViewById(R.id.avatar);
        TextView textView = (TextView) convertView.findViewById(R.id.text);
        TextView timeView = (TextView) convertView.findViewById(R.id.time);
        TextView mediaActions = (TextView) convertView.findViewById(R.id.media_actions);
        LinearLayout parentView = (LinearLayout) convertView.findViewById(R.id.contentPanel);
        MessageItem item = getMessageItem(position);
        boolean isRemote = !item.isUserMessage;

        // Lets onMovedToScrapHeap recover this row's bubble and position when the row is recycled.
        convertView.setTag(buildItemTag(position));
        // The avatar appears only beside the last bubble of a remote group.
        avatarView.setVisibility(isRemote && item.endOfGroup ? View.VISIBLE : View.GONE);

        // A recycled row may still hold bubbles from other positions; all are hidden here, and
        // bindMessage shows only this position's.
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View child = parentView.getChildAt(i);
            if (child.getTag() != null && child.getTag().toString().startsWith("Item")) {
                child.setVisibility(View.GONE);
            }
        }

        if (isTimestampVisible(item)) {
            // The timestamp pattern comes from a string resource and is formatted in the default
            // locale.
            timeView.setText(new SimpleDateFormat(resources.getString(R.string.Smooch_settings_timestampFormat), Locale.getDefault()).format(item.timestamp));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                timeView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            }
        } else {
            timeView.setVisibility(View.GONE);
        }

        mediaActions.setVisibility(View.GONE);

        bindMessage(position, item, parentView, resources, isRemote, parent, mediaActions, avatarView);

        // Clearing enabled after the first bind stops the entry animation from playing again on
        // later rebinds.
        item.enabled = false;

        if (isRemote && item.endOfGroup) {
            loadAvatar(avatarView, resources, item);
        }

        // 8dp of space follows the last row of each group; rows inside a group get none.
        convertView.setPadding(convertView.getPaddingLeft(), convertView.getPaddingTop(), convertView.getPaddingRight(), item.endOfGroup ? (int) DisplayUtils.dpToPx(parent.getContext(), 8f) : 0);

        // The name shows only on the first bubble of a remote group, and only when it is
        // non-empty.
        if (isRemote && item.startOfGroup && item.text != null && !item.text.isEmpty()) {
            textView.setText(item.text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }

        if (!this.offerNotified && this.hasOffer) {
            this.offerNotified = true;
            this.listener.onOfferAvailable();
        }

        return convertView;
    }

    /**
     * No notify call follows, so the new interval takes effect on the next rebind.
     */
    public void setGroupingInterval(int groupingInterval) {
        this.groupingInterval = groupingInterval;
    }

    @Override
    public void onActionClick(MessageAction action) {
        this.listener.onActionClicked(action);
    }

    /**
     * Appends every message as disabled and notifies once; a null list does nothing.
     */
    public void addDisabledMessages(List<Message> messages) {
        if (messages != null) {
            for (Message message : messages) {
                this.insertItem(message, ItemState.Disabled);
            }
            this.notifyDataSetChanged();
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    /**
     * Setting a non-zero layout moves all message positions down by one; the cached header view is
     * dropped so getView inflates the new layout.
     */
    public void setHeaderLayout(int layoutId) {
        headerLayout = layoutId;
        headerView = null;
        notifyDataSetChanged();
    }

    /**
     * Only enabled rows can play the entry animation in bindMessage.
     */
    public void addEnabledMessage(Message message) {
        if (message != null) {
            this.insertItem(message, ItemState.Enabled);
            this.notifyDataSetChanged();
        }
    }

    public void addDisabledMessage(Message message) {
        if (message != null) {
            this.insertItem(message, ItemState.Disabled);
            this.notifyDataSetChanged();
        }
    }

    /**
     * The original message is removed first. On a 2xx status, its bitmap is kept under the
     * uploaded message's getId() for the next bind. Otherwise the returned message is re-added
     * disabled.
     */
    public void onMessageUploaded(Message message, Response response) {
        // On success the uploaded message is not appended here, so the bitmap kept under its id is
        // used once a row for it is added and bound.
        Message uploaded = (Message) response.getData();
        removeMessage(message);
        if (response.getStatus() >= 200 && response.getStatus() < 300) {
            imageBitmaps.put(uploaded.getId(), message.getImage());
        } else {
            addDisabledMessage(uploaded);
        }
    }

    /**
     * Changes the list and notifies only when the action was not already selected.
     */
    public void addSelectedAction(MessageAction action) {
        if (!selectedActions.contains(action)) {
            selectedActions.add(action);
            this.notifyDataSetChanged();
        }
    }

    public void removeSelectedAction(MessageAction action) {
        if (selectedActions.contains(action)) {
            selectedActions.remove(action);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Only the last message of the batch is enabled, so at most that one animates; three messages
     * become Disabled, Disabled, Enabled.
     */
    public void addHistory(List<Message> messages) {
        if (messages != null) {
            for (int i = 0; i < messages.size(); i++) {
                boolean isLast = (i + 1) == messages.size();
                insertItem(messages.get(i), isLast ? ItemState.Enabled : ItemState.Disabled);
            }
            this.notifyDataSetChanged();
        }
    }

    /**
     * Skips the header slot and returns null for the header position or any out-of-range position;
     * with a header set, position 1 gives items[0].
     */
    public MessageItem getMessageItem(int position) {

        if(headerLayout != 0) {
            position--;
        }

        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * Searches from the newest row backward and removes only the first match by Message.equals; it
     * does not call notifyDataSetChanged itself.
     */
    public void removeMessage(Message message) {
        if (message != null) {
            ListIterator<MessageItem> messageItemIterator = this.items.listIterator(this.items.size());
            while (messageItemIterator.hasPrevious()) {
                if (messageItemIterator.previous().message.equals(message)) {
                    messageItemIterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Replaces all rows with disabled ones; with null the rows are cleared and no notify call is
     * made.
     */
    public void setMessages(List<Message> messages) {
        items.clear();
        if (messages != null) {
            this.addDisabledMessages(messages);
        }
    }

    /**
     * Appends the message as a new enabled row rather than changing an existing one, and the list
     * is notified twice.
     */
    public void enableMessage(Message message) {
        this.addEnabledMessage(message);
        this.notifyDataSetChanged();
    }

    /**
     * Appends a new disabled row rather than changing an existing one, also notifying twice.
     */
    public void disableMessage(Message message) {
        this.addDisabledMessage(message);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Adds one slot for the header when a header layout is set.
        int count = items.size();
        if(headerLayout != 0) {
            count++;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return getMessageItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id changes whenever rows before it are added
        // or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 is Adapter.IGNORE_ITEM_VIEW_TYPE, so ListView does not recycle the header view; every
        // message row uses type 0.
        if (position == 0 && headerLayout != 0) {
            return -1;
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Position 0 is the header only when a header layout is set; every other position builds a
        // message row.
        if (position == 0 && headerLayout != 0) {
            View v = (headerView != null) ? headerView : inflateView(convertView, parent, headerLayout);
            convertView = v;
        } else {
            convertView = buildMessageView(position, convertView, parent);
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public void onClick(View view) {
        // Only bubbles that bindMessage tagged for failed user uploads carry a Message under
        // tagKey.
        if(view.getTag(tagKey) != null && view.getTag(tagKey) instanceof Message) {
            Message message = (Message) view.getTag(tagKey);
            if (listener != null) {
                listener.onMessageClicked(message);
            }
        }
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        // The row's tag is the "Item #n" string set in buildMessageView, naming both its bubble
        // and its position.
        String tag = (String) view.getTag();
        MessageBubble bubble = messageViews.get(tag);
        int position = parsePosition(tag);

        if (bubble != null) {
            ImageView imageView = bubble.getImageView();
            if (imageView != null) {
                if (imageView.getDrawable() != null) {
                    // Saves the bitmap the bubble is showing under its position, so bindMessage
                    // can reuse it instead of loading it again.
                    scrapBitmaps.put(position, ((BitmapDrawable) imageView.getDrawable()).getBitmap());
                }
            }
            // The bubble mapping is dropped and the bitmap cache is trimmed around lastPosition.
            messageViews.remove(tag);
        }

        this.trimBitmapCache();
    }
}
