/*
 * Builds a share dialog and routes its button clicks to ShareUtils. The constructors only store
 * the content view, gravity and optional title. onCreate stacks the title and content in a
 * vertical LinearLayout, places the window and attaches listeners to whichever share ids exist in
 * that content. setParams must be called before a click, since share reads its fields at click
 * time. With an intercept runnable set, a click is parked in interceptedView and reaches
 * ShareUtils only through retryDispatchIntercptView.
 */
package cn.tellanor.client.mobile.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;

import app.data.ShareUtils;

/**
 * The share sheet: QQ, QZone, WeChat, WeChat Moments and Weibo buttons (views with the ids
 * share_qq, share_qzone, share_wechat, share_wechat_circle, share_sina, and share_cancel to close).
 * By default it shows its own sheet (layout dialog_share_list) at the bottom of the screen; the
 * other constructors show the caller's content view instead (which holds those ids), optionally
 * with a title view above it, at the given gravity.
 * <p>
 * A click on a platform shares what setParams gave (a web page, or an image when the type is
 * ShareUtils.ShareType.IMG) through ShareUtils and closes the sheet. With an intercept runnable set,
 * the first click only runs the runnable (e.g. asks whether to leave the game);
 * retryDispatchIntercptView then performs the click that was held back.
 */
public class ShareListPopDialog extends Dialog {
    /**
     * The ids that get the share click listener; ids missing from the content are skipped.
     */
    private static final int[] SHARE_IDS = {
            R.id.share_qq, R.id.share_qzone, R.id.share_wechat, R.id.share_wechat_circle, R.id.share_sina
    };

    /**
     * Null means onCreate inflates the built-in dialog_share_list layout.
     */
    private final View contentView;
    private final int gravity;
    private final View titleView;
    private final ViewGroup.LayoutParams titleParams;

    private String webUrl;
    private String title;
    private String thumb;
    private String desc;
    private String shareId;
    private String shareType;
    /**
     * Ordinal of ShareUtils.ShareType, turned back into the enum at share time.
     */
    private int type;

    private Runnable interceptRunnable;
    /**
     * The button whose click the runnable held back; a retry clears it, so each held click shares
     * at most once.
     */
    private View interceptedView;

    public ShareListPopDialog(Context context) {
        this(context, null, Gravity.BOTTOM, null, null);
    }

    public ShareListPopDialog(Context context, View contentView) {
        this(context, contentView, Gravity.BOTTOM, null, null);
    }

    public ShareListPopDialog(Context context, View contentView, int gravity, View titleView,
                              ViewGroup.LayoutParams titleParams) {
        super(context);
        this.contentView = contentView;
        this.gravity = gravity;
        this.titleView = titleView;
        this.titleParams = titleParams;
    }

    /** True when the app with this package name is installed. */
    public static boolean checkAppInstall(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which becomes
            // false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * What to share.
     *
     * @param type ordinal of ShareUtils.ShareType: WEB shares webUrl with title, thumb and desc;
     *             IMG shares the image thumb (a URL or a local path)
     */
    public void setParams(String webUrl, String title, String thumb, String desc, String shareId,
                          String shareType, int type) {
        this.webUrl = webUrl;
        this.title = title;
        this.thumb = thumb;
        this.desc = desc;
        this.shareId = shareId;
        this.shareType = shareType;
        this.type = type;
    }

    public void setInterceptRunnable(Runnable interceptRunnable) {
        this.interceptRunnable = interceptRunnable;
    }

    /** Performs the platform click that the intercept runnable held back. */
    public void retryDispatchIntercptView() {
        View view = interceptedView;
        // Cleared before sharing, so a second retry does nothing.
        interceptedView = null;
        if (view != null) {
            share(view.getId());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        if (titleView != null) {
            // Without params, the title spans the width at its own height.
            root.addView(titleView, titleParams != null ? titleParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        View content = contentView != null ? contentView
                : LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_list, root, false);
        root.addView(content);
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            // Only the built-in layout stretches the window to full width; a caller's view keeps
            // the window's default size.
            if (contentView == null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }

        View.OnClickListener shareClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a runnable set, nothing is shared here. The click waits in interceptedView
                // until retryDispatchIntercptView runs it or a later click replaces it.
                if (interceptRunnable != null) {
                    interceptedView = v;
                    interceptRunnable.run();
                } else {
                    share(v.getId());
                }
            }
        };
        // Lookups start at root, so buttons in either the title view or the content are wired.
        for (int id : SHARE_IDS) {
            View button = root.findViewById(id);
            if (button != null) {
                button.setOnClickListener(shareClick);
            }
        }
        View cancel = root.findViewById(R.id.share_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    private void share(int id) {
        // The activity is looked up before dismiss; a context that wraps no activity still
        // dismisses the dialog but shares nothing.
        Activity activity = findActivity(getContext());
        dismiss();
        if (activity == null) {
            return;
        }
        ShareUtils shareUtils = new ShareUtils();
        ShareUtils.ShareType shareTypeValue = ShareUtils.fromOrdinal(type);
        // An id that matches no platform does nothing beyond closing the dialog.
        if (id == R.id.share_qq) {
            shareUtils.shareToQQ(activity, shareTypeValue, webUrl, title, thumb, desc, shareId, shareType);
        } else if (id == R.id.share_qzone) {
            shareUtils.shareToQZone(activity, shareTypeValue, webUrl, title, thumb, desc, shareId, shareType);
        } else if (id == R.id.share_wechat) {
            shareUtils.shareToWeixin(activity, shareTypeValue, webUrl, title, thumb, desc, shareId, shareType);
        } else if (id == R.id.share_wechat_circle) {
            shareUtils.shareToWeixinCircle(activity, shareTypeValue, webUrl, title, thumb, desc, shareId, shareType);
        } else if (id == R.id.share_sina) {
            shareUtils.shareToSina(activity, shareTypeValue, webUrl, title, thumb, desc, shareId, shareType);
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears; reaching a context that is not
        // a wrapper yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
