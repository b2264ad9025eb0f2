/*
 * Exposes the two inflated login panels so a screen can place them.
 */
package cn.tellanor.client.mobile.login.options;

import android.view.View;

public interface LoginOptionsView {
    View getBottomView();

    View getOtherLoginView();

}
