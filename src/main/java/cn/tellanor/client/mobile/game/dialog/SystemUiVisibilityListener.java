/*
 * Puts MoreFuncDialog's window back into immersive mode each time the system UI visibility
 * changes, whatever the new flags are.
 */
package cn.tellanor.client.mobile.game.dialog;

import android.view.View;
import android.view.Window;

import app.data.ImageUtils;

class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final MoreFuncDialog dialog;

    final Window window;

    SystemUiVisibilityListener( MoreFuncDialog moreFuncDialog, Window window ) {
        this.dialog = moreFuncDialog;
        this.window = window;
    }

    @Override
    public void onSystemUiVisibilityChange( int visibility ) {
        ImageUtils.applyImmersiveMode( this.window );
    }
}
