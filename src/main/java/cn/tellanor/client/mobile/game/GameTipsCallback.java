/*
 * Fills the game activity's tips view with the returned tip data when the ret code is 0; any other
 * code leaves the view unchanged.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.models.common.bean.game.GameTipsResponse;

class GameTipsCallback extends app.net.NetCallback<GameTipsResponse> {

    final GameActivity activity;

    GameTipsCallback( GameActivity activity ) {

        this.activity = activity;
    }

    @Override
    public void onData(GameTipsResponse data) {
        if(data.getRet() == 0){
            activity.tipsView.setmList(data.getTip_data());
        }
    }
}
