/*
 * Runs the conversation screen: a ListView fed by a MessageAdapter, a text input with a send
 * button, and image sending from the camera, the gallery or the newest stored photo. Text goes
 * straight to the Conversation taken from Messaging in onResume; images are decoded and downscaled
 * on AsyncTask threads, then added to the adapter through the handler and uploaded. The send
 * button is enabled only when the input is non-blank, initialization reported Success and the
 * active network is connected, and a banner shows the reason otherwise. onResume registers the
 * connectivity receiver that onPause unregisters, and a static lock guards the flag and counter
 * the static methods read.
 */
package io.smooch.ui.fragment;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import io.smooch.core.Conversation;
import io.smooch.core.InitializationStatus;
import io.smooch.core.Message;
import io.smooch.core.MessageAction;
import io.smooch.core.MessageUploadStatus;
import io.smooch.core.Messaging;
import io.smooch.core.Response;
import io.smooch.core.ResponseCallback;
import io.smooch.ui.ConnectionState;
import io.smooch.ui.R;
import io.smooch.ui.adapter.MessageAdapter;
import io.smooch.ui.adapter.MessageListener;
import io.smooch.ui.widget.BackEventEditText;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment implements MessageListener {

    /**
     * Guards resumed and counter, which the static methods may read from threads other than the
     * one running the lifecycle callbacks.
     */
    private static final Object lock = new Object();
    private static boolean resumed = false;
    /**
     * Incremented by nextId and reset to zero in onResume, so the first nextId after each resume
     * returns 1.
     */
    private static int counter = 0;

    MessageAdapter adapter;
    ListView messageList;
    BackEventEditText inputText;
    private ImageButton sendButton;
    TextView serverBanner;
    /**
     * Absolute path of the last camera output file; set by createImageFile, written to preferences
     * by savePhotoPath and read back by scanPhoto after the capture returns.
     */
    String currentPhotoPath;

    /**
     * Ripple layers behind the send button: expanded and faded by animateSend and dimmed together
     * with the button by setSendEnabled.
     */
    View sendHollow;
    View sendHollowBorder;

    /**
     * Null until onResume gets it from Messaging, which is why the sending paths check it first.
     */
    Conversation conversation;

    /**
     * Selecting index count - 1 scrolls the list so its last row is shown; the task is posted to
     * the list so it runs after pending layout.
     */
    private final Runnable scrollToBottomTask = new Runnable() {
        @Override
        public void run() {
            messageList.setSelection(adapter.getCount() - 1);
        }
    };

    /**
     * Registered in onResume and unregistered in onPause, so connectivity changes re-evaluate the
     * send state only while the fragment is resumed.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConversationFragment.this.updateConnectivity();
        }
    };

    /**
     * Last applied enabled state; setSendEnabled compares against it so the fade animations run
     * only on a change.
     */
    boolean sendEnabled = false;
    boolean hollowVisible = false;
    /**
     * Both start as Unknown, so the send button stays disabled until setStatus reports Success and
     * updateConnectivity reports Connected.
     */
    private InitializationStatus status = InitializationStatus.Unknown;
    private ConnectionState connectionState = ConnectionState.Unknown;

    /**
     * Bound to the looper of the thread that constructs the fragment; background decode work posts
     * its adapter changes through it.
     */
    final Handler handler = new Handler();


    /**
     * Scales by one ratio so the larger side equals Smooch_imageMaxSize, keeping the aspect ratio
     * and also enlarging smaller images. With a limit of 1000, a 3000x2000 image gives ratios 3
     * and 2, is divided by 3 and becomes 1000x666; a 500x250 image is divided by 0.5 and becomes
     * 1000x500.
     */
    private Bitmap scaleBitmap(Bitmap bm) {
        int width = bm.getWidth();
        int height = bm.getHeight();

        Resources resources = getResources();
        int maxWidth = resources.getDimensionPixelSize(R.dimen.Smooch_imageMaxSize);

        int scaleWidth = maxWidth;
        int scaleHeight = maxWidth;

        float ratioWidth = (float) width / (float) scaleWidth;
        float ratioHeight = (float) height / (float) scaleHeight;
        float ratio = Math.max(ratioWidth, ratioHeight);
        scaleWidth = (int) ((float) width / ratio);
        scaleHeight = (int) ((float) height / ratio);

        // The final false turns filtering off, so pixels are picked rather than blended.
        return Bitmap.createScaledBitmap(bm, scaleWidth, scaleHeight, false);
    }

    /**
     * Decodes in two stages: a power-of-two subsampled decode keeps memory low, then scaleBitmap
     * sets the exact size.
     */
    private Bitmap loadSampledBitmap(String photoPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, getSampleSizeOptions(photoPath));
        return scaleBitmap(bitmap);
    }

    /**
     * The image travels as a message with empty text; it is added to the adapter through the
     * handler because callers run on worker threads, then uploaded, and the upload response is
     * handed to the adapter. Does nothing while no conversation is loaded.
     */
    private void sendImageMessage(Bitmap bitmap, boolean localImageOnly) {
        if (conversation != null) {
            final Message message = new Message("");

            message.setImage(bitmap);
            postMessageUpdate(message, localImageOnly);
            conversation.uploadImage(bitmap, new ResponseCallback() {
                @Override
                public void onComplete(Response response) {
                    updateMessageStatus(message, response);
                }
            });
        }
    }

    /**
     * INVISIBLE keeps the view's layout space, and resetting the scale to 1 undoes the animateSend
     * expansion.
     */
    private void hideView(View view) {
        view.setVisibility(View.INVISIBLE);
        view.setScaleX(1);
        view.setScaleY(1);
    }

    /**
     * Sizes the ripple to the send button and pivots it at its center so the following scale
     * animation grows evenly from the middle, starting at 70% size and full opacity.
     */
    private void prepareRipple(View view, int width, int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);

        view.setPivotX(width / 2f);
        view.setPivotY(height / 2f);
        view.setScaleX(0.7f);
        view.setScaleY(0.7f);
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
    }

    private void updateMessageStatus(final Message message, final Response response) {
        adapter.onMessageUploaded(message, response);
    }

    /**
     * Posting keeps the adapter change on the handler's thread even when called from a decode
     * task.
     */
    private void postMessageUpdate(final Message message, final boolean localImageOnly) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.addEnabledMessage(message);
            }
        });
    }

    /**
     * When connected, the offline banner is hidden first and setStatus then runs with Messaging's
     * current status, so an initialization failure can put its own banner back. In every case the
     * send button is re-evaluated afterwards.
     */
    private void setConnectionState(ConnectionState state) {
        connectionState = state;
        if (connectionState == ConnectionState.Connected) {
            showBanner(false, null);
            setStatus(Messaging.getInitializationStatus());
        } else {
            showBanner(true, getString(R.string.Smooch_errorUserOffline));
        }
        refreshSendButton();
        refreshHollow();
    }

    /**
     * The button's enabled flag changes at once, while the button and both ripple layers fade over
     * 400 ms to full or 30% opacity.
     */
    private void setSendEnabled(boolean enabled) {
        if (sendEnabled != enabled) {
            sendEnabled = enabled;
            int duration = 400;
            if (enabled) {
                sendButton.setEnabled(true);
                sendHollow.animate()
                        .alpha(1)
                        .setDuration(duration)
                        .start();
                sendHollowBorder.animate()
                        .alpha(1)
                        .setDuration(duration)
                        .start();

                sendButton.animate()
                        .alpha(1)
                        .setDuration(duration)
                        .start();
            } else {
                sendButton.setEnabled(false);

                sendHollow.animate()
                        .alpha(0.3f)
                        .setDuration(duration)
                        .start();
                sendHollowBorder.animate()
                        .alpha(0.3f)
                        .setDuration(duration)
                        .start();

                sendButton.animate()
                        .alpha(0.3f)
                        .setDuration(duration)
                        .start();
            }
        }
    }

    private void showBanner(boolean show, String error) {
        if (show) {
            serverBanner.setVisibility(View.VISIBLE);
            serverBanner.setText(error);
        } else {
            serverBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Decodes the whole stream at full resolution, with no subsampling, before scaleBitmap resizes
     * it.
     */
    private Bitmap decodeStreamBitmap(InputStream is) {
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        return scaleBitmap(bitmap);
    }

    /**
     * The first decode has inJustDecodeBounds set, so it only fills outWidth and outHeight; the
     * flag is cleared before the options are returned for the real decode.
     */
    private BitmapFactory.Options getSampleSizeOptions(String photoPath) {
        int inSampleSize = 1;
        int maxSize = getResources().getDimensionPixelSize(R.dimen.Smooch_imageMaxSize);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, options);

        // Double the sample size until half of each dimension fits within the maximum size
        int imageHeight = options.outHeight / 2;
        int imageWidth = options.outWidth / 2;
        // Example with a limit of 1000 and a 4000x3000 photo: the halves are 2000 and 1500, 2000
        // exceeds 1000 at sample size 1, both fit at 2, so the photo decodes at 2000x1500 and
        // scaleBitmap brings it to 1000x750.
        while ((imageHeight / inSampleSize) > maxSize || (imageWidth / inSampleSize) > maxSize) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return options;
    }

    private void onImageDecoded(Bitmap bitmap) {
        sendImageMessage(bitmap, false);
    }

    private void setHollowVisible(boolean visible) {
        hollowVisible = visible;
    }

    /**
     * Reads under the lock; true between onResume and onPause.
     */
    public static boolean isConversationShown() {
        synchronized (lock) {
            return resumed;
        }
    }

    public static int nextId() {
        synchronized (lock) {
            counter++;
            return counter;
        }
    }

    /**
     * Builds the postback callback: on any response, success or failure, it removes the action
     * from the adapter's selected set.
     */
    private ResponseCallback createCallback(final MessageAction action) {
        final Runnable refresh = new Runnable() {
            @Override
            public void run() {
                adapter.removeSelectedAction(action);
            }
        };

        // The pending mark is cleared through the handler so the adapter changes on the handler's thread,
        // whatever thread calls onComplete.
        return new ResponseCallback() {
            @Override
            public void onComplete(Response response) {
                handler.post(refresh);
            }
        };
    }

    /**
     * Scans the permissions the app's manifest requests; returns false when none are listed or the
     * package cannot be found.
     */
    private boolean hasRequestedPermission(String permission) {
        String packageName = getContext().getPackageName();
        try {
            PackageInfo pi = getContext().getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            String[] perms = pi.requestedPermissions;
            if (perms != null) {
                for (String p : perms) {
                    if (p.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    /**
     * Blank or whitespace-only input is ignored, but non-blank text is sent untrimmed. Clearing
     * the field fires the TextWatcher, which disables the send button again.
     */
    final void sendMessage() {
        if (conversation != null) {
            String text = inputText.getText().toString();
            if (!text.trim().isEmpty()) {
                final Message message = new Message(text);

                conversation.sendMessage(message);
                adapter.addEnabledMessage(message);
                inputText.setText("");
            }
        }
    }

    /**
     * Both ripples start from the send button's size at 70% scale; the inner one grows to 2x and
     * the border to 3x while fading out over 400 ms on an accelerating curve.
     */
    final void animateSend() {
        int width = sendButton.getWidth();
        int height = sendButton.getHeight();
        int duration = 400;

        final AccelerateInterpolator interpolator = new AccelerateInterpolator();
        prepareRipple(sendHollow, width, height);
        prepareRipple(sendHollowBorder, width, height);

        sendHollow.animate()
                .scaleX(2f)
                .scaleY(2f)
                .alpha(0f)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    // Only the inner ripple has a listener; the border ends at zero alpha and is
                    // reset by the next prepareRipple.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hideView(sendHollow);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        hideView(sendHollow);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
        sendHollowBorder.animate()
                .scaleX(3f)
                .scaleY(3f)
                .alpha(0f)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .start();
    }

    /**
     * Counts as connected only when an active network exists and is both connected and available;
     * if the ConnectivityManager is missing the state is left unchanged.
     */
    final void updateConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {
                setConnectionState(ConnectionState.Connected);
            } else {
                setConnectionState(ConnectionState.Disconnected);
            }
        }
    }

    final void refreshSendButton() {
        setSendEnabled(!inputText.getText().toString().trim().isEmpty() &&
                status == InitializationStatus.Success &&
                connectionState == ConnectionState.Connected);
    }

    private void refreshHollow() {
        setHollowVisible(status == InitializationStatus.Success &&
                connectionState == ConnectionState.Connected);
    }

    /**
     * Missing storage permission, or a declared but ungranted camera permission, triggers a
     * request with code 200, and onRequestPermissionsResult calls this method again on a grant.
     * With permissions in place a dialog offers the image sources.
     */
    final void chooseImageSource() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED || needsCameraPermission()) {
            if (needsCameraPermission()) {
                requestPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }, 200);
            } else {
                requestPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 200);
            }
        } else {
            final boolean hasCamera = getActivity().
                    getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);

            CharSequence[] items = hasCamera ?
                    new CharSequence[]{
                            getString(R.string.Smooch_takePhoto),
                            getString(R.string.Smooch_useLastPhoto),
                            getString(R.string.Smooch_chooseFromLibrary)} :
                    new CharSequence[]{
                            getString(R.string.Smooch_useLastPhoto),
                            getString(R.string.Smooch_chooseFromLibrary)};

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.Smooch_chooseOption));
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Item positions depend on the list built above: without a camera there is no
                    // take-photo entry, so index 0 means the last photo and 1 the library.
                    if (hasCamera) {
                        switch (which) {
                            case 0:
                                try {
                                    takePhoto();
                                } catch (IOException e) {
                                }
                                break;
                            case 1:
                                useLastPhoto();
                                break;
                            case 2:
                                pickFromGallery();
                                break;
                        }
                    } else {
                        switch (which) {
                            case 0:
                                useLastPhoto();
                                break;
                            case 1:
                                pickFromGallery();
                                break;
                        }
                    }
                }
            });
            builder.show();
        }
    }

    /**
     * True only when the manifest requests CAMERA and it is not granted, so apps that do not
     * declare it are never asked for it.
     */
    private boolean needsCameraPermission() {
        return hasRequestedPermission(Manifest.permission.CAMERA) &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The output file is created and its path saved to preferences before the camera starts,
     * because the result is handled later through scanPhoto, which reads the path back from
     * preferences. Nothing happens if no app handles ACTION_IMAGE_CAPTURE.
     */
    final void takePhoto() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = createImageFile();
            savePhotoPath();
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(photoFile));
            startActivityForResult(takePictureIntent, 100);
        }
    }

    /**
     * The result comes back in onActivityResult with request code 101 when some app can handle the
     * pick.
     */
    final void pickFromGallery() {
        Intent pickPhoto =
                new Intent(Intent.ACTION_PICK);
        pickPhoto.setType("image/*");
        if (pickPhoto.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(pickPhoto, 101);
        }
    }

    /**
     * Sorting by DATE_ADDED descending makes the first row the newest image, and index 1 is the
     * DATA column from the projection, its file path. The file is decoded on an AsyncTask thread
     * only if it still exists.
     */
    final void useLastPhoto() {
        final String[] PHOTO_PROJECTION = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.MIME_TYPE
        };

        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PHOTO_PROJECTION, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                final String image_path = cursor.getString(1);
                File image = new File(image_path);
                if (image.exists()) {
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = loadSampledBitmap(image_path);
                            onImageDecoded(bitmap);
                        }
                    });
                }
            }
            // The cursor is closed here, after the path string has been copied out for the
            // background task.
            cursor.close();
        }
    }

    /**
     * Restores the saved path first, then broadcasts a media scan for that file so the gallery can
     * list it; with nothing saved the path is an empty string.
     */
    final void scanPhoto() {
        restorePhotoPath();
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(currentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        getActivity().sendBroadcast(mediaScanIntent);
    }

    /**
     * Initializes the process-wide ImageLoader singleton once, with disk caching, a 300 ms fade-in
     * and RGB_565 bitmaps; later calls leave the existing configuration in place.
     */
    private void initImageLoader() {
        if (!ImageLoader.getInstance().isInited()) {
            DisplayImageOptions options = new DisplayImageOptions.Builder().cacheOnDisk(true).displayer(new FadeInBitmapDisplayer(300)).bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity().getApplicationContext()).defaultDisplayImageOptions(options).build();
            ImageLoader.getInstance().init(config);
        }
    }

    private File createImageFile() throws IOException {
        String imageFileName = "SMOOCH_IMG_" +
                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // createTempFile adds a unique part between the timestamp prefix and .jpg, so two captures
        // in the same second get different files in the public DCIM directory.
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM
                )
        );
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void savePhotoPath() {
        // Activity-scoped preferences; commit writes synchronously, so the path is stored before
        // the camera activity starts.
        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("currentPhotoPath", currentPhotoPath);
        editor.commit();
    }

    final void restorePhotoPath() {
        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        currentPhotoPath = sharedPref.getString("currentPhotoPath", "");
    }

    final void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputText.clearFocus();
        inputManager.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
    }

    @Override
    public void onLoadMore() {
        if (conversation != null) {
            conversation.loadMoreMessages();
        }
    }

    /**
     * Older messages are added as history and every message is then marked read.
     */
    public void onMessagesLoaded(Conversation c, List<Message> messages) {
        adapter.addHistory(messages);
        c.markAllAsRead();
    }

    /**
     * Success hides the banner; any other status shows the could-not-connect text, replacing an
     * offline message. Both send states are recomputed afterwards.
     */
    public void setStatus(InitializationStatus status) {
        this.status = status;
        if (status == InitializationStatus.Success) {
            showBanner(false, null);
        } else {
            showBanner(true, getString(R.string.Smooch_errorCouldNotConnect));
        }
        refreshSendButton();
        refreshHollow();
    }

    /**
     * Tapping a failed message retries it: the failed entry is removed, an image is uploaded again
     * as a new message, and text is resent through the conversation, whose returned message is
     * added back. Tapping any other message only hides the keyboard.
     */
    @Override
    public void onMessageClicked(Message message) {
        if (message.getUploadStatus() == MessageUploadStatus.Failed) {
            adapter.removeMessage(message);

            if (message.getImage() != null) {
                sendImageMessage(message.getImage(), true);
            } else {
                Message msg = conversation.resendMessage(message);
                adapter.enableMessage(msg);
            }
        } else {
            hideKeyboard();
        }
    }

    /**
     * Only failures trigger a redraw here.
     */
    public void onMessageStatusChanged(Message message, MessageUploadStatus status) {
        if (status == MessageUploadStatus.Failed) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActionTriggered(MessageAction action) {
        if (conversation != null) {
            conversation.triggerAction(action);
        }
    }

    /**
     * Decodes on an AsyncTask thread and closes the stream there, ignoring close errors, before
     * sending the bitmap.
     */
    public void sendImageFromStream(final InputStream is) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = decodeStreamBitmap(is);
                try {
                    is.close();
                } catch (IOException e) {
                }
                onImageDecoded(bitmap);
            }
        });
    }

    /**
     * Postback actions are marked pending in the adapter until the postback callback clears them.
     * Other actions open their URI with ACTION_VIEW only when an activity resolves it; the
     * new-task flag is needed because the start goes through the application context rather than
     * an activity.
     */
    public void onActionClicked(MessageAction action) {
        if (action.getType().equals("postback")) {
            adapter.addSelectedAction(action);
            conversation.postback(action, createCallback(action));
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action.getUri()));
            boolean canOpen = getActivity().getApplicationContext().getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (canOpen) {
                getActivity().getApplicationContext().startActivity(intent);
            }
        }
    }

    /**
     * Brings the newest message, the offer, into view.
     */
    @Override
    public void onOfferAvailable() {
        messageList.post(scrollToBottomTask);
    }

    public void refreshMessages() {
        adapter.notifyDataSetChanged();
    }

    /**
     * scanPhoto must run first because it reloads currentPhotoPath from preferences, which the
     * decode then reads.
     */
    public void processCapturedPhoto() {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                scanPhoto();
                Bitmap bitmap = loadSampledBitmap(currentPhotoPath);
                onImageDecoded(bitmap);
            }
        });
    }

    // Request code 100: camera capture, 101: gallery pick
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    processCapturedPhoto();
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The gallery Uri is opened here; decoding and closing the stream happen
                        // in sendImageFromStream, and a missing file only logs a stack trace.
                        final Uri imageUri = data.getData();
                        final InputStream imageStream = getActivity().getContentResolver()
                                .openInputStream(imageUri);
                        sendImageFromStream(imageStream);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as conversation and currentPhotoPath across
        // configuration changes, while onCreateView rebuilds the views.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.smooch_fragment_conversation,
                container, false);

        adapter = new MessageAdapter(this);

        // The setting is in hours; the adapter compares minutes.
        adapter.setGroupingInterval(this.getResources()
                .getInteger(R.integer.Smooch_settings_hoursBetweenTimestamps) * 60);
        adapter.setHeaderLayout(R.layout.smooch_list_message_header);

        messageList = (ListView) rootView.findViewById(R.id.scrollView);
        messageList.setAdapter(adapter);
        // Touching the list hides the keyboard; returning false lets the list still handle the
        // touch for scrolling.
        messageList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideKeyboard();
                return false;
            }
        });
        messageList.setRecyclerListener(adapter);

        inputText = (BackEventEditText) rootView.findViewById(R.id.Smooch_inputText);
        // Every edit re-evaluates the send button, including the clear done by sendMessage.
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshSendButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // The keyboard's send action sends without the ripple animation the button click plays.
        inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEND) {
                    sendMessage();
                    return true;
                }
                return false;
            }
        });
        inputText.setBackListener(new BackEventEditText.BackListener() {
            @Override
            public void onBackEvent() {
                hideKeyboard();
            }
        });

        sendButton = (ImageButton) rootView.findViewById(R.id.Smooch_btnSend);
        sendHollow = rootView.findViewById(R.id.Smooch_btnSendHollow);
        sendHollowBorder = rootView.findViewById(R.id.Smooch_btnSendHollowBorder);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateSend();
                sendMessage();
            }
        });

        // Starts in the disabled look, matching sendEnabled false, so the first enable fades in.
        sendButton.setAlpha(0.3f);
        sendButton.setEnabled(false);

        hideView(sendHollow);
        hideView(sendHollowBorder);

        ImageButton btnCamera = (ImageButton) rootView.findViewById(R.id.Smooch_btnCamera);
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImageSource();
            }
        });

        serverBanner = (TextView) rootView.findViewById(R.id.Smooch_serverBanner);

        // On Lollipop and later the input's background tint is made transparent; older versions
        // turn off the list's overscroll effect instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            inputText.setBackgroundTintList(
                    ColorStateList.valueOf(Color.TRANSPARENT));
        } else {
            messageList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        initImageLoader();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cleared under the lock so isConversationShown sees the change from other threads.
        synchronized (lock) {
            resumed = false;
        }

        inputText.clearFocus();
        // Pairs with the registration in onResume.
        getActivity().unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only the first grant result, the storage permission, decides whether the source
            // chooser reopens.
            case 200: {
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooseImageSource();
                }
            }
        }
    }

    @Override
    public void onResume() {
        NotificationManager manager = (NotificationManager) getActivity()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        super.onResume();

        // Marking the screen shown also resets the nextId counter.
        synchronized (lock) {
            resumed = true;
            ConversationFragment.counter = 0;
        }

        // Removes the notification identified by the tag and id taken from resources.
        manager.cancel(getString(R.string.Smooch_settings_notificationTag),
                getResources()
                        .getInteger(R.integer.Smooch_settings_notificationId));
        conversation = Messaging.getConversation();

        if (conversation != null) {
            adapter.setMessages(conversation.getMessages());
            conversation.markAllAsRead();
        }
        // The scroll is posted only when there are rows, since it selects index count - 1.
        if (!adapter.isEmpty()) {
            messageList.post(scrollToBottomTask);
        }

        getActivity().registerReceiver(connectivityReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Checked right after registering so the send state is correct before any connectivity
        // broadcast arrives.
        updateConnectivity();
    }
}
