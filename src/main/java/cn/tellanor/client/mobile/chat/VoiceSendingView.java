/*
 * Custom layout shown while a voice message is recorded: it inflates a microphone image with a
 * frame animation and a tips text, and exposes methods to change the tip and to start or stop the
 * animation.
 */
package cn.tellanor.client.mobile.chat;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

/**
 * @desc 语音消息录制中提示
 */

public class VoiceSendingView extends RelativeLayout{
    private TextView tipsText;
    private AnimationDrawable animation;

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_voice_sending, this);

        ImageView mic = (ImageView) findViewById(R.id.microphone);
        tipsText = (TextView) findViewById(R.id.text_tips);

        // The animation list is set as the background so it can be read back as an
        // AnimationDrawable; the start and stop methods drive this one instance.
        mic.setBackgroundResource(R.drawable.animation_voice);
        animation = (AnimationDrawable) mic.getBackground();
    }

    public void setTips(String tips) {
        tipsText.setText(tips);
    }

    public void startAnimation() {
        animation.start();
    }

    public void stopAnimation() {
        animation.stop();
    }

    public void cancelAnimation() {
        // Stops the animation exactly as stopAnimation does.
        animation.stop();
    }
}
