/*
 * Stand-in for the carrier one-key login SDK (onekey.login.sdk), which no registry serves: a click
 * on a view the app added to the auth page (AuthPageConfig.Builder.addCustomView).
 */
package onekey.login.sdk.listener;

import android.content.Context;
import android.view.View;

public interface CustomViewClickListener {
    void onClick(Context context, View view);
}
