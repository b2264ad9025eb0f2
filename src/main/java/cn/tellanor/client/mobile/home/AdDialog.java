/*
 * Shows an internal advert as a borderless, transparent, content-sized dialog whose image loads
 * with Glide. When the advert is compulsory (is_compulsion == 1), the close button is hidden and
 * touch-outside cancel is off while a Timer fires AdTimerTask every second; that task is the host
 * through which AdCountdownTask lowers the shared countdown and finally reveals the close button.
 * The listener classes hold the dialog and read its package-private fields. The image listener
 * calls reportEntranceClick, whose reply goes to AdClickCallback, and dismiss cancels the timer.
 */
package cn.tellanor.client.mobile.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.AppSettings;
import app.data.HttpExecutor;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.home.MainBiaAdBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.net.ApiClient;

import java.util.Map;
import java.util.Timer;

/***
 * 内部广告弹窗
 */
public class AdDialog extends Dialog {

    /**
     * Seconds left in the forced countdown. AdCountdownTask decrements it, and the constructor
     * displays the starting value.
     */
    int countdown = 3;
    /**
     * Created with the dialog and cancelled in dismiss; a cancelled java.util.Timer cannot
     * schedule again, so this dialog's countdown runs at most once.
     */
    private Timer timer = new Timer();
    Handler handler = new Handler();
    Context context;
    MainBiaAdBean.ContentBean content;
    private ImageView adImage;
    ImageView closeButton;
    TextView timeText;

    public AdDialog(@NonNull Context context, MainBiaAdBean.ContentBean content) {
        super(context);

        this.context = context;
        this.content = content;
        // requestFeature must come before setContentView, so the window is set up before the
        // layout is inflated.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置窗口宽高为包裹内容
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        setContentView(R.layout.layout_main_bia_ad);
        adImage = findViewById(R.id.dialog_bia_ad_img);
        findViewById(R.id.rl_root).setOnClickListener(new AdDialogRootClickListener(this));
        closeButton = findViewById(R.id.ad_close_img);
        closeButton.setOnClickListener(new AdDialogCloseClickListener(this));
        timeText = findViewById(R.id.ad_time_tv);
        timeText.setVisibility(this.content.getIs_compulsion() == 1 ? View.VISIBLE : View.INVISIBLE);
        adImage.setOnClickListener(new AdDialogImageClickListener(this));
        if (this.content.getIs_compulsion() == 1) {
            // 强制显示。
            setCanceledOnTouchOutside(false);
            closeButton.setVisibility(View.GONE);
            timeText.setText(countdown + "");
            // The first tick comes after one second and then one per second, so with countdown 3
            // the close button appears after about three seconds.
            timer.schedule(new AdTimerTask(this), 1000, 1000);
        } else {
            timeText.setVisibility(View.INVISIBLE);
        }

        String url = this.content.getAdvert_img();
        // Only URLs containing this host get the processing query appended, which asks for a
        // resize, rounded corners and PNG output; other URLs load unchanged.
        if (url.contains("pic.images.example")){
            url += "?x-oss-process=image/resize,w_614,h_981/rounded-corners,r_10/format,png";
        }
        RequestManager rm = Glide.with(context);
        // A URL with .gif anywhere in it loads as an animated GIF; anything else loads as a still
        // bitmap.
        RequestBuilder<?> rb = url.contains(".gif") ? rm.asGif() : rm.asBitmap();

        rb.load(url)
                .into(adImage);
    }

    @Override
    public void dismiss() {
        // Stops the countdown timer before closing so that its task no longer fires against a
        // dismissed dialog.
        timer.cancel();
        super.dismiss();
    }

    /**
     * Takes the shared base parameters, adds the banner module, the advert_entrance_click action
     * and this advert's id, and queues the request asynchronously; AdClickCallback receives the
     * reply.
     */
    final void reportEntranceClick() {
        Map<String, String> map = AppSettings.getBaseParams(context);
        map.put("m", "banner");
        map.put("a", "advert_entrance_click");
        map.put("advert_entrance_id", content.getId() + "");
        HttpExecutor.create(ApiClient.getInstance().getApi().reportAdvertEntranceClick(map)).enqueue(new AdClickCallback(this));
    }
}
