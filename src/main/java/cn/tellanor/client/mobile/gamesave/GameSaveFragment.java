/*
 * Shows the saves of one serial of a game and starts games from them. initViews draws the list
 * from the SaveBean passed to newInstance. refreshSaveList reloads the list from
 * GameSave/my_serial_list and redraws it through the same showSerials. Starting a game from a save
 * runs as a chain: startWithSave requests the game info, startQueue receives it and keeps
 * gameBean, and the enabled hints show one after another. After the last hint, the running games
 * are queried. joinQueue and startNormalQueue then continue through GameStartCallback and
 * RegionResultHandler. The later steps rely on the gameBean that startQueue stored.
 */
package cn.tellanor.client.mobile.gamesave;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemSavelistBinding;
import cn.tellanor.client.mobile.binding.SaveListBinding;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.save.SaveBean;
import cn.tellanor.models.common.bean.save.SaveinfoBean;
import cn.tellanor.models.common.bean.save.SerialBean;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import app.data.AppContext;
import app.data.AppSettings;
import app.data.HttpExecutor;
import app.data.ImageUtils;
import app.net.ApiClient;
import app.net.NetCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The save manager's list (one fragment under the names GameSaveFragment and SaveListFragment):
 * the saves of one serial of a game (the default serial when none is named), each row drawn by
 * SaveItemBinder. A tapped save can start the game (hints, running-game check, region choice,
 * run mode, queue), be copied into another serial the user owns, or be deleted when the game's
 * page is open.
 */
public class GameSaveFragment extends BaseBindingFragment<SaveListBinding> {

    /**
     * Hint preference keys are game id + this + hint id (as on the detail page).
     */
    final String hintKeySegment = "_SHOW_GAME_HINT_";

    /**
     * gameBean stays null until startQueue runs. The hints and queueGame in startNormalQueue use
     * it.
     */
    GameBean gameBean;
    int gameId;
    /**
     * -1 means no serial was named, and showSerials then falls back to the default serial.
     */
    int serialId = -1;
    /**
     * This is the serial currently shown. It is null when none matched, and copySave then does
     * nothing.
     */
    SerialBean serial;
    List<SerialBean> serials = new ArrayList<>();
    SimpleAdapterHelper.SimpleAdapter<SaveinfoBean, ItemSavelistBinding> adapter;

    public static GameSaveFragment newInstance(SaveBean bean, int serialId, int gameId) {
        GameSaveFragment fragment = new GameSaveFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        args.putInt("serial_id", serialId);
        args.putInt("gameid", gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.save_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing argument leaves -1.
        gameId = getArguments().getInt("gameid", -1);
        serialId = getArguments().getInt("serial_id", -1);
        setTitleBarVisibility(View.VISIBLE);
        // Pull-to-refresh and load-more are off. The list changes only through showSerials.
        getBinding().savelistRv.setRefreshEnable(false);
        getBinding().savelistRv.setLoadMoreEnable(false);
        // SaveItemBinder receives this fragment, so its rows can call startWithSave, copySave and
        // getGamePage.
        adapter = getBinding().savelistRv.initSimpleAdapter(new SaveItemBinder(this));
        showSerials((SaveBean) getArguments().getSerializable("data"));
    }

    /**
     * Shows the chosen serial's saves, newest first.
     */
    void showSerials(SaveBean bean) {
        // A null bean or a null serial list becomes an empty list, which leads to no serial and
        // the empty state.
        serials = bean == null || bean.getSerialssave() == null ? new ArrayList<SerialBean>() : bean.getSerialssave();
        serial = null;
        // The loop has no break, so if two serials share the id the later one wins.
        for (SerialBean item : serials) {
            if (item.getId() == serialId) {
                serial = item;
            }
        }
        // The fallback follows GameSaveLoader's rule: the bought serial with the latest
        // default_time, with the earlier one winning a tie.
        if (serial == null) {
            for (SerialBean item : serials) {
                if (item.getIs_buy() == 1 && (serial == null || item.getDefault_time() > serial.getDefault_time())) {
                    serial = item;
                }
            }
        }
        // The data is cleared first, so a refresh replaces the rows instead of adding to them.
        adapter.clearData();
        if (serial != null) {
            setTitle2(getString(R.string.game_extend_deatil_save_manager) + " - " + serial.getShort_name());
            // Sorting a copy leaves the serial's own list in server order.
            List<SaveinfoBean> saves = new ArrayList<>(serial.getGamesaveinfo());
            java.util.Collections.sort(saves, new java.util.Comparator<SaveinfoBean>() {
                @Override
                public int compare(SaveinfoBean a, SaveinfoBean b) {
                    // Arguments are compared b before a, so the newest comes first. Create times
                    // 100, 300, 200 show as 300, 200, 100.
                    return Long.compare(b.getCreate_time(), a.getCreate_time());
                }
            });
            adapter.addAllData(saves);
        } else {
            setTitle2(getString(R.string.game_extend_deatil_save_manager));
        }
        adapter.notifyDataChanged();
        // The empty state shows both when no serial was found and when the serial has no saves.
        if (adapter.getListSize() == 0) {
            getBinding().savelistRv.setStateEmpty();
        } else {
            getBinding().savelistRv.setStateSuccess();
        }
    }

    /**
     * Loads the serial list again (after a save operation).
     */
    public void refreshSaveList() {
        HashMap<String, String> params = AppSettings.buildCommonParams(getContext());
        params.put("m", "GameSave");
        params.put("a", "my_serial_list");
        params.put("gameid", gameId + "");
        HttpExecutor.execute(ApiClient.getInstance().getApi().getMySerialList(params), getContext(), new NetCallback<SaveBean>(getContext()) {
            @Override
            public void onData(SaveBean bean) {
                // isBindingReady skips a reply that arrives after the view is gone. A non-zero ret
                // keeps the current list.
                if (bean.getRet() == 0 && isBindingReady()) {
                    showSerials(bean);
                }
            }
        });
    }

    /**
     * Starts the game with a save of this list.
     */
    void startWithSave(SaveinfoBean save) {
        // The save's own serial id is passed, not the id of the displayed serial.
        AppSettings.requestGameInfo(getActivity(), gameId, new GameQueueInfoCallback(this, 0, save.getId(), save.getSerial_id()));
    }

    /**
     * Offers the serials the save can be copied into.
     */
    void copySave(SaveinfoBean save) {
        // This works only inside GameSaveActivity and with a serial shown. Otherwise the tap does
        // nothing.
        if (getActivity() instanceof GameSaveActivity && serial != null) {
            ((GameSaveActivity) getActivity()).showCopySerialList(save, serial);
        }
    }

    /**
     * The game's page this list was opened from (null when none is open): it deletes a save
     * (GameInfoActivity.SaveDialogHelper), then the list follows (GameSaveActivity.onMsgEvent).
     */
    GameInfoActivity getGamePage() {
        GameInfoActivity page = null;
        // The loop has no break, so with several pages open for this game the last one in
        // AppContext's list is returned.
        for (Activity activity : AppContext.getActivities()) {
            // Pages are matched by their presenter's game id against this list's gameId.
            if (activity instanceof GameInfoActivity && ((GameInfoActivity) activity).presenter.getGameId() == gameId) {
                page = (GameInfoActivity) activity;
            }
        }
        return page;
    }

    /**
     * The game's info is here: its enabled hints are shown one after another, then what already
     * runs decides (RunningGamesCallback).
     */
    public void startQueue(GameBean gameBean, final GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        this.gameBean = gameBean;
        List<GameBean.GameHint> hints = new ArrayList<>();
        if (gameBean.getHint() != null) {
            for (GameBean.GameHint hint : gameBean.getHint()) {
                // The default of true means a hint is shown until it has been turned off. For game
                // 12 and hint 3, the key is "12_SHOW_GAME_HINT_3".
                if (ImageUtils.getBoolean(getContext(), gameBean.getGame_id() + hintKeySegment + hint.getId(), true)) {
                    hints.add(hint);
                }
            }
        }
        // The chain starts at index 0. With no enabled hints, it goes straight to the
        // running-games query.
        showHint(hints, 0, info);
    }

    void showHint(final List<GameBean.GameHint> hints, final int index, final GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        // Passing the last hint ends the chain. This is the only place the running games are
        // queried.
        if (index >= hints.size()) {
            GameCoreManager.getInstance().queryRunningGames(new RunningGamesCallback(this, info));
            return;
        }
        GameBean.GameHint hint = hints.get(index);
        final TellanorDialog dialog = new TellanorDialog(getActivity());
        // The "not show" button is handled by HintDismissListener, which gets the game, the hint
        // and this dialog. The OK button only dismisses.
        dialog.BuildTwoBtnScrollView(getString(R.string.gamedetail_tip_lab), hint.getContent(),
                new HintDismissListener(this, gameBean, hint, dialog), getString(R.string.gamedetail_not_show_tips_lab),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, getString(R.string.ok));
        // Every dismissal moves on to the next hint, whichever button closed the dialog or if the
        // back key did. The chain therefore always reaches the query.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                showHint(hints, index + 1, info);
            }
        });
        // Outside touches cannot close the dialog, so a hint is left only through its buttons or
        // the back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Nothing else runs: region choice, then the run mode (GameStartCallback).
     */
    public void joinQueue(GameBean gameBean, GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        // GameStartCallback receives this fragment, which it later uses in startNormalQueue.
        GameLauncher.enterQueue(info, new GameStartCallback(this), gameBean, getActivity());
    }

    /**
     * The plain queue: in the chosen regions, or the queue page without a region.
     */
    public void startNormalQueue(int[] regionIds, GlsNotify.GlsUserQueueInfo.QueueGameInfo info, RegionsBean regionsBean,
                                 Common.Game_Mode gameMode, Common.Game_Payment payment) {
        // Only the first id is checked. {0, 5} takes the regionless queue, while {5, 0} enters the
        // queue with both ids.
        if (regionIds == null || regionIds.length == 0 || regionIds[0] <= 0) {
            GameLauncher.queueGame(info.s_GameID, info.s_GameMode, info.s_Payment, info.s_SaveID, info.s_SerialID, getActivity(), gameBean);
            return;
        }
        // gameMode and payment come from the caller rather than from info. Every other value is
        // taken from info, and RegionResultHandler gets this fragment, info and regionsBean for
        // the result.
        GameCoreManager.getInstance().enterQueue(regionIds, info.s_GameID, info.s_GamePackID, gameMode, payment, info.s_SaveID,
                info.s_SerialID, false, info.s_RoomName, info.s_RoomPasswd, info.s_ArenaGameID, info.s_ArenaGameExInfo,
                info.s_ArenaRoomType, info.s_ExtensionKit, new RegionResultHandler(this, info, regionsBean));
    }
}
