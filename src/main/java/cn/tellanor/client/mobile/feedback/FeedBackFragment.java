/*
 * Collects a feedback text, an optional contact and up to three picture paths, shows the pictures
 * as thumbnails and posts everything in one request. Arguments may seed a game id, a screenshot
 * time and a first picture; more paths come in through addPhoto, and each change redraws the row
 * via refreshPhotos. submit reads every picture from disk as Base64 into the parameter map, sets
 * sending and disables the button. SubmitCallback routes every outcome to onSubmitted, which
 * clears sending again.
 */
package cn.tellanor.client.mobile.feedback;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.data.AppSettings;
import app.data.HttpExecutor;
import app.data.ViewClickTracker;
import app.net.ApiClient;
import app.net.BaseResponse;
import app.net.NetCallback;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamedetail.ScreenBinding;
import cn.tellanor.client.mobile.my.FeedImageViewerActivity;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

/**
 * The feedback form (FeedBackActivity): what went wrong (required), a contact (optional) and up to
 * MAX_PHOTOS pictures (a screenshot handed over by the screenshot flow, or ones picked from the
 * gallery). Sent as m=Feedback a=submit with the game id when it came from a game. A tap on a
 * picture shows it full size.
 */
public class FeedBackFragment extends BaseBindingFragment<ScreenBinding> {

    /**
     * Caps both addPhoto and the add button, which hides once three paths are held.
     */
    static final int MAX_PHOTOS = 3;

    /**
     * -1 means no game; submit sends game_id only when the value is above 0.
     */
    int gameId = -1;
    /**
     * 0 means no screenshot; only positive values are sent.
     */
    long screenshotTime;
    /**
     * Paths in the order they were added, at most MAX_PHOTOS and without duplicates.
     */
    final List<String> photos = new ArrayList<>();
    /**
     * True from submit until onSubmitted; it blocks a second request while one is in flight.
     */
    boolean sending;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitle2(getString(R.string.feedback_title));
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back to -1 and 0, the same values that keep game_id and
            // screenshot_time out of the request.
            gameId = args.getInt("gameid", -1);
            screenshotTime = args.getLong("time", 0L);
            String path = args.getString("path");
            if (!TextUtils.isEmpty(path)) {
                addPhoto(path);
            }
        }
        getBinding().view(R.id.feedback_add_photo).setOnClickListener(new AddPhotoListener(this));
        getBinding().view(R.id.feedback_submit).setOnClickListener(new SubmitListener(this));
        refreshPhotos();
    }

    /** A picture to send (FeedBackActivity.onPhotoSelected); past MAX_PHOTOS it is left out. */
    public void addPhoto(String path) {
        // Null or empty paths, duplicates and paths past the cap are dropped silently; with three
        // held, a fourth is ignored.
        if (TextUtils.isEmpty(path) || photos.size() >= MAX_PHOTOS || photos.contains(path)) {
            return;
        }
        photos.add(path);
        // Before the views exist the path is only stored, and the refreshPhotos call in initViews
        // draws it later.
        if (isBindingReady()) {
            refreshPhotos();
        }
    }

    void refreshPhotos() {
        LinearLayout row = getBinding().view(R.id.feedback_photos);
        // The row is rebuilt from scratch on every call, so it always mirrors photos.
        row.removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.px_146);
        for (String path : photos) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Square thumbnails of px_146, with a right gap of an eighth of that size.
            params.rightMargin = size / 8;
            row.addView(image, params);
            Glide.with(this).load(new File(path)).into(image);
            // Each listener keeps its own path, so a tap opens that exact picture.
            image.setOnClickListener(new PhotoListener(this, path));
        }
        getBinding().view(R.id.feedback_add_photo).setVisibility(photos.size() < MAX_PHOTOS ? View.VISIBLE : View.GONE);
    }

    void pickPhoto() {
        // Picking is delegated to the host activity; under any other host the tap does nothing.
        if (getActivity() instanceof FeedBackActivity) {
            ((FeedBackActivity) getActivity()).pickPhoto(false);
        }
    }

    /** Sends the form; an empty description is refused. */
    void submit() {
        String content = ((EditText) getBinding().view(R.id.feedback_content)).getText().toString().trim();
        String contact = ((EditText) getBinding().view(R.id.feedback_contact)).getText().toString().trim();
        // Both fields are trimmed first, so content that is only whitespace counts as empty.
        if (TextUtils.isEmpty(content)) {
            TSnackbar.make(getActivity(), getString(R.string.feedback_content_empty), -1).setStyle(SnackbarStyle.ERROR).show();
            return;
        }
        if (sending) {
            return;
        }
        Map<String, String> params = AppSettings.buildCommonParams(getActivity());
        params.put("m", "Feedback");
        params.put("a", "submit");
        params.put("content", content);
        params.put("contact", contact);
        if (gameId > 0) {
            params.put("game_id", String.valueOf(gameId));
        }
        if (screenshotTime > 0) {
            params.put("screenshot_time", String.valueOf(screenshotTime));
        }
        // count numbers only the pictures that could be read, so keys stay contiguous. If the
        // second of three files fails, the keys are image_0 and image_1, and image_count is 2.
        int count = 0;
        for (String path : photos) {
            String data = readBase64(path);
            if (data != null) {
                params.put("image_" + count, data);
                count++;
            }
        }
        params.put("image_count", String.valueOf(count));
        // Set only once the map is complete; the flag and the disabled button together stop repeat
        // taps until onSubmitted.
        sending = true;
        getBinding().view(R.id.feedback_submit).setEnabled(false);
        HttpExecutor.execute(ApiClient.getInstance().getService().commonRequest(params), getActivity(), new SubmitCallback(this));
    }

    void onSubmitted(BaseResponse response) {
        // Cleared first, so a later submit works even if the fragment's views are gone.
        sending = false;
        if (!isBindingReady() || getActivity() == null) {
            return;
        }
        getBinding().view(R.id.feedback_submit).setEnabled(true);
        // On success the activity closes, and a server message, when present, replaces the default
        // text.
        if (response != null && response.isOk()) {
            TSnackbar.make(getActivity(), TextUtils.isEmpty(response.getMsg()) ? getString(R.string.feedback_sent) : response.getMsg(), -1)
                    .setStyle(SnackbarStyle.SUCCESS).show();
            getActivity().finish();
        } else if (response != null) {
            TSnackbar.make(getActivity(), response.getMsg(), -1).setStyle(SnackbarStyle.ERROR).show();
        }
    }

    /**
     * Reads the whole file into memory and returns it as Base64 without line breaks. Any read
     * failure, including a missing file, returns null, and submit then skips that picture.
     */
    private static String readBase64(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    static final class AddPhotoListener implements View.OnClickListener {
        final FeedBackFragment fragment;

        AddPhotoListener(FeedBackFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            ViewClickTracker.track(v);
            fragment.pickPhoto();
        }
    }

    static final class PhotoListener implements View.OnClickListener {
        final FeedBackFragment fragment;
        final String path;

        PhotoListener(FeedBackFragment fragment, String path) {
            this.fragment = fragment;
            this.path = path;
        }

        @Override
        public void onClick(View v) {
            ViewClickTracker.track(v);
            // The path is turned into a file URI string for the viewer.
            FeedImageViewerActivity.start(fragment.getActivity(), Uri.fromFile(new File(path)).toString());
        }
    }

    static final class SubmitListener implements View.OnClickListener {
        final FeedBackFragment fragment;

        SubmitListener(FeedBackFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            ViewClickTracker.track(v);
            fragment.submit();
        }
    }

    static final class SubmitCallback extends NetCallback<BaseResponse> {
        final FeedBackFragment fragment;

        SubmitCallback(FeedBackFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onData(BaseResponse data) {
            fragment.onSubmitted(data);
        }

        @Override
        public void onNetError() {
            fragment.onSubmitted(null);
        }

        @Override
        public void OnTimeOut() {
            fragment.onSubmitted(null);
        }

        @Override
        public void onServerError() {
            fragment.onSubmitted(null);
        }
    }
}
