/*
 * Runs after the old queue has been left. Whatever the result, it joins the fragment's game using
 * the queue info captured at the start, and it reports the result as handled.
 */
package cn.tellanor.client.mobile.gamesave;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.Common;

class QueueResultCallback implements GameCoreManager.RegionOperationListener {
    final RegionDialogListener owner;

    QueueResultCallback(RegionDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onResult(Common.ResultMessage message) {
        GameSaveFragment fragment = owner.owner.owner.fragment;
        fragment.joinQueue(fragment.gameBean, owner.owner.owner.queueInfo);
        return true;
    }
}
