/*
 * The constructor sets up the window and content, onCreate fills the countdown text, click
 * listeners and the picture, show starts a Timer that fires CountdownTimerTask once a second, and
 * dismiss stops that timer.
 */
package cn.tellanor.client.mobile.init;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;

import java.util.Timer;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.SplashAdBinding;
import cn.tellanor.models.common.bean.init.SplashAdBean;

/**
 * The opening ad over the main screen: the ad picture full screen with a skip countdown of three
 * seconds. Tapping the picture reports the click and opens the ad's action; tapping the countdown
 * skips; at zero the dialog closes by itself.
 */
public class SplashAdDialog extends Dialog {
    private static final int COUNTDOWN_SECONDS = 3;

    final Context context;
    final SplashAdBean adResponse;
    /**
     * Created on the thread that builds the dialog and bound to its Looper, so work posted to it
     * runs there rather than on the Timer's thread.
     */
    final Handler handler = new Handler();
    int countdown = COUNTDOWN_SECONDS;
    private final SplashAdBinding binding;
    private Timer timer;

    public SplashAdDialog(@NonNull Context context, SplashAdBean adResponse) {
        super(context, R.style.FullHeightDialog);
        this.context = context;
        this.adResponse = adResponse;
        Window window = getWindow();
        // Window features must be requested before content is set, so this comes before
        // setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = SplashAdBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = window.getAttributes();
        // Set after setContentView to stretch the window over the whole screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Back and outside touches do not close it.
        setCancelable(false);
    }

    public SplashAdBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Formats splash_time_lab with the current countdown, 3 at first, and renders the result
        // as HTML.
        binding.countdownView.setText(Html.fromHtml(String.format(context.getString(R.string.splash_time_lab), countdown)));
        binding.countdownView.setOnClickListener(new DismissClickListener(this));
        binding.adImage.setOnClickListener(new AdActionClickListener(this));
        Glide.with(context).load(adResponse.getData().getAdvert_img()).into(binding.adImage);
    }

    @Override
    public void show() {
        super.show();
        // A new Timer per show; the first tick comes after one second and then one each second, so
        // ticks fall at 1, 2 and 3 seconds.
        timer = new Timer();
        timer.schedule(new CountdownTimerTask(this), 1000, 1000);
    }

    @Override
    public void dismiss() {
        // Cancelling comes first, so ticks stop even if the dialog is no longer showing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Guarded so a second dismiss, or one before show, does not reach Dialog.dismiss again.
        if (isShowing()) {
            super.dismiss();
        }
    }
}
