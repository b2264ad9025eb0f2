/*
 * Passes every argument to SignInDialog unchanged; a renewGold above 0 makes that dialog show the
 * renewal message instead of today's.
 */
package cn.tellanor.client.mobile.my;

import android.content.Context;
import android.view.View;

/**
 * The sign-in dialog the main screen shows once a day when the run of days was broken (renew it
 * for gold): the same dialog as SignInDialog.
 */
public class ResignDialog extends SignInDialog {

    public ResignDialog(Context context, int day, int renewGold, int giftCoin, int giftExp, View.OnClickListener signListener) {
        super(context, day, renewGold, giftCoin, giftExp, signListener);
    }
}
