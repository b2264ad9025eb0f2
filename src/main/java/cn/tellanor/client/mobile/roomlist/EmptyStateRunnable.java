/*
 * Refills the room adapter from the fragment's rooms and puts the recycler view into its empty
 * state with the empty-list tip. Any Throwable thrown on the way is caught and ignored.
 */
package cn.tellanor.client.mobile.roomlist;

import cn.tellanor.client.mobile.R;

class EmptyStateRunnable implements Runnable {
    final RoomListFragment fragment;

    EmptyStateRunnable(RoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            // Clearing before adding keeps repeated runs from duplicating rows.
            fragment.adapter.clearData();
            fragment.adapter.addAllData(fragment.rooms);
            fragment.adapter.notifyDataChanged();
            fragment.getBinding().roomRecyclerView.setStateEmpty();
            fragment.getBinding().roomRecyclerView.getLlState().setEmptyText(fragment.getString(R.string.room_list_empty_tips));
        } catch (Throwable e) {
        }
    }
}
