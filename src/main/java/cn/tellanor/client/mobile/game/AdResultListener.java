/*
 * A one-method callback, used within the game package, that passes on a GameingAdResponse.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.models.common.bean.game.GameingAdResponse;

/**
 * Gets the in-game wheel/ad reply before recharging, or null when there is none.
 */
interface AdResultListener {

    void onAdResponse(GameingAdResponse response);
}
