/*
 * Builds an on-screen virtual gamepad from an inflated layout and turns touches on its buttons
 * into key events. Button touches go through onTouch, which picks a keycode and calls
 * sendKeyEvent. sendKeyEvent posts to this view's Handler, which passes the configured
 * InstrumentationKeyEventProvider to the executor created in onAttachedToWindow; before the first
 * attach no events are sent. DispatchEventOverlepView also presses buttons under the same touch
 * point and records them in mPressViewMap so their key ups follow on release. CustomVirtualKey
 * rebuilds the whole tree from a CustomVirtualConfig, and the two half-screen areas let movable
 * joysticks jump under the finger and snap back on release.
 */
package cn.tellanor.gamecontrol.view;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.tellanor.gamecontrol.R;
import cn.tellanor.gamecontrol.bean.CustomVirtualBean;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.utils.BitmapUtil;
import cn.tellanor.gamecontrol.utils.CustomVirtualKeyUtil;
import cn.tellanor.gamecontrol.utils.GameIng3PointProgrssFunction;
import cn.tellanor.gamecontrol.utils.ScreenUtils;
import cn.tellanor.gamecontrol.utils.VirtualControlUtils;
import cn.tellanor.gamecontrol.view.direction.GamePadBaseDirectionView;
import cn.tellanor.gamecontrol.view.direction.IPadDirectionView;
import cn.tellanor.gamecontrol.view.joystick.ITouchUpListener;
import cn.tellanor.gamecontrol.view.joystick.JoystickViewSwitch;
import cn.tellanor.gamecontrol.view.widget.ImageTextView;

import com.tellanor.clientcore.util.MyLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves as the touch listener of every button and as the receiver of the direction view's
 * changes. Every press therefore ends in sendKeyEvent or in the provider's L1/R1 calls.
 */
public class GamePadView extends LinearLayout implements View.OnTouchListener , GamePadKeyListener, GamePadBaseDirectionView.OnGamePadDirectionChangeListener {
    /**
     * Handles all output: sendKeyEvent runs it on executorService, while L1/R1 and vibration call
     * it directly. Replace it only through setInstrumentationKeyEventProvider, which recycles the
     * previous one.
     */
    InstrumentationKeyEventProvider instrumentationKeyEventProvider ;
    private GamePadJoyStickLitener mGamePadJoyStickLitener = null;

    /**
     * Stays null until onAttachedToWindow creates it. While it is null, sendKeyEvent drops events
     * without error.
     */
    ExecutorService executorService;


    private View mView;
    private RelativeLayout mGamePadLayout;
    private Button mBackBtn;
    private Button mSwitchBtn;
    private Button mStartBtn;
    private ImageTextView mLbBtn;
    private ImageTextView mRbBtn;
    private ImageTextView mLtBtn;
    private ImageTextView mRtBtn;

    private Button mXBtn;
    private Button mYBtn;
    private Button mABtn;
    private Button mBBtn;

    private IPadDirectionView mDirectionBtn;
    private JoystickViewSwitch mLeftJoystickView;
    private JoystickViewSwitch mRightJoystickView;
    /**
     * These half-screen touch areas move the left or right joystick under the finger when the
     * config marks that joystick movable.
     */
    private AutoGamePadView mLeftView;

    private AutoGamePadView mRightView;
    private TouchPadView mTouchPadView;

    private Button mRsBtn;
    private Button mLsBtn;
    private Instrumentation mInstrumentation;
    private Context mContext;
    @Deprecated
    private int mPoston = 0;//手柄位置 (软手柄可固定为0）
    private static final String TAG = "GamePadView";
    private CustomVirtualConfig mCustomVirtualConfig;//自定义盘配置

//手柄模式展示
    private boolean mIsOfficial = false;


    private IThreePointCallback mIThreePointCallback = null;
    private GameIng3PointProgrssFunction mGameIng3PointProgrssFunction = null;
    /**
     * Opacity percent for buttons that are not pressed, read by SetButtonAlpha. CustomVirtualKey
     * sets it from the config's vgc and falls back to 100 when the text does not parse; with no
     * vgc it keeps its previous value.
     */
    private float mAlphaFlag = 100;


    public GamePadView(Context pContext) {
        super(pContext);
        // The joystick listener stays null here, so initView registers no joystick or touch-pad
        // move listeners until setmGamePadKeyListener is called.
        setInstrumentationKeyEventProvider( new InstrumentationKeyEventProvider().setInstrumentation(new Instrumentation())) ;
        initView(pContext, false);

    }


    public GamePadView( Context pContext,GamePadJoyStickLitener pGamePadJoyStickLitener,IThreePointCallback pIThreePointCallback) {
        super(pContext);
        mGamePadJoyStickLitener = pGamePadJoyStickLitener;
        mIThreePointCallback = pIThreePointCallback;
        mGameIng3PointProgrssFunction = new GameIng3PointProgrssFunction(mIThreePointCallback);
        // The listener field is assigned before this call and before initView. This order lets the
        // provider receive it and lets initView register the joystick and touch-pad move listeners
        // from it.
        setInstrumentationKeyEventProvider( new InstrumentationKeyEventProvider().setInstrumentation(new Instrumentation()).setmGamePadJoyStickLitener(mGamePadJoyStickLitener)) ;
        initView(pContext, false);
    }

    public GamePadView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
        setInstrumentationKeyEventProvider( new InstrumentationKeyEventProvider().setInstrumentation(new Instrumentation())) ;
        initView(pContext, false);
    }

    /**
     * Inflates the layout, looks up every control and attaches this view as their touch listener.
     * It runs from each constructor and again from CustomVirtualKey, which first removes the old
     * tree because this method appends the new one with addView. The context must be an Activity
     * because of the casts to Activity below.
     */
    private void initView(Context pContext, boolean pIsOfficial) {
        mContext = pContext;
        mInstrumentation = new Instrumentation();
        mIsOfficial = pIsOfficial;
        mView = View.inflate(mContext, R.layout.layout_gamepad, null);
        mGamePadLayout = (RelativeLayout) mView.findViewById(R.id.game_pad_layout);

        mBackBtn = (Button) mView.findViewById(R.id.back_btn);
        mBackBtn.setOnTouchListener(this);
        mSwitchBtn = (Button) mView.findViewById(R.id.switch_btn);

        mSwitchBtn.setVisibility(View.GONE);

        mStartBtn = (Button) mView.findViewById(R.id.start_btn);
        mStartBtn.setOnTouchListener(this);

        mLbBtn = (ImageTextView) mView.findViewById(R.id.lb_btn);
        mLbBtn.setOnTouchListener(this);
        mRbBtn = (ImageTextView) mView.findViewById(R.id.rb_btn);
        mRbBtn.setOnTouchListener(this);
        mLtBtn = (ImageTextView) mView.findViewById(R.id.lt_btn);
        mLtBtn.setOnTouchListener(this);
        mRtBtn = (ImageTextView) mView.findViewById(R.id.rt_btn);
        mRtBtn.setOnTouchListener(this);

        mXBtn = (Button) mView.findViewById(R.id.x_btn);
        mXBtn.setOnTouchListener(this);
        mYBtn = (Button) mView.findViewById(R.id.y_btn);
        mYBtn.setOnTouchListener(this);
        mABtn = (Button) mView.findViewById(R.id.a_btn);
        mABtn.setOnTouchListener(this);
        mBBtn = (Button) mView.findViewById(R.id.b_btn);
        mBBtn.setOnTouchListener(this);

        mDirectionBtn = (IPadDirectionView) mView.findViewById(R.id.direction_joystickview);
        mDirectionBtn.setDirectionViewMode(mIsOfficial);
        mDirectionBtn.setOnGamePadDirectionChangeListener(this);
        // Both half areas and the touch pad get half the display width, truncated by the int cast;
        // a 2340 px wide display gives 1170 px each.
        Point point = ScreenUtils.GetDeviceDisplaySize((Activity) mContext) ;
        mLeftView = (AutoGamePadView) mView.findViewById(R.id.left_view);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLeftView.getLayoutParams();
        params.width = (int) (point.x/2f) ;
        mLeftView.setLayoutParams(params);
        mRightView = (AutoGamePadView) mView.findViewById(R.id.right_view);
         params = (RelativeLayout.LayoutParams) mRightView.getLayoutParams();
        params.width = (int) (point.x/2f) ;
        mRightView.setLayoutParams(params);

        mRsBtn = (Button) mView.findViewById(R.id.rs_btn);
        mRsBtn.setOnTouchListener(this);
        mLsBtn = (Button) mView.findViewById(R.id.ls_btn);
        mLsBtn.setOnTouchListener(this);

        mTouchPadView = (TouchPadView) mView.findViewById(R.id.touch_pad_view);
        params = (RelativeLayout.LayoutParams) mTouchPadView.getLayoutParams();
        params.width = (int) (point.x/2f) ;

        mTouchPadView.setLayoutParams(params);

        mLeftJoystickView = (JoystickViewSwitch) mView.findViewById(R.id.left_joystickview);
        mLeftJoystickView.setJoystickViewMode(mIsOfficial);
        mLeftJoystickView.setmITouchUpListener(new ITouchUpListener() {
            @Override
            public void OnTouchUp() {
                // Moves the left joystick back to the margins saved on the first DOWN, but only
                // while the config allows moving it. The saved object is the joystick's live
                // LayoutParams, so its original margins are kept in separate ints and written back
                // here.
                if (mLeftJoyStickOrignParams == null || mCustomVirtualConfig == null || mCustomVirtualConfig.getVgc() == null || !mCustomVirtualConfig.getVgc().isMovable()) {
                    return;
                }
                mLeftJoyStickOrignParams.leftMargin = mLeftJoystickMargLeft;
                mLeftJoyStickOrignParams.topMargin = getmLeftJoystickMargTop;
                mLeftJoystickView.setLayoutParams(mLeftJoyStickOrignParams);
            }

            @Override
            public void onTouchDown() {
                // Vibrates on press whenever a provider is set, independent of the movable
                // setting.
                if (instrumentationKeyEventProvider != null){
                    instrumentationKeyEventProvider.vibrate();
                }
            }
        });
        mRightJoystickView = (JoystickViewSwitch) mView.findViewById(R.id.right_joystickview);
        mRightJoystickView.setJoystickViewMode(mIsOfficial);
        mRightJoystickView.setmITouchUpListener(new ITouchUpListener() {
            @Override
            public void OnTouchUp() {
                if (mRightJoyStickOrignParams == null || mCustomVirtualConfig == null || mCustomVirtualConfig.getVgc() == null || !mCustomVirtualConfig.getVgc().isRightJoystickMovable()) {
                    return;
                }
                mRightJoyStickOrignParams.leftMargin = mRightJoystickMargLeft;
                mRightJoyStickOrignParams.topMargin = mRightJoystickMargTop;
                mRightJoystickView.setLayoutParams(mRightJoyStickOrignParams);

            }

            @Override
            public void onTouchDown() {
                if (instrumentationKeyEventProvider != null){
                    instrumentationKeyEventProvider.vibrate();
                }
            }
        });
        // With the one- and two-argument constructors the listener is null at this point, so this
        // block is skipped.
        if (mGamePadJoyStickLitener != null) {
            mLeftJoystickView.setOnJoystickMoveListener(mGamePadJoyStickLitener.LeftJoyStickListener(mPoston), 100);

            mRightJoystickView.setOnJoystickMoveListener(mGamePadJoyStickLitener.RightJoyStickListener(mPoston), 100);

            mTouchPadView.setOnJoystickMoveListener(mGamePadJoyStickLitener.TouchPadListener(mPoston));
        }
        // The inflated tree becomes a child of this LinearLayout; CustomVirtualKey calls
        // removeAllViews before re-running initView so trees do not stack.
        addView(mView);

        mLeftView.setmITouchCallback(new AutoGamePadView.ITouchCallback() {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // When the left joystick is not movable, the event is reported as handled (true)
                // and nothing else happens.
                if (mCustomVirtualConfig == null || mCustomVirtualConfig.getVgc() == null || !mCustomVirtualConfig.getVgc().isMovable()) {
                    return true;
                }
                ScreenUtils.GetDeviceDisplaySize((Activity) mContext);
                float _MoveX = event.getRawX();
                float _MoveY = event.getRawY();
                MyLog.i("onTouch     =" + _MoveX + "--" + _MoveY + "       " + event.getAction());
                int action = event.getAction();
                PoiontContainPoiont((RelativeLayout.LayoutParams) mLeftJoystickView.getLayoutParams(), _MoveX, _MoveY);
                if (action == MotionEvent.ACTION_DOWN) {
                    //这點击事件
                    if (mLeftJoyStickOrignParams == null) {
                        mLeftJoyStickOrignParams = (RelativeLayout.LayoutParams) mLeftJoystickView.getLayoutParams();
                        mLeftJoystickMargLeft = mLeftJoyStickOrignParams.leftMargin;
                        getmLeftJoystickMargTop = mLeftJoyStickOrignParams.topMargin;
                    }
                    CustomVirtualBean pCustomVirtualBean = new CustomVirtualBean();
                    // SetXandY gets the joystick, the raw point and a fresh bean. The margin reads
                    // below happen after it returns, so they see the params as it leaves them.
                    CustomVirtualKeyUtil.SetXandY(getContext(), mLeftJoystickView, _MoveX, _MoveY, pCustomVirtualBean);
                    mLeftDownTime = event.getDownTime();

                }
                //取第一个原始点击事件
                if (mLeftDownTime == event.getDownTime()) {
                        // Raw screen coordinates minus the joystick margins give a point relative
                        // to the joystick. For example, raw (300, 500) with margins (200, 400)
                        // yields (100, 100).
                        int lMarginLeft = (int) (_MoveX - ((RelativeLayout.LayoutParams)
                                mLeftJoystickView.getLayoutParams()).leftMargin);
                        int lMarginTop = (int) (_MoveY - ((RelativeLayout.LayoutParams)
                                mLeftJoystickView.getLayoutParams()).topMargin);
                        mLeftJoystickView.SetTouch(lMarginLeft, lMarginTop, event.getAction());


                }
                return true;
            }
        });
        mRightView.setmITouchCallback(new AutoGamePadView.ITouchCallback() {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                Log.i("ZQ","mRightView TOUCHEVENT=="+event.getAction());
                // Follows the same flow as the left area, but is gated by isRightJoystickMovable
                // and vibrates on DOWN from here rather than from the joystick's onTouchDown.
                if (mCustomVirtualConfig == null || mCustomVirtualConfig.getVgc() == null || !mCustomVirtualConfig.getVgc().isRightJoystickMovable()) {
                    return true;
                }
                float _MoveX = event.getRawX();
                float _MoveY = event.getRawY();

                MyLog.i("Right onTouch     =" + _MoveX + "--" + _MoveY + "       " + event.getAction());
                int action = event.getAction();
                PoiontContainPoiont((RelativeLayout.LayoutParams) mRightJoystickView.getLayoutParams(), _MoveX, _MoveY);
                if (action == MotionEvent.ACTION_DOWN) {
                    //這點击事件
                    if (mRightJoyStickOrignParams == null) {
                        mRightJoyStickOrignParams = (RelativeLayout.LayoutParams) mRightJoystickView.getLayoutParams();
                        mRightJoystickMargLeft = mRightJoyStickOrignParams.leftMargin;
                        mRightJoystickMargTop = mRightJoyStickOrignParams.topMargin;
                    }
                    CustomVirtualBean pCustomVirtualBean = new CustomVirtualBean();
                    CustomVirtualKeyUtil.SetXandY(getContext(), mRightJoystickView, _MoveX, _MoveY, pCustomVirtualBean);
                    mRightDownTime = event.getDownTime();

                    if (instrumentationKeyEventProvider != null){
                        instrumentationKeyEventProvider.vibrate();
                    }
                }
                //取第一个原始点击事件
                if (mRightDownTime == event.getDownTime()) {
                        int lMarginLeft = (int) (_MoveX - ((RelativeLayout.LayoutParams)
                                mRightJoystickView.getLayoutParams()).leftMargin);
                        int lMarginTop = (int) (_MoveY - ((RelativeLayout.LayoutParams)
                                mRightJoystickView.getLayoutParams()).topMargin);

                        mRightJoystickView.SetTouch(lMarginLeft, lMarginTop, event.getAction());

                }


                return true;
            }
        });

    }

    /**
     * This method and the two after it read or toggle only the inner game_pad_layout;
     * CustomVirtualKey sets this view's own visibility.
     */
    public boolean IsShowIng() {
        return mGamePadLayout.getVisibility() == VISIBLE;
    }

    public void ShowGamePad() {
        mGamePadLayout.setVisibility(VISIBLE);
    }

    public void HideGamepad() {
        mGamePadLayout.setVisibility(GONE);
    }

    /**
     * 是否点击在该控件的范围内
     *
     * @param view   控件
     * @param toPoiX 点击的X坐标
     * @param toPoiY 点击的Y坐标
     */
    public boolean PoiontContainPoiont(RelativeLayout.LayoutParams view, float toPoiX, float toPoiY) {
        // The bounds come from the layout params, with b as the right edge and r as the bottom.
        // For example, leftMargin 100, width 200, topMargin 50 and height 80 accept only 100 < x <
        // 300 and 50 < y < 130, with edges excluded. A negative size constant such as MATCH_PARENT
        // makes the range empty, so the result is false.
        int height = view.height;
        int wedith = view.width;
        float l = view.leftMargin;//原点坐标
        float t = view.topMargin;
        float b = l + wedith;//最大右边
        float r = t + height;//最大底端
        return (l < toPoiX && b > toPoiX) && (t < toPoiY && r > toPoiY);
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // For each event, the method decides a hit on DOWN, sends the button's key, updates its
        // pressed look and alpha, then lets DispatchEventOverlepView handle buttons lying under
        // the same point. Returning true keeps the rest of the gesture coming to this view.
        int id = view.getId();

        Log.i("软手柄"," action="+event.getAction()+"  触摸位置 "+event.getX()+","+event.getY()) ;
        Log.i("软手柄","tag="+view.getTag()+"  View大小= "+view.getWidth()+","+view.getHeight()+" 位置半径="+getRadius(event.getX(),event.getY(),view));

        boolean isHit = false ;

        // isHit is evaluated only for DOWN. Face buttons and shoulder buttons send a press only on
        // a pixel accepted by checkPixelValid, while back, start and the thumb buttons send their
        // press regardless.
        if(isActionDown(event)){
            isHit = BitmapUtil.checkPixelValid(view, event);
        }

        if (id == R.id.back_btn) {
            if (isActionDown(event)) {
                onBackDown(mPoston);
            } else if (isActionUp(event)) {
                onBackUp(mPoston);
            }
        } else if (id == R.id.switch_btn) {
            if (isActionUp(event)) {
                mGamePadJoyStickLitener.onSwitch();
            } else if (isActionDown(event)) {
                instrumentationKeyEventProvider.onSwitch();
            }
        } else if (id == R.id.start_btn) {
            if (isActionDown(event)) {
                onStartDown(mPoston);
            } else if (isActionUp(event)) {
                onStartUp(mPoston);
            }
        } else if (id == R.id.x_btn) {
            if (isActionDown(event)) {
                if (isHit){
                    onXDown(mPoston);

                }
            } else if (isActionUp(event)) {
                // The release is sent whether or not the press counted as a hit.
                onXUp(mPoston);
            }
        } else if (id == R.id.y_btn) {
            if (isActionDown(event)) {
                if (isHit){
                    onYDown(mPoston);

                }
            } else if (isActionUp(event)) {
                onYUp(mPoston);
            }
        } else if (id == R.id.a_btn) {
            if (isActionDown(event)) {
                if (isHit){
                    onADown(mPoston);

                }
            } else if (isActionUp(event)) {
                onAUp(mPoston);
            }
        } else if (id == R.id.b_btn) {
            if (isActionDown(event)) {
                if (isHit){
                    onBDown(mPoston);

                }
            } else if (isActionUp(event)) {
                onBUp(mPoston);
            }
        } else if (id == R.id.lt_btn) {
            if (isActionDown(event)) {
                if (isHit) {
                    onLtDown(mPoston);
                }
            } else if (isActionUp(event)) {
                onLtUp(mPoston);
            }
        } else if (id == R.id.lb_btn) {
            if (isActionDown(event)) {

                if (isHit) {
                    onLbDown(mPoston);
                }
            } else if (isActionUp(event)) {
                onLbUp(mPoston);
            }
        } else if (id == R.id.rt_btn) {
            if (isActionDown(event)) {
                if (isHit) {
                    onRtdown(mPoston);
                }
            } else if (isActionUp(event)) {
                onRtUp(mPoston);
            }
        } else if (id == R.id.rb_btn) {
            if (isActionDown(event)) {
                if (isHit) {
                    onRbDown(mPoston);
                }
            } else if (isActionUp(event)) {
                onRbUp(mPoston);
            }
        } else if (id == R.id.rs_btn) {
            if (isActionDown(event)) {
                onRsDown(mPoston);
            } else if (isActionUp(event)) {
                onRsUp(mPoston);
            }
        } else if (id == R.id.ls_btn) {
            if (isActionDown(event)) {
                onLsDown(mPoston);
            } else if (isActionUp(event)) {
                onLsUp(mPoston);
            }
        }



        // A hit shows the button pressed at full opacity; any up or cancel restores it to the
        // mAlphaFlag opacity.
        if (isActionDown(event) && isHit){
        Log.i("软手柄"," 可以触摸") ;
            view.setPressed(true);
            SetButtonAlpha(view,true);


        }else if(isActionUp(event)){
            view.setPressed(false);
            SetButtonAlpha(view,false);
            view.setHovered(false);

        }else if(event.getAction() == MotionEvent.ACTION_MOVE && isHit){
            Log.i("软手柄"," 可以触摸 move") ;
            view.setPressed(true);
            view.setHovered(true);

        }



        // This runs last, so its setPressed calls on view take precedence over those just above.
        DispatchEventOverlepView(view,event) ;




        return true;
    }

    private boolean isActionDown(MotionEvent event){
        // getAction is compared unmasked, so a pointer down or up matches only when its
        // pointer-index bits are zero.
        boolean isDown = event.getAction() == event.ACTION_DOWN ||
                event.getAction()== event.ACTION_POINTER_DOWN;

        return isDown ;
    }

    private boolean isActionUp(MotionEvent event){
        // CANCEL counts as a release, so an interrupted gesture still sends key ups.
        boolean isUp  = event.getAction() == event.ACTION_UP ||
                event.getAction()== event.ACTION_POINTER_UP ||
                event.getAction() == event.ACTION_CANCEL;

        return isUp ;
    }



    /**
     * 半径(不传中心X，Y默认使用View的)
     */
    @Deprecated
    private double getRadius(float locationX, float locationY, View view) {
        // Returns the distance from the view's centre, used only in the log line. In a 100x100
        // view a touch at (80, 50) gives 30.
        float centerX = view.getWidth() / 2f;
        float centerY = view.getHeight() / 2f;
        float fabsX = locationX - centerX;
        float fabsY = locationY - centerY;
        return Math.sqrt(fabsX * fabsX + fabsY * fabsY);
    }

    /**
     * Down time of the gesture each half area is tracking. It is compared in the half-area
     * callbacks to forward only that gesture.
     */
    private long mLeftDownTime = 0;
    private long mRightDownTime = 0;
    /**
     * Joystick margins copied when the params are first saved, and restored by OnTouchUp.
     */
    private int mLeftJoystickMargLeft;
    private int getmLeftJoystickMargTop;
    private int mRightJoystickMargLeft;
    private int mRightJoystickMargTop;

    public void SetButtonAlpha(View view,boolean isPress) {
        Drawable background = view.getBackground() ;

        if(view instanceof ImageTextView){
            background = ((ImageTextView) view).getImageDrawable();
        }

        if(background != null){

            float mAlphaPress = 100;
            // Pressed buttons use 100% and others use mAlphaFlag, scaled to 0–255 and truncated. A
            // value of 50 gives 127. A value of 5 gives 12, which is raised to the floor of 26 so
            // the button never fully vanishes.
            int a = (int) ((isPress? mAlphaPress:mAlphaFlag)  / 100 * 255);
            if (a < 26){
                a = 26;
            }
            background.setAlpha(a);
        }
    }

    /**
     * For each touched button, holds the overlapped buttons pressed on its last DOWN. Entries are
     * replaced on each new DOWN and read back on the matching up.
     */
    private HashMap<View, LinkedList<View>> mPressViewMap  = new HashMap<>();

    public void DispatchEventOverlepView(View v,MotionEvent event) {
        LinkedList<View> overlaps = new LinkedList<>();

        // A DOWN starts a fresh list for v; any other action reuses the list recorded at that
        // DOWN.
        if(isActionDown(event)){
            overlaps = new LinkedList<>();
            mPressViewMap.put(v,overlaps);
        }else{
           overlaps = mPressViewMap.get(v);
        }

        Log.d(TAG, "软手柄    DispatchEventOverlepView: 开始分发计算  当前v= " + v);
        for (int i = 0; i < mGamePadLayout.getChildCount(); i++) {
            View  child =  mGamePadLayout.getChildAt(i);
            // Skips the touch areas, the touch pad, the direction pad and v itself, so only other
            // buttons are tested for overlap.
            if (child == null || child == mLeftView || child == mRightView  || child == v || child == mTouchPadView ||child == mDirectionBtn ){
                continue;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Only DOWN and UP reach overlapped buttons, so MOVE changes nothing here. Children
            // without a keycode (GetKeycode returns 0) are ignored.
            if(lp instanceof RelativeLayout.LayoutParams && (isActionDown(event) || isActionUp(event)) ){
                int tKeyCode = GetKeycode(child);
                    if (tKeyCode > 0 &&  checkEventInView(event, child)){
                        if(isActionDown(event)){
                            // 处理 v 的触摸突变
                            SetButtonAlpha(child,true);

                            // v looks pressed only if the point is a valid pixel of v itself. The
                            // overlapped child is pressed and sends its key down either way.
                            boolean b = BitmapUtil.checkPixelValid(v, event);
                            if(b){
                                v.setPressed(true);

                            }else{
                                v.setPressed(false);
                                Log.d(TAG, "软手柄    DispatchEventOverlepView: v 遮罩了child，但是v上面又没有触摸区域 所以响应了child");
                            }
                            // 处理 child 的触摸

                            child.setPressed(true);
                            overlaps.add(child) ;
                            Log.d(TAG, "软手柄    DispatchEventOverlepView: DOWN v= " +v);
                            // An L1 or R1 button pressed this way sends its keycode through
                            // sendKeyEvent, not through the onL1Click/onR1Click path used when it
                            // is touched directly.
                            sendKeyEvent(KeyEvent.ACTION_DOWN, tKeyCode,mPoston);
                            Log.d(TAG, "软手柄    DispatchEventOverlepView:  发生事件  tKeyCode = " + tKeyCode);
                        }else if(isActionUp(event)){
                            child.setPressed(false);
                            SetButtonAlpha(child,false);
                        }
                    }
            }
        }

        // Key ups come from the list recorded at DOWN, not from the children under the release
        // point. A child pressed at DOWN is therefore released even if the finger has moved off
        // it.
        if (isActionUp(event)) {
            v.setPressed(false);
            // child 的辅助处理
            for (int i = 0; i < overlaps.size(); i++) {
                overlaps.get(i).setPressed(false);
                Log.d(TAG, "软手柄  DispatchEventOverlepView: 重叠View 的分发  v= " + overlaps.get(i));
                int tKeyCode = GetKeycode(overlaps.get(i));
                if (tKeyCode > 0) {
                    sendKeyEvent(KeyEvent.ACTION_UP, tKeyCode, mPoston);
                    Log.d(TAG, "软手柄    DispatchEventOverlepView2:  发生事件  tKeyCode = " + tKeyCode);
                }
            }
        }

    }

    public boolean checkEventInView(MotionEvent event, View view) {
        // The cast relies on the caller having checked that the child uses RelativeLayout params.
        // The point from PoiontInViewPoiont is then tested against the child's drawing rect.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        Point point = VirtualControlUtils.PoiontInViewPoiont(mContext, event, lp);

        boolean isContained = true;
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        // Rect.contains includes left and top but excludes right and bottom. An unscrolled 120x120
        // child accepts x and y from 0 to 119, then the pixel check decides.
        if(rect.contains(point.x,point.y)){

            boolean b = BitmapUtil.checkPixelValid(view, point.x, point.y);
            if(!b){
                isContained = false ;
            }else{
                Log.d(TAG, "软手柄  checkEventInView:  点在当前View是生效的");
            }
        }else{
            isContained = false;

        }


        return isContained;
    }

    //左摇杆
    private void onLsDown(int position) {
        sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_THUMBL,position);
    }

    private void onLsUp(int position) {
        sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_THUMBL,position);
    }

    //右摇杆
    public void onRsDown(int position) {
        sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_THUMBR,position);
    }

    public void onRsUp(int position) {
        sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_THUMBR,position);
    }

    /**
     * Needs a non-null listener and must run after initView, because it dereferences both. The
     * provider keeps the listener it was given in setInstrumentationKeyEventProvider.
     */
    public void setmGamePadKeyListener(GamePadJoyStickLitener pGamePadJoyStickLitener) {
        mGamePadJoyStickLitener = pGamePadJoyStickLitener;
        mRightJoystickView.setOnJoystickMoveListener(mGamePadJoyStickLitener.RightJoyStickListener(mPoston), 100);
        mLeftJoystickView.setOnJoystickMoveListener(mGamePadJoyStickLitener.LeftJoyStickListener(mPoston), 100);
        mTouchPadView.setOnJoystickMoveListener(mGamePadJoyStickLitener.TouchPadListener(mPoston));
    }

    public GamePadJoyStickLitener getmGamePadJoyStickLitener() {
        return mGamePadJoyStickLitener;
    }

    public GamePadView setInstrumentationKeyEventProvider(InstrumentationKeyEventProvider pInstrumentationKeyEventProvider){
        // The old provider is recycled before being dropped; at construction the field is still
        // null, so nothing is recycled.
        if (instrumentationKeyEventProvider != null){
            instrumentationKeyEventProvider.recycler();
        }
        instrumentationKeyEventProvider = pInstrumentationKeyEventProvider ;
        // The new provider must be non-null and receives whatever listener is current at this
        // moment.
        instrumentationKeyEventProvider.setmGamePadJoyStickLitener(mGamePadJoyStickLitener);

        return this ;
    }

    /**
     * new Handler() binds to the looper of the thread that creates this view, so key events are
     * queued on that thread before reaching the executor.
     */
    Handler mHandler =  new Handler() ;
    public void sendKeyEvent(final int ACTION, final int keycode,final int postion) {
        MyLog.i("ACTION=" + ACTION + "----keycode:" + keycode);

        // Posting moves the hand-off to the executor off the caller's stack and keeps the order in
        // which presses arrived.
        mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (executorService != null) {
                            // The chained setters load action, keycode and position into the
                            // provider, and the result is executed as the task. With the
                            // single-thread executor, tasks run one at a time in submission order.
                            executorService.execute(instrumentationKeyEventProvider.setAction(ACTION).setKeycode(keycode).setPosition(postion));
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
        });

    }

    /**
     * Each face-button pair sends ACTION_DOWN on press and ACTION_UP on release with the matching
     * KEYCODE_BUTTON_* code.
     */
    @Override
    public void onADown(int position) {
        sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A,position);
    }

    @Override
    public void onAUp(int position) {
        sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A,position);
    }

    @Override
    public void onBDown(int position) {
        sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_B,position);
    }

    @Override
    public void onBUp(int position) {
        sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_B,position);
    }

    @Override
    public void onXDown(int position) {
        sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_X,position);
    }

    @Override
    public void onXUp(int position) {
        sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_X,position);
    }

    @Override
    public void onYDown(int position) {
        sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_Y,position);
    }

    @Override
    public void onYUp(int position) {
        sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_Y,position);
    }

    /**
     * Back is sent as KEYCODE_BUTTON_SELECT.
     */
    @Override
    public void onBackDown(int position) {
        sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_SELECT,position);
    }

    @Override
    public void onBackUp(int position) {
        sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_SELECT,position);

    }

    @Override
    public void onStartDown(int position) {
        sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_START,position);

    }

    @Override
    public void onStartUp(int position) {
        sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_START,position);

    }

    /**
     * LT and RT are sent as the L2/R2 keycodes through sendKeyEvent, unlike LB and RB.
     */
    public void onLtDown(int position) {
        sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_L2,position);

    }

    public void onLtUp(int position) {
        sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_L2,position);

    }

    /**
     * L1 is not sent through sendKeyEvent here; the press and the release go to the listener, if
     * set, and to the provider's onL1Click.
     */
    public void onLbDown(int position) {
        if (mGamePadJoyStickLitener != null) {
            mGamePadJoyStickLitener.onL1Click(position, true);
        }
        instrumentationKeyEventProvider.onL1Click(position, true);

    }

    public void onLbUp(int position) {
        if (mGamePadJoyStickLitener != null) {
            mGamePadJoyStickLitener.onL1Click(position, false);
        }
        instrumentationKeyEventProvider.onL1Click(position, false);

    }

    public void onRtdown(int position) {
        sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_R2,position);

    }

    public void onRtUp(int position) {
        sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_R2,position);

    }

    /**
     * R1 follows the same path as L1 above: listener first when set, then the provider, without
     * sendKeyEvent.
     */
    public void onRbDown(int position) {
        if (mGamePadJoyStickLitener != null) {
            mGamePadJoyStickLitener.onR1Click(position, true);
        }
        instrumentationKeyEventProvider.onR1Click(position, true);

    }

    public void onRbUp(int position) {
        if (mGamePadJoyStickLitener != null) {
            mGamePadJoyStickLitener.onR1Click(position, false);
        }
        instrumentationKeyEventProvider.onR1Click(position, false);

    }

    // 方向键
    @Override
    public void onDpadUpDown(int position) {
        // Each direction press and release becomes a KEYCODE_DPAD_* down or up through
        // sendKeyEvent.
        sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP,position);

    }

    @Override
    public void onDpadUpUp(int position) {
        sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP,position);

    }

    @Override
    public void onDpadDownDown(int position) {
        sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,position);

    }

    @Override
    public void onDpadDownUp(int position) {
        sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN,position);

    }

    @Override
    public void onDpadLeftDown(int position) {
        sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT,position);

    }

    @Override
    public void onDpadLeftUp(int position) {
        sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT,position);

    }

    @Override
    public void onDpadRightDown(int position) {
        sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT,position);

    }

    @Override
    public void onDpadRightUp(int position) {
        sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT,position);

    }


    /**
     * Maps a button's id to its gamepad keycode. It returns 0 for null or unknown views, which
     * callers treat as "no key" through their > 0 checks.
     */
    private int GetKeycode(View v ){
        int tKeyCode = 0 ;
        if(v == null){
            return  tKeyCode ;
        }
        int id = v.getId();
        if(id == R.id.lb_btn){
            tKeyCode = KeyEvent.KEYCODE_BUTTON_L1;
        }else if (id == R.id.back_btn){
            tKeyCode = KeyEvent.KEYCODE_BUTTON_SELECT;

        }else if(id == R.id.start_btn){
            tKeyCode = KeyEvent.KEYCODE_BUTTON_START;

        }else if(id == R.id.rb_btn){
            tKeyCode = KeyEvent.KEYCODE_BUTTON_R1;

        }else if(id == R.id.x_btn){
            tKeyCode = KeyEvent.KEYCODE_BUTTON_X;

        }else if(id == R.id.y_btn){
            tKeyCode = KeyEvent.KEYCODE_BUTTON_Y;

        }else if(id == R.id.a_btn){
            tKeyCode = KeyEvent.KEYCODE_BUTTON_A;

        }else if(id == R.id.b_btn){
            tKeyCode = KeyEvent.KEYCODE_BUTTON_B;

        }else if(id == R.id.lt_btn){
            tKeyCode = KeyEvent.KEYCODE_BUTTON_L2;

        }else if(id == R.id.rt_btn){
            tKeyCode = KeyEvent.KEYCODE_BUTTON_R2;
            //thumb
        }else if(id == R.id.rs_btn){
            tKeyCode = KeyEvent.KEYCODE_BUTTON_THUMBR;
        }else if(id == R.id.ls_btn){
            tKeyCode = KeyEvent.KEYCODE_BUTTON_THUMBL;
        }


        return tKeyCode ;
    }


    private RelativeLayout.LayoutParams mLeftJoyStickOrignParams = null;
    private RelativeLayout.LayoutParams mRightJoyStickOrignParams = null;


    /**
     * Tracks one-finger drags and two-finger pinches as a translation or scale applied to a copy
     * of the view's matrix.
     */
    private final class TouchListener implements OnTouchListener {
        private static final int MODE_DRAG = 0x00000001;
        private static final int MODE_ZOOM = 0x00000002;

        /**
         * 0 means idle, MODE_DRAG is set after the first finger goes down, and MODE_ZOOM after a
         * second one.
         */
        private int mode = 0;


        private PointF startPoint = new PointF();
        private Matrix matrix = new Matrix();
        private Matrix currentMatrix = new Matrix();

        private float startDis;
        private PointF midPoint;


        /**
         * 两根线的距离
         */
        private float distance(MotionEvent event) {
            // Requires at least two pointers. Points (0, 0) and (30, 40) give 50.
            float x = event.getX(1) - event.getX(0);
            float y = event.getY(1) - event.getY(0);
            return (float) Math.sqrt(x * x + y * y);
        }

        /**
         * 两根线的中心点
         */
        private PointF mid(MotionEvent event) {
            // Midpoint of pointers 0 and 1. Points (0, 0) and (30, 40) give (15, 20).
            float x = event.getX(1) + event.getX(0);
            float y = event.getY(1) + event.getY(0);
            return new PointF(x / 2, y / 2);
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Unlike onTouch above, the action is masked here, so pointer events match for any
            // pointer index.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    mode = 0;
                    break;

                case MotionEvent.ACTION_DOWN:
                    mode = MODE_DRAG;
                    currentMatrix.set(view.getMatrix());//记录ImageView当前的移动位置
                    startPoint.set(event.getX(), event.getY());//开始点
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    mode = MODE_ZOOM;
                    /** 计算两个手指间的距离 */
                    startDis = distance(event);
                    // Below about 10 px the fingers count as together; midpoint and base matrix
                    // are then left unchanged.
                    if (startDis > 10f) { // 两个手指并拢在一起的时候像素大约在10——20左右
                        midPoint = mid(event);
                        //记录当前ImageView的缩放倍数
                        currentMatrix.set(view.getMatrix());
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (mode == MODE_DRAG) {
                        // The offset is measured from the DOWN point and applied to the matrix
                        // saved at DOWN, so moves do not accumulate error.
                        float dx = event.getX() - startPoint.x; // 得到x轴的移动距离
                        float dy = event.getY() - startPoint.y; // 得到y轴的移动距离
                        matrix.set(currentMatrix);//在没有移动之前的位置基础上移动
                        matrix.postTranslate(dx, dy);
                    } else if (mode == MODE_ZOOM) {
                        float endDis = distance(event);// 结束距离
                        if (endDis > 10f) { // 两个手指并拢在一起的时候像素大约在10——20左右
                            // The scale is a ratio to the starting distance. 100 px growing to 150
                            // px gives 1.5, applied around the saved midpoint.
                            float scale = endDis / startDis;// 得到缩放倍数
                            matrix.set(currentMatrix);
                            matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                    }
                    break;
            }
            return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // shutdown lets queued key tasks finish but rejects new ones, and sendKeyEvent catches
        // those rejections.
        if (executorService != null) {
            try {
                executorService.shutdown();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                new WeakReference<ExecutorService>(executorService).clear();

            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Shuts down any executor left from an earlier attach before creating a new one.
        if (executorService != null) {
            try {
                executorService.shutdown();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Key events run on a single thread so they keep their order. If that throws, a
        // single-thread executor is tried again; if that throws too, executorService keeps its
        // previous value.
        try {
            //获取可用核心数
            int cpuNum = Runtime.getRuntime().availableProcessors();
            cpuNum = cpuNum > 1 ? cpuNum - 1 : cpuNum;
            executorService = Executors.newSingleThreadExecutor();
        }catch (Throwable e){
            try {
                executorService = Executors.newSingleThreadExecutor();
            }catch (Throwable e2){

            }
        }

    }


    /**
     * Last config passed to CustomVirtualKey, stored even when null. mCustomVirtualConfig is
     * updated only for non-null configs.
     */
    CustomVirtualConfig mCurrentConfigBean;

    /** The layout's overall settings (vgc); without them, default settings at full opacity. */
    static CustomVirtualBean overallSettings(CustomVirtualConfig config) {
        // config must be non-null. A missing vgc yields a new bean at 100% opacity on every call.
        CustomVirtualBean vgc = config.getVgc();
        if (vgc == null) {
            vgc = new CustomVirtualBean();
            vgc.setOpacityPercent("100");
        }
        return vgc;
    }

    /**
     * 按自定义配置重建并布置虚拟按键
     */
    public void CustomVirtualKey(int finalProportion80X, int finalProportion80Y, CustomVirtualConfig mCurrentConfigBean) {
        // With a null config, only this field changes and the current layout stays as it is.
        this.mCurrentConfigBean = mCurrentConfigBean;
        if (mCurrentConfigBean != null) {
            setVisibility(View.VISIBLE);
            // This hides the controls of the current tree before removal; the tree that initView
            // inflates next starts with the layout's own visibility.
            resetGoneAllViews();
            // initView appends a new tree with addView, so the old one must be removed first.
            removeAllViews();

            // Clearing the saved params makes the next DOWN in each half area capture the new
            // layout's joystick margins.
            mLeftJoyStickOrignParams = null;
            mRightJoyStickOrignParams = null;
            // Re-inflation uses the config's official flag and re-registers all touch, joystick
            // and touch-up callbacks.
            initView(mContext, mCurrentConfigBean.isOfficial());
            mCustomVirtualConfig = mCurrentConfigBean;
            CustomVirtualBean vgc = overallSettings(mCurrentConfigBean);
            //显示已自定义的控件
            List<CustomVirtualBean> pItems = mCurrentConfigBean.getItems();
            // getItems must be non-null. Each item is matched to a view by tag name; names with no
            // matching view are skipped, and matches are positioned and shown.
            for (int i = 0; i < pItems.size(); i++) {
                CustomVirtualBean pCustomVirtualBean = pItems.get(i);
                View view = mView.findViewWithTag(pCustomVirtualBean.getName());
                if (view != null) {
                    CustomVirtualKeyUtil.InitVirtualKey(mContext, finalProportion80X, finalProportion80Y, view, pCustomVirtualBean, vgc);
                    view.setVisibility(VISIBLE);
                }
            }

            //设置全局透明配置
            if (mCurrentConfigBean.getVgc() != null) {
                try {
                    // "75" gives 75. Text that does not parse falls back to 100, which is then
                    // pushed to both joysticks and the direction pad.
                    mAlphaFlag = Float.parseFloat(mCurrentConfigBean.getVgc().getOpacityPercent());
                } catch (NumberFormatException e) {
                    mAlphaFlag = 100;
                    e.printStackTrace();
                }
                mLeftJoystickView.setmAlpha(mAlphaFlag);
                mRightJoystickView.setmAlpha(mAlphaFlag);
                mDirectionBtn.setmAlpha(mAlphaFlag);
            }

            //控制模式：触摸板或右摇杆
            if (mCurrentConfigBean.getVgc() != null && mCurrentConfigBean.getVgc().isTouchMode()) {
                mRightJoystickView.setVisibility(View.GONE);
                mTouchPadView.setVisibility(VISIBLE);
                mTouchPadView.setmVgcConfig(mCurrentConfigBean.getVgc());
                mRightView.setVisibility(View.GONE);
            } else {
                // Outside official mode, the thumb buttons are hidden even if an item showed them
                // above.
                if (!mIsOfficial) {
                    mRsBtn.setVisibility(View.GONE);
                    mLsBtn.setVisibility(View.GONE);
                }
                mTouchPadView.setVisibility(View.GONE);
                mRightView.setVisibility(mCurrentConfigBean.getVgc() != null && mCurrentConfigBean.getVgc().isRightJoystickMovable()?VISIBLE:GONE);
            }

            // The left half area is active only while the left joystick is movable, so touches
            // there can move it.
            mLeftView.setVisibility(mCurrentConfigBean.getVgc() != null && mCurrentConfigBean.getVgc().isMovable()?VISIBLE:GONE);

            mLeftJoystickView.setmFirestTempFlag(true);
            mRightJoystickView.setmFirestTempFlag(true);
            //赋值控件
            List<CustomVirtualBean> pEditPItems = mCurrentConfigBean.getEditWidgets();
            // getEditWidgets must be non-null. These views are positioned the same way, but their
            // visibility is left unchanged.
            for (int i = 0; i < pEditPItems.size(); i++) {
                CustomVirtualBean pCustomVirtualBean = pEditPItems.get(i);
                View view = mView.findViewWithTag(pCustomVirtualBean.getName());
                if (view != null) {
                    CustomVirtualKeyUtil.InitVirtualKey(mContext, finalProportion80X, finalProportion80Y, view, pCustomVirtualBean, vgc);
                }
            }
            mView.postInvalidate();
        }
    }

    /**
     * Hides every control of the current tree. Any exception is caught and printed so the rebuild
     * in CustomVirtualKey continues.
     */
    private void resetGoneAllViews() {
        try {
            mLeftJoystickView.setVisibility(GONE);
            mRightJoystickView.setVisibility(GONE);
            mTouchPadView.setVisibility(GONE);

            mRsBtn.setVisibility(GONE);
            mLsBtn.setVisibility(GONE);
            mBBtn.setVisibility(GONE);
            mABtn.setVisibility(GONE);
            mYBtn.setVisibility(GONE);
            mXBtn.setVisibility(GONE);
            mBackBtn.setVisibility(GONE);
            mStartBtn.setVisibility(GONE);
            mLtBtn.setVisibility(GONE);
            mRtBtn.setVisibility(GONE);
            mLbBtn.setVisibility(GONE);
            mRbBtn.setVisibility(GONE);
            mDirectionBtn.setVisibility(GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 使用默认比例加载自定义按键
     */
    public void CustomVirtualKey(CustomVirtualConfig mCurrentConfigBean){
        // Forwards zero proportions to the full overload unchanged.
        CustomVirtualKey(0,0,mCurrentConfigBean);

    }


    @Nullable
    public CustomVirtualConfig getCurrentConfigBean() {
        // May return null, either before any config is applied or after a null one was passed.
        return mCurrentConfigBean;
    }
}
