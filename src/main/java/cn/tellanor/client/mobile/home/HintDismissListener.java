/*
 * Chains game hint dialogs: each dialog gets one of these with its own position, and closing it
 * asks showHintDialog for the next index, carrying the same game and queue info forward.
 */
package cn.tellanor.client.mobile.home;

import android.content.DialogInterface;

import com.tellanor.clientcore.GlsNotify;

import cn.tellanor.models.common.bean.home.GameBean;

/**
 * A game hint closed: the next hint is shown, and after the last one the game starts.
 */
class HintDismissListener implements DialogInterface.OnDismissListener {
    final MyGameListFragment fragment;
    final int position;
    final GameBean game;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo;

    HintDismissListener(MyGameListFragment fragment, int position, GameBean game, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {
        this.fragment = fragment;
        this.position = position;
        this.game = game;
        this.queueGameInfo = queueGameInfo;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Written to the fragment before the call, so showHintDialog sees the new index; closing
        // hint 0 moves on to hint 1.
        fragment.hintIndex = position + 1;
        fragment.showHintDialog(game, fragment.hintIndex, queueGameInfo);
    }
}
