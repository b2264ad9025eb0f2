/*
 * Wraps an inflated layout and plays two raw video resources, a main one and a watermark, in their
 * own VideoViews. show starts both through playVideo and makes them visible; hide hides them and
 * stops playback. Each VideoView gets prepared, completion and error listeners that receive this
 * layout.
 */
package cn.tellanor.client.mobile.init;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

public class VideoPlayerLayout extends LinearLayout {
    private VideoView mVvGongg;
    private VideoView mVvWatermark;
    private LinearLayout mBottomLayout;
    private Button mStartGameBtn;

    private int mVideoRes;

    private int watermarkRes;

    public LinearLayout getmBottomLayout() {
        return mBottomLayout;
    }

    public Button getmStartGameBtn() {
        return mStartGameBtn;
    }

    public VideoPlayerLayout(Context context, int mainLayoutResource, int videoRes, int watermarkRes) {
        super(context);
        addView(View.inflate(context, mainLayoutResource, null));

        mVideoRes = videoRes;
        this.watermarkRes = watermarkRes;
    }

    public void show() {
        playVideo(mVvGongg, mVideoRes);
        playVideo(mVvWatermark, watermarkRes);
        mVvGongg.setVisibility(View.VISIBLE);
        mVvWatermark.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mVvGongg.setVisibility(View.GONE);
        mVvWatermark.setVisibility(View.GONE);
        mVvGongg.stopPlayback();
        mVvWatermark.stopPlayback();

    }


    private void playVideo(VideoView vv, int videoRes) {
        vv.setOnPreparedListener(new VideoPreparedListener(this, vv));
        vv.setOnCompletionListener(new VideoCompletionListener(this, vv));
        vv.setOnErrorListener(new VideoErrorListener(this));
        try {
            // The source is an android.resource URI built from the package name, the raw folder
            // and the numeric resource id. A failure here is only printed, leaving that view
            // without a source.
            vv.setVideoURI(Uri.parse("android.resource://" + getContext().getPackageName() + "/raw/" + videoRes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
