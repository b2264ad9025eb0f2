/*
 * Turns an ActionCommenBean received in its intent into a game-queue request, behind an empty,
 * transparent screen that closes itself when a game screen opens or a result dialog is dismissed.
 * startGameFromAction copies the action into a QueueGameInfo, asks GameCoreManager what the user
 * is already running or queued for, and branches on the answer. A running game offers the
 * move-game dialog, a queue for the same game reopens its queue screen, a queue for another game
 * asks before switching, and an idle user goes straight to enterGameQueue. enterGameQueue lets
 * GameLauncher choose regions, submits the request and maps each failure code to a dialog.
 * Everything runs in callbacks, so the screen stays up until one of them, or the close view, calls
 * finish.
 */
package cn.tellanor.client.mobile.webview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.client.mobile.core.region.JoinRegionCallback;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.GameQuitAdvertPresenter;
import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.client.mobile.speed.GameRegionSingleTestActivity;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.base.BaseActivity;
import app.data.AppContext;
import app.data.DialogBuilder;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.ParamUtil;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import java.io.Serializable;

public class WebStartGameProxyActivity extends BaseActivity<GameQuitAdvertPresenter> {

    /**
     * Packs the bean as a Serializable extra under the key "data", the same key onViewCreate reads
     * back. The bean's class must implement Serializable for the cast to succeed.
     */
    public static void start(Context context, ActionCommenBean actionCommenBean) {
        Intent intent = new Intent(context, WebStartGameProxyActivity.class);
        intent.putExtra("data", (Serializable) actionCommenBean);
        context.startActivity(intent);
    }

    @Override
    public int onBindLayout() {
        return R.layout.layout_empty;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        // Without a "data" extra of the right type no request starts, and the empty screen waits
        // for the close view.
        Object data = getIntent().getSerializableExtra("data");
        if(data != null && data instanceof ActionCommenBean) {
            startGameFromAction((ActionCommenBean)data);
        }
        setMainLayoutTransparent();
        setBarVisible(View.GONE);
        // The close view is the user's only way out on the paths that neither open a game screen
        // nor show a dialog. The isFinishing check skips finish when a callback has already closed
        // the screen.
        getBind().closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isFinishing()) {
                    finish();
                }
            }
        });
    }

    /**
     * The anonymous listeners call this to reach the outer activity, because inside them this
     * refers to the listener.
     */
    public WebStartGameProxyActivity getActivity() {
        return this;
    }

    @Override
    public boolean showFloatGameInfoView() {
        return false;
    }

    /**
     * 启动Action对应的游戏
     *
     * @param actionBean actionBean游戏信息内容
     */
    public void startGameFromAction(ActionCommenBean actionBean) {
        // A null bean does nothing. Every step below runs asynchronously through GameCoreManager
        // callbacks.
        if (actionBean != null) {
            try {
                // The request is built once from the action. The final local is captured by the
                // idle and switch-game callbacks, which all reuse this same object. Fields not
                // assigned here, such as s_Regions, s_GamePackID and the arena fields, keep
                // whatever the QueueGameInfo constructor gives them.
                final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();
                queueInfo.s_SaveID = actionBean.getSave_id();
                queueInfo.s_SerialID = actionBean.getSerial_id();
                // Payment and game mode are mapped from the action's raw values through
                // Common.Game_Payment.get and Common.Game_Mode.get. The other fields are copied as
                // they are.
                queueInfo.s_Payment = Common.Game_Payment.get(actionBean.getPayment());
                queueInfo.s_RoomName = actionBean.getRoom_name();
                queueInfo.s_RoomPasswd = actionBean.getRoom_pwd();
                queueInfo.s_ExtensionKit = actionBean.getExtension_id();
                queueInfo.s_GameMode = Common.Game_Mode.get(actionBean.getGame_mode());
                queueInfo.s_GameID = actionBean.getGame_id();
                // The running-games query is the first step. Its reply goes straight to
                // GameCoreManager.handleRunningGames, which reports the user's state through the
                // ConnectGsCallback methods below.
                GameCoreManager.getInstance().queryRunningGames(new GameCoreManager.RunningGamesCallback() {
                    @Override
                    public boolean onRunningGames(GlsNotify.GlsRunningGames glsRunningGames) {
                        GameCoreManager.handleRunningGames(glsRunningGames, new GameCoreManager.ConnectGsCallback() {
                            @Override
                            public void onConnectGs(boolean isRunning, GlsNotify.GlsConnectGSInfo connectInfo) {
                                // A connect notice is handled exactly like a running game, with
                                // the same connect info.
                                onGameRunning(isRunning, connectInfo);
                            }

                            @Override
                            public void onGameStopping() {
                                // Nothing is queued while a game is stopping. The user only sees a
                                // notice, and dismissing it in any way closes this screen.
                                DialogBuilder.showDialog(getActivity(), getActivity().getString(R.string.gls_game_stoping), getActivity().getString(R.string.sure), new TellanorDialog.DialogListener() {
                                    @Override
                                    protected void onClick(View v, Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        WebStartGameProxyActivity.this.finish();
                                    }

                                });
                            }

                            @Override
                            public void onGameRunning(boolean isRunning, GlsNotify.GlsConnectGSInfo connectInfo) {
                                // The move-game dialog gets the running game's GameBean from
                                // GameStatusService.gameCache. On a miss, ParamUtil loads the
                                // bean, it is cached under the game id, and then the dialog is
                                // shown. If AppContext.getContext() is null, nothing is shown and
                                // this screen stays open until the close view is tapped.
                                if(GameStatusService.gameCache.containsKey(connectInfo.s_GameID)) {
                                    GameLauncher.showMoveGameDialog(connectInfo, getActivity());
                                }else {
                                    if(AppContext.getContext() != null) {
                                        ParamUtil.loadGameBean(AppContext.getContext(), connectInfo.s_GameID, new ParamUtil.GameBeanCallback() {
                                            @Override
                                            public void onLoaded(GameBean bean) {
                                                GameStatusService.gameCache.put(connectInfo.s_GameID, bean);
                                                GameLauncher.showMoveGameDialog(connectInfo, getActivity());
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void onNormalQueue(final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
                                // Game ids are compared with ==. For the same game as the action,
                                // the queue screen reopens with the existing queue's mode,
                                // payment, save and serial ids rather than the action's, and this
                                // screen closes at once.
                                if(queueGameInfo.s_GameID == actionBean.getGame_id()) {
                                    GameLauncher.queueGame(queueGameInfo.s_GameID, queueGameInfo.s_GameMode, queueGameInfo.s_Payment, queueGameInfo.s_SaveID, queueGameInfo.s_SerialID, getActivity(), null);
                                    finish();
                                }else {
                                    // 切换游戏
                                    DialogBuilder.showDialog(getActivity(), getActivity().getString(R.string.game_detail_change_queue_refer), getActivity().getString(R.string.cancel), new TellanorDialog.DialogListener() {
                                        @Override
                                        protected void onClick(View v, Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }, getActivity().getString(R.string.sure), new TellanorDialog.DialogListener() {
                                        @Override
                                        protected void onClick(View v, Dialog dialog) {
                                            dialog.dismiss();
                                            // Leaves the queue in the other game's regions.
                                            // enterGameQueue then runs for this action's game
                                            // whatever the result message says.
                                            GameCoreManager.getInstance().exitQueue(new GameCoreManager.ResultCallback() {
                                                @Override
                                                public boolean onResult(Common.ResultMessage message) {
                                                    enterGameQueue(queueInfo, null);
                                                    return true;
                                                }
                                            }, queueGameInfo.s_Regions);
                                        }
                                    });
                                }
                            }
                            // A queue update is handled the same way as onNormalQueue.
                            @Override
                            public void onExclusiveQueue(final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
                                if(queueGameInfo.s_GameID == actionBean.getGame_id()) {
                                    GameLauncher.queueGame(queueGameInfo.s_GameID, queueGameInfo.s_GameMode, queueGameInfo.s_Payment, queueGameInfo.s_SaveID, queueGameInfo.s_SerialID, getActivity(), null);
                                    finish();
                                }else {
                                    // 切换游戏
                                    DialogBuilder.showDialog(getActivity(), getActivity().getString(R.string.game_detail_change_queue_refer), getActivity().getString(R.string.cancel), new TellanorDialog.DialogListener() {
                                        @Override
                                        protected void onClick(View v, Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }, getActivity().getString(R.string.sure), new TellanorDialog.DialogListener() {
                                        @Override
                                        protected void onClick(View v, Dialog dialog) {
                                            // The confirm path matches onNormalQueue: exitQueue
                                            // for the other game's regions, then enterGameQueue
                                            // with the action's request.
                                            dialog.dismiss();
                                            GameCoreManager.getInstance().exitQueue(new GameCoreManager.ResultCallback() {
                                                @Override
                                                public boolean onResult(Common.ResultMessage message) {
                                                    enterGameQueue(queueInfo, null);
                                                    return true;
                                                }
                                            }, queueGameInfo.s_Regions);
                                        }
                                    });
                                }
                            }

                            // No running game and no queue, so the action's request goes straight
                            // to enterGameQueue. On this path and on both switch paths gameBean is
                            // null, so region-list screens opened later receive null.
                            @Override
                            public void onIdle() {
                                enterGameQueue(queueInfo, null);
                            }

                            @Override
                            public void onError(int code) {
                                // Only logged. No dialog and no finish, so the user closes the
                                // screen with the close view.
                                LogUtil.print("gls 获取RunningGame Error " + code);
                            }
                        });
                        return true;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes a QueueGameInfo and an optional GameBean that is passed on to GameLauncher and to
     * every screen opened from here. GameLauncher.enterQueue calls onJoinRegion with a
     * QueueGameInfo and, when it has one, a RegionsBean. That callback parameter shadows this
     * method's parameter, so everything inside uses the info handed back, not the one passed in.
     */
    public void enterGameQueue(final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, @Nullable GameBean gameBean) {
        GameLauncher.enterQueue(queueGameInfo, new JoinRegionCallback() {
            @Override
            public void onJoinRegion(final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, @Nullable final RegionsBean regionBean) {
                // Mode, payment, save and serial ids are copied into finals so that the nested
                // result and error callbacks can capture them.
                final Common.Game_Mode game_mode = queueGameInfo.s_GameMode;
                final Common.Game_Payment game_payment = queueGameInfo.s_Payment;
                int[] regions = queueGameInfo.s_Regions;
                // s_Regions must hold at least one entry. A first entry of 0 or less, as in {0},
                // sends no request and goes to the else branch. A positive first entry, as in {3,
                // 5}, submits the whole array.
                if(regions[0] > 0) {
                    String roomName = queueGameInfo.s_RoomName;
                    String roomPasswd = queueGameInfo.s_RoomPasswd;
                    int save_id = queueGameInfo.s_SaveID;
                    int serial_id = queueGameInfo.s_SerialID;
                    // Every queue field sent here comes from the QueueGameInfo handed back by
                    // GameLauncher, including room name and password, pack id, arena fields and
                    // extension kit. None comes from the original action object.
                    GameCoreManager.getInstance().enterQueue(regions, queueGameInfo.s_GameID, queueGameInfo.s_GamePackID, game_mode, game_payment, save_id, serial_id, false, roomName, roomPasswd, queueGameInfo.s_ArenaGameID, queueGameInfo.s_ArenaGameExInfo, queueGameInfo.s_ArenaRoomType, queueGameInfo.s_ExtensionKit, new GameCoreManager.ResultCallback() {
                        @Override
                        public boolean onResult(Common.ResultMessage param) {
                            // Zero opens the game screen and closes this one. A non-zero code is
                            // handled by handleResult below.
                            if (param.s_Code == 0) {
                                LogUtil.print("切换为队列状态");
                                // The queue screen receives the values captured before the
                                // request, so it shows what was submitted, together with the
                                // optional gameBean.
                                GameLauncher.queueGame(queueGameInfo.s_GameID, game_mode, game_payment, save_id, serial_id, getActivity(), gameBean);
                                WebStartGameProxyActivity.this.finish();
                                return true;
                            }
                            // Runs for every non-zero result, after the branch above.
                            // Each handler below either launches or shows a dialog whose dismissal
                            // closes this screen.
                            GameCoreManager.handleResult(param, new GameCoreManager.QueueErrorCallback() {
                                @Override
                                public void onNoRegionAvailable(int i, final String s) {
                                    // The dialog text is the server message followed by the code
                                    // in parentheses, so s "busy" with i 7 reads "busy(7)".
                                    // Confirm starts the region list for gameBean before
                                    // dismissing, so that list opens before this screen finishes.
                                    DialogBuilder.showDialog(getActivity(), s + "(" + i +")", getActivity().getString(R.string.sure), new TellanorDialog.DialogListener() {
                                        @Override
                                        protected void onClick(View v, Dialog dialog) {
                                            GameRegionListActivity.start(getActivity(), gameBean);
                                            dialog.dismiss();
                                        }
                                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            WebStartGameProxyActivity.this.finish();
                                        }
                                    });
                                }

                                @Override
                                public void onRegionBusy(int i, final String s) {
                                    // Handled like onNoRegionAvailable: notice, region list on
                                    // confirm, then this screen closes.
                                    DialogBuilder.showDialog(getActivity(), s + "(" + i +")", getActivity().getString(R.string.sure), new TellanorDialog.DialogListener() {
                                        @Override
                                        protected void onClick(View v, Dialog dialog) {
                                            GameRegionListActivity.start(getActivity(), gameBean);
                                            dialog.dismiss();
                                        }
                                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            WebStartGameProxyActivity.this.finish();
                                        }
                                    });
                                }

                                @Override
                                public void onRequestFailed(int i, final String s) {
                                    // This failure offers no alternative, so the button only
                                    // dismisses and the dismiss listener closes the screen.
                                    DialogBuilder.showDialog(getActivity(), s + "(" + i +")", getActivity().getString(R.string.sure), new TellanorDialog.DialogListener() {
                                        @Override
                                        protected void onClick(View v, Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            WebStartGameProxyActivity.this.finish();
                                        }
                                    });
                                }

                                @Override
                                public void onQueueRejected(int i, final String s) {
                                    // Same notice-only handling as onRequestFailed.
                                    DialogBuilder.showDialog(getActivity(), s + "(" + i +")", getActivity().getString(R.string.sure), new TellanorDialog.DialogListener() {
                                        @Override
                                        protected void onClick(View v, Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            WebStartGameProxyActivity.this.finish();
                                        }
                                    });
                                }

                                @Override
                                public void onPermissionDenied(int i, final String s) {
                                    // Same notice-only handling as onRequestFailed.
                                    DialogBuilder.showDialog(getActivity(), s + "(" + i +")", getActivity().getString(R.string.sure), new TellanorDialog.DialogListener() {
                                        @Override
                                        protected void onClick(View v, Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            WebStartGameProxyActivity.this.finish();
                                        }
                                    });
                                }

                                @Override
                                public void onRegionFull(int i, final String s) {
                                    // A full region, like a busy, closed or maintaining one, sends
                                    // the user to the region list on confirm.
                                    DialogBuilder.showDialog(getActivity(), s + "(" + i +")", getActivity().getString(R.string.sure), new TellanorDialog.DialogListener() {
                                        @Override
                                        protected void onClick(View v, Dialog dialog) {
                                            GameRegionListActivity.start(getActivity(), gameBean);
                                            dialog.dismiss();
                                        }
                                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            WebStartGameProxyActivity.this.finish();
                                        }
                                    });
                                }

                                @Override
                                public void onRegionNeedsSpeedTest(int i, final String s) {
                                    // With a RegionsBean from onJoinRegion, confirm converts it
                                    // into a LocalRegionBean and opens the single-region test with
                                    // -1 as its first argument. Without one, confirm falls back to
                                    // the region list for gameBean.
                                    DialogBuilder.showDialog(getActivity(), s + "(" + i +")", getActivity().getString(R.string.sure), new TellanorDialog.DialogListener() {
                                        @Override
                                        protected void onClick(View v, Dialog dialog) {
                                            if(regionBean != null) {
                                                LocalRegionBean localRegionBean = new LocalRegionBean();
                                                localRegionBean.buildBean(regionBean);
                                                GameRegionSingleTestActivity.start(getActivity(), -1, localRegionBean);
                                            }else {
                                                GameRegionListActivity.start(getActivity(), gameBean);
                                            }
                                            dialog.dismiss();
                                        }
                                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            WebStartGameProxyActivity.this.finish();
                                        }
                                    });
                                }

                                @Override
                                public void onRegionClosed(int i, final String s) {
                                    // Same handling as onRegionFull: region list on confirm, then
                                    // this screen closes on dismiss.
                                    DialogBuilder.showDialog(getActivity(), s + "(" + i +")", getActivity().getString(R.string.sure), new TellanorDialog.DialogListener() {
                                        @Override
                                        protected void onClick(View v, Dialog dialog) {
                                            GameRegionListActivity.start(getActivity(), gameBean);
                                            dialog.dismiss();
                                        }
                                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            WebStartGameProxyActivity.this.finish();
                                        }
                                    });
                                }

                                @Override
                                public void onRegionMaintaining(int i, final String s) {
                                    // Same handling as onRegionFull: region list on confirm, then
                                    // this screen closes on dismiss.
                                    DialogBuilder.showDialog(getActivity(), s + "(" + i +")", getActivity().getString(R.string.sure), new TellanorDialog.DialogListener() {
                                        @Override
                                        protected void onClick(View v, Dialog dialog) {
                                            GameRegionListActivity.start(getActivity(), gameBean);
                                            dialog.dismiss();
                                        }
                                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            WebStartGameProxyActivity.this.finish();
                                        }
                                    });
                                }

                                @Override
                                public void onRetry(int i, final String s) {
                                    // Retry shows no dialog. It opens the queue screen with the
                                    // submitted values, just as a zero result does, and closes
                                    // this screen.
                                    GameLauncher.queueGame(queueGameInfo.s_GameID, game_mode, game_payment, save_id, serial_id, getActivity(), gameBean);
                                    WebStartGameProxyActivity.this.finish();
                                }

                                @Override
                                public void onOtherError(int i, final String s) {
                                    // Any code that no other handler above covers gets the
                                    // notice-only dialog.
                                    DialogBuilder.showDialog(getActivity(), s + "(" + i +")", getActivity().getString(R.string.sure), new TellanorDialog.DialogListener() {
                                        @Override
                                        protected void onClick(View v, Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            WebStartGameProxyActivity.this.finish();
                                        }
                                    });
                                }
                            });
                            return true;
                        }
                    });
                } else {
                    // A non-positive first region skips the queue request. The queue screen opens
                    // directly with the values in queueGameInfo, and this screen closes.
                    GameLauncher.queueGame(queueGameInfo.s_GameID, queueGameInfo.s_GameMode, queueGameInfo.s_Payment, queueGameInfo.s_SaveID, queueGameInfo.s_SerialID, getActivity(), gameBean);
                    WebStartGameProxyActivity.this.finish();
                }
            }
        }, gameBean, this.getActivity());
    }
}
