/*
 * The static start helpers build an intent carrying the game id and optional extras, then hand it
 * to ActivityNavigator. onViewCreate reads those extras, wires the title-bar and start buttons,
 * creates and registers the GameActionController, and then asks GameDataLoader for the detail.
 * Results come back through the GameActionCallback methods. Those callbacks fill the header, keep
 * the latest GameDetailBean and GameSimpleBean, and change what the start button does by storing a
 * listener in startAction, which the button's fixed click handler forwards to. A non-empty room
 * name sends the trial and normal start paths to the save dialog instead.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.cache.GameDataLoader;
import cn.tellanor.client.mobile.gamedetail.action.GameActionCallback;
import cn.tellanor.client.mobile.gamedetail.action.GameActionController;
import cn.tellanor.client.mobile.gamedetail.actions.CatsActionClickListener;
import cn.tellanor.client.mobile.gamedetail.model.GameDetail;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.game.GameSimpleBean;
import cn.tellanor.models.common.bean.home.GameDetailBean;
import cn.tellanor.models.common.bean.save.SaveinfoBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import app.imageload.ImageLoader;

/**
 * The game detail page (one screen under the names GameInfoActivity and GameDetailActivity). It
 * loads the game (GameList/game_info) through the detail cache; GameActionController turns each
 * detail into the view model and one state (start, trial, expired, servicing, not online, level),
 * which decides what the start button does. The intro tab (GameInfoIntroFragment) shows the
 * description, pictures, the user's serials and similar games. The title bar holds collect, share
 * and the "more" menu (speed test, rooms, save sale, save manager, FAQ).
 * <p>
 * Extras: "gameid", "source" (json_action of the request), "room_name" (opened for a room: the
 * start button creates a room of that name), "from_detail" (opened from another detail page,
 * which it replaces).
 */
public class GameInfoActivity extends BaseActivity<ScreenBinding> implements GameActionCallback {

    /**
     * Request and result code of the region list (GameRegionListActivity returns the chosen
     * region in the extra "bean").
     */
    public static final int REGION_SELECT_CODE = 0x5253;
    /**
     * Alias of REGION_SELECT_CODE; both names hold the same value, so either can be matched for
     * the request or the result.
     */
    public static final int REQUEST_SELECT_REGION = REGION_SELECT_CODE;

    /**
     * The controller of this page; SaveDialogHelper reaches it through outer.presenter.
     */
    public GameActionController presenter;

    /**
     * Parsed from the "gameid" extra; it stays 0 when the extra is missing or is not a number.
     */
    int gameId;
    /**
     * Set only when the page is opened through startByType; otherwise null.
     */
    String source;
    /**
     * Non-empty only when the page is opened through startWithRoomName; it makes startOrCreateRoom
     * open the save dialog instead of a single-player start.
     */
    String roomName;
    /**
     * The latest detail from onDetailReady. It stays null until the first one arrives, which is
     * how onDetailReady knows to add the intro fragment only once.
     */
    GameDetailBean detail;
    GameSimpleBean simpleInfo;
    /**
     * Set in onGameInfoReady from the view model. It decides the collect button's label and which
     * presenter page the button opens.
     */
    boolean collected;
    /**
     * What the start button currently does; null means the button is disabled. setStartButton is
     * the only writer, so the button's enabled state and this field always change together.
     */
    View.OnClickListener startAction;
    /**
     * The last dialog shown by a message-only start button, kept so that the next tap can dismiss
     * it before showing a new one.
     */
    TellanorDialog stateDialog;

    public static void start(Context context, String gameId) {
        start(context, gameId, false);
    }

    /**
     * fromDetail is stored as an extra, and open reads it back after starting the page to decide
     * whether the calling detail page finishes.
     */
    public static void start(Context context, String gameId, boolean fromDetail) {
        Intent intent = createIntent(context, gameId);
        intent.putExtra("from_detail", fromDetail);
        open(context, intent);
    }

    public static void startWithRoomName(Context context, String gameId, String roomName) {
        Intent intent = createIntent(context, gameId);
        intent.putExtra("room_name", roomName);
        open(context, intent);
    }

    /**
     * Same as start(context, gameId), so from_detail is false and the caller is never finished.
     */
    public static void startByGameId(Context context, String gameId) {
        start(context, gameId);
    }

    /**
     * Opened from a video or feed: source is sent as the request's json_action.
     */
    public static void startByType(Context context, String gameId, String source) {
        Intent intent = createIntent(context, gameId);
        intent.putExtra("source", source);
        open(context, intent);
    }

    /**
     * Opened after a coupon exchanged for the game; refresh reloads the game even when cached.
     */
    public static void startExchangeGame(Context context, String gameId, boolean refresh) {
        // The caches are cleared before the new page starts, so its loadDetail call cannot be
        // answered from an earlier cached detail.
        if (refresh) {
            GameDataLoader.clearCaches();
        }
        start(context, gameId);
    }

    static Intent createIntent(Context context, String gameId) {
        Intent intent = ActivityNavigator.createIntent(context, GameInfoActivity.class);
        intent.putExtra("gameid", gameId);
        return intent;
    }

    static void open(Context context, Intent intent) {
        ActivityNavigator.start(context, intent);
        // The caller finishes only when from_detail is true and the caller is itself a
        // GameInfoActivity, so detail pages replace each other instead of stacking. Any other
        // context is left open.
        if (intent.getBooleanExtra("from_detail", false) && context instanceof GameInfoActivity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_game_info;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        // Any parse failure, including a null extra (parseInt throws on null), leaves gameId at 0,
        // and the page still loads using the id "0".
        try {
            gameId = Integer.parseInt(getIntent().getStringExtra("gameid"));
        } catch (Exception e) {
            gameId = 0;
        }
        source = getIntent().getStringExtra("source");
        roomName = getIntent().getStringExtra("room_name");
        // The title stays empty until onGameInfoReady sets it from the view model's tag.
        setBarTitle("");
        getBind().view(R.id.game_collect_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on collected, which is false until the first onGameInfoReady, so an
                // early tap goes to openFeedback.
                if (collected) {
                    presenter.openSaveList(GameInfoActivity.this);
                } else {
                    presenter.openFeedback(GameInfoActivity.this);
                }
            }
        });
        getBind().view(R.id.game_share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.shareGame(GameInfoActivity.this);
            }
        });
        getBind().view(R.id.game_more_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showMoreMenu(GameInfoActivity.this);
            }
        });
        // The start button's handler never changes; it forwards to startAction. Later callbacks
        // therefore change the button's behaviour without rebinding listeners, and a null
        // startAction makes a tap do nothing.
        getBind().view(R.id.game_start_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startAction != null) {
                    startAction.onClick(v);
                }
            }
        });
        // The controller is created and registered before the load is requested, and onDestroy
        // unregisters it. The title-bar handlers above and startOrCreateRoom all go through this
        // field.
        presenter = new GameActionController().setGameId(gameId).setSource(source).setCallback(this);
        presenter.register(this);
        // Shows the loading view and disables the start button (null action) until a state
        // callback sets an action.
        onLoading();
        GameDataLoader.loadDetail(this, String.valueOf(gameId), source);
    }

    @Override
    protected void onDestroy() {
        // The check covers the case where presenter was never assigned because onViewCreate did
        // not reach the controller setup.
        if (presenter != null) {
            presenter.unregister();
        }
        super.onDestroy();
    }

    // ---------------- GameActionCallback ----------------

    @Override
    public void onLoading() {
        getBind().view(R.id.game_loading).setVisibility(View.VISIBLE);
        setStartButton(null, null);
    }

    @Override
    public void onGameInfoReady(GameDetail bean) {
        getBind().view(R.id.game_loading).setVisibility(View.GONE);
        ((TextView) getBind().view(R.id.game_name)).setText(bean.getDescription());
        ((TextView) getBind().view(R.id.game_short_desc)).setText(bean.getHint());
        ((TextView) getBind().view(R.id.game_rating)).setText(getString(R.string.game_info_rating, bean.getRating()));
        ImageLoader.load((ImageView) getBind().view(R.id.game_cover), bean.getName(),
                getResources().getDrawable(R.drawable.bg_default_portrait));
        setBarTitle(bean.getTag());
        LinearLayout categories = getBind().view(R.id.game_categories);
        // Old chips are removed first, so repeated results, for example after onRefresh, do not
        // pile up.
        categories.removeAllViews();
        for (GameDetail.OptionItem option : bean.getOptions()) {
            TextView chip = new TextView(this);
            chip.setText(option.getTitle());
            // These padding values are raw pixels, because setPadding takes pixels.
            chip.setPadding(16, 6, 16, 6);
            // Only options that have params get a click listener; the rest are plain labels.
            if (option.getParams() != null) {
                chip.setOnClickListener(new CatsActionClickListener(this, option.getTitle(),
                        option.getParams().getAction_page(), option.getParams().getAction_params()));
            }
            categories.addView(chip);
        }
        collected = bean.isFree();
        ((TextView) getBind().view(R.id.game_collect_button)).setText(collected ? R.string.game_info_uncollect : R.string.game_info_collect);
    }

    @Override
    public void onSimpleInfoReady(GameSimpleBean bean) {
        simpleInfo = bean;
    }

    @Override
    public void onDetailReady(GameDetailBean bean) {
        // Later details replace the field, but this method does not rebuild or update the
        // fragment, which keeps the bean it was created with.
        boolean first = detail == null;
        detail = bean;
        if (first) {
            loadRootFragment(R.id.game_intro_container, GameInfoIntroFragment.newInstance(bean));
        }
    }

    @Override
    public void onTextReady(String saveButtonText, String trialButtonText) {
        // Only a non-empty trial text relabels the start button; an empty one keeps the current
        // label.
        if (!TextUtils.isEmpty(trialButtonText)) {
            ((TextView) getBind().view(R.id.game_start_button)).setText(trialButtonText);
        }
    }

    /**
     * Expired with trial left: the start button tries the game.
     */
    @Override
    public void onFlagReady(boolean isPhonePackChannel) {
        // This and onTrialStart both go through startOrCreateRoom, so a room name takes precedence
        // over both the trial start and the normal start.
        setStartButton(getString(R.string.game_info_start_trial), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startOrCreateRoom(new Runnable() {
                    @Override
                    public void run() {
                        presenter.enterTrialGame();
                    }
                });
            }
        });
    }

    @Override
    public void onFlagDialog(boolean isPhonePackChannel, String text, String btnText) {
        // All five *Dialog callbacks call setDialogButton, so those states differ only in the
        // message and button label the controller passes in.
        setDialogButton(text, btnText);
    }

    @Override
    public void onStartGame() {
        // Reuses the not-expired start path, passing false as the channel flag.
        onTrialStart(false);
    }

    /**
     * Not expired: the start button starts the game.
     */
    @Override
    public void onTrialStart(boolean isPhonePackChannel) {
        setStartButton(getString(R.string.start_game_lab), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startOrCreateRoom(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the controller's saveId and serialId when the button is tapped,
                        // not when this callback runs, so it uses whatever values are current at
                        // that moment.
                        presenter.onSaveSelected(presenter.saveId, presenter.serialId, 0);
                    }
                });
            }
        });
    }

    @Override
    public void onTrialDialog(boolean isPhonePackChannel, String text, String btnText) {
        setDialogButton(text, btnText);
    }

    /**
     * Expired and the trial (nearly) used up: the start button asks the run mode, which leads to
     * the trial-used-up dialogs or the start (buy) page.
     */
    @Override
    public void onExpiredStart(boolean isPhonePackChannel) {
        setStartButton(getString(R.string.start_game_lab), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No room check here: an expired game goes to presenter.enterGame even when the
                // page was opened for a room.
                presenter.enterGame();
            }
        });
    }

    @Override
    public void onExpiredDialog(boolean isPhonePackChannel, String text, String btnText) {
        setDialogButton(text, btnText);
    }

    @Override
    public void onServicingDialog(boolean isPhonePackChannel, String text, String btnText) {
        setDialogButton(text, btnText);
    }

    @Override
    public void onGradeDialog(boolean isPhonePackChannel, String text, String btnText) {
        setDialogButton(text, btnText);
    }

    @Override
    public void onTrialProgress(int progress, String timeLeft) {
        // The progress bar and text are made visible only here and in onTrialTimeLeft; this page
        // never hides them again.
        ProgressBar bar = getBind().view(R.id.game_trial_progress);
        bar.setVisibility(View.VISIBLE);
        bar.setProgress(progress);
        TextView text = getBind().view(R.id.game_trial_text);
        text.setVisibility(View.VISIBLE);
        text.setText(timeLeft);
    }

    @Override
    public void onGradeRefer() {
        // The button stays enabled, and a tap only shows the grade message.
        setStartButton(getString(R.string.start_game_lab), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(getString(R.string.game_detail_action_game_for_less_grade_refer));
            }
        });
    }

    @Override
    public void onTrialTimeLeft() {
        TextView text = getBind().view(R.id.game_trial_text);
        text.setVisibility(View.VISIBLE);
        text.setText(R.string.game_info_trial_left);
    }

    /**
     * After collect / uncollect: the game is loaded again.
     */
    @Override
    public void onRefresh() {
        // Reloads with the same id and source as onViewCreate; unlike startExchangeGame, the
        // detail cache is not cleared first.
        GameDataLoader.loadDetail(this, String.valueOf(gameId), source);
    }

    @Override
    public void onMessage(String string) {
        showMessage(string);
    }

    // ---------------- helpers ----------------

    void setStartButton(String text, View.OnClickListener action) {
        TextView button = getBind().view(R.id.game_start_button);
        // A null text keeps the current label, which onLoading relies on to disable the button
        // without renaming it.
        if (text != null) {
            button.setText(text);
        }
        // The button is enabled exactly when an action is set; for example, setStartButton(null,
        // null) disables it.
        button.setEnabled(action != null);
        startAction = action;
    }

    /**
     * A state that only explains itself: the start button shows the message.
     */
    void setDialogButton(final String text, final String btnText) {
        setStartButton(getString(R.string.start_game_lab), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A dialog still showing from an earlier tap is dismissed before the field is
                // pointed at a new one, so only one is shown at a time.
                if (stateDialog != null && stateDialog.isShowing()) {
                    stateDialog.dismiss();
                }
                stateDialog = new TellanorDialog(GameInfoActivity.this);
                stateDialog.BuildOneBtnView(text, new TellanorDialog.DialogListener() {
                    @Override
                    protected void onClick(View view, android.app.Dialog dialog) {
                        // The single button only closes the dialog; it starts nothing.
                        dialog.dismiss();
                    }
                }, btnText);
                stateDialog.show();
            }
        });
    }

    /**
     * Opened for a room: the start button opens the room dialog instead of a single-player start.
     */
    void startOrCreateRoom(Runnable singlePlayerStart) {
        // TextUtils.isEmpty treats both null and "" as no room, and in either case the
        // single-player start runs.
        if (!TextUtils.isEmpty(roomName)) {
            // Reads presenter.currentBean, so the controller needs to hold a current bean by the
            // time the start button is tapped.
            presenter.showSaveDialog(this, presenter.currentBean.getSave_enabled(), gameId);
        } else {
            singlePlayerStart.run();
        }
    }

    /**
     * The save dialogs of this page: outer is the page, whose presenter deletes a save.
     */
    public static class SaveDialogHelper {
        /**
         * Public and final so that SaveDeleteConfirmListener can reach the page and its presenter
         * through this helper.
         */
        public final GameInfoActivity outer;

        public SaveDialogHelper(GameInfoActivity outer) {
            this.outer = outer;
        }

        /**
         * Asks on the screen in front (context) before the save is deleted; the confirm button is
         * SaveDeleteConfirmListener.
         */
        public void showDeleteDialog(Context context, SaveinfoBean save) {
            // Declared final so the anonymous cancel handler can dismiss it.
            final TellanorDialog dialog = new TellanorDialog(context);
            // Cancel only dismisses the dialog. The confirm listener receives this helper, the
            // save and the dialog, so it can reach the presenter and close the dialog itself.
            dialog.BuildTwoBtnView(context.getString(R.string.save_delete_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            }, context.getString(R.string.cancel), new SaveDeleteConfirmListener(this, save, dialog), context.getString(R.string.sure));
            dialog.show();
        }
    }
}
