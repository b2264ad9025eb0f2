/*
 * Full-screen viewer for one image, whose URL arrives in the "imgUrl" intent extra and is loaded
 * with Glide. The layout's own title bar starts hidden without animation. Tapping the image either
 * slides the bar in or slides it out, depending on barShown. Two ValueAnimators, each built lazily
 * on first use, move the bar's Y between minus its measured height and 0. They share the animating
 * flag, so a tap during either animation is ignored. barShown changes only when an animation ends,
 * and onDestroy cancels both animators and drops their listeners.
 */
package cn.tellanor.client.mobile.my;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.FeedImageViewerBinding;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.util.LogUtil;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

public class FeedImageViewerActivity extends BaseActivity<FeedImageViewerBinding> {


    //=============open method=========

    /**
     * 外部提供的跳转本页面的方法
     *
     * @param context 上下文
     * @param url 图片链接
     */
    public static void start(Context context, String url) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, FeedImageViewerActivity.class);
            // The key must match the one read in onViewCreate.
            intent.putExtra("imgUrl", url);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }



    //=================init UI============
    @Override
    public int onBindLayout() {
        return R.layout.fragment_image;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        // Hides the base activity's bar; the bar that slides in and out is the layout's own
        // titleBar.
        setBarVisible(View.GONE);
        imageUrl = getIntent().getStringExtra("imgUrl");
        // false means hide at once, so the page opens with the bar invisible and barShown false.
        setBarShown(false);
        // Glide.with(this) ties the request to this activity's lifecycle, so the load is dropped
        // if the page is destroyed.
        Glide.with(this).load(imageUrl).into(getBind().imageView);
        //当点击图片时
        //如果状态栏是显示的，则隐藏
        //否则，显示
        getBind().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log(this);
                // When the bar is shown, setBarShown(true) slides it out; otherwise slideIn brings
                // it down.
                if (barShown) {
                    setBarShown(true);
                } else {
                    slideIn();
                }
            }
        });
        getBind().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtil.handleClick(v);
                LogUtil.log(this);
                // Posts event code 200021 before finishing; the close view finishes without
                // posting it.
                EventBus.getDefault().post( new EventMessageBuilder<>().withCode(200021));
                finish();
            }
        });
        getBind().closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
    }

    //===========other method===========

    public void close() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancelling and removing listeners stops update callbacks from touching the binding after
        // destroy; nulling forces a rebuild if the page is ever used again.
        super.onDestroy();
        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator.removeAllUpdateListeners();
            showAnimator.removeAllListeners();
            showAnimator = null;
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator.removeAllUpdateListeners();
            hideAnimator.removeAllListeners();
            hideAnimator = null;
        }
    }

    //===========bussiness method======
    public void slideIn(){
        // Skips the tap entirely while either animator is running.
        if (!animating) {
            if (showAnimator == null) {
                // The height is read once, when the animator is first built. Values run from
                // height to 0 and Y is set to minus the value, so with a 120px bar, Y moves from
                // -120 to 0.
                showAnimator = ValueAnimator.ofFloat(getBind().titleBar.getMeasuredHeight(), 0);
                showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        LogUtil.log(0 - (Float) showAnimator.getAnimatedValue());
                        getBind().titleBar.setY(0 - (Float) showAnimator.getAnimatedValue());
                    }
                });
                showAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // The bar is made visible at the start so it can be seen sliding in,
                        // including after an instant hide left it INVISIBLE.
                        animating = true;
                        getBind().titleBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animating = false;
                        // barShown turns true only at the end, so the next tap after the animation
                        // is the one that hides the bar.
                        barShown = true;
                    }
                });
                showAnimator.setDuration(600);
            }
            showAnimator.start();
        }
    }

    public void setBarShown(boolean animate) {
        // true slides the bar out with an animation; false hides it instantly.
        if (animate) {
            //以动画方式隐藏状态栏
            if (!animating) {
                if (hideAnimator == null) {
                    // Values run from 0 to the height measured at first build, so a 120px bar
                    // moves from Y 0 to Y -120.
                    hideAnimator = ValueAnimator.ofFloat(0, getBind().titleBar.getMeasuredHeight());
                    hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            getBind().titleBar.setY(-(Float) hideAnimator.getAnimatedValue());
                        }
                    });
                    hideAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            animating = true;
                            // The bar stays VISIBLE when the slide-out ends and is hidden only by
                            // sitting above the top edge.
                            getBind().titleBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            animating = false;
                            barShown = false;
                        }
                    });
                    hideAnimator.setDuration(600);
                }

                hideAnimator.start();
            }
        } else {
            //直接隐藏状态栏
            getBind().titleBar.setVisibility(View.INVISIBLE);
            barShown = false;
        }
    }
    //=================data=============

    String imageUrl;
    /**
     * Shared by both animators so that only one animation runs at a time.
     */
    boolean animating = false;
    boolean barShown = false;

    ValueAnimator showAnimator;
    ValueAnimator hideAnimator;
}
