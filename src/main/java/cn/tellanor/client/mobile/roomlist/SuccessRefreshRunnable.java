/*
 * Refills the room adapter from the fragment's rooms, marks the recycler view successful and ends
 * its pull-to-refresh. It does nothing when the adapter does not exist yet, and any Throwable is
 * caught and ignored.
 */
package cn.tellanor.client.mobile.roomlist;

import app.data.Logger;

class SuccessRefreshRunnable implements Runnable {

    final RoomListFragment fragment;

    SuccessRefreshRunnable(RoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            if (fragment.adapter != null) {
                fragment.adapter.clearData();
                fragment.adapter.addAllData(fragment.rooms);
                fragment.adapter.notifyDataChanged();
                // Logs the state it had before being switched to success.
                Logger.d("ZQ", "onRefresh....." + fragment.getBinding().roomRecyclerView.getLlState().getStatus());
                fragment.getBinding().roomRecyclerView.setStateSuccess();
                fragment.getBinding().roomRecyclerView.setRefreshEnd(true);
            }
        } catch (Throwable e) {
        }
    }
}
