/*
 * Builds the content of one Dialog subclass from fixed layouts: each Build/build method calls
 * setContentView with a layout, looks up its text views and buttons, fills in text and wires click
 * listeners, so a later builder call replaces what an earlier one set up. Handlers extending the
 * nested DialogListener are bound to this dialog before being attached and only fire once bound;
 * ViewConfig applies text, colour, size, bold and a listener to one TextView. setOnDismissListener
 * stacks listeners instead of replacing them, and show() declines to open over a finishing
 * activity or twice.
 */
package cn.tellanor.models.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.tellanor.models.R;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.util.LogUtil;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

public class TellanorDialog extends Dialog {
    /**
     * Set by the one-button and two-button builders; the three-button, list and custom builders
     * leave it as it was, so it is null until one of those builders runs and may still point into
     * an earlier layout afterwards.
     */
    private Button   mOkBtn;
    private Button   mCancelBtn;
    /**
     * Arbitrary payload a caller can attach and read back; nothing in this class reads it.
     */
    private Object   mObject          =null;
    /**
     * Colour for the right-hand text in BuildTwoTypeView and the cancel button in the
     * seven-argument BuildTwoBtnView; -1 means keep the layout's colour, so it must be set before
     * those builders are called.
     */
    int   rightTextColor             =-1;
    private LottieAnimationView mLoadingView = null;
    /**
     * Every listener passed to setOnDismissListener, in the order added; one wrapper registered
     * with the superclass replays them on dismiss.
     */
    private List<OnDismissListener> mOnDismissListenerList =new ArrayList<>();
    /**
     * Kept only so show() can check whether an owning Activity is finishing.
     */
    Context outContext                                     ;

    public TellanorDialog(@NonNull Context context) {
        // Applies the default CostomStyle theme when no theme is given.
        super(context, R.style.CostomStyle);
        this.outContext=context;
    }


    public TellanorDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.outContext=context;
    }

    protected TellanorDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.outContext=context;
    }

    /**
     * Returns this dialog, for callers that need the instance where this refers to something else.
     */
    public TellanorDialog getDialog(){
        return this;
    }
    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        mObject = object;
    }

    /**
     * Sets up the single-button layout; an empty or null title hides the title view, and the
     * message is parsed as HTML.
     */
    public void BuildOneBtnView(String title,String msg,View.OnClickListener listener, String ok) {
        this.setContentView(R.layout.layout_customdialog_1btn);
        TextView tv=(TextView)findViewById(R.id.dilaog_msg_tv);
        TextView ti=(TextView)findViewById(R.id.tv_title);
        if(TextUtils.isEmpty(title)){
            ti.setVisibility(View.GONE);
        }else {
            ti.setVisibility(View.VISIBLE);
            ti.setText(title);
        }
        if(listener instanceof DialogListener){
            ((DialogListener)listener).setDialog(this);
        }
        tv.setText(Html.fromHtml(msg));
        mOkBtn = ((Button)findViewById(R.id.ok_btn));
        mOkBtn.setText(ok);
        mOkBtn.setOnClickListener(listener);
        // Gives the only button initial focus so key navigation starts on it.
        mOkBtn.requestFocus();
    }



    /**
     * Passes a null title, so the title view is hidden.
     */
    public void BuildOneBtnView(String msg,View.OnClickListener listener, String ok) {
        BuildOneBtnView(null,msg,listener,ok);
    }

    /**
     * Fills the two-button layout from three configs, binding each config's listener to this
     * dialog when present; the message config's text is parsed as HTML, and textSize is not
     * applied here.
     */
    public void buildTwoBnByInfo(ViewConfig msgViewConfig, ViewConfig okViewConfig, ViewConfig cancelViewConfig){
        this.setContentView(R.layout.layout_customdialog_2btn);
        TextView tv=(TextView)findViewById(R.id.dilaog_msg_tv);
        if(msgViewConfig.listener!=null){
            msgViewConfig.listener.setDialog(this);
        }
        if(okViewConfig.listener!=null){
            okViewConfig.listener.setDialog(this);
        }
        if(cancelViewConfig.listener!=null){
            cancelViewConfig.listener.setDialog(this);
        }
        tv.setText(Html.fromHtml(msgViewConfig.text));
        mOkBtn = ((Button)findViewById(R.id.ok_btn));
        mOkBtn.setText(okViewConfig.text);
        // A config colour of -1 keeps the button's current default text colour.
        mOkBtn.setTextColor(((okViewConfig.textColor==-1) ? mOkBtn.getTextColors().getDefaultColor():okViewConfig.textColor));
        mOkBtn.getPaint().setFakeBoldText(okViewConfig.isBold);
        mOkBtn.setOnClickListener(okViewConfig.listener);
        mCancelBtn = ((Button)findViewById(R.id.cancel_btn));
        mCancelBtn.setText(cancelViewConfig.text);
        // The cancel button falls back to colorTextPrimary instead of its layout colour.
        mCancelBtn.setTextColor(cancelViewConfig.textColor==-1? getContext().getResources().getColor(R.color.colorTextPrimary):cancelViewConfig.textColor);
        mCancelBtn.getPaint().setFakeBoldText(cancelViewConfig.isBold);
        mCancelBtn.setOnClickListener(cancelViewConfig.listener);
    }

    /**
     * Delegates with neither button bold. Because the String overload is more specific,
     * BuildTwoBtnView("a", l1, "OK", l2, "No") resolves here, so l1 goes to the ok button; the
     * CharSequence overload, which takes the cancel pair first, is reached only when a text
     * argument is a non-String CharSequence.
     */
    public void BuildTwoBtnView(String msg, View.OnClickListener okListener, String okText,
                                View.OnClickListener cancelListener, String cancelText){
        BuildTwoBtnView(msg,okListener,okText,false,cancelListener,cancelText,false);
    }

    public void BuildTwoBtnView(CharSequence msg,  View.OnClickListener cancelListener,CharSequence cancelText,
                                View.OnClickListener okListener ,  CharSequence okText) {
        this.setContentView(R.layout.layout_customdialog_2btn);
        TextView tv=(TextView)findViewById(R.id.dilaog_msg_tv);
        // Unlike the String overloads, the message is set as given and not parsed as HTML.
        tv.setText(msg);
        mOkBtn = ((Button)findViewById(R.id.ok_btn));
        mCancelBtn = ((Button)findViewById(R.id.cancel_btn));
        mOkBtn.setText(okText);
        mCancelBtn.setText(cancelText);

        if(okListener instanceof DialogListener){
            ((DialogListener)okListener).setDialog(this);
        }

        if(cancelListener instanceof DialogListener){
            ((DialogListener)cancelListener).setDialog(this);
        }
        mOkBtn.setOnClickListener(okListener);
        mCancelBtn.setOnClickListener(cancelListener);
    }

    /**
     * Two-button layout with a title and a scrolling HTML message whose height is limited after
     * layout.
     */
    public void BuildTwoBtnScrollView(String title,final String msg,  View.OnClickListener cancelListener,CharSequence cancelText,
                                      View.OnClickListener okListener ,  CharSequence okText) {
        this.setContentView(R.layout.dialog_scroll_text);
        TextView tv=(TextView)findViewById(R.id.tv_title);
        tv.setText(title);
        tv=(TextView)findViewById(R.id.dilaog_msg_tv);
        tv.setText(Html.fromHtml(msg));
        mOkBtn = ((Button)findViewById(R.id.ok_btn));
        mCancelBtn = ((Button)findViewById(R.id.cancel_btn));
        mOkBtn.setText(okText);
        mCancelBtn.setText(cancelText);
        if(okListener instanceof DialogListener){
            ((DialogListener)okListener).setDialog(this);
        }
        if(cancelListener instanceof DialogListener){
            ((DialogListener)cancelListener).setDialog(this);
        }
        mOkBtn.setOnClickListener(okListener);
        mCancelBtn.setOnClickListener(cancelListener);

        final ScrollView sv = (ScrollView) findViewById(R.id.dialog_text_scroll);
        // The ScrollView's height is still zero until the first layout pass, so the check waits
        // for a global layout callback; the cast below requires the ScrollView's parent to be a
        // RelativeLayout.
        sv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

            @Override
            public void onGlobalLayout() {
                int h = sv.getHeight();
                LogUtil.log("ZQ","height==" + h);
                // Caps the scroll area height once it has been laid out
                if(h>getContext().getResources().getDimensionPixelSize(R.dimen.px_509)){
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) sv
                            .getLayoutParams();
                    lp.height = getContext().getResources().getDimensionPixelOffset(R.dimen.px_509);

                    sv.setLayoutParams(lp);
                }
                // Unregistering makes the check run once; setting new layout params starts another
                // layout pass, which would otherwise call this listener again.
                sv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    /**
     * Both listeners are bound to this dialog before being attached; the cancel button takes
     * rightTextColor when it is not -1, and each button's bold flag is applied through the paint's
     * fake-bold setting.
     */
    public void BuildTwoBtnView(String msg, View.OnClickListener okListener, String okText, boolean okIsBold ,
                                View.OnClickListener cancelListener, String cancelText, boolean cancelIsBold) {
        this.setContentView(R.layout.layout_customdialog_2btn);
        TextView tv=(TextView)findViewById(R.id.dilaog_msg_tv);
        tv.setText(Html.fromHtml(msg));
        mOkBtn = ((Button)findViewById(R.id.ok_btn));
        if(cancelListener instanceof DialogListener){
            ((DialogListener)cancelListener).setDialog(this);
        }
        if(okListener instanceof DialogListener){
            ((DialogListener)okListener).setDialog(this);
        }
        mOkBtn.setText(okText);
        mOkBtn.getPaint().setFakeBoldText(okIsBold);
        mOkBtn.setOnClickListener(okListener);
        mCancelBtn = ((Button)findViewById(R.id.cancel_btn));
        mCancelBtn.setText(cancelText);
        if(rightTextColor != -1){
            mCancelBtn.setTextColor(rightTextColor);
            LogUtil.logValue(rightTextColor);
        }
        mCancelBtn.getPaint().setFakeBoldText(cancelIsBold);
        mCancelBtn.setOnClickListener(cancelListener);
    }
    public Button GetOkButton() {
        return mOkBtn;
    }
    public Button GetCancelBtn() {
        return mCancelBtn;
    }

    /**
     * Uses the layout with tv_left and tv_right text views instead of buttons; only the right view
     * takes rightTextColor.
     */
    public void BuildTwoTypeView(String title,String msg,String frontTypeText,View.OnClickListener firstTypeListener,String secondTypeText,View.OnClickListener secondTypeListener){
        this.setContentView(R.layout.dialog_three_view);
        TextView msgView = (TextView) findViewById(R.id.tv_title);
        TextView halfBgView = (TextView) findViewById(R.id.tv_msg);
        TextView frontView = (TextView) findViewById(R.id.tv_left);
        TextView secondView = (TextView) findViewById(R.id.tv_right);

        msgView.setText(title);
        halfBgView.setText(msg);
        frontView.setText(frontTypeText);
        secondView.setText(secondTypeText);
        if(rightTextColor != -1){
            secondView.setTextColor(rightTextColor);
            LogUtil.logValue(rightTextColor);
        }
        if(firstTypeListener instanceof DialogListener){
            ((DialogListener)firstTypeListener).setDialog(this);
        }
        if(secondTypeListener instanceof DialogListener){
            ((DialogListener)secondTypeListener).setDialog(this);
        }
        frontView.setOnClickListener(firstTypeListener);
        secondView.setOnClickListener(secondTypeListener);
    }


    /**
     * Returns tv_left when the current content has it, which BuildTwoTypeView's layout does,
     * otherwise ok_btn, so the left slot maps to the ok button in the button layouts; it returns
     * null before any builder has set content with either id.
     */
    public TextView getLeftTextView( ){
        if(null==this.findViewById(R.id.tv_left))
            return (TextView) findViewById(R.id.ok_btn);
        else
            return (TextView) findViewById(R.id.tv_left);
    }


    /**
     * Mirrors getLeftTextView: tv_right if present, else cancel_btn.
     */
    public TextView getRightTextView( ){
        if(null==this.findViewById(R.id.tv_right))
            return (TextView) findViewById(R.id.cancel_btn);
        else
            return (TextView) findViewById(R.id.tv_right);
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }




    @Override
    public void show(){
        // Any exception from the checks or from super.show() is printed and swallowed, so a failed
        // show leaves the dialog hidden without the caller being told.
        try {
            // Skips showing when the owning activity is finishing or the dialog is already shown
            if ((null==outContext||!(outContext instanceof Activity)|| !((Activity) outContext).isFinishing()) &&
                    !isShowing()) {
                try {
                    super.show();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     *
     * <p>创建三个选择的Dialog</p>
     */
    public void BuildThridBtnView(String title, String msg,
                                  View.OnClickListener onCancelClickListener, String cancelText,
                                  View.OnClickListener onMidClickListener, String midText,
                                  View.OnClickListener onOkClickListener, String okText
                                  ){
        // The title is set as plain text and the message as HTML; all three listeners are bound
        // before being attached, and the ok view gets initial focus.
        this.setContentView(R.layout.layout_customdialog_3btn);
        TextView tv=(TextView)findViewById(R.id.dilaog_msg_tv);
        TextView tvtitle=(TextView) findViewById(R.id.dilaog_title_tv);
        tvtitle.setText(title);
        tv.setText(Html.fromHtml(msg));
        if(onOkClickListener instanceof DialogListener){
            ((DialogListener)onOkClickListener).setDialog(this);
        }
        if(onCancelClickListener instanceof DialogListener){
            ((DialogListener)onCancelClickListener).setDialog(this);
        }
        if(onMidClickListener instanceof DialogListener){
            ((DialogListener)onMidClickListener).setDialog(this);
        }
        TextView okTextView = ((TextView)findViewById(R.id.ok_btn));
        okTextView.setText(okText);
        okTextView.setOnClickListener(onOkClickListener);
        okTextView.requestFocus();

        TextView cancelTextView = ((TextView)findViewById(R.id.cancel_btn));
        cancelTextView.setText(cancelText);
        cancelTextView.setOnClickListener(onCancelClickListener);

        TextView midTextView = ((TextView)findViewById(R.id.mid_btn));
        midTextView.setText(midText);
        midTextView.setOnClickListener(onMidClickListener);

    }

    /**
     * Every config gets this dialog first, because ViewConfig.setConfig wires its listener only
     * when the config has a dialog; a config without a listener clears that view's click handler,
     * and all four configs must be non-null.
     */
    public void buildThreedCenterBtn(ViewConfig msgViewConfig,ViewConfig cancelViewConfig,ViewConfig midViewConfig,ViewConfig okViewConfig){

        this.setContentView(R.layout.layout_dialog_title_center_3btn);
        TextView tv=(TextView)findViewById(R.id.dilaog_msg_tv);
        TextView cancelTextView = ((TextView)findViewById(R.id.cancel_btn));
        TextView okTextView = ((TextView)findViewById(R.id.ok_btn));
        TextView midTextView = ((TextView)findViewById(R.id.mid_btn));
        msgViewConfig.setDialog(this);
        cancelViewConfig.setDialog(this);
        midViewConfig.setDialog(this);
        okViewConfig.setDialog(this);


        msgViewConfig.setConfig(tv);
        cancelViewConfig.setConfig(cancelTextView);
        midViewConfig.setConfig(midTextView);
        okViewConfig.setConfig(okTextView);

    }



    /**
     * @param title dialog的抬头title
     * @param msg dialog的内容
     * @param cancelButtonText 左边button的name
     * @param cancelButtonListener 当点击左边的button的时候触发的事件
     * @param midButtonText 中间button的name
     * @param midButtonListener 当点击中间的button的时候触发的事件
     * @param okButtonText 右边button的name
     * @param okButtonListener 当点击右边button的时候发生的事件
     * @param viewConfig 设置dialog的内容的一些配置
     */
    public void buildThreeBtnDialog(String title,String msg, final String cancelButtonText,  DialogListener cancelButtonListener, final String midButtonText, DialogListener midButtonListener, final String okButtonText, DialogListener okButtonListener, ViewConfig... viewConfig) {
        // The title and message are set as plain text, and each button with empty or null text is
        // hidden instead of shown blank.
        this.setContentView(R.layout.layout_customdialog_3btn);
        TextView msgText =(TextView)findViewById(R.id.dilaog_msg_tv);

        TextView titleTextView = (TextView)findViewById(R.id.dilaog_title_tv);
        TextView cancelTextView = ((TextView)findViewById(R.id.cancel_btn));
        TextView midTextView = ((TextView)findViewById(R.id.mid_btn));
        TextView okTextView = ((TextView)findViewById(R.id.ok_btn));
        
        msgText.setText(msg);
        titleTextView.setText(title);


        
        
        if (TextUtils.isEmpty(cancelButtonText)){
            cancelTextView.setVisibility(View.GONE);
        }else {
            cancelTextView.setText(cancelButtonText);
            
            cancelTextView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(midButtonText)){
            midTextView.setVisibility(View.GONE);
        }else {
            midTextView.setText(midButtonText);
            midTextView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(okButtonText)){
            okTextView.setVisibility(View.GONE);
        }else {
            okTextView.setText(okButtonText);
            okTextView.setVisibility(View.VISIBLE);
        }

        // Configs are matched by position: 0 title, 1 message, 2 cancel, 3 middle, 4 ok; null
        // entries are skipped and the loop stops at a sixth entry. A config with text overwrites
        // the text set above but does not change visibility, so a button hidden for empty text
        // stays hidden.
        if (viewConfig != null){
            configLoop:
            for (int i = 0;i < viewConfig.length;i++){
                if (viewConfig[i] != null){
                    switch (i){
                        case 0:
                            viewConfig[i].setConfig(titleTextView);
                            break;
                        case 1:
                            viewConfig[i].setConfig(msgText);

                            break;
                        case 2:
                            viewConfig[i].setConfig(cancelTextView);

                            break;
                        case 3:
                            viewConfig[i].setConfig(midTextView);

                            break;
                        case 4:
                            viewConfig[i].setConfig(okTextView);

                            break;
                            default:
                                break configLoop;
                    }

                }
            }
        }

        // All three listeners must be non-null, since they are bound without a check.
        cancelButtonListener.setDialog(this);
        midButtonListener.setDialog(this);
        okButtonListener.setDialog(this);


       // Attached after the config loop because setConfig, holding no dialog here, clears each
       // view's click listener; reversing the order would leave the buttons without handlers.
       cancelTextView.setOnClickListener(cancelButtonListener);
       midTextView.setOnClickListener(midButtonListener);
       okTextView.setOnClickListener(okButtonListener);
    }

    /**
     * Replaces the content with the caller's view; mOkBtn and mCancelBtn are not updated.
     */
    public void BuildCustomView(View customView){
        this.setContentView(customView);
    }


    public void BuildLoadingDialog(){
        this.setContentView(R.layout.dialog_loading);
        mLoadingView = (LottieAnimationView) findViewById(R.id.animation_view);
        // Registered through the stacking setOnDismissListener, so other dismiss listeners still
        // run alongside this cleanup.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(mLoadingView!=null){
                  // Stops the animation on dismiss and drops the reference, so a second dismiss
                  // does nothing here.
                  mLoadingView.cancelAnimation();
                  mLoadingView=null;
                }
            }
        });
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // Each call appends instead of replacing; null listeners are stored but skipped when
        // dismiss fires.
        mOnDismissListenerList.add(listener);
        if(mOnDismissListenerList==null){
            mOnDismissListenerList=new ArrayList<>();
        }
        // A fresh wrapper is registered on every call, but each one reads the whole list, so after
        // adding A then B a dismiss calls A and then B once each.
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if(mOnDismissListenerList!=null&&mOnDismissListenerList.size()>0){
                    for (int i=0;i<mOnDismissListenerList.size();i++){
                        if(mOnDismissListenerList.get(i)!=null){
                            mOnDismissListenerList.get(i).onDismiss(dialogInterface);
                        }
                    }
                }
            }
        });
    }

    public void BuildTimeGame(String msg,View.OnClickListener mConfirmClickListener, String mOneHour,
                              View.OnClickListener mOneDayClickListener, String mOneDay,
                              View.OnClickListener mPermanetClickListener, String mPermanetText,
                              View.OnClickListener mOnBackClickListener){

        // left_btn shows mOneHour with mConfirmClickListener, mid_btn shows mOneDay with
        // mOneDayClickListener, and right_btn shows the permanent text with focus. These listeners
        // are never bound with setDialog, so a DialogListener passed here does nothing on click
        // unless it was bound beforehand.
        this.setContentView(R.layout.layout_timegame_3btn_dilaog);
        TextView tv=(TextView)findViewById(R.id.dilaog_msg_tv);
        tv.setText(Html.fromHtml(msg));
        TextView mPermanetTextView = ((TextView)findViewById(R.id.right_btn));
        mPermanetTextView.setText(mPermanetText);
        mPermanetTextView.setOnClickListener(mPermanetClickListener);
        mPermanetTextView.requestFocus();
        TextView mOneDayTextView = ((TextView)findViewById(R.id.left_btn));
        mOneDayTextView.setText(mOneHour);
        mOneDayTextView.setOnClickListener(mConfirmClickListener);
        TextView mOneHourTextView = ((TextView)findViewById(R.id.mid_btn));
        mOneHourTextView.setText(mOneDay);
        mOneHourTextView.setOnClickListener(mOneDayClickListener);
        // The question button is wired when a back listener is given and hidden otherwise.
        if (mOnBackClickListener!= null){
            View v = findViewById(R.id.question_btn);
            v.setOnClickListener(mOnBackClickListener);
        }else {
            View v = findViewById(R.id.question_btn);
            v.setVisibility(View.GONE);
        }
    }

    public interface DialogAdapter{

    }

    /**
     * <p>功能描述: 创建一个dialog,类似于popview的那种,显示一个列表</p>
     * @param title dialog的title
     * @param cancelText 取消的text
     * @param iListListener 列表的item的点击事件
     * @param text 可变参数
     */
    public void createCenterItemsDialog(String title,String cancelText,IListListener iListListener,String ...text){
        this.setContentView(R.layout.dialog_center_list);
        TextView titleTextView = (TextView)findViewById(R.id.tv_title);
        LinearLayout layout = (LinearLayout)findViewById(R.id.ll_items);
        TextView cancelTextView = (TextView)findViewById(R.id.tv_cancel);
        // Clears items from any earlier call, so the list holds exactly this call's texts.
        layout.removeAllViews();

        // One row per text, with a divider under every row except the last: three texts give
        // positions 0, 1 and 2, with dividers on 0 and 1; no texts give an empty list.
        for (int i = 0;i < text.length;i++){
            View view = createItemTextLayout(getContext(),text[i],i != text.length - 1);
            // Copies the loop index into an effectively final local so each click handler reports
            // its own position.
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener leaves the rows visible but unresponsive; the dialog stays
                    // open unless the listener dismisses it.
                    if (iListListener != null){
                        iListListener.onItemClick(view, TellanorDialog.this, finalI);
                    }
                }
            });
            layout.addView(view);
        }
        if (TextUtils.isEmpty(title)){
            titleTextView.setVisibility(View.GONE);
        }else {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        }
        cancelTextView.setText(cancelText);
        // Cancel always dismisses, whatever listener was passed.
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }





    public interface IListListener{
        void onItemClick(View view,Dialog dialog,int position);
    }

    private View createItemTextLayout(Context context,String text,boolean isShowDeliverView) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the item's root layout_ attributes are not applied; the
        // LinearLayout gives it default parameters on addView.
        View popLayoutView = inflater.inflate(R.layout.view_center_pop_item,
                null);

        TextView textView = (TextView) popLayoutView.findViewById(R.id.tv_text);
        View view_deliver = popLayoutView.findViewById(R.id.view_deliver);
        if (isShowDeliverView){
            view_deliver.setVisibility(View.VISIBLE);
        }else {
            view_deliver.setVisibility(View.GONE);
        }
        textView.setText(text);
        return popLayoutView;
    }


    /**
     * 这欧式dialog的Button的事件的监听
     */
    public static  abstract class  DialogListener implements View.OnClickListener{
        Dialog dialog;
        public final void  setDialog(Dialog dialog){
            this.dialog=dialog;
        }

        @Override
        public final void onClick(View view) {
            if(dialog!=null){
                ClickUtil.onViewClick(view);
                // Hands the subclass the bound dialog, so its handler can dismiss or inspect it
                // without holding its own reference.
                onClick(view,dialog);
            }
        }

        /**
         * <p>功能描述: 点击事件的回调</p>
         */
        protected abstract void onClick(View view, Dialog dialog);
    }

    /**
     * <p>功能描述: 对于dialog的一个配置的类</p>
     */
    public static  class  ViewConfig {
        /**
         * Set by buildThreedCenterBtn; setConfig wires the listener only when this is non-null.
         */
        TellanorDialog dialog;
        /**
         * Style-only config: text stays empty and listener null, so setConfig keeps the view's
         * text and clears its click handler.
         */
        public ViewConfig(int textColor, float textSize, boolean isBold) {
            this.textColor=textColor;
            this.textSize=textSize;
            this.isBold=isBold;
        }

        public ViewConfig(String text, DialogListener listener ) {
            this.text=text;
            this.listener=listener;
        }

        public ViewConfig(String text, DialogListener listener, int textColor, float textSize, boolean isBold) {
            this.text=text;
            this.listener=listener;
            this.textColor=textColor;
            this.textSize=textSize;
            this.isBold=isBold;
        }

        /**
         * Field initializers run before any constructor body, so these defaults hold only for
         * values a constructor leaves unset; -1 for colour and size means keep the view's own
         * value.
         */
        String text="";
        int textColor=-1;
        float textSize=-1;
        boolean isBold=false;
        DialogListener listener;


        public void setDialog(TellanorDialog dialog){
            this.dialog=dialog;
        }

        public static  ViewConfig create(String text,DialogListener listener,int textColor,float textSize,boolean isBold){
            return new ViewConfig(text,listener,textColor,textSize,isBold);
        }
        public static  ViewConfig create(int textColor,float textSize,boolean isBold){
            return new ViewConfig(textColor,textSize,isBold);
        }

        /**
         * The fake-bold flag is applied every time, so a config built with isBold false turns off
         * bold the layout may have set. Colour and size are skipped only at their -1 default, and
         * the size goes to setTextSize, which reads it in scaled pixels.
         */
        public void setConfig(TextView view) {
           if(textColor!=-1){
               view.setTextColor(textColor);
           }
           if(textSize!=-1){
               view.setTextSize(textSize);
           }
           view.getPaint().setFakeBoldText(isBold);
            // Wraps the listener instead of attaching it directly, so the click still goes through
            // DialogListener's guard and binding; any earlier click handler on the view is
            // replaced or cleared either way.
            if(dialog!=null&&listener!=null){
                listener.setDialog(dialog);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(v);
                    }
                });
           }else{
                view.setOnClickListener(null);
           }
           // The view's text is replaced only when this config has text, so configs made from
           // colour, size and bold alone keep the view's text.
           if(!TextUtils.isEmpty(text)){
               view.setText(text);
           }

        }
    }
}
