/*
 * Keeps the serial taken from the opening intent and answers the detail screen's actions with
 * server requests and callbacks. bindView must run first, because every other method reads the
 * view or serial it stores. Starting a game begins with requestGameInfo and a GameInfoCallback
 * built from this presenter, the serial id and a save id. checkRunningGames and startQueue are the
 * public steps that hand this presenter on to RunningGamesListener and QueueInfoCallback. Making
 * the serial the default is a single request answered by SetDefaultSaveCallback.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.client.mobile.gamesave.GameSaveActivity;
import cn.tellanor.client.mobile.gamesave.view.SaveDetailView;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.save.SerialBean;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppSettings;
import app.data.HttpExecutor;
import app.net.ApiClient;

import java.util.HashMap;

/**
 * The logic of a serial's detail page: start the game with the serial (after the running-game
 * check, through region choice to the queue), choose a save (the save manager), make the serial
 * the default (GameSave/serial_def).
 */
public class ExtendDetailPage implements SaveDetailPresenter {

    /**
     * Set in bindView and nulled in onDestroy, so anything reading it after the screen is gone
     * must expect null.
     */
    SaveDetailView view;
    SerialBean serialBean;

    @Override
    public void bindView(Context context, Intent intent, SaveDetailView view) {
        this.view = view;
        // The extra may be missing. Only the title is guarded here, and startGame, selectSave and
        // setDefaultSave all need a non-null serial.
        serialBean = (SerialBean) intent.getSerializableExtra("data");
        if (serialBean != null) {
            view.setBarTitle(serialBean.getShort_name());
        }
        // Called whether or not a serial was found.
        view.onInitFinished();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    public int getGameId() {
        // -1 stands for no bound serial.
        return serialBean == null ? -1 : serialBean.getGame_id();
    }

    /**
     * Starts the game with this serial and its first save.
     */
    @Override
    public void startGame(Activity activity, int requestCode, int control) {
        // Uses the id of the first save in the serial's list, or -1 when the list is empty.
        // Example: saves with ids 17 and 42 give 17.
        int saveId = serialBean.getGamesaveinfo().size() > 0 ? serialBean.getGamesaveinfo().get(0).getId() : -1;
        AppSettings.requestGameInfo(activity, getGameId(), new GameInfoCallback(this, serialBean.getId(), saveId, activity));
    }

    /**
     * Opens the save manager of this serial.
     */
    @Override
    public void selectSave(Context context, int requestCode, int control) {
        GameSaveActivity.start(context, getGameId(), serialBean.getId());
    }

    @Override
    public void setDefaultSave(Context context, int requestCode, int control) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", "GameSave");
        params.put("a", "serial_def");
        // Ids go out as decimal strings, for example game 5 becomes "5". The m/a pair selects the
        // server action.
        params.put("gameid", getGameId() + "");
        params.put("serialid", serialBean.getId() + "");
        HttpExecutor.execute(ApiClient.getInstance().getApi().setSerialDefault(params), context, new SetDefaultSaveCallback(this, context, context));
    }

    /**
     * A save was chosen: the game starts with it.
     */
    public void onSaveSelected(Context context, int gameId, int saveId) {
        // A non-Activity context does nothing, because GameInfoCallback needs an Activity. The
        // serial id comes from the bound serial, while the game and save ids come from the caller.
        if (context instanceof Activity) {
            AppSettings.requestGameInfo(context, gameId, new GameInfoCallback(this, serialBean.getId(), saveId, (Activity) context));
        }
    }

    /**
     * What already runs decides (RunningGamesListener): a running game, a queue, or nothing.
     */
    public void checkRunningGames(Activity activity, GlsNotify.GlsUserQueueInfo.QueueGameInfo info, GameBean bean) {
        GameCoreManager.getInstance().queryRunningGames(new RunningGamesListener(this, activity, info, bean));
    }

    /**
     * Nothing runs: region choice, then the queue (QueueInfoCallback).
     */
    public void startQueue(Activity activity, GlsNotify.GlsUserQueueInfo.QueueGameInfo info, GameBean bean) {
        GameLauncher.enterQueue(info, new QueueInfoCallback(this, activity, bean), bean, activity);
    }
}
