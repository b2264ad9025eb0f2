/*
 * Receives the ad result, which may be null, and then requests the recharge payment methods.
 * RechargeResponseCallback receives this handler's context and dialog together with the ad result.
 */
package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.content.Context;

import app.data.AppSettings;
import cn.tellanor.models.common.bean.game.GameingAdResponse;

final class GameingAdHandler implements AdResultListener {
    final Context context;
    final Dialog dialog;

    GameingAdHandler(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onAdResponse(GameingAdResponse response) {
        // The request goes out even when response is null, so the recharge flow does not depend on
        // the ad succeeding.
        AppSettings.requestPaymentMethods(context, new RechargeResponseCallback(this, response));
    }
}
