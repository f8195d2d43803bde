/*
 * Vertical layout for one message. Text and image views are made on first use and shown one at a
 * time, and action buttons are made once per action and kept in a map. setMessageText shows the
 * text and hides the image, while prepareImage, used by every image method, shows the image frame
 * and hides the text. Image loads go through the shared image loader, which can report back
 * through a MessageImageLoadCallback.
 */
package io.smooch.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import io.smooch.core.MessageAction;
import io.smooch.ui.R;
import io.smooch.ui.adapter.MessageImageLoadCallback;

/**
 * One message's bubble: a text view, made on the first text, or an image with an upload-failed
 * overlay, and the message's action buttons below.
 */
public class MessageBubble extends LinearLayout {
    private final ActionClickListener listener;
    /**
     * One button per action under the map's key equality, so repeated addActionButton calls reuse
     * it.
     */
    private final Map<MessageAction, ActionButton> actionButtons = new HashMap<>();
    private TextView textView;
    private FrameLayout imageFrame;
    private ImageView imageView;
    private View uploadFailed;
    private String imageUrl;

    public MessageBubble(Context context, ActionClickListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(VERTICAL);
    }

    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessageText(SpannableString text) {
        if (textView == null) {
            textView = new TextView(getContext());
            // Index 0 puts the text above any image frame or buttons already added.
            addView(textView, 0);
        }
        textView.setText(text);
        textView.setVisibility(VISIBLE);
        if (imageFrame != null) {
            imageFrame.setVisibility(GONE);
        }
    }

    /**
     * Builds the image frame on the first call: the image view first, then the failure overlay on
     * top of it, both filling the frame.
     */
    private ImageView prepareImage() {
        if (imageView == null) {
            imageFrame = new FrameLayout(getContext());
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            uploadFailed = new View(getContext());
            // The mask keeps the color's RGB and only the top bit of its alpha. An opaque color
            // becomes alpha 0x80, about half see-through, and a color with alpha below 0x80
            // becomes fully transparent.
            uploadFailed.setBackgroundColor(getResources().getColor(R.color.Smooch_userMessageFailedBackground) & 0x80FFFFFF);
            uploadFailed.setVisibility(GONE);
            imageFrame.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageFrame.addView(uploadFailed, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The frame is appended, so it sits below any children added before it.
            addView(imageFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        imageFrame.setVisibility(VISIBLE);
        if (textView != null) {
            textView.setVisibility(GONE);
        }
        return imageView;
    }

    public void showImage(Bitmap image, boolean isRemote, boolean isStartOfGroup, boolean isEndOfGroup) {
        // Sets the bitmap at once, with no loader and no callback.
        prepareImage().setImageBitmap(image);
    }

    public void loadImage(String url, boolean isRemote, boolean isStartOfGroup, boolean isEndOfGroup) {
        loadImageWithCallback(url, isRemote, isStartOfGroup, isEndOfGroup, null);
    }

    public void loadImageWithCallback(String url, boolean isRemote, boolean isStartOfGroup, boolean isEndOfGroup, MessageImageLoadCallback callback) {
        setImageUrl(url);
        // Loads asynchronously with an in-memory cache; loadImage passes a null callback here.
        ImageLoader.getInstance().displayImage(url, prepareImage(), new DisplayImageOptions.Builder().cacheInMemory(true).build(), callback);
    }

    public void showUploadFailed() {
        // prepareImage makes sure the overlay exists and switches the bubble to image mode before
        // the overlay is shown.
        prepareImage();
        uploadFailed.setVisibility(VISIBLE);
    }

    public void hideUploadFailed() {
        // The overlay exists only once an image has been prepared.
        if (uploadFailed != null) {
            uploadFailed.setVisibility(GONE);
        }
    }

    /**
     * The action's button, made and added on the first call for that action.
     */
    public ActionButton addActionButton(MessageAction action) {
        ActionButton button = actionButtons.get(action);
        if (button == null) {
            button = new ActionButton(getContext(), action, listener);
            actionButtons.put(action, button);
            addView(button);
        }
        return button;
    }
}
