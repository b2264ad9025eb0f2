/*
 * Edits one virtual gamepad layout chosen from a list passed in the launching intent under "data",
 * "postion" and "default_config". The chosen entry is cloned and drawn by a GamePadEditView, which
 * reports edits back through GamePadConfigChange. The save and options dialogs call back into this
 * activity to reset, add keys, exit or save. The default layout is kept only as a JSON string, so
 * each use parses a new object and changes to it never reach the stored default. Saving returns
 * the whole list, with the edited entry swapped in by name, as the RESULT_OK payload.
 */
package cn.tellanor.client.mobile.virtualgamepad;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.gamecontrol.bean.CustomVirtualBean;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.view.GamePadEditView;
import cn.tellanor.models.common.util.ParamUtil;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.umeng.analytics.game.UMGameAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualPadEditActivity extends Activity implements GamePadSaveDialog.GamePadSaveListener,GamePadOptionsDialog.GamePadOptionsListener,GamePadEditView.IGamdPadConfigChange{
    private List<CustomVirtualConfig> configs = new ArrayList<>();//所有最新数据集合
    private int position = 0;//当前编辑的是第几个配置项
    private GamePadEditView gamePadView;//编辑View
    /**
     * Its name is reused by resetToDefault and by the save prompt; it stays null when the position
     * is outside the list.
     */
    private CustomVirtualConfig originalConfig = null;//原始进入时候的配置
    private CustomVirtualConfig currentConfig = null;//当前编辑后的配置
    private String configJson;//默认配置的json数据


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtualpad_edit);
        // The analytics agent is set up here, before the onResume and onPause calls below report
        // to it.
        UMGameAgent.init(this);
        //设置全屏
        ParamUtil.setFullScreen(this);
        gamePadView = new GamePadEditView(this);
        RelativeLayout rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        rootLayout.addView(gamePadView);
        // Registering as the change listener lets edits made in the view replace currentConfig and
        // the matching entry in configs.
        gamePadView.setmIGamdPadConfigChange(this);
        Intent intent = getIntent();
        // The key spelling "postion" matches what VirtualPadListActivity puts into the intent.
        configs = (List<CustomVirtualConfig>) intent.getSerializableExtra("data");
        position = intent.getIntExtra("postion", 0);
        CustomVirtualConfig defaultConfig= (CustomVirtualConfig) intent.getSerializableExtra("default_config");
        Gson gson = new GsonBuilder().disableHtmlEscaping()
                .create();
        configJson=gson.toJson(defaultConfig);
        // When the position is past the end of the list, both configs stay null, nothing is drawn,
        // and back finishes without a prompt.
        if (configs.size() > position) {
            // Both fields point at the same clone until an edit or reset replaces currentConfig;
            // the entry held in configs is not touched.
            originalConfig = configs.get(position).Clone();
            currentConfig=originalConfig;
            gamePadView.CustomVirtualKey(currentConfig);
        }

        // The switch button opens the save dialog, giving it a freshly parsed default to compare
        // against.
        gamePadView.getSwitchBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new GsonBuilder().disableHtmlEscaping()
                        .create();
                CustomVirtualConfig config = gson.fromJson(configJson, CustomVirtualConfig.class);
                GamePadSaveDialog gamePadSaveDialog = new GamePadSaveDialog(VirtualPadEditActivity.this, VirtualPadEditActivity.this, new GamePadSaveDialog.GamePadSaveOptions() {
                    @Override
                    public boolean isPadSettingEnabled() {
                        // The pad-settings option is enabled only when the key count differs from
                        // the default. For example, 12 default keys against 12 current keys
                        // disables it, and adding one key (13) enables it.
                        return config.getItems().size() != currentConfig.getItems().size();
                    }

                    @Override
                    public boolean isDefaultEnabled() {
                        return true;
                    }

                    @Override
                    public boolean isResetEnabled() {
                        return true;
                    }

                    @Override
                    public boolean isExitEnabled() {
                        return true;
                    }

                    @Override
                    public boolean isSaveEnabled() {
                        return true;
                    }
                });
                // Dismissing the dialog re-applies full screen to the activity.
                gamePadSaveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        //弹框隐藏返回系统UI
                        ParamUtil.setFullScreen(VirtualPadEditActivity.this);
                    }
                });
                gamePadSaveDialog.show();
            }
        });


    }

    @Override
    public void GamePadConfigChange(CustomVirtualConfig config) {
        // Rebuilds the list with every entry whose name equals the new config's name replaced. For
        // example, [A, B, C] with a new config named B gives [A, new, C]. An empty list is left as
        // is, and a null config just copies the list unchanged.
        currentConfig = config;
        //做替换当前配置
        if (configs.size() > 0) {
            List<CustomVirtualConfig> temp = new ArrayList<>();
            for (int i = 0; i < configs.size(); i++) {
                CustomVirtualConfig config_item = configs.get(i);
                if (currentConfig != null && config_item.getName().equals(currentConfig.getName())) {
                    temp.add(currentConfig);
                } else {
                    temp.add(config_item);
                }
            }
            configs = temp;
        }

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Redraws the current layout every time the activity resumes.
        gamePadView.CustomVirtualKey(currentConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the down event keeps default back handling from starting, so the single back
        // action happens in onKeyUp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKey();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void onBackKey() {
        // Once a layout is loaded, back always asks for confirmation, whether or not anything was
        // edited.
        if (currentConfig != null) {
            showDiscardDialog();
        } else {
            finish();
        }
    }

    private void showDiscardDialog() {
        TellanorDialog dialog = new TellanorDialog(this);
        // The cancel listener only closes the dialog. The OK listener also finishes without
        // setting a result, so the caller receives RESULT_CANCELED and uploads nothing.
        dialog.BuildTwoBtnView(getString(R.string.virtual_cancel_warning),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, getString(R.string.cancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                }, getString(R.string.ok));
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface di) {
                // Full screen is applied on show, when the dialog's window exists.
                ParamUtil.setWindowFullScreen(dialog.getWindow());
            }
        });
        dialog.show();
    }

    @Override
    public void openPadSettingDialog() {
        // The options dialog gets the current layout and this activity as its listener, which
        // receives calls such as addItemFromConfig.
        GamePadOptionsDialog gamePadOptionsDialog = new GamePadOptionsDialog(this, currentConfig,this);
        gamePadOptionsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //弹框隐藏返回系统UI
                ParamUtil.setFullScreen(VirtualPadEditActivity.this);
            }
        });
        gamePadOptionsDialog.show();
    }

    @Override
    public void parseDefaultConfig() {
        Gson gson = new GsonBuilder().disableHtmlEscaping()
                .create();
        CustomVirtualConfig config = gson.fromJson(configJson, CustomVirtualConfig.class);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The analytics pause and resume calls are paired with the activity lifecycle.
        UMGameAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMGameAgent.onResume(this);
    }


    @Override
    public void resetToDefault() {
        // With no default JSON, a reset does nothing.
        if (configJson != null) {
            Gson gson = new GsonBuilder().disableHtmlEscaping()
                    .create();
            CustomVirtualConfig config = gson.fromJson(configJson, CustomVirtualConfig.class);

            // The original name is kept so returnResult, which matches by name, still puts the
            // reset layout into the edited slot. For example, resetting "Layout 2" gives the
            // default keys under the name "Layout 2". This needs originalConfig to be non-null.
            String name = originalConfig.getName();
            currentConfig = config.Clone();
            currentConfig.setName(name);
            gamePadView.CustomVirtualKey(currentConfig);
        }
    }

    @Override
    public void onExitRequested() {
        // Exiting goes through the same discard prompt as the back key.
        showDiscardDialog();
    }

    @Override
    public void showSaveDialog() {
        TellanorDialog dialog = new TellanorDialog(this);
        // The prompt names the layout being edited; its second button saves through returnResult.
        dialog.BuildTwoBtnView(String.format(getString(R.string.virtual_save_dialog_tips), originalConfig.getName()),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        //点击了另存为
                        List<CustomVirtualConfig> temp = new ArrayList<>();
                        for (int i = 0; i < configs.size(); i++) {
                            temp.add(configs.get(i));
                        }
                        Gson gson = new GsonBuilder().disableHtmlEscaping()
                                .create();
                        CustomVirtualConfig config = gson.fromJson(configJson, CustomVirtualConfig.class);

                    }
                }, getString(R.string.virtual_to_save_lab),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        returnResult();
                    }
                }, getString(R.string.virtual_save_lab));
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface di) {
                ParamUtil.setWindowFullScreen(dialog.getWindow());
            }
        });
        dialog.show();
    }

    /**
     * 保存数据
     */
    private void returnResult() {
        // An empty list leaves the activity open with no result set.
        if (configs.size() > 0) {
            List<CustomVirtualConfig> temp = new ArrayList<>();
            for (int i = 0; i < configs.size(); i++) {
                CustomVirtualConfig config = configs.get(i);
                // This is the same by-name swap as GamePadConfigChange, repeated so a reset or
                // added key that changed only currentConfig is still returned.
                if (currentConfig != null && config.getName().equals(currentConfig.getName())) {
                    temp.add(currentConfig);
                } else {
                    temp.add(config);
                }
            }
            Intent intent = new Intent();
            // An ArrayList is serializable, so the cast holds for the list built here.
            intent.putExtra("data", (Serializable) temp);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 从默认配置中按名称取出按键并加入当前配置
     *
     * @param data 按键名称
     */
    @Override
    public void addItemFromConfig(String data) {
        // The default is parsed fresh so the key taken from it is not shared with later parses.
        Gson gson = new GsonBuilder().disableHtmlEscaping()
                .create();
        CustomVirtualConfig config = gson.fromJson(configJson, CustomVirtualConfig.class);

        //在当前的config里面增加一组数据item
        for (int i = 0; i < config.getItems().size(); i++) {
            // Cloning keeps the added key independent of the parsed default object.
            CustomVirtualBean item = config.getItems().get(i).Clone();
            // Only the first default key with a matching name is added; with no match nothing
            // changes.
            if (item.getName().equals(data)) {
                // The current layout's own item list is changed in place, then the layout is
                // redrawn.
                List<CustomVirtualBean> items = currentConfig.getItems();
                items.add(item);
                currentConfig.setItems(items);
                gamePadView.CustomVirtualKey(currentConfig);
                break;
            }
        }
    }
}
