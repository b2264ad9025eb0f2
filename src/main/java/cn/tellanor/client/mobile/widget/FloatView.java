/*
 * A floating window that shows a game name and either a running icon or a queue position over
 * other apps. It is a deprecated class. The constructor inflates the layout, adds this view
 * straight to the WindowManager, and hides it. It also starts a thread that asks GameCoreManager
 * to refresh status at most every 20 seconds while the view is visible. Touch events drag the
 * window and snap it to the left or right edge on release. The IFloatAction methods map onto show,
 * hide, destroy and the two text setters, and destroy() stops the thread.
 */
package cn.tellanor.client.mobile.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.R;
import app.data.FloatWindowUtil;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;
import cn.tellanor.models.common.widget.IFloatAction;

/**
 * 自定义视图，用于显示游戏队列信息的悬浮窗体
 *
 */
@Deprecated
public class FloatView extends FrameLayout implements View.OnTouchListener, IFloatAction {

    private Context mContext;
    private LinearLayout mCurrentLayout;
    private TextView mCurrentPostionTv;
    private ImageView mLineUpTypeIcon;
    private TextView mTextView;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mWmParams;
    /**
     * Touch offset inside the view at ACTION_DOWN. During a drag, this offset keeps the same spot
     * of the view under the finger.
     */
    private float mTouchStartX;
    private float mTouchStartY;
    private boolean mDraging;
    private int mScreenHeight;
    private int mScreenWidth;
    /**
     * true until the first show(), which also pushes the layout params to the window once.
     */
    private boolean mShowLoader = true;
    private boolean mIsRight;
    private Handler mHandler = new Handler();
    private Thread mRunnintThread;
    /**
     * Time of the last status refresh. Starting at 0 makes the first visible pass of the thread
     * refresh at once.
     */
    private long mCurrentTime = 0;
    /**
     * Static, so it points at the layout of whichever FloatView was created last.
     */
    public static View mRootView = null;


    private long startTime = 0;
    private long endTime = 0;
    private boolean isclick;

    public FloatView(Context context) {
        super(context);
        init(context);
    }

    /**
     * 初始化函数
     *
     * @param context
     */
    private void init(Context context) {
        this.mContext = context;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;
        mWmParams = new WindowManager.LayoutParams();
        // Type choice by API level: 26 and above use the numeric type 2038, 25 keeps TYPE_PHONE,
        // and older versions keep the TYPE_PHONE set here.
        mWmParams.type = WindowManager.LayoutParams.TYPE_PHONE;

        if (android.os.Build.VERSION.SDK_INT >= 26) {
            mWmParams.type = 2038;
        } else if (android.os.Build.VERSION.SDK_INT >= 25) {
            mWmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        mWmParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE keeps key input with the app underneath.
        mWmParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mWmParams.gravity = Gravity.LEFT | Gravity.TOP;
        mScreenHeight = mWindowManager.getDefaultDisplay().getHeight();
        // x starts at the screen width, so the window begins on the right side, matching where
        // ACTION_UP snaps it.
        mWmParams.x = mScreenWidth;
        mWmParams.y = getResources().getDimensionPixelOffset(R.dimen.px_150);
        mWmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        addView(createView(mContext));
        mWindowManager.addView(this, mWmParams);
        this.setOnTouchListener(this);
        // The window is added first and hidden at once; show() has to be called to make it appear.
        hide();
        mRunnintThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    if (getVisibility() == VISIBLE) {
                        long currentTime = System.currentTimeMillis();
                        // Refreshes when at least 20000 ms have passed. For example, after a
                        // refresh at t=0 the next one comes at t≥20000, and only while the view is
                        // visible.
                        if (currentTime - mCurrentTime >= 20000) {
                            mCurrentTime = currentTime;
                            GameCoreManager.getInstance().refreshStatus();
                        }
                    }
                }
            }
        });
        mRunnintThread.start();
    }

    /**
     * 请求应用权限,在部分手机上可能需要用户手动授权该权限
     */
    private void RequestFloatPermissions() {
        RequestFloatPermissions(null, null);
    }

    /**
     * Returns whether the overlay permission is already held. When it is not, the dialog is shown
     * and false is returned at once, and the dialog's result reaches only the listeners. They are
     * passed in the order onListener, then onFloatManual.
     */
    public boolean RequestFloatPermissions(final TellanorDialog.DialogListener onFloatManual, TellanorDialog.DialogListener onListener) {

        boolean hasFloatPermission = FloatWindowUtil.hasPermission(mContext);
        if (!hasFloatPermission) {
            TellanorPermissDialog.get().listener(onListener, onFloatManual).strategy(true).show();
        }
        return hasFloatPermission;
    }

    /**
     * 创建悬浮窗体
     *
     * @param context
     * @return
     */
    private View createView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent; the caller adds it to this FrameLayout.
        mRootView = layoutInflater.inflate(R.layout.view_app_queue_floatview, null);
        mTextView = (TextView) mRootView.findViewById(R.id.floatview_title);
        mLineUpTypeIcon = (ImageView) mRootView.findViewById(R.id.line_up_type_icon);
        mCurrentLayout = (LinearLayout) mRootView.findViewById(R.id.current_postion_layout);
        mCurrentPostionTv = (TextView) mCurrentLayout.findViewById(R.id.current_postion_tv);

        return mRootView;
    }

    /**
     * 实现滑动效果处理函数
     *
     * @param v     The view the touch event has been dispatched to.
     * @param event The MotionEvent object containing full information about
     *              the event.
     * @return
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                startTime = System.currentTimeMillis();
                isclick = false;
                //响应x,y处理
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                mWindowManager.updateViewLayout(FloatView.this, mWmParams);
                mDraging = false;
                break;
            case MotionEvent.ACTION_MOVE:

                isclick = true;
                float mMoveStartX = event.getX();
                float mMoveStartY = event.getY();

                // Both axes must move more than 3 px from the touch-down point. For example,
                // moving by (5,2) does not drag, but (5,5) does. The new position is the raw
                // screen point minus the touch offset.
                if ((Math.abs(mTouchStartX - mMoveStartX) > 3) && (Math.abs(mTouchStartY - mMoveStartY) > 3)) {
                    mDraging = true;
                    //响应x,y处理
                    mWmParams.x = (int) (rawX - mTouchStartX);
                    mWmParams.y = (int) (rawY - mTouchStartY);
                    mWindowManager.updateViewLayout(this, mWmParams);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 100) {
                    isclick = true;
                } else {
                    isclick = false;
                }
                // Snaps to an edge. With a width of 1080, x=600 becomes 1080 on the right, and
                // x=400 becomes 0 on the left.
                if (mWmParams.x >= mScreenWidth / 2) {
                    mWmParams.x = mScreenWidth;
                    mIsRight = true;
                } else if (mWmParams.x < mScreenWidth / 2) {
                    mIsRight = false;
                    mWmParams.x = 0;
                }
                mWindowManager.updateViewLayout(FloatView.this, mWmParams);

                mTouchStartY = mTouchStartX = 0;

                break;
            default:
                break;
        }
        // Returning false lets the view's own touch handling run, so the listener set through
        // updateViewClick can still receive clicks.
        return false;
    }

    private void removeFloatView() {

    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        try {
            GameCoreManager.getInstance().refreshStatus();
            // The permission result is not checked here; the view is made visible either way.
            RequestFloatPermissions();
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
                if (mShowLoader) {
                    mWindowManager.updateViewLayout(this, mWmParams);
                    mShowLoader = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示当前正在运行的游戏名称
     *
     * @param gameName
     */
    public void setRuningGame(String gameName) {
        try {
            // Running state: shows the gaming icon and hides the queue position row.
            mTextView.setText(gameName);
            mLineUpTypeIcon.setBackgroundResource(R.drawable.line_up_gameing_icon);
            mCurrentLayout.setVisibility(GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置悬浮窗体标题文字
     *
     * @param title
     */
    public void SetTitle(String title, int layoutIndex) {
        try {
            mTextView.setText(title);
            mCurrentLayout.setVisibility(VISIBLE);
            // The int is turned into a String, because setText(int) would treat the number as a
            // resource id.
            mCurrentPostionTv.setText("" + layoutIndex);
            mLineUpTypeIcon.setBackgroundResource(R.drawable.line_up_queue_icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroy() {
        hide();
        if (mRunnintThread != null) {
            // The interrupt ends the refresh loop, which checks the interrupted flag on every
            // pass.
            mRunnintThread.interrupt();
        }
        removeFloatView();
    }

    @Override
    public void showFloat() {
        if (getVisibility() != VISIBLE) {
            show();
        }
    }

    @Override
    public void hideFloat() {
        hide();
    }

    @Override
    public void destroyFloat() {
        destroy();
    }

    @Override
    public void updateViewClick(OnClickListener click) {
        setOnClickListener(click);
    }

    @Override
    public void updateViewNameAndPosition(String name, int currentPosition) {
        SetTitle(name, currentPosition);
    }

    @Override
    public void updateViewGameName(String gameName) {
        setRuningGame(gameName);
    }

    @Override
    public View getFloatView() {
        // Returns this FrameLayout, the view added to the WindowManager, not mRootView.
        return this;
    }
}
