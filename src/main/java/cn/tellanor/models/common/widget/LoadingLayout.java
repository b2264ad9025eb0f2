/*
 * Builds its views in code: a centred vertical box holding a spinner, an image, a message and a
 * reload text, all switched by setStatus. Each setStatus call rereads the shared static Config, so
 * Config changes reach a layout only at its next setStatus. The per-layout empty image and text
 * override the Config ones only for EMPTY. A reload tap goes through one fixed click listener to
 * whatever OnReloadListener is set at the time of the tap.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A layer over a screen's content that shows its loading state. setStatus takes SUCCESS (0: the
 * layer hides), EMPTY (1), ERROR (2), NO_NETWORK (3), LOADING (4) or TIMEOUT (5). Error, no
 * network and timeout offer a reload button that calls the OnReloadListener. The pictures and
 * texts come from the app-wide getConfig(), and empty image and text can be set per layout.
 */
public class LoadingLayout extends FrameLayout {
    public static final int SUCCESS = 0;
    public static final int EMPTY = 1;
    public static final int ERROR = 2;
    public static final int NO_NETWORK = 3;
    public static final int LOADING = 4;
    public static final int TIMEOUT = 5;

    /**
     * One Config for every LoadingLayout in the process: a change through getConfig() affects all
     * layouts, each at its next setStatus.
     */
    private static final Config sConfig = new Config();

    private final ImageView mImage;
    private final TextView mText;
    private final TextView mReload;
    private final ProgressBar mProgress;
    private int mStatus = SUCCESS;
    /**
     * 0 means none set, so setStatus falls back to the Config empty image.
     */
    private int mEmptyImage;
    /**
     * null means none set, so setStatus falls back to the Config empty message.
     */
    private String mEmptyText;
    private OnReloadListener mReloadListener;

    public interface OnReloadListener {
        void onReload(View v);
    }

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        mImage = new ImageView(context);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mReload = new TextView(context);
        mReload.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mReload.setPadding(pad, pad, pad, pad);
        // The listener is read at tap time, so setReloadListener may be called before or after the
        // layer is shown; with none set, a tap does nothing.
        mReload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReloadListener != null) {
                    mReloadListener.onReload(v);
                }
            }
        });
        mProgress = new ProgressBar(context);
        box.addView(mProgress);
        box.addView(mImage);
        box.addView(mText);
        box.addView(mReload);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // A clickable layer takes the touches itself, so the content it covers can't be tapped
        // while the layer is up.
        setClickable(true);
        // Starts hidden, in the SUCCESS state.
        setStatus(SUCCESS);
    }

    public static Config getConfig() {
        return sConfig;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setReloadListener(OnReloadListener listener) {
        mReloadListener = listener;
    }

    public void setEmptyImage(int resId) {
        mEmptyImage = resId;
        // Re-renders only when the layer is already empty; otherwise the new image is used at the
        // next setStatus(EMPTY).
        if (mStatus == EMPTY) {
            setStatus(EMPTY);
        }
    }

    public void setEmptyText(String text) {
        mEmptyText = text;
        if (mStatus == EMPTY) {
            setStatus(EMPTY);
        }
    }

    public void setStatus(int status) {
        mStatus = status;
        if (status == SUCCESS) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The spinner shows only for LOADING, and LOADING also passes image 0, so only the spinner
        // and the loading text show.
        boolean loading = status == LOADING;
        mProgress.setVisibility(loading ? VISIBLE : GONE);
        int image;
        String text;
        switch (status) {
            case EMPTY:
                image = mEmptyImage != 0 ? mEmptyImage : sConfig.emptyImage;
                text = mEmptyText != null ? mEmptyText : sConfig.emptyMsg;
                break;
            case NO_NETWORK:
                image = sConfig.noNetWorkImage;
                text = sConfig.netWorkMsg;
                break;
            case LOADING:
                image = 0;
                text = sConfig.loadingMsg;
                break;
            case ERROR:
            case TIMEOUT:
            // Any unknown value lands here: setStatus(9) shows the error picture and text but no
            // reload button, because the reload check below names only ERROR, NO_NETWORK and
            // TIMEOUT.
            default:
                image = sConfig.errorImage;
                text = sConfig.errorMsg;
                break;
        }
        // 0 stands for no picture, so the ImageView is hidden rather than given resource 0.
        if (image != 0) {
            mImage.setImageResource(image);
            mImage.setVisibility(VISIBLE);
        } else {
            mImage.setVisibility(GONE);
        }
        mText.setText(text);
        // A null or empty message hides the text view, as when Config.errorMsg was never set.
        mText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        boolean reload = status == ERROR || status == NO_NETWORK || status == TIMEOUT;
        mReload.setText(sConfig.reloadMsg);
        mReload.setVisibility(reload ? VISIBLE : GONE);
    }

    /**
     * The app-wide pictures and texts of the states.
     */
    public static class Config {
        /**
         * Images stay 0 (hidden) and messages null (hidden) until the app calls the setters; only
         * the reload label has a starting value.
         */
        int emptyImage;
        int errorImage;
        int noNetWorkImage;
        String emptyMsg;
        String errorMsg;
        String netWorkMsg;
        String loadingMsg;
        String reloadMsg = "Reload";

        /**
         * Each setter returns this so the calls can be chained, as in
         * getConfig().setEmptyImage(a).setEmptyMsg(b).
         */
        public Config setEmptyImage(int resId) {
            emptyImage = resId;
            return this;
        }

        public Config setErrorImage(int resId) {
            errorImage = resId;
            return this;
        }

        public Config setNoNetWorkImage(int resId) {
            noNetWorkImage = resId;
            return this;
        }

        public Config setEmptyMsg(String msg) {
            emptyMsg = msg;
            return this;
        }

        public Config setErrorMsg(String msg) {
            errorMsg = msg;
            return this;
        }

        public Config setNetWorkMsg(String msg) {
            netWorkMsg = msg;
            return this;
        }

        public Config setLoadingMsg(String msg) {
            loadingMsg = msg;
            return this;
        }

        public Config setReloadMsg(String msg) {
            reloadMsg = msg;
            return this;
        }
    }
}
