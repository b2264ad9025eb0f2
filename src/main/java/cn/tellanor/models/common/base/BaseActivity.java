/*
 * Screen base that builds the window from a fixed frame, made of a status-bar spacer, a title bar
 * and a content frame. The subclass layout is inflated into that frame with data binding. onCreate
 * wires the frame, calls the subclass hooks, then registers on the EventBus, which onDestroy
 * undoes. A chat-message notify shared by all screens is attached in onResume and detached in
 * onPause. It is therefore registered only while some screen is in front. Title bar, status bar
 * and snackbar helpers all work on the views found in onCreate, so they must not be called before
 * it.
 */
package cn.tellanor.models.common.base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.tellanor.mobile.imcore.TellanorIM;
import cn.tellanor.mobile.imcore.tellanor.IChatMsgNotify;
import cn.tellanor.models.R;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;
import cn.tellanor.models.common.widget.TitleBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens. The window holds a status-bar spacer, a title bar and the content;
 * the content is the layout from onBindLayout(), inflated and bound through data binding
 * (getBind()). Subclasses set themselves up in onViewCreate(Bundle), which runs at the end of
 * onCreate.
 * <p>
 * While in front the activity is the target of the chat-message notify set with
 * SetChatMsgNotify, and it receives EventMessageBuilder posts in onMsgEvent. A back press that
 * would close the activity asks canBackFinish() first.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends BaseActionActivity<B> {

    /** Latest client version found by the start-up check, if it is newer than this build. */
    public static Object sVerBean;
    /** Download url of that version. */
    public static String mUpdateUrl;

    /**
     * Static, so one notify serves every screen. Changing it while a screen is resumed leaves the
     * old one registered until that screen's onPause.
     */
    private static IChatMsgNotify sChatMsgNotify;

    public Activity mContext;
    private B mBind;
    private LinearLayout mRootLayout;
    private View mViewSpace;
    private TitleBarLayout mTitleBar;
    private FrameLayout mContentLayout;
    private TSnackbar mMessageBar;
    private int mDefaultStatusBarColor;

    public static void SetChatMsgNotify(IChatMsgNotify notify) {
        sChatMsgNotify = notify;
    }

    /** The layout of the screen's content; it must be a data-binding layout. */
    public abstract int onBindLayout();

    protected abstract void onViewCreate(Bundle savedInstanceState);

    /** Runs after onViewCreate(Bundle), once the screen is set up. */
    protected void onViewCreate() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Calling super.setContentView installs the fixed frame, and the subclass layout goes into
        // base_content below.
        super.setContentView(R.layout.activity_base);
        mRootLayout = (LinearLayout) findViewById(R.id.base_root);
        mViewSpace = findViewById(R.id.base_view_space);
        mTitleBar = (TitleBarLayout) findViewById(R.id.base_title_bar);
        mContentLayout = (FrameLayout) findViewById(R.id.base_content);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The original color is remembered so SetBarTransparent(false) can restore it. Below
            // Lollipop it stays 0 and is never used.
            mDefaultStatusBarColor = getWindow().getStatusBarColor();
        }
        ViewGroup.LayoutParams lp = mViewSpace.getLayoutParams();
        // The spacer is sized to the status bar, for example 24dp worth of pixels, so content
        // starts below it when the bar is transparent.
        lp.height = getStatusBarHeight();
        mViewSpace.setLayoutParams(lp);
        // Attaching to mContentLayout places the binding's root inside the frame. The layout must
        // be a data-binding layout, or the returned binding is null.
        mBind = DataBindingUtil.inflate(getLayoutInflater(), onBindLayout(), mContentLayout, true);
        // The bundle hook runs first and the no-arg hook second. Both run before EventBus
        // registration, so posts made during set-up do not reach this screen.
        onViewCreate(savedInstanceState);
        onViewCreate();
        // The isRegistered check matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public B getBind() {
        return mBind;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The notify is removed in the leaving screen's onPause before the next screen's onResume
        // adds it again, so at most one registration is held at a time.
        if (sChatMsgNotify != null) {
            TellanorIM.getInstance().AddChatMsgNotify(sChatMsgNotify);
        }
    }

    @Override
    protected void onPause() {
        if (sChatMsgNotify != null) {
            TellanorIM.getInstance().RemoveChatMsgNotify(sChatMsgNotify);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dismissing the snackbar here keeps it from outliving the activity.
        hintMessage();
        super.onDestroy();
    }

    /**
     * EventBus messages posted anywhere in the app; subclasses override to react to codes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventMessageBuilder event) {
    }

    /**
     * Asked before a back press closes the activity; return false to keep it open.
     */
    public boolean canBackFinish() {
        return true;
    }

    @Override
    public void onBackPressedSupport() {
        // With more than one fragment on the back stack, back pops a fragment and canBackFinish is
        // not asked. Only when the last entry would go, closing the activity, can the screen
        // refuse.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1 || canBackFinish()) {
            super.onBackPressedSupport();
        }
    }

    /**
     * Whether the floating game-status view may show over this screen.
     */
    public boolean showFloatGameInfoView() {
        return true;
    }

    // ---------------- title bar ----------------

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public void setBarVisible(int visibility) {
        mTitleBar.setVisibility(visibility);
    }

    public void setBarTitle(String title) {
        mTitleBar.SetTitleStr(title);
    }

    public void addExtend(View view) {
        mTitleBar.GetExtendLayout().addView(view);
    }

    public void addExtend(View view, ViewGroup.LayoutParams params) {
        mTitleBar.GetExtendLayout().addView(view, params);
    }

    // ---------------- status bar ----------------

    public int getStatusBarHeight() {
        // getIdentifier returns 0 when the resource is missing, and the height then falls back to
        // 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public View getViewSpace() {
        return mViewSpace;
    }

    public void setViewSpaceBackground(Drawable background) {
        mViewSpace.setBackground(background);
    }

    /** Shows or hides the status-bar spacer; it only exists from KitKat (API 19) on. */
    public void setViewSpaceStateFor19(int visibility) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mViewSpace.setVisibility(visibility);
        }
    }

    public void SetBarTransparent(boolean transparent) {
        SetBarTransparent(transparent, true);
    }

    /**
     * A transparent status bar lets the window draw under it; the spacer then keeps the title
     * bar below the status bar unless showViewSpace is false (the screen handles the offset
     * itself, see getStatusBarHeight()).
     */
    public void SetBarTransparent(boolean transparent, boolean showViewSpace) {
        Window window = getWindow();
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps insets
        // from jumping when bars change.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparent) {
            // The translucent flag is cleared because it overrides the color set below.
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            setViewSpaceStateFor19(showViewSpace ? View.VISIBLE : View.GONE);
        } else {
            // Only the two layout flags are removed, so other UI flags, such as the
            // light-status-bar bit, are kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flags);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(mDefaultStatusBarColor);
            }
            // Without transparency the content already sits below the status bar, so the spacer is
            // hidden to avoid a double gap.
            setViewSpaceStateFor19(View.GONE);
        }
    }

    /** Dark status-bar icons for light backgrounds (Android 6 and later). */
    public void darkStatusBar(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // The light-status-bar bit is toggled on the current flags, so other UI flags set by
            // SetBarTransparent survive.
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Lets what is behind the activity show through (for translucent proxy screens). */
    public void setMainLayoutTransparent() {
        mRootLayout.setBackgroundColor(Color.TRANSPARENT);
        mContentLayout.setBackgroundColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // ---------------- messages ----------------

    private void showBar(String msg, SnackbarStyle style) {
        // Any bar already showing is dismissed first, so only one message bar shows at a time and
        // mMessageBar always points at the live one.
        hintMessage();
        mMessageBar = TSnackbar.make(this, msg, TSnackbar.LENGTH_SHORT).setStyle(style);
        mMessageBar.show();
    }

    public void showMessage(String msg) {
        showBar(msg, SnackbarStyle.SUCCESS);
    }

    public void showError(String msg) {
        showBar(msg, SnackbarStyle.ERROR);
    }

    /** The server's error message of a failed request. */
    public void showResponseError(String msg) {
        showBar(msg, SnackbarStyle.ERROR);
    }

    /** Hides the message bar if one is showing. */
    public void hintMessage() {
        if (mMessageBar != null) {
            mMessageBar.dismiss();
            mMessageBar = null;
        }
    }
}
