/*
 * Posted to the fragment's handler when the user already has a queue entry. It builds a two-button
 * dialog whose text depends on the queue kind: cancel dismisses it, and connect-at-once cancels
 * the queue.
 */
package cn.tellanor.client.mobile.roomlist;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

class QueueTipsRunnable implements Runnable {
    final RunningGamesListener outer;
    final GlsNotify.GlsRunningGames runningGames;
    QueueTipsRunnable(RunningGamesListener outer, GlsNotify.GlsRunningGames runningGames) {
        this.outer = outer;
        this.runningGames = runningGames;
    }

    @Override
    public void run() {
        try {
                // A fragment detached from its activity has no context for a dialog, so the run
                // ends without showing one.
                if (outer.outer.fragment.getActivity() == null) {
                    return;
                }
                TellanorDialog build = new TellanorDialog(outer.outer.fragment.getActivity());
                // With both the normal and the exclusive queue lists empty the battle tip is used,
                // otherwise the queue tip; an arena-only queue therefore gets the battle text.
                build.BuildTwoBtnView(outer.outer.fragment.getString(runningGames.s_UserQueueInfo.s_QueueInfos.length <= 0 && runningGames.s_UserQueueInfo.s_QueueExclusiveModeInfos.length <= 0 ? R.string.room_connect_queue_tips_battle : R.string.room_connect_queue_tips_queue), new TipsDismissListener(this, build), outer.outer.fragment.getString(R.string.cancel), new ConnectAtOnceClickListener(this, build), outer.outer.fragment.getString(R.string.room_connect_at_once));
                build.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
