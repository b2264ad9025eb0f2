/*
 * Decides by activity type which screens the float stays off. intercept returns true for
 * instances, including subclasses, of eleven listed activities: login, registration, init, queue,
 * game, game-connection and quit-advert screens among them. It returns false for every other
 * activity.
 */
package cn.tellanor.client.mobile.core.intercept;

import android.app.Activity;

import cn.tellanor.client.mobile.ConnectGsActivity;
import cn.tellanor.client.mobile.MoveGameActivity;
import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.client.mobile.game.GameQuitAdvertActivity;
import cn.tellanor.client.mobile.init.InitActivity;
import cn.tellanor.client.mobile.login.LoginActivity;
import cn.tellanor.client.mobile.queue.GameQueueLoadingActivity;
import cn.tellanor.client.mobile.queue.GameQueueStepActivity;
import cn.tellanor.client.mobile.register.RegisterActivity;
import cn.tellanor.client.mobile.webview.WebStartGameProxyActivity;

import com.cmic.sso.sdk.activity.LoginAuthActivity;

import app.floatwindow.FloatInterceptor;

public class ActivityWhitelist implements FloatInterceptor {

    @Override
    public boolean intercept(Activity activity) {

        // Each check uses instanceof, so their order does not change the result, and a null
        // activity matches none and returns false. FloatController reads true as a signal not to
        // attach the view, to hide it on resume, and to make it untouchable.
        if (activity instanceof LoginActivity) {
            return true;
        } else if (activity instanceof GameQueueStepActivity) {
            return true;
        } else if (activity instanceof InitActivity) {
            return true;
        } else if (activity instanceof RegisterActivity) {
            return true;
        } else if (activity instanceof WebStartGameProxyActivity) {
            return true;
        } else if (activity instanceof GameActivity) {
            return true;
        } else if(activity instanceof ConnectGsActivity) {
            return true;
        } else if(activity instanceof MoveGameActivity) {
            return true;
        } else if(activity instanceof GameQuitAdvertActivity) {
            return true;
        } else if(activity instanceof LoginAuthActivity) {
            return true;
        } else if(activity instanceof  GameQueueLoadingActivity) {
            return true;
        }

        return false;
    }
}
