/*
 * Fills a two-column grid with the game's keyboard layouts, with refresh and load-more turned off,
 * and each row is drawn by KeyboardConfigItemBinder, which calls back into useConfig and
 * editConfig. refresh() reloads the adapter from the game's list and switches the view between its
 * success and empty states. useConfig stores the chosen layout's name; once storage reports the
 * new name, it writes that name into the game and redraws. editConfig asks for confirmation, then
 * removes the layout from the game's list and refreshes.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.data.StorageData;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemGameingVirtualListBinding;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;
import cn.tellanor.models.common.widget.StateRecyclerView;
import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

/**
 * The keyboard-layout panel of the in-game dialogs: the game's keyboard layouts, two a row, each
 * with a picture of its keys. Tapping one (or its use key) makes it the game's control; the edit
 * key of an own layout offers to delete it.
 */
public class GameSettingsLayout extends FrameLayout {

    final Context context;
    /** The game whose layouts these are; its default control name marks the one in use. */
    final GameBean controlConfig;
    /** Width of a row's preview once measured, 0 before. */
    int listWidth;
    final SimpleAdapterHelper.IAdapter<ItemGameingVirtualListBinding, KeyboardConfigBean> adapter;
    final StateRecyclerView listView;

    public GameSettingsLayout(Context context, GameBean game) {
        super(context);
        this.context = context;
        this.controlConfig = game;
        listView = new StateRecyclerView(context);
        listView.setRefreshEnable(false);
        listView.setLoadMoreEnable(false);
        listView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = listView.initSimpleAdapter(new KeyboardConfigItemBinder(this));
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refresh();
    }

    /** Shows the game's layouts again. */
    void refresh() {
        // The adapter is cleared before the full list is added, so calling refresh() again never
        // doubles the rows.
        adapter.clearData();
        adapter.addAllData(controlConfig.getmKeyboardConfigList());
        adapter.notifyDataChanged();
        // An empty list shows the recycler's empty state instead of a blank grid.
        if (adapter.getListSize() > 0) {
            listView.setStateSuccess();
        } else {
            listView.setStateEmpty();
        }
    }

    /** Makes the layout the game's control (stored as the default control name). */
    void useConfig(KeyboardConfigBean config) {
        // Layouts without a name are ignored, since the name is what gets stored.
        if (config == null || config.getName() == null) {
            return;
        }
        StorageData.saveDefaultControl(context, controlConfig.getGame_id(), 2, config.getName(), new StorageData.ValueListener() {
            @Override
            public void onDefaultControlNameChanged(String name) {
                // The game's default name changes only from the storage reply, and then every row
                // is redrawn so the in-use mark follows it.
                controlConfig.setmDefaultControlName(name);
                adapter.notifyDataChanged();
            }
        });
    }

    /** Asks whether to delete an own layout; it is removed from the game's list. */
    void editConfig(final KeyboardConfigBean config) {
        final TellanorBlackDialog dialog = new TellanorBlackDialog(context);
        dialog.BuildTwoBtnView(context.getString(R.string.game_keyboard_delete_tips, config.getName()),
                new CancelDeleteLayoutClickListener(this, dialog), context.getString(R.string.cancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        ArrayList<KeyboardConfigBean> list = controlConfig.getmKeyboardConfigList();
                        // remove() matches by equals, so if the layout is no longer in the list
                        // nothing changes; refresh() reloads from the game's list either way.
                        list.remove(config);
                        refresh();
                    }
                }, context.getString(R.string.ok));
        dialog.show();
    }

    /** A dialog over the panel was closed: the rows are drawn again. */
    void onClose() {
        adapter.notifyDataChanged();
    }
}
