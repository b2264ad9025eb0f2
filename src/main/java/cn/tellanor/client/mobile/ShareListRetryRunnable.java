/*
 * Calls retryDispatchIntercptView on the share list dialog held by its ShareListPopRunnable owner.
 */
package cn.tellanor.client.mobile;

class ShareListRetryRunnable implements Runnable {
    final ShareListPopRunnable owner;

    ShareListRetryRunnable(ShareListPopRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.dialog.retryDispatchIntercptView();
    }
}
