/*
 * Click listener built with a GameStatusListener of AccountStatusChangeReciver; onClick has an
 * empty body, so a tap neither changes any state nor calls back into that owner.
 */
package cn.tellanor.client.mobile.core.receiver;

import android.view.View;

/**
 * Click on the float while the running game is stopping. The game is on its way out, so a tap
 * starts nothing; the float changes again once the stop has finished.
 */
class StopGameClickListener implements View.OnClickListener {
    final AccountStatusChangeReciver.GameStatusListener owner;

    StopGameClickListener(AccountStatusChangeReciver.GameStatusListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
