/*
 * Applies a region picked in the loading screen's change-region dialog. If start info for the game
 * already exists, it only shows a tip. Otherwise it leaves the currently selected regions and
 * records the new choice. It points the test data at that region and either reuses the region's
 * last speed result or starts a fresh test. The dialog is dismissed in both cases.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;
import android.widget.Toast;

import app.data.AppSettings;
import app.data.Logger;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class RegionChangeClickListener implements View.OnClickListener {
    final GameQueueLoadingActivity activity;
    final int regionIndex;
    final LocalRegionBean region;
    final TellanorDialog dialog;

    RegionChangeClickListener(GameQueueLoadingActivity activity,
                              int regionIndex,
                              LocalRegionBean region,
                              TellanorDialog dialog) {
        this.activity = activity;
        this.regionIndex = regionIndex;
        this.region = region;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Once start info exists the region is not changed, and only a long toast is shown.
        if (activity.startGameInfo != null) {
            Toast.makeText(activity, R.string.game_queue_loading_change_regipn_tip3, Toast.LENGTH_LONG).show();
        } else {
            GameCoreManager.getInstance().leaveRegions(activity.speedTester.getSelectedRegions());
            // Games with a non-empty region list of their own store the choice per game id in
            // settings. All other games go through the shared region repository.
            if (activity.testData.getGameBean().getRegion_list().size() > 0) {
                AppSettings.setGameBigSceneRegionId(activity.mContext, activity.testData.getGameBean().getGame_id(), regionIndex);
            } else {
                RegionsBean currentSelect = RegionRepository.getInstance().getSelectedRegion();
                // When nothing is selected yet, the repository's first region becomes the current
                // one. It gets a filled-in last speed test marked selected and is saved, so the
                // step below has a region to unselect.
                if (currentSelect == null) {
                    currentSelect = RegionRepository.getInstance().getRegions().get(0);
                    GameRegionListBean.LastSpeedTestBean lastSpeedTestBean = new GameRegionListBean.LastSpeedTestBean();
                    lastSpeedTestBean.setKbps(1590);
                    lastSpeedTestBean.setPing(3);
                    lastSpeedTestBean.setIs_selected(1);
                    currentSelect.setLast_speed_test(lastSpeedTestBean);
                    RegionRepository.getInstance().updateRegion(currentSelect);
                }
                // The old region is saved as unselected before the new region is looked up and
                // flagged selected.
                currentSelect.setIs_selected(0);
                RegionRepository.getInstance().updateRegion(currentSelect);
                // regionIndex is used as the repository lookup key here, and also as the stored id
                // and the test data's only region id.
                RegionsBean regionsBean = RegionRepository.getInstance().getRegion(regionIndex);
                regionsBean.setIs_selected(1);
                RegionRepository.getInstance().setSelectedRegion(regionsBean);
            }

            Logger.d("ZQ", "更新后的选区..." + activity.speedTester.getSelectedRegions());

            // The test data is narrowed to this one region.
            int[] regionIds = new int[]{regionIndex};

            activity.testData.setRegionIds(regionIds);

            // A last result of at least 660 kbps is reused: the test data is handed over and a
            // success toast is shown without retesting. A missing result or 500 kbps clears the
            // testing and queuing flags and runs a new test on the region first.
            if (region.getLast_speed_test() != null && region.getLast_speed_test().getKbps() >= 660) {
                activity.speedTester.setTestData(activity.testData);
                Toast.makeText(activity, R.string.game_queue_change_region_success_tips, Toast.LENGTH_LONG).show();
            } else {
                activity.testing = false;
                activity.queuing = false;
                activity.speedTester.testRegion(region);
                activity.speedTester.setTestData(activity.testData);
            }

        }
        dialog.dismiss();
    }
}
