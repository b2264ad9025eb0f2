/*
 * Bridges a GLS join-room result to GameCoreManager's common result handling. It copies the code
 * and reason into a ResultMessage, marks failed exclusive-mode joins on the fragment, and passes
 * on a JoinRoomCallback built from the raw result.
 */
package cn.tellanor.client.mobile.roomlist;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import cn.tellanor.client.mobile.core.GameCoreManager;

/**
 * Join-room listener for RoomListFragment. It converts the GLS join result into a ResultMessage
 * and hands it to GameCoreManager.handleJoinResult.
 */
class RoomListJoinListener implements GameCoreManager.JoinRoomListener
{
    final RoomListFragment roomListFragment;

    RoomListJoinListener( RoomListFragment fragment )
    {
        this.roomListFragment = fragment;
    }

    @Override
    public boolean onJoinRoomResult( GlsNotify.GlsJoinRoomResult _result)
    {
        Common.ResultMessage resultMessage = new Common.ResultMessage();
        resultMessage.s_Code = _result.s_Code;
        // The GLS reason text becomes the message description.
        resultMessage.s_Desc = _result.s_Reason;


        // A non-zero code in exclusive mode raises exclusiveJoinFailed. The fragment's onResume
        // clears it and re-requests the game detail.
        if ( roomListFragment.game != null && roomListFragment.game.isExclusiveMode()) {
            if (resultMessage.s_Code != 0) {
                roomListFragment.exclusiveJoinFailed = true;
            }
        }

        // The callback gets the fragment's context and the raw result; the game is attached only
        // in exclusive mode, so handlers must allow it to be absent.
        JoinRoomCallback joinRoomCallback = new JoinRoomCallback(this, roomListFragment.getContext(), _result);

        if( roomListFragment.game != null && roomListFragment.game.isExclusiveMode() )
        {
            joinRoomCallback.setGame(roomListFragment.game);
        }

        GameCoreManager.handleJoinResult(resultMessage,joinRoomCallback );
        // Every result, success or failure, is answered with true after it is handed on.
        return true;
    }
}
