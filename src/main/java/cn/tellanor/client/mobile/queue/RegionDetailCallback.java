/*
 * Handles a region-detail notification from the core manager. It stores the queue number parsed
 * from the region status and updates the user's position when the user is found. It then passes
 * the position and the detail to every step listener.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.GlsNotify;

import app.data.Logger;

import java.util.Iterator;

class RegionDetailCallback implements GameCoreManager.RegionDetailListener {
    final QueueSpeedTestPresenter presenter;

    RegionDetailCallback(QueueSpeedTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onRegionDetail(GlsNotify.GlsOneRegionDetail detail) {
        // Any exception is printed and swallowed, and true is still returned. An exception thrown
        // by one listener therefore stops the remaining listeners from being notified.
        try {
            presenter.queuePosition = presenter.getRegionQueueNumber(detail.s_RegionStatus);
            // A result of -1 keeps the last known mainRegionCount. For example, positions 5 and
            // then -1 report 5 both times.
            if (presenter.getMyPositionInRegion(detail) != -1) {
                presenter.mainRegionCount = presenter.getMyPositionInRegion(detail);
            }

            Logger.d("新的排队页面--测速", "排队ing  position=" + presenter.mainRegionCount);
            Iterator iterator = presenter.listeners.iterator();

            while(iterator.hasNext()) {
                QueueStepListener listener = (QueueStepListener)iterator.next();
                // Each listener gets onWait before onRegionDetail, so the position is recorded
                // before the detail is handled.
                listener.onWait(presenter.mainRegionCount);
                listener.onRegionDetail(detail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }
}
