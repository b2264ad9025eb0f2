/*
 * Runnable that the fragment's handler runs after onRefreshRequested; it requests the game list,
 * not the room list.
 */
package cn.tellanor.client.mobile.roomlist;

class RoomListRequestTask implements Runnable {

    final RoomListGroupByGameFragment fragment;

    RoomListRequestTask(RoomListGroupByGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.requestGameList();
    }
}
