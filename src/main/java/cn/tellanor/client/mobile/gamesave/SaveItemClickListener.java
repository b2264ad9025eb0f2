/*
 * Builds a pop-up menu for one save row and turns the chosen position into an action on the
 * fragment that owns the row. The menu title is the save's upload time string. When no game page
 * is open, the menu has three entries. When a page is open, it has four, with delete at position
 * 2.
 */
package cn.tellanor.client.mobile.gamesave;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.models.common.bean.save.SaveinfoBean;
import cn.tellanor.models.common.util.DialogUtil;
import cn.tellanor.models.common.widget.PopListWindow;

import app.data.ViewClickTracker;

/**
 * A tapped save: start the game with it, copy it into another serial, or delete it when the game's
 * page is open under the save manager (the page deletes it).
 */
class SaveItemClickListener implements View.OnClickListener {
    /**
     * The binder supplies the fragment whose game page and save actions are used at click time.
     */
    final SaveItemBinder binder;
    final SaveinfoBean save;

    SaveItemClickListener(SaveItemBinder binder, SaveinfoBean save) {
        this.binder = binder;
        this.save = save;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        final GameSaveFragment fragment = binder.fragment;
        final GameInfoActivity page = fragment.getGamePage();
        // The page is read once per click and captured by the listener below, so one value decides
        // both the menu length and whether position 2 deletes. With page null, position 2 is
        // cancel and only dismisses.
        String[] items = page == null
                ? new String[]{fragment.getString(R.string.save_start_game), fragment.getString(R.string.save_copy_to_serial), fragment.getString(R.string.cancel)}
                : new String[]{fragment.getString(R.string.save_start_game), fragment.getString(R.string.save_copy_to_serial),
                fragment.getString(R.string.save_delete), fragment.getString(R.string.cancel)};
        DialogUtil.showPopList(v.getContext(), new PopListWindow.OnItemClickListener() {
            @Override
            public void onItemClick(PopListWindow window, View view, int position) {
                // The window closes before any action, so cancel and unmatched positions just
                // close it.
                window.dismiss();
                if (position == 0) {
                    // Positions 0 and 1 are the same in both menus, so they need no page check.
                    fragment.startWithSave(save);
                } else if (position == 1) {
                    fragment.copySave(save);
                } else if (position == 2 && page != null) {
                    new GameInfoActivity.SaveDialogHelper(page).showDeleteDialog(fragment.getActivity(), save);
                }
            }
        }, save.getUploadTimeStr(), items);
    }
}
