/*
 * Receives the owner-kick result from StartGameUtils and posts a KickResultRunnable to the room
 * item's handler. The result is therefore handled on that handler's thread, whichever thread
 * delivered it. It returns true.
 */
package cn.tellanor.client.mobile.game;

import com.tellanor.clientcore.GsNotify;
import com.tellanor.clientcore.util.StartGameUtils;

class KickCallbackAdapter implements StartGameUtils.IKickCallback {
    final KickConfirmListener outer;

    KickCallbackAdapter(KickConfirmListener onClick) {
        outer = onClick;
    }

    @Override
    public boolean OnKickCallback(GsNotify.OwnerKick kick) {

        outer.outer.item.handler.post(new KickResultRunnable(this, kick));

        return true;
    }
}
