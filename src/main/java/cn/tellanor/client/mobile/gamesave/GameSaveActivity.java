/*
 * Shows a game's save slots. The game and serial ids arrive as intent extras, and the GameSave
 * "my_serial_list" request fetches the user's serials for that game. When at least one serial
 * comes back, a GameSaveFragment is mounted as the root fragment. showCopySerialList sends the
 * same request again and builds the copy-target list that CopySaveFragment receives. onMsgEvent
 * asks the mounted fragment to reload, and both requests overwrite the shared serialList.
 */
package cn.tellanor.client.mobile.gamesave;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.reactivex.annotations.NonNull;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.SettingBinding;
import cn.tellanor.models.common.bean.save.SaveBean;
import cn.tellanor.models.common.bean.save.SaveinfoBean;
import cn.tellanor.models.common.bean.save.SerialBean;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.base.EventMessageBuilder;
import app.net.ApiClient;
import app.net.NetCallback;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.ParamUtil;
import app.data.HttpExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameSaveActivity extends BaseActivity<SettingBinding> {

    /**
     * Filled from the "gameid" extra, or -1 when it is missing, and sent to the server as a
     * decimal string.
     */
    public int gameId;

    /**
     * Serial the caller came from; it is only forwarded to GameSaveFragment, which receives it
     * unchanged.
     */
    public int serialId = -1;

    /**
     * Replaced on every successful response of either request, so it reflects whichever request
     * answered last.
     */
    private List<SerialBean> serialList;

    private SerialBean selectedSerial;

    /**
     * A non-Activity context returns without starting anything, because the transition call below
     * needs an Activity; the extra keys must match the ones read in onViewCreate.
     */
    public static void start(Context context, int gameId, int serialId) {
        if (!(context instanceof Activity)) {
            return;
        }
        Intent intent = new Intent(context, GameSaveActivity.class);
        intent.putExtra("gameid", gameId);
        intent.putExtra("serial_id", serialId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.GONE);
        gameId = getIntent().getIntExtra("gameid", -1);
        serialId = getIntent().getIntExtra("serial_id", -1);
        // The screen stays empty until the response arrives, since the root fragment is only
        // loaded from the callback.
        loadSerialList();
    }


    private void loadSerialList() {
        LogUtil.log("ZQ", "data.getId():" + serialId);
        // The base parameters are combined with "m" and "a", which select the server action;
        // "gameid" limits the result to this game.
        HashMap<String, String> param = ParamUtil.getBaseParams(this);
        param.put("m", "GameSave");
        param.put("a", "my_serial_list");
        param.put("gameid", "" + gameId);
        HttpExecutor.request(ApiClient.getInstance().getService().getMySerialList(param), this, new NetCallback(this) {

            @Override
            public void onData(Object saveBean) {
                handleResult((SaveBean) saveBean);
            }

            public void handleResult(SaveBean bean) {
                // Only ret 0 is handled; any other ret, or an empty serial list, leaves the
                // activity without a root fragment and shows nothing.
                if (bean.getRet() == 0) {
                    serialList = bean.getSerialssave();
                    if (serialList.size() > 0) {

                        GameSaveFragment saveListFragment = GameSaveFragment.newInstance(bean, serialId, gameId);
                        GameSaveActivity.this.loadRootFragment(R.id.set_activity_root, saveListFragment);
                        GameSaveActivity.this.getSwipeBackLayout().setEdgeOrientation(1);
                        GameSaveActivity.this.getSwipeBackLayout().setParallaxOffset(-1);
                    }
                }
            }

            // Network failures are swallowed here, so the user sees no message.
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
     * A change of the game's data (GameDataCallback: a save deleted on the game's page): the list
     * is loaded again.
     */
    @Override
    public void onMsgEvent(EventMessageBuilder event) {
        // The fragment is absent while the list is still loading or when no serials came back, so
        // the null check keeps this a no-op in those cases.
        GameSaveFragment list = findFragment(GameSaveFragment.class);
        if (event.getCode() == 200029 && list != null) {
            list.refreshSaveList();
        }
    }

    /**
     * Fetches the list again instead of reusing serialList, then offers every other bought,
     * on-sale serial as a destination for saveinfoBean.
     */
    public void showCopySerialList(SaveinfoBean saveinfoBean, SerialBean seriaInfo) {
        HashMap<String, String> param = ParamUtil.getBaseParams(this);
        param.put("m", "GameSave");
        param.put("a", "my_serial_list");
        param.put("gameid", "" + gameId);
        HttpExecutor.request(ApiClient.getInstance().getService().getMySerialList(param), this, new NetCallback(this) {

            @Override
            public void onData(Object saveBean) {
                handleResult((SaveBean) saveBean);
            }

            public void handleResult(SaveBean bean) {
                if (bean.getRet() == 0) {
                    serialList = bean.getSerialssave();
                    // An empty list ends here without the empty-list tip, unlike the single-serial
                    // case below.
                    if (serialList.size() > 0) {
                        List<SerialBean> copyList = new ArrayList<>();
                        // A single serial yields no candidate, so the tip is shown without
                        // filtering.
                        if (serialList.size() > 1) {
                            for (int i = 0; i < serialList.size(); i++) {
                                SerialBean copySerial = serialList.get(i);
                                // Example: serials 5 and 7 (both bought and on sale) and 9 (not
                                // bought), with source 5, give copyList [7].
                                if (copySerial.getIs_buy() == 1 && copySerial.getIs_sale() == 1) {
                                    if (copySerial.getId() != seriaInfo.getId()) {
                                        copyList.add(copySerial);
                                    }

                                }

                            }
                            if (copyList.size() <= 0) {
                                TSnackbar.make(GameSaveActivity.this, GameSaveActivity.this.getString(R.string.save_copy_list_empty_tips), 0).setStyle(SnackbarStyle.ERROR).show();
                            } else {
                                // Pushes CopySaveFragment with the candidates, the game, the save
                                // to copy and the source serial id.
                                GameSaveActivity.this.start(CopySaveFragment.newInstance(copyList, gameId, saveinfoBean, seriaInfo.getId()));
                            }
                        } else {
                            TSnackbar.make(GameSaveActivity.this, GameSaveActivity.this.getString(R.string.save_copy_list_empty_tips), 0).setStyle(SnackbarStyle.ERROR).show();
                        }


                    }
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


}
