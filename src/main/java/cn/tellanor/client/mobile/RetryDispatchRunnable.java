/*
 * Calls retryDispatchIntercptView on the share list dialog held by its ShareListRetryRunnableAlt
 * owner.
 */
package cn.tellanor.client.mobile;

class RetryDispatchRunnable implements Runnable {
    final ShareListRetryRunnableAlt owner;

    RetryDispatchRunnable(ShareListRetryRunnableAlt owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.dialog.retryDispatchIntercptView();
    }
}
