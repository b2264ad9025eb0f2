/*
 * Shows an advert when a game is quit, inside an otherwise empty, transparent activity with its
 * bar hidden. onViewCreate requests the advert. A reply with ret 0 opens a full-height dialog
 * showing the advert image, while any other ret and every network-error, error, server-error or
 * timeout callback finishes the activity. The dialog's dismiss listener also finishes the
 * activity, so closing the dialog in any way ends this screen. Tapping the image additionally runs
 * the advert's web action.
 */
package cn.tellanor.client.mobile.game;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellanor.client.mobile.ApiRequests;
import app.imageload.ImageLoader;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.client.mobile.databinding.GameQuitAdvertPresenter;
import cn.tellanor.models.common.bean.game.GameQuitAdvert;
import cn.tellanor.models.common.base.BaseActivity;
import app.net.NetCallback;
import cn.tellanor.models.common.util.ClickUtil;

public class GameQuitAdvertActivity extends BaseActivity<GameQuitAdvertPresenter> {

    @Override
    public int onBindLayout() {
        return R.layout.layout_empty;
    }

    /**
     * Set by builder.show(); both click handlers dismiss through it, and dismissing triggers
     * finish() through the dismiss listener.
     */
    private AlertDialog advertDialog;


    public static void launch(Context context) {

        // The instanceof test already rejects null, so the null check adds nothing.
        if (context != null && context instanceof Activity) {
            Intent intent = new Intent(context, GameQuitAdvertActivity.class);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Returns false, so this screen reports that no floating game-info view should be shown over
     * it.
     */
    @Override
    public boolean showFloatGameInfoView() {
        return false;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {

        setBarVisible(View.GONE);
        setMainLayoutTransparent();

        // The reply is cast to GameQuitAdvert. Every outcome either opens the dialog or finishes,
        // so the transparent activity never stays open with nothing on it.
        ApiRequests.getInstance().requestGameQuitAdvert(this, 0, new NetCallback(this) {
            @Override
            public void onData(Object data) {
                onAdvert((GameQuitAdvert) data);
            }

            // A helper on the anonymous callback, not an override; onData calls it after the cast.
            public void onAdvert(GameQuitAdvert advert) {
                if (advert.getRet() == 0) {
                    showAdDialog(advert.getData());
                } else {
                    GameQuitAdvertActivity.this.finish();
                }
            }

            @Override
            public void onNetError() {
                GameQuitAdvertActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the activity closes.
                super.onError(e);
                GameQuitAdvertActivity.this.finish();

            }

            @Override
            public void onServerError() {
                super.onServerError();
                GameQuitAdvertActivity.this.finish();
            }

            @Override
            public void OnTimeOut() {
                super.OnTimeOut();
                GameQuitAdvertActivity.this.finish();
            }

        });

    }


    /**
     * 退出游戏广告
     */
    public void showAdDialog(GameQuitAdvert.AdBean advert) {

        // The reply can arrive after the activity has started finishing; showing a dialog then can
        // fail with a bad window token, so nothing is shown in that case.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.FullHeightDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_main_bia_ad, null);
            ImageView adImageView = view.findViewById(R.id.dialog_bia_ad_img);
            ImageView closeView = view.findViewById(R.id.ad_close_img);
            TextView timeView = view.findViewById(R.id.ad_time_tv);
            ImageLoader.load(adImageView, advert.getAdvert_img(), null);
            // The shared advert layout has a countdown text, but this dialog has no timer, so it
            // is hidden.
            timeView.setVisibility(View.GONE);
            // The whole inflated view is the click target. The handler dismisses first, which
            // finishes the activity, then launches the action through this activity. Any exception
            // from the launch is printed and swallowed.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (advertDialog != null) {
                        advertDialog.dismiss();
                    }
                    ClickUtil.handleClick(v);
                    try {
                        new WebActionLauncher(GameQuitAdvertActivity.this).launch(advert.getAction_action(), advert.getAction_params());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickUtil.handleClick(v);
                    if (advertDialog != null) {
                        advertDialog.dismiss();
                    }
                }
            });
            builder.setView(view);
            // Image taps, the close button and any other dismissal all end here, so the activity
            // never outlives its dialog.
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
            // show() builds and displays the dialog in one step. The field is set before any click
            // can reach the handlers that read it.
            advertDialog = builder.show();
        }

    }
}
