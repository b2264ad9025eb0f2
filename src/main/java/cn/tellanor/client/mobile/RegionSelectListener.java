/*
 * During automatic region selection, shows the name of each reported region on the connect screen
 * after a title prefix from resources. It skips the update when the screen is finishing.
 */
package cn.tellanor.client.mobile;

import android.widget.TextView;

import com.tellanor.clientcore.GlsNotify;

import cn.tellanor.client.mobile.core.GameCoreManager;

/**
 * 自动选区时显示当前区域名称
 */

class RegionSelectListener implements GameCoreManager.RegionDetailListener {
    final ConnectGsActivity activity;

    RegionSelectListener(ConnectGsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onRegionDetail(GlsNotify.GlsOneRegionDetail region) {
        // Any exception while updating the view is printed and swallowed, so the method returns
        // true in every case.
        try {
            if (!this.activity.isFinishing()) {
                String regionname = region.s_RegionStatus.s_RegionName;
                TextView regionView = this.activity.regionText;
                StringBuilder sb = new StringBuilder();
                sb.append(this.activity.getString(R.string.game_region_auto_select_current_title_tag));
                sb.append(regionname);
                regionView.setText(sb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
