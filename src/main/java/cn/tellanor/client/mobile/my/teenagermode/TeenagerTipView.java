/*
 * LinearLayout that inflates the teenager-mode tip and sets its button to open or close the mode,
 * according to the cached run mode. At construction it refreshes the button and registers itself
 * with the application for activity lifecycle callbacks; it unregisters when detached from its
 * window. Only onFloatResume triggers a later refresh: the other callbacks are empty.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.TellanorApplication;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.OkButtonBindingBase;
import cn.tellanor.models.common.bean.game.GameRunModeBean;

import app.data.AppState;
import app.data.Logger;
import app.floatwindow.FloatLifecycle;

public class TeenagerTipView extends LinearLayout implements FloatLifecycle {

    Context context;
    /**
     * Log tag for refreshTip.
     */
    private final String TAG = "青少年模式-TeenagerTipView";

    /**
     * Binding of the inflated tip layout; its button is rewritten on each refreshTip.
     */
    private OkButtonBindingBase binding;

    /**
     * Refreshes only when the view's context is an Activity and the resumed activity's simple
     * class name contains that name. Example: a context of GameActivity matches a resumed
     * GameActivity.
     */
    @Override
    public void onFloatResume(Activity activity) {
        if (!(context instanceof Activity)) return;
        if (activity.getClass().getSimpleName().contains(context.getClass().getSimpleName())){
            refreshTip();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TellanorApplication.getInstance().unregisterActivityLifecycleCallbacks(this);
    }

    public TeenagerTipView(Context context) {
        super(context);
        init(context);
    }

    public TeenagerTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TeenagerTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    /**
     * Inflates without a parent and adds the root filling this layout, refreshes once, then
     * registers for lifecycle callbacks.
     */
    private void init(Context context) {
        this.context = context;
        View root = View.inflate(this.context, R.layout.view_teenager_mode_tip, null);
        binding = DataBindingUtil.bind(root);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshTip();

        TellanorApplication.getInstance().registerActivityLifecycleCallbacks(this);
    }

    /**
     * Does nothing when no run mode or data is cached. Otherwise the button text and listener
     * follow the open flag, and each call replaces the previous listener.
     */
    public void refreshTip() {
        Logger.d(TAG, "刷新提示");
        GameRunModeBean runModeBean = AppState.getInstance(context).getRunModeBean();
        if (runModeBean == null || runModeBean.getData() ==null){
            return;
        }
        if (runModeBean.getData().getProtect_teenagers_open() == 1) { ///打开了青少年模式
            binding.button.setText(R.string.teenager_mode_btn_close);
            binding.button.setOnClickListener(new CloseTeenagerClickListener(this));
        } else {
            binding.button.setText(R.string.teenager_mode_btn_open);
            binding.button.setOnClickListener(new OpenTeenagerClickListener(this));
        }
    }

    /**
     * The lifecycle callbacks from here down are required by the interface and do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {


    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onFloatStart(Activity activity) {

    }

    @Override
    public void onFloatRestart(Activity activity) {

    }
}
