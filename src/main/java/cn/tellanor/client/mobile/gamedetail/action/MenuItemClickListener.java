/*
 * Handles taps on the game detail overflow menu. The first entry always opens the region list. The
 * other entries are matched by their displayed text against string resources and lead to online
 * rooms, extensions, save management or the FAQ page. An entry that matches none of them does
 * nothing beyond closing the popup.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.view.View;

import app.AppConstants;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.gamesave.GameSaveActivity;
import cn.tellanor.client.mobile.gamesave.extendlist.GameExtendActivity;
import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.client.mobile.webview.WebViewActivity;
import cn.tellanor.models.common.widget.PopListWindow;

import app.data.ViewClickTracker;

class MenuItemClickListener implements PopListWindow.OnItemClickListener {
    final GameInfoActivity activity;
    final String[] items;
    final GameActionController owner;

    MenuItemClickListener(GameActionController owner, GameInfoActivity activity, String[] items) {
        this.owner = owner;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(PopListWindow window, View view, int position) {
        // Every tap is tracked and closes the popup before any navigation, whatever the position.
        ViewClickTracker.trackClick(view);
        window.dismiss();

        // Position 0 is chosen by index rather than by text, so the region entry must stay first
        // in items.
        if (position == 0) {

            GameRegionListActivity.start(activity, owner.currentBean);
        } else if (items[position].equals(activity.getResources().getString(R.string.find_online_room))) {

            // Matching by text means items must contain exactly these resource strings. This entry
            // opens the save dialog with the bean's save_enabled value.
            owner.showSaveDialog(activity, owner.currentBean.getSave_enabled(), owner.getGameId());
        } else if (items[position].equals(activity.getResources().getString(R.string.game_extend_title))) {

            GameExtendActivity.start(activity, owner.getGameId());
        } else if (items[position].equals(activity.getResources().getString(R.string.game_extend_deatil_save_manager))) {

            // serialId is read from the controller when the item is tapped, not when the menu is
            // built.
            GameSaveActivity.start(activity, owner.getGameId(), owner.serialId);
        } else if (items[position].equals(activity.getResources().getString(R.string.gameing_dialog_feedback_setting_lab))) {

            // The FAQ page (on the H5 domain) gets the game id as a query parameter.
            WebViewActivity.start(activity, AppConstants.getH5Domain(activity) + "/faq/index.html?gameid=" + owner.getGameId());
        }
    }
}
