/*
 * Lists the user's saved virtual gamepad layouts, each row showing a non-editable GamePadEditView
 * preview, and lets a row be edited, renamed or deleted. On creation it requests the user's
 * layouts and the server's default layout. Layouts arrive as a JSON string whose "data" array
 * holds single-key objects mapping a layout name to its layout JSON; applySettings parses that
 * into configs and the adapter. Rename, delete and edit results are staged in editedConfigs,
 * written back in the same shape by saveSettings and uploaded. Only after the server answers ret 0
 * is that JSON cached and reapplied, so a rename or delete shows once the upload succeeds.
 */
package cn.tellanor.client.mobile.virtualgamepad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.GamepadListItemBinding;
import cn.tellanor.client.mobile.databinding.ActivityGamepadListBinding;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.bean.VirtualConfigBean;
import cn.tellanor.gamecontrol.view.GamePadEditView;
import cn.tellanor.models.common.bean.virtualgamepad.VirtualDefaultResponse;
import app.net.ApiClient;
import cn.tellanor.models.common.base.BaseBean;
import app.net.NetCallback;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;
import cn.tellanor.models.common.util.ParamUtil;
import app.data.HttpExecutor;
import cn.tellanor.models.common.util.SharedPrefHelper;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class VirtualPadListActivity  extends BaseActivity<ActivityGamepadListBinding>{

    /**
     * Mirrors the adapter rows in the same order; showItemMenu relies on row position being an
     * index into this list.
     */
    private List<CustomVirtualConfig> configs = new ArrayList<>();
    /**
     * The list staged for upload by saveSettings.
     */
    private List<CustomVirtualConfig> editedConfigs = new ArrayList<>();
    private ImageView addButton;
    /**
     * Null until the default request succeeds; an edit opened before then passes null as the
     * default.
     */
    private CustomVirtualConfig defaultConfig=null;

    //跳转到编辑界面的请求码
    private final int requestCode = 0x2537;
    private String name = null;
    /**
     * The dialog shown over the list (its window is made immersive when shown).
     */
    android.app.Dialog dialog;

    /**
     * Starts the screen only for an Activity context, because overridePendingTransition needs one;
     * any other context does nothing.
     */
    public static void launch(Context context) {
        if (context instanceof Activity) {
            context.startActivity(new Intent(context, VirtualPadListActivity.class));
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_gamepad_list;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarTitle(getString(R.string.virtual_gamepad_set_title));
        addButton=new ImageView(this);
        addButton.setBackgroundResource(R.drawable.room_list_create_room_icon);
        addExtend(addButton);
        // The cast relies on addExtend having placed the button in a LinearLayout, which gives it
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)addButton.getLayoutParams();
        params.width=getResources().getDimensionPixelSize(R.dimen.px_50);
        params.height=getResources().getDimensionPixelSize(R.dimen.px_50);
        params.rightMargin=getResources().getDimensionPixelOffset(R.dimen.px_40);
        addButton.setLayoutParams(params);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The list is shown as loaded, with refresh and load-more off, because all layouts come
        // from one request.
        getBind().gamepadList.setStateSuccess();
        getBind().gamepadList.setStateSuccess();
        getBind().gamepadList.setRefreshEnable(false);
        getBind().gamepadList.setLoadMoreEnable(false);
        getBind().gamepadList.setVerticalScrollBarEnabled(true);
        getBind().gamepadList.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        adapter = getBind().gamepadList.initSimpleAdapter(new SimpleAdapterHelper.ISimpleCallNew<CustomVirtualConfig, GamepadListItemBinding>() {
            @Override
            public int getItemLayoutId() {
                return R.layout.item_gamepad_list;
            }

            @Override
            public void onBindData(GamepadListItemBinding itemBinding, CustomVirtualConfig data, int pos) {
                bindItem(itemBinding, data, pos);
            }

            public void bindItem(GamepadListItemBinding itemBinding, CustomVirtualConfig data, int pos) {
                // Each bind adds a new preview view, so old ones are removed first; otherwise a
                // rebound row would stack previews.
                itemBinding.contentLayout.removeAllViews();
                SharedPrefHelper mSharedPrefHelper = SharedPrefHelper.getInstance(VirtualPadListActivity.this);
                // Rows with an empty name show the arrow, and a click opens the menu. For named
                // rows a click only refreshes the adapter, while the icon always opens the menu.
                if ("".equals(data.getName())) {
                    itemBinding.arrowImage.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.arrowImage.setVisibility(View.GONE);
                }
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("".equals(data.getName())) {
                            showItemMenu(pos, data);
                        } else {
                            adapter.notifyDataChanged();
                        }
                    }
                });
                itemBinding.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("".equals(data.getName())) {
                            showItemMenu(pos, data);
                        } else {
                            adapter.notifyDataChanged();
                        }
                    }
                });
                itemBinding.iconImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showItemMenu(pos, data);
                    }
                });
                // The preview view is built with false, and the layout is drawn at the px_1008 by
                // px_567 dimension sizes.
                GamePadEditView gamePadView=new GamePadEditView(VirtualPadListActivity.this,false);
                itemBinding.contentLayout.addView(gamePadView);
                itemBinding.contentLayout.setFocusable(false);
                gamePadView.CustomVirtualKey(getResources().getDimensionPixelSize(R.dimen.px_1008),getResources().getDimensionPixelSize(R.dimen.px_567),data);
                itemBinding.titleText.setText(data.getName());
            }
        });
        //load setting
        loadSettings();
        loadDefaultSetting();
    }

    public SimpleAdapterHelper.IAdapter adapter;

    private void showItemMenu(final int position, final CustomVirtualConfig item) {
        ItemActionDialog dialog = new ItemActionDialog(this, new ItemActionDialog.ItemActionListener() {
            @Override
            public void onItemSelected(int type) {
                // Type 0 opens the editor with the whole list and this position; its result
                // arrives in onActivityResult.
                if (type == 0) {
                    //编辑
                    Intent intent = new Intent(VirtualPadListActivity.this, VirtualPadEditActivity.class);
                    intent.putExtra("data", (Serializable) configs);
                    intent.putExtra("postion", position);
                    intent.putExtra("default_config",defaultConfig);
                    startActivityForResult(intent, requestCode);
                } else if (type == 1) {
                    RenameConfigDialog renameConfigDialog = new RenameConfigDialog(VirtualPadListActivity.this, item.getName(), configs, new RenameConfigDialog.RenameConfigListener() {
                        @Override
                        public void onRenameConfirmed(String name) {
                            // The layout at this position is renamed directly on the object held
                            // in configs, because temp holds the same references.
                            List<CustomVirtualConfig> temp = new ArrayList<>();
                            for (int i = 0; i < configs.size(); i++) {
                                CustomVirtualConfig config = configs.get(i);
                                if (i == position) {
                                    config.setName(name);
                                }
                                temp.add(config);
                            }
                            editedConfigs = temp;
                            saveSettings();
                        }
                    });
                    VirtualPadListActivity.this.dialog = renameConfigDialog;
                    renameConfigDialog.setOnShowListener(new ActivityWindowListener(VirtualPadListActivity.this));
                    renameConfigDialog.show();
                } else if (type == 2) {
                    // The last remaining layout cannot be deleted; an error snackbar is shown
                    // instead.
                    if (configs.size() > 1) {
                        DeleteConfigDialog deleteConfigDialog = new DeleteConfigDialog(VirtualPadListActivity.this, new DeleteConfigDialog.DeleteConfigListener() {
                            @Override
                            public void onDeleteConfirmed() {
                                // editedConfigs is a copy, so configs and the rows stay as they
                                // are until the upload succeeds and the list is rebuilt.
                                editedConfigs = new ArrayList<>(configs);
                                editedConfigs.remove(position);
                                saveSettings();
                            }
                        });
                        deleteConfigDialog.show();
                    } else {
                        TSnackbar.make(VirtualPadListActivity.this, getString(R.string.virtual_pad_format_tips), 0).setStyle(SnackbarStyle.ERROR).show();
                    }

                }
            }
        });
        dialog.show();
    }


    /**
     * 加载默认设置
     */
    private void loadDefaultSetting() {
        // Base request parameters plus module "setting" and action "get_default_handle_setting".
        Map info = ParamUtil.getBaseParams(this);
        info.put("m", "setting");
        info.put("a", "get_default_handle_setting");
        HttpExecutor.execute(ApiClient.getInstance().getApi().getDefaultHandleSetting(info), this, new NetCallback<VirtualDefaultResponse>(this) {
            @Override
            public void onData(VirtualDefaultResponse data) {
                // Only a ret of 0 sets the default; other replies and errors leave it unchanged.
                if (data.getRet() == 0) {
                    Gson gson = new Gson();
                    defaultConfig=gson.fromJson(data.getData(), CustomVirtualConfig.class);
                }
            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
            }
        });

    }

    /**
     * 加载设置
     */
    private void loadSettings() {
        // Base request parameters plus module "setting" and action "get_handle_setting".
        Map info = ParamUtil.getBaseParams(this);
        info.put("m", "setting");
        info.put("a", "get_handle_setting");
        HttpExecutor.execute(ApiClient.getInstance().getApi().getHandleSetting(info), this, new NetCallback<VirtualConfigBean>(this) {
            @Override
            public void onData(VirtualConfigBean data) {
                LogUtil.debug("ZQ", "获取返回值==" + data.toString());
                if (data.getRet() == 0) {
                    VirtualConfigBean.VirtualConfig config = data.getSetting();
                    // The layout JSON string sits two levels down in the response and is passed on
                    // as is.
                    applySettings(config.getSetting());
                }

            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
            }
        });

    }

    /**
     * 应用设置，更新至adapter
     *
     * @param setting 设置
     */
    private void applySettings(final String setting) {
        SharedPrefHelper mSharedPrefHelper = SharedPrefHelper.getInstance(VirtualPadListActivity.this);
        // The raw string is cached before parsing, so it is stored even if parsing later fails.
        mSharedPrefHelper.saveVirtualSetting(setting);
        try {
            // Clearing first makes each call replace the list instead of appending to it.
            configs.clear();
            JSONObject s = new JSONObject(setting);
            JSONArray pots = s.getJSONArray("data");
            // For example, {"data":[{"Pad A":{...}},{"Pad B":{...}}]} yields two layouts named Pad
            // A and Pad B. The object key always becomes the name, overriding any name inside the
            // layout JSON.
            for (int i = 0; i < pots.length(); i++) {
                JSONObject json = pots.getJSONObject(i);
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    String value = json.getString(key);
                    Gson gson = new Gson();
                    CustomVirtualConfig config = gson.fromJson(value, CustomVirtualConfig.class);
                    config.setName(key);
                    LogUtil.debugMessage("KEY=" + key + "---value=" + value + "---config=" + config.toString());
                    configs.add(config);
                }
            }
            adapter.clearData();
            adapter.addAllData(configs);
            adapter.notifyDataChanged();
            // The add button shows while there are fewer than 10 layouts; 9 shows it, 10 hides it.
            addButton.setVisibility(configs.size() < 10 ? View.VISIBLE : View.GONE);

        } catch (JSONException e) {
            // A JSONException is only logged.
            e.printStackTrace();
        }

    }


    private void saveSettings() {
        // Base request parameters plus module "setting" and action "save_handle_setting".
        LinkedHashMap info = ParamUtil.getBaseParams(this);
        info.put("m", "setting");
        info.put("a", "save_handle_setting");
        Gson gson = new GsonBuilder()
                //不导出实体中没有用@Expose注解的属性
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Builds the same {"data":[{name: layout}, ...]} shape that applySettings reads, in
        // editedConfigs order.
        JSONObject json = new JSONObject();
        JSONArray datas = new JSONArray();
        try {
            // The array is attached before it is filled; the object holds the array itself, so
            // later entries appear in the output.
            json.put("data", datas);
            for (int i = 0; i < editedConfigs.size(); i++) {
                CustomVirtualConfig config = editedConfigs.get(i);
                JSONObject d = new JSONObject();
                // Each layout is serialized with only its @Expose fields, then wrapped as a
                // JSONObject under its name.
                d.put(config.getName(), new JSONObject(gson.toJson(config)));
                datas.put(d);
            }
            if (editedConfigs.size() > 0) {

            }
            LogUtil.debug("ZQ", "setting==" + json.toString());
            HttpExecutor.execute(ApiClient.getInstance().getApi().saveHandleSetting(info, json.toString()), this, new NetCallback<BaseBean>(this) {
                @Override
                public void onData(BaseBean data) {
                    LogUtil.debug("ZQ", "获取返回值==" + data.toString());
                    // On ret 0, the uploaded JSON is cached and reapplied, rebuilding configs and
                    // the rows. On any other reply or error, nothing local changes apart from the
                    // in-place rename.
                    if (data.getRet() == 0) {
                        SharedPrefHelper mSharedPrefHelper = SharedPrefHelper.getInstance(VirtualPadListActivity.this);
                        mSharedPrefHelper.saveVirtualSetting(json.toString());
                        applySettings(json.toString());
                    }
                }

                @Override
                public void onNetError() {

                }

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                    super.onError(t);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this screen's own request with RESULT_OK is handled; a discarded edit returns no
        // result and uploads nothing.
        if ((requestCode == this.requestCode) && resultCode == Activity.RESULT_OK) {
            // The returned list is the full set of layouts, with the edited one swapped in by
            // name.
            editedConfigs = (List<CustomVirtualConfig>) data.getSerializableExtra("data");
            saveSettings();
        }
    }


}
