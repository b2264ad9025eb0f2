/*
 * Detail screen for one serial passed in as a SerialBean extra. It shows the serial's web or text
 * content and price, and exactly one of its buy, bought or in-use layouts. The buy button confirms
 * in a pop list and then sends a purchase request, and set-default sends serial_def; each request
 * switches layouts on success. Start-game runs a chain: enterGame loads the GameBean and checks
 * running games, prepareGameLaunch fills the save and serial ids, launchGame reacts to the
 * client's current run or queue state, and connectGame enters a queue. Every step reads the shared
 * serial field.
 */
package cn.tellanor.client.mobile.gamesave.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.client.mobile.core.region.QueueCallback;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamesave.GameSaveActivity;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.client.mobile.databinding.GameExtendDetailBinding;
import cn.tellanor.client.mobile.gls.RunningGamesRequester;
import cn.tellanor.models.common.AppConfig;
import cn.tellanor.models.common.bean.save.SaveinfoBean;
import cn.tellanor.models.common.bean.save.SerialBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.base.BaseActivity;
import app.net.ApiClient;
import cn.tellanor.models.common.base.BaseBean;
import app.net.NetCallback;
import app.data.AppContext;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.util.DialogUtil;
import app.data.DialogBuilder;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.ParamUtil;
import app.data.HttpExecutor;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;
import cn.tellanor.models.common.widget.PopListWindow;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import java.util.HashMap;
import java.util.List;

public class GameExtendDetailActivity extends BaseActivity<GameExtendDetailBinding> {
    /**
     * Read once in onViewCreate; every click handler and request afterwards takes its ids from it.
     */
    SerialBean serial;
    /**
     * Decides between the in-use and bought layouts when the serial is already bought.
     */
    boolean hasUse;

    /**
     * Does nothing for a non-Activity context; the bean goes under "data" and the flag under
     * "isHasUse", the keys onViewCreate reads.
     */
    public static void start(Context context, SerialBean serialBean, boolean isHaseUse) {
        if (!(context instanceof Activity)) {
            return;
        }
        Intent intent = new Intent(context, GameExtendDetailActivity.class);
        intent.putExtra("isHasUse", isHaseUse);
        intent.putExtra("data", serialBean);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_game_extend_detail;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        hasUse = getIntent().getBooleanExtra("isHasUse", false);
        serial = getIntent().getSerializableExtra("data") == null ? null : (SerialBean) getIntent().getSerializableExtra("data");
        setBarTitle(serial.getShort_name());
        getBind().setName(serial.getName());
        if (!TextUtils.isEmpty(serial.getCp_img())) {
            getBind().setCpImg(serial.getCp_img());
        }

        // Pages loaded into webView can call WebActionLauncher through the JavaScript object named
        // "android".
        getBind().webView.addJavascriptInterface(new WebActionLauncher(this), "android");
        getBind().webView.clearCache(true);
        getBind().webView.setBackgroundColor(Color.TRANSPARENT);//设置背景色

        // Any exception in this block is only printed, and the views keep whatever visibility was
        // set before it was thrown.
        try {
            // A serial with an action shows its URL with the base parameters and the domain
            // appended; otherwise the text content is shown and the web view is hidden.
            if (serial.getAction() != null) {
                getBind().contentLayout.setVisibility(View.GONE);
                HashMap<String, String> aMap = ParamUtil.getBaseParams(this);
                aMap.put("domain", AppConfig.getDomain());
                String url = ParamUtil.appendParams(this, serial.getAction().getAction_param().getUrl(), aMap);
                getBind().webView.loadUrl(url);//加载webview
            } else {
                getBind().contentLayout.setVisibility(View.VISIBLE);
                getBind().webView.setVisibility(View.GONE);
                getBind().setContent(serial.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Example: is_buy 0, is_sale 0 and deletable "0" show in-use and hide buy; the same serial
        // with deletable "1" shows buy. A bought serial shows in-use only when hasUse is true.
        if (serial.getIs_buy() == 1) {
            if (hasUse) {
                getBind().inUseLayout.setVisibility(View.VISIBLE);
            } else {
                getBind().boughtLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (serial.getIs_sale() == 0 && serial.getDeletable() != null && serial.getDeletable().equals("0")) {
                getBind().inUseLayout.setVisibility(View.VISIBLE);
                getBind().buyLayout.setVisibility(View.GONE);
            } else {
                getBind().buyLayout.setVisibility(View.VISIBLE);
            }

        }

        // A missing chargepoint throws inside the try, leaving both price texts unset.
        try {
            getBind().priceText.setText("" + serial.getChargepoint().getRmb());
            getBind().originPriceText.setText("" + serial.getChargepoint().getOrigin_gold());
            // setFlags replaces the paint's whole flag set with the strike-through flag alone.
            getBind().originPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The button and its surrounding layout share one listener, so tapping either opens the
        // save list.
        getBind().gameSaveButton.setOnClickListener(gameSaveClickListener);
        getBind().gameSaveLayout.setOnClickListener(gameSaveClickListener);
        getBind().buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pop list has two entries, sure (0) and cancel (1): position 0 starts the
                // purchase and then dismisses, position 1 only dismisses. The prompt is formatted
                // with the price, or null when there is no chargepoint.
                DialogUtil.showPopList(v.getContext(), new PopListWindow.OnItemClickListener() {
                    @Override
                    public void onItemClick(PopListWindow popWindow, View view, int position) {
                        ClickUtil.onViewClicked(view);
                        if (position == 0) {
                            buyChargePoint(serial);
                            if (popWindow != null) {
                                popWindow.dismiss();
                            }
                        }
                        if (position == 1 && popWindow != null) {
                            popWindow.dismiss();
                        }
                    }
                }, String.format(getString(R.string.game_extend_buy_refer), serial.getChargepoint() == null ? null : serial.getChargepoint().getRmb(), serial.getName()), getString(R.string.sure), getString(R.string.cancel)).setiWindowCallBack(new PopListWindow.IWindowCallBack() {
                    @Override
                    public void onBindData(TextView tv, String item, int position) {
                        // Only the confirm entry gets the primary text colour.
                        if (position == 0) {
                            tv.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                        }

                    }
                });
            }
        });
        getBind().setDefaultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtil.onViewClicked(v);
                setDefaultSerial(serial);

            }
        });
        getBind().startGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtil.onViewClicked(v);
                enterGame();
            }
        });
    }

    /**
     * Runs only after the GameBean loads and the running-games reply has s_Code 0; any other code
     * ends the attempt silently.
     */
    public void enterGame() {
        ParamUtil.loadGameBean(this, serial.getGame_id(), new ParamUtil.GameBeanCallback() {
            @Override
            public void onLoaded(final GameBean gameBean) {
                new RunningGamesRequester().requestRunningGames(new RunningGamesRequester.Callback<GlsNotify.GlsRunningGames>() {
                    @Override
                    public void onResponse(GlsNotify.GlsRunningGames games) {
                        if (games.s_Code == 0) {
                            GlsNotify.GlsUserQueueInfo.QueueGameInfo info = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();
                            // Example: save_enabled 1 gives the single-save mode; expired 1 with
                            // 301 seconds of trial left gives Trial, while 300 seconds gives
                            // SubScription.
                            info.s_GameMode = gameBean.getSave_enabled() == 1 ? Common.Game_Mode.Single_Player_Single_Save
                                    : Common.Game_Mode.Single_Player_No_Save;
                            info.s_Payment = gameBean.getExpired() == 1 && gameBean.getLeft_trial_time() > 300L
                                    ? Common.Game_Payment.Trial : Common.Game_Payment.SubScription;
                            // prepareGameLaunch overwrites this with the serial's own game id.
                            info.s_GameID = gameBean.getGame_id();
                            prepareGameLaunch(info, gameBean);
                        }
                    }
                });
            }
        });
    }

    /**
     * Copies the serial's id into s_SaveID and the first gamesaveinfo entry's serial id into
     * s_SerialID, then hands over to launchGame.
     */
    public void prepareGameLaunch(GlsNotify.GlsUserQueueInfo.QueueGameInfo info, GameBean bean) {

        List<SaveinfoBean> gamesaveinfo = serial.getGamesaveinfo();
        int defaultSerialid = -1;
        // With no save info, s_SerialID stays -1; with entries whose serial ids are 12 and 15, it
        // becomes 12.
        if (gamesaveinfo != null && gamesaveinfo.size() > 0) {
            //默认serialid
            defaultSerialid = gamesaveinfo.get(0).getSerial_id();
        }

        info.s_SaveID = serial.getId();
        info.s_SerialID = defaultSerialid;
        info.s_GameID = getGameId();
        launchGame(info, bean);
    }

    /**
     * Returns -1 when serial is null; the comparisons below unbox this Integer against an int.
     */
    public Integer getGameId() {
        return serial == null ? -1 : serial.getGame_id();
    }

    /**
     * Used by the anonymous callbacks to reach the outer activity.
     */
    public GameExtendDetailActivity getHostActivity() {
        return GameExtendDetailActivity.this;
    }

    /**
     * Asks GameCoreManager for the current state. handleRunningGames dispatches it to one listener
     * method: an existing run leads to the move dialog, a queue leads to a rejoin or switch
     * prompt, idle connects directly, and errors are only logged.
     */
    public void launchGame(final GlsNotify.GlsUserQueueInfo.QueueGameInfo info, final GameBean bean) {
        GameCoreManager.getInstance().queryRunningGames(new GameCoreManager.RunningGamesListener() {
            @Override
            public boolean onRunningGames(GlsNotify.GlsRunningGames message) {
                GameCoreManager.handleRunningGames(message, new GameCoreManager.RunningGameListener() {
                    @Override
                    public void onGameStopping() {
                        getHostActivity().showMessage(getHostActivity().getString(R.string.gls_game_stoping));
                    }

                    @Override
                    public void onGameRunning(boolean changeRegion, GlsNotify.GlsConnectGSInfo aGsi) {
                        // gameCache is keyed by game id; on a miss, the bean is loaded and cached
                        // before the dialog is shown. With no AppContext, nothing is shown.
                        if (GameStatusService.gameCache.containsKey(aGsi.s_GameID)) {
                            GameLauncher.showMoveGameDialog(aGsi, GameExtendDetailActivity.this);
                        } else {
                            if (AppContext.getContext() != null) {
                                ParamUtil.loadGameBean(AppContext.getContext(), aGsi.s_GameID, new ParamUtil.GameBeanCallback() {
                                    @Override
                                    public void onLoaded(GameBean o) {
                                        GameStatusService.gameCache.put(aGsi.s_GameID, o);
                                        GameLauncher.showMoveGameDialog(aGsi, GameExtendDetailActivity.this);
                                    }
                                });
                            }
                        }


                    }

                    @Override
                    public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo data, GlsNotify.GlsUserQueueInfo.QueueInfo[] vData) {
                        // A queue for this serial's game is re-shown with the queue's own mode,
                        // payment and ids; a queue for another game asks the user before leaving
                        // it.
                        if (data.s_GameID == getGameId()) {
                            GameLauncher.queueGame(data.s_GameID, data.s_GameMode, data.s_Payment, data.s_SaveID, data.s_SerialID, GameExtendDetailActivity.this, null);
                            return;
                        }

                        DialogBuilder.showDialog(getHostActivity(),
                                getHostActivity().getString(R.string.game_detail_change_queue_refer),
                                getHostActivity().getString(R.string.cancel),
                                new TellanorDialog.DialogListener() {
                                    @Override
                                    protected void onClick(View iview, Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                },
                                getHostActivity().getString(R.string.sure),
                                new TellanorDialog.DialogListener() {
                                    @Override
                                    protected void onClick(View iview, Dialog dialog) {
                                        dialog.dismiss();

                                        GameCoreManager.getInstance().exitQueue(new GameCoreManager.ResultCallback() {
                                            @Override
                                            public boolean onResult(Common.ResultMessage message) {
                                                // Connects with this screen's info whatever the exit
                                                // result message says.
                                                connectGame(info, bean);
                                                return true;
                                            }
                                        }, data.s_Regions);
                                    }
                                });
                    }

                    @Override
                    public void onConnectGs(boolean changeRegion, GlsNotify.GlsConnectGSInfo aGsi) {
                        // A pending server connection is treated the same as a running game.
                        onGameRunning(changeRegion, aGsi);
                    }

                    @Override
                    public void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo data, GlsNotify.GlsUserQueueInfo.QueueInfo[] vData) {

                        // Same handling as onExclusiveQueue above.
                        if (data.s_GameID == getGameId()) {
                            GameLauncher.queueGame(data.s_GameID, data.s_GameMode, data.s_Payment, data.s_SaveID, data.s_SerialID, GameExtendDetailActivity.this, null);
                            return;
                        }
                        DialogBuilder.showDialog(getHostActivity(),
                                getHostActivity().getString(R.string.game_detail_change_queue_refer),
                                getHostActivity().getString(R.string.cancel),
                                new TellanorDialog.DialogListener() {
                                    @Override
                                    protected void onClick(View iview, Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                },
                                getHostActivity().getString(R.string.sure),
                                new TellanorDialog.DialogListener() {
                                    @Override
                                    protected void onClick(View iview, Dialog dialog) {
                                        dialog.dismiss();
                                        GameCoreManager.getInstance().exitQueue(new GameCoreManager.ResultCallback() {
                                            @Override
                                            public boolean onResult(Common.ResultMessage message) {
                                                connectGame(info, bean);
                                                return true;
                                            }
                                        }, data.s_Regions);
                                    }
                                });
                    }

                    @Override
                    public void onError(int error) {
                        // Errors only reach the log, so the user sees no feedback.
                        LogUtil.log("gls 获取RunningGame Error " + error);
                    }

                    @Override
                    public void onIdle() {
                        // Nothing is running or queued, so the prepared info goes straight to
                        // connectGame.
                        connectGame(info, bean);
                    }
                });
                return true;
            }
        });
    }

    /**
     * Lets the user pick a region for startInfo. A first region of 0 or below means there is no
     * region to enter, so only the queue view is shown. Otherwise the app enters the queue with
     * the chosen info, and the result is handed to GameCoreManager together with this activity and the
     * game bean.
     */
    public void connectGame(GlsNotify.GlsUserQueueInfo.QueueGameInfo startInfo, GameBean bean) {
        // The callback receives the info back as QueueCallback delivers it, and the branches below
        // read every field from that copy.
        GameLauncher.enterQueue(startInfo, new QueueCallback() {
            @Override
            public void onQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {

                Common.Game_Mode aGameMode = info.s_GameMode;
                Common.Game_Payment aGP = info.s_Payment;
                int[] aRegions = info.s_Regions;
                // Example: s_Regions {0} takes the queueGame branch; {3, 5} enters the queue for
                // those regions.
                if (aRegions[0] <= 0) {
                    GameLauncher.queueGame(info.s_GameID, info.s_GameMode, info.s_Payment, info.s_SaveID, info.s_SerialID, getHostActivity(), null);
                } else {

                    final String room = info.s_RoomName;
                    final String roomPass = info.s_RoomPasswd;
                    final int saveID = info.s_SaveID;
                    final int serialID = info.s_SerialID;
                    GameCoreManager.getInstance().enterQueue(aRegions, info.s_GameID, info.s_GamePackID, aGameMode, aGP, saveID, serialID, false, room, roomPass, info.s_ArenaGameID, info.s_ArenaGameExInfo, info.s_ArenaRoomType, info.s_ExtensionKit, new GameCoreManager.ResultCallback() {

                        @Override
                        public boolean onResult(Common.ResultMessage message) {

                            // DefaultQueueResultHandler receives the host activity, the queued
                            // info and the bean, so follow-up handling can use the game's details.
                            GameCoreManager.handleResult(message,
                                    GameCoreManager.DefaultQueueResultHandler.create(getHostActivity(),
                                            info,
                                            bean,
                                            null));


                            return true;
                        }
                    });
                }
            }
        }, null, getHostActivity());
    }

    /**
     * Opens GameSaveActivity for this serial's game, passing the serial id on as its serialId.
     */
    View.OnClickListener gameSaveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickUtil.onViewClicked(view);
            GameSaveActivity.start(GameExtendDetailActivity.this, serial.getGame_id(), serial.getId());
        }
    };

    /**
     * Sends serial_def for this serial. On ret 0 the in-use layout is shown and a success message
     * appears; any other ret shows the server's message.
     */
    private void setDefaultSerial(SerialBean seriaInfo) {

        HashMap<String, String> param = ParamUtil.getBaseParams(this);
        param.put("m", "GameSave");
        param.put("a", "serial_def");
        param.put("gameid", "" + seriaInfo.getGame_id());
        param.put("serialid", "" + seriaInfo.getId());
        HttpExecutor.request(ApiClient.getInstance().getService().setSerialDefault(param), this, new NetCallback(this) {
            @Override
            public void onData(Object urlBean) {
                handleResult((BaseBean) urlBean);
            }

            public void handleResult(BaseBean bean) {
                if (bean.getRet() == 0) {
                    // The bought layout is left visible, so in-use shows alongside it.
                    GameExtendDetailActivity.this.getBind().inUseLayout.setVisibility(View.VISIBLE);
                    GameExtendDetailActivity.this.showMessage(GameExtendDetailActivity.this.getString(R.string.game_extend_set_default_success));
                } else {
                    showResponseError(bean.getMsg());
                }
            }

            @Override
            public void onNetError() {
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                super.onError(throwable);
            }
        });

    }

    /**
     * Buys the serial's chargepoint with gold. On ret 0 the buy layout is swapped for the bought
     * layout and the server message is shown.
     */
    private void buyChargePoint(SerialBean seriaInfo) {
        HashMap<String, String> param = ParamUtil.getBaseParams(this);
        param.put("m", "money");
        param.put("a", "purchase");
        param.put("money", "gold");
        param.put("chargepointid", "" + seriaInfo.getChargepoint_id());
        HttpExecutor.request(ApiClient.getInstance().getService().purchase(param), this, new NetCallback(this) {
            @Override
            public void onData(Object urlBean) {
                handleResult((BaseBean) urlBean);
            }

            public void handleResult(BaseBean bean) {
                if (bean.getRet() == 0) {
                    GameExtendDetailActivity.this.getBind().boughtLayout.setVisibility(View.VISIBLE);
                    GameExtendDetailActivity.this.getBind().buyLayout.setVisibility(View.GONE);

                    GameExtendDetailActivity.this.showMessage(bean.getMsg());
                } else {
                    showResponseError(bean.getMsg());
                }
            }

            // Network failures are ignored, leaving the buy layout visible.
            @Override
            public void onNetError() {
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                super.onError(throwable);
            }
        });

    }
}
