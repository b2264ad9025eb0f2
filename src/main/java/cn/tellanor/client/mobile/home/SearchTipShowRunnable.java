/*
 * Runs the deferred showing of HomeFragment's search tip, anchored below the header's action
 * button.
 */
package cn.tellanor.client.mobile.home;

/**
 * Shows the search tip under the header's search button, while the fragment still has its view.
 */
class SearchTipShowRunnable implements Runnable {
    final HomeFragment host;

    SearchTipShowRunnable(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Showing is skipped if any piece is missing or the activity is finishing, since the
        // anchor or window may already be gone.
        if (host.popupWindow == null || host.getActivity() == null || host.getBinding() == null
                || host.getActivity().isFinishing()) {
            return;
        }
        // A failure while showing is printed and swallowed, so the tip simply does not appear.
        try {
            host.popupWindow.showAsDropDown(host.getBinding().titleBinding.actionButton);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
