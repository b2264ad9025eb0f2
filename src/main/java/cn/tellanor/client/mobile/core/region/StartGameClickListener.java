/*
 * Click handler that shows a loading dialog, stops the current game session, and two seconds later
 * launches the game through LaunchGameRunnable on the main thread.
 */
package cn.tellanor.client.mobile.core.region;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;
import com.tellanor.clientcore.util.StartGameUtils;

final class StartGameClickListener implements View.OnClickListener {
    final TellanorDialog dialog;
    // 上下文
    final Context context;
    // GS连接信息
    final GlsNotify.GlsConnectGSInfo connectInfo;
    final TellanorDialog loadingDialog;

    StartGameClickListener(TellanorDialog dialog, Context context,
                           GlsNotify.GlsConnectGSInfo connectInfo, TellanorDialog loadingDialog) {
        this.dialog = dialog;
        this.context = context;
        this.connectInfo = connectInfo;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.BuildLoadingDialog();
        dialog.show();

        // 停止当前游戏
        try {
            // A failure to stop is printed and ignored so the launch is still scheduled.
            StartGameUtils.getInstances().Stop(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 延迟两秒后拉起游戏
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper keeps the launch and dialog work on the UI thread; the 2000
        // ms delay counts from after Stop returns.
        handler.postDelayed(new LaunchGameRunnable(this), 2000);
    }
}
