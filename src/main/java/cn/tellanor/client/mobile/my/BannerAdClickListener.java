/*
 * Runs a banner ad's configured action when its image is tapped, after recording the click.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.my.AdsInfoDataBean;
import app.data.ViewClickTracker;

class BannerAdClickListener implements View.OnClickListener {
    final BannerViewHolder holder;
    final AdsInfoDataBean.AdInfo info;

    BannerAdClickListener(BannerViewHolder holder, AdsInfoDataBean.AdInfo data) {
        this.holder = holder;
        this.info = data;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // A new launcher is built for each click from the fragment reached through the holder, and
        // it is given the ad's action and its parameters.
        new WebActionLauncher(holder.owner.getContext()).handleAction(info.getAction(), info.getAction_params());
    }
}
