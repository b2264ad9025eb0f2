package cn.tellanor.client.mobile.login;

import android.content.Context;
import android.view.View;

/**
 * Click handler for the back-arrow layout added in buildAuthPage.
 */
class OneKeyCancelListener implements e.c.a.c.f_2 {
    final OneKeyLoginController owner;

    OneKeyCancelListener(OneKeyLoginController owner) {
        this.owner = owner;
    }

    @Override
    public void a(Context context, View view) {
        e.c.a.j.b().a();
    }
}
