/*
 * Runs on the fragment's handler; it replaces the adapter's rows with displayedGames and notifies
 * the adapter so the list redraws.
 */
package cn.tellanor.client.mobile.roomlist;

class RefreshAdapterTask implements Runnable {
    final GameListRebuildTask owner;

    RefreshAdapterTask(GameListRebuildTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Clearing first stops rows from an earlier rebuild from staying beside the new ones.
        owner.fragment.adapter.clearData();
        owner.fragment.adapter.addAllData(owner.fragment.displayedGames);
        owner.fragment.adapter.notifyDataChanged();
    }
}
