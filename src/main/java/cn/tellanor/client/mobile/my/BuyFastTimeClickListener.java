/*
 * Opens the web page for buying fast time, built from the run mode's URL plus the common request
 * parameters and the H5 domain.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import cn.tellanor.client.mobile.webview.WebViewActivity;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;

import java.util.HashMap;

class BuyFastTimeClickListener implements View.OnClickListener {
    final UserInfoFragment owner;
    final GameRunModeBean runMode;

    BuyFastTimeClickListener(UserInfoFragment owner, GameRunModeBean data) {
        this.owner = owner;
        this.runMode = data;
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks while the buy layout is not visible.
        if (owner.getBinding().nickInclude.buyFastTimeLayout.getVisibility() != View.VISIBLE) return;
        // The owner's teenager-mode check stops the purchase when it returns true.
        if(owner.checkTeenagerMode()){
            return;
        }
        HashMap<String, String> params = AppSettings.buildCommonParams(owner.getActivity());
        params.put("domain", AppConstants.getH5Domain(owner.getActivity()));
        // The common parameters and the domain are combined with the run mode's buy URL to form
        // the final page address.
        String BUY_FAST_HOUR_URL = ImageUtils.buildUrl(owner.getActivity(), runMode.getData().getBuy_fast_time_url(), params);
        WebViewActivity.start(
                owner.getActivity(),
                BUY_FAST_HOUR_URL);
    }
}
