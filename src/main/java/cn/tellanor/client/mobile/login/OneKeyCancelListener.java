/*
 * Click handler for the back-arrow view that OneKeyLoginController adds to the auth page; a click
 * closes the one-key auth page through the SDK's singleton client.
 */
package cn.tellanor.client.mobile.login;

import android.content.Context;
import android.view.View;

import onekey.login.sdk.OneKeyLoginClient;
import onekey.login.sdk.listener.CustomViewClickListener;

class OneKeyCancelListener implements CustomViewClickListener {
    final OneKeyLoginController owner;

    OneKeyCancelListener(OneKeyLoginController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(Context context, View view) {
        OneKeyLoginClient.getInstance().closeAuthPage();
    }
}
