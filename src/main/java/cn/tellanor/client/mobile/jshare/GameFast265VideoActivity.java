/*
 * Plays a test video stream onto this page's SurfaceView and uses the decoder's per-frame
 * callbacks to judge whether the device decodes fast enough. Playback starts only once the surface
 * exists, and it is stopped in onDestroy. Each callback adds its fps to a running sum that drives
 * the progress bar, and counts the frame as slow when its decode time exceeds the device's limit.
 * When playback completes, the slow-frame count is compared with the device's allowed count, and
 * the pass or fail result is handed to GameFastShareTestActivity before this page closes.
 */
package cn.tellanor.client.mobile.jshare;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ActivityGameFastVideoBinding;
import cn.tellanor.models.common.bean.init.DeviceInfoUserInfoBean;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.ParamUtil;
import cn.tellanor.models.common.util.UserManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.PlayVideoStream;

/**
 * 视频编码效果测试页
 */
@Deprecated
public class GameFast265VideoActivity extends BaseActivity<ActivityGameFastVideoBinding>
        implements SurfaceHolder.Callback, PlayVideoStream.VideoDecodeCallback {


    String streamHost;
    String streamPath;
    DeviceInfoUserInfoBean deviceInfo;

    @Override
    public int onBindLayout() {
        return R.layout.activity_game_fast_video;
    }

    /**
     * Expected total of the reported fps values for the whole clip, taken from the device info. At
     * zero the progress bar is never updated.
     */
    private int frameCountTarget = 0;
    /**
     * Number of decode callbacks whose decodeTime exceeded getDecode_time_max. It is compared with
     * getDecode_time_count when playback completes.
     */
    int slowFrameCount = 0;
    /**
     * 已测试过程中所有帧率的总和，用于计算进度
     */
    private int fpsSum = 0;

    Handler uiHandler = new Handler();


    @Override
    protected void onViewCreate(Bundle savedInstanceState) {

        setBarVisible(View.GONE);

        deviceInfo = UserManager.getInstance(this).getDeviceInfo();

        // The target follows the codec used for playback, because surfaceCreated passes the same
        // isH265Supported flag to PlayLocation.
        frameCountTarget = ParamUtil.isH265Supported(this) ? UserManager.getInstance(this).getDeviceInfo().getH265_frame_count() :
                UserManager.getInstance(this).getDeviceInfo().getH264_frame_count();

        getBind().surfaceView.getHolder().addCallback(this);
    }


    @Override
    public void VideoDeocdeFps(final int fps, final int decodeTime) {
        // Counters are updated directly in the callback, and only the view changes are posted
        // through uiHandler.
        if (decodeTime > deviceInfo.getDecode_time_max()) {
            slowFrameCount++;
        }
        fpsSum += fps;
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                getBind().textView.setText("FPS:" + fps);
                // Guards against dividing by zero. For example, with a target of 600 and an fpsSum
                // of 300, the progress is 300/600*100 = 50.
                if (frameCountTarget > 0) {
                    getBind().progressBar.setProgress((int) ((1.f * fpsSum / frameCountTarget) * 100));
                }
            }
        });
    }

    @Override
    public void PlayVideoCompleteCallback() {
        //返回成功信息,退出游戏
        LogUtil.info("播放完毕");
        // The device passes only while slowFrameCount stays strictly below getDecode_time_count.
        // For example, with an allowed count of 5, four slow frames pass and five fail.
        returnToShareTest();
    }

    /**
     * 返回到测试页面
     */
    public void returnToShareTest() {
        //测试到流程结束后,判断是否是测量不达标,回到测试页
        GameFastShareTestActivity.launch(this, slowFrameCount < deviceInfo.getDecode_time_count());
        // finish runs after launch, so this page leaves the back stack once the test page has been
        // started.
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Playback needs a valid Surface, so it is started here and not in onViewCreate.
        PlayVideoStream.PlayLocation(
                ParamUtil.isH265Supported(this),
                getBind().surfaceView.getHolder().getSurface(),
                streamHost,
                streamPath,
                2,
                this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }


    @Override
    public boolean canBackFinish() {
        final TellanorDialog dialog = new TellanorDialog(this);
        // Two-button dialog: the left button only dismisses it, and the right button (shown in
        // red) finishes the page.
        dialog.BuildTwoBtnView(
                getString(R.string.game_fast_down_fail_title),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                },
                getString(R.string.cancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                },
                getString(R.string.game_test_abort));
        try {
            dialog.getRightTextView().setTextColor(Color.RED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
        // Returning false keeps the page open; leaving happens only through the dialog's abort
        // button.
        return false;
    }

    @Override
    protected void onDestroy() {
        // The callback is removed before StopVideo so that a later surfaceCreated cannot restart
        // playback while the page is being destroyed.
        getBind().surfaceView.getHolder().removeCallback(this);
        PlayVideoStream.StopVideo();
        super.onDestroy();
    }

}
