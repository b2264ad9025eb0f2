/*
 * Click handler for the resign dialog's continue button; it starts a sign-in through the presenter
 * on the subscriber's activity.
 */
package cn.tellanor.client.mobile.main;

import android.view.View;

class ContinueSignClickListener implements View.OnClickListener{
    final SignAllInfoSubscriber source;
    ContinueSignClickListener(SignAllInfoSubscriber source){
        this.source=source;
    }
    @Override
    public void onClick(View v) {
        source.host.checkIn(source.activity);
    }
}
