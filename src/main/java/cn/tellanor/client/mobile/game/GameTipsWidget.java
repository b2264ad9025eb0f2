/*
 * Cycles through a list of game tips, placing one inflated item per tip in the same vertically
 * centred spot. setmList rebuilds the item views and starts the loop. fadeOutCurrent slides the
 * current tip up while fading it over 2 s. 500 ms after that starts, showNextTip moves the index
 * forward and slides the next tip up from below while fading it in. 5 s after a fade-in ends the
 * cycle repeats, so each tip takes about 7.5 s. The shared Handler holds these delays and is
 * cleared on detach. With fewer than two tips nothing animates and the first tip simply stays
 * visible.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.game.GameTipsResponse;

import java.util.ArrayList;
import java.util.List;

public class GameTipsWidget extends RelativeLayout {
    /**
     * Replaced by setmList rather than copied; getmList returns that same list instance.
     */
    private List<GameTipsResponse.TipDataBean> tipList = new ArrayList<>();

    /**
     * Kept parallel to tipList, so tipViews.get(i) shows the content of tipList.get(i).
     */
    private List<View> tipViews = new ArrayList<>();

    /**
     * Index of the tip now on screen; both animation methods wrap it back to 0 once it passes the
     * end.
     */
    private int currentIndex = 0;
    private Context context;
    /**
     * True only while a fade-in runs; the end callback schedules the next fade-out only if it is
     * still set.
     */
    private boolean isFadingIn = false;
    private Handler handler = new Handler();

    public GameTipsWidget(Context context) {
        super(context);
        this.context = context;
    }

    public GameTipsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public GameTipsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GameTipsWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending fade step, so the loop stops and no delayed step touches views after
        // detach.
        handler.removeCallbacksAndMessages(null);
    }

    public List<GameTipsResponse.TipDataBean> getmList() {
        return tipList;
    }

    /**
     * Rebuilds every item view from the new list, then starts the cycle with the first item as the
     * one already shown.
     */
    public void setmList(List<GameTipsResponse.TipDataBean> tipList) {
        this.tipList = tipList;

        removeAllViews();
        tipViews.clear();

        for (int tipIndex = 0; tipIndex < this.tipList.size(); tipIndex++) {
            View item = View.inflate(context, R.layout.widget_game_tips_item, null);

            addView(item);

            TextView tips = item.findViewById(R.id.tips_tv);
            tips.setText(this.tipList.get(tipIndex).getContent());

            // addView gave the child RelativeLayout.LayoutParams, so the cast holds. Centring each
            // item vertically stacks them all in the same spot.
            LayoutParams layoutParams = (LayoutParams) item.getLayoutParams();
            layoutParams.addRule(CENTER_VERTICAL);
            item.setLayoutParams(layoutParams);
            item.setVisibility(tipIndex == 0 ? VISIBLE : GONE);
            tipViews.add(item);
        }


        // Starts the loop at once by animating out the tip that is currently visible.
        fadeOutCurrent();


    }


    /**
     * Reached only through the 500 ms post in fadeOutCurrent, so the incoming tip overlaps the
     * outgoing one for the last 1.5 s of its 2 s fade.
     */
    private void showNextTip() {
        if (tipViews.size() > 1) {

            currentIndex++;
            if (currentIndex >= tipViews.size()) {
                currentIndex = 0;
            }

            isFadingIn = true;
            View tip = tipViews.get(currentIndex);
            tip.setVisibility(VISIBLE);
            TextView tips = tip.findViewById(R.id.tips_tv);


            // The tip moves from px_80 below its place up to 0, ending where the previous tip
            // started its exit.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    0.0F, 0.0F,
                    (float) context.getResources().getDimensionPixelSize(R.dimen.px_80), 0.0F);
            translateAnimation.setDuration(2000);

            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1.0f);
            alphaAnimation.setDuration(2000);

            // true makes both child animations share the set's interpolator; the set's 2000 ms
            // duration applies to both.
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setDuration(2000);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(translateAnimation);


            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {


                    if (isFadingIn) {
                        // Clearing leaves the tip fully shown in place. Its fade-out is posted 5 s
                        // later.
                        tip.clearAnimation();
                        isFadingIn = false;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                fadeOutCurrent();
                            }
                        }, 5000);

                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            tip.startAnimation(animationSet);


        }


    }


    private boolean isFadingOut = false;

    /**
     * Guards against an index left out of range, for example after setmList installs a shorter
     * list.
     */
    private void fadeOutCurrent() {
        if (tipViews.size() > 1) {
            if (currentIndex >= tipViews.size()) {
                currentIndex = 0;
            }

            View tip = tipViews.get(currentIndex);
            tip.setVisibility(VISIBLE);
            isFadingOut = true;

            // The tip moves from its place up by px_80 while its alpha falls from 1 to 0.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    0.0F, 0.0F, 0, -1 * (float) context.getResources().getDimensionPixelSize(R.dimen.px_80));

            translateAnimation.setDuration(2000);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0);
            alphaAnimation.setDuration(2000);

            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setDuration(2000);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(translateAnimation);


            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (isFadingOut) {
                        tip.clearAnimation();
                        // The tip is hidden only after the 2 s exit ends; until then the animation
                        // still draws it.
                        tip.setVisibility(GONE);
                        isFadingOut = false;

                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Posted before the exit starts, so the next tip enters 500 ms into the exit instead
            // of after it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNextTip();
                }
            }, 500);
            tip.startAnimation(animationSet);


        }


    }


}
