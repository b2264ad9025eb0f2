/*
 * Shows a game's save serials in two lists, those the user owns and those on sale, plus a header
 * card for the serial currently set as default. Each onResume fetches the list; showSerials sorts
 * it, marks the newest default, and splits the entries between the two adapters. From the owned
 * list the user can make a serial the default. From the sale list the user can buy one with gold,
 * or is offered a recharge page when gold is short. A successful purchase refetches the list,
 * while a successful default change only updates the header and rebinds the owned rows.
 * defaultSerialId is the state shared by the header, the owned rows and the click handlers.
 */
package cn.tellanor.client.mobile.gamesave.extendlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamesave.detail.GameExtendDetailActivity;
import cn.tellanor.client.mobile.webview.WebViewActivity;
import cn.tellanor.client.mobile.binding.GameExtendBaseBinding;
import cn.tellanor.client.mobile.binding.ExtendItemBinding;
import cn.tellanor.models.common.AppConfig;
import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.bean.save.SaveBean;
import cn.tellanor.models.common.bean.save.SerialBean;
import app.net.ApiClient;
import cn.tellanor.models.common.base.BaseBean;
import app.net.NetCallback;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.util.DialogUtil;
import app.data.DialogBuilder;
import cn.tellanor.models.common.util.ParamUtil;
import app.data.HttpExecutor;
import cn.tellanor.models.common.util.UserManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;
import cn.tellanor.models.common.widget.PopListWindow;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class GameExtendActivity extends BaseActivity<GameExtendBaseBinding> {

    /**
     * Read from the "gameid" extra in onViewCreate, -1 when absent, and sent with the list and
     * set-default requests.
     */
    int gameId;
    /**
     * Id of the serial shown as default; -1 until applyDefaultSerial first runs, so until then no
     * owned row matches it. Owned rows compare against it to pick their "in use" or "use" look.
     */
    int defaultSerialId = -1;

    SimpleAdapterHelper.SimpleAdapter<SerialBean, ExtendItemBinding> ownedAdapter;
    SimpleAdapterHelper.SimpleAdapter<SerialBean, ExtendItemBinding> saleAdapter;
    /**
     * Kept as a field so the two button handlers of the shortfall dialog can dismiss the dialog
     * that created them.
     */
    TellanorDialog goldDialog;

    public static void start(Context context, int gameId) {
        // overridePendingTransition needs an Activity, so any other context returns without
        // starting the screen at all.
        if (!(context instanceof Activity)) {
            return;
        }
        Intent starter = new Intent(context, GameExtendActivity.class);
        starter.putExtra("gameid", gameId);
        context.startActivity(starter);
        ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_game_extend;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in onViewCreate means returning from the detail screen
        // or the recharge page shows fresh ownership and default state.
        loadSerials();
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        gameId = getIntent().getIntExtra("gameid", -1);
        setBarVisible(View.VISIBLE);
        setBarTitle(getString(R.string.game_extend_title));

        ownedAdapter = SimpleAdapterHelper.initSimpleNewProcessAdapter(getBind().ownedList, new LinearLayoutManager(this), new SimpleAdapterHelper.ISimpleNewProcessCall<ExtendItemBinding, SerialBean>() {
            @Override
            public void onBindData(ExtendItemBinding bind, SerialBean data, int position) {
                final SerialBean serial = data;
                // A row's look and its detail-screen flag both follow defaultSerialId, so rows
                // must be rebound after it changes; applyDefaultSerial does that through
                // notifyDataChanged.
                if (defaultSerialId == serial.getId()) {
                    bind.actionButton.setText(getResources().getString(R.string.game_extend_has_use));
                    bind.actionButton.setBackgroundColor(getResources().getColor(R.color.activity_backgroud));
                    bind.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClickUtil.onViewClick(view);
                            GameExtendDetailActivity.start(GameExtendActivity.this, serial, true);
                        }
                    });
                } else {
                    bind.actionButton.setText(getResources().getString(R.string.game_extend_use));
                    bind.actionButton.setBackgroundResource(R.drawable.shape_task_center_width_button);
                    bind.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClickUtil.onViewClick(view);
                            GameExtendDetailActivity.start(GameExtendActivity.this, serial, false);
                        }
                    });
                }
                if (TextUtils.isEmpty(serial.getCp_img())) {
                    bind.cover.setImageResource(R.drawable.game_extend_default_bg);
                } else {
                    bind.setImageUrl(serial.getCp_img());
                }
                bind.setDesc(serial.getShort_desc());
                bind.setName(serial.getShort_name());
                // An empty price string shows no price; otherwise the charge-point tag is appended
                // to it, e.g. "6" becomes "6" plus that tag.
                String price = serial.getLowChargePoint();
                if (price.isEmpty()) {
                    bind.setPrice("");
                } else {
                    bind.setPrice(price + getString(R.string.game_charge_point_tag));
                }

                bind.executePendingBindings();
            }

            @Override
            public void onBindProcess(ExtendItemBinding bind, final RecyclerView.ViewHolder holder, final List<SerialBean> data) {
                // The listener is bound per holder, so the position is read at click time with
                // getLayoutPosition and the serial is looked up in the adapter's current list, not
                // captured at bind time.
                bind.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickUtil.onViewClick(view);
                        //点击 use
                        int position = holder.getLayoutPosition();
                        SerialBean serial = data.get(position);
                        // Clicking the row already marked as default sends no request.
                        if (defaultSerialId != serial.getId()) {
                            setDefaultSerial(serial);
                        }
                    }
                });
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.item_game_extend_item;
            }
        });

        saleAdapter = SimpleAdapterHelper.initSimpleNewProcessAdapter(getBind().saleList, new LinearLayoutManager(this), new SimpleAdapterHelper.ISimpleNewProcessCall<ExtendItemBinding, SerialBean>() {
            @Override
            public void onBindData(ExtendItemBinding bind, SerialBean data, int position) {
                final SerialBean serial = data;
                bind.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickUtil.onViewClick(view);
                        GameExtendDetailActivity.start(GameExtendActivity.this, serial, false);
                    }
                });
                if (TextUtils.isEmpty(serial.getCp_img())) {
                    bind.cover.setImageResource(R.drawable.game_extend_default_bg);
                } else {
                    bind.setImageUrl(serial.getCp_img());
                }
                bind.setDesc(serial.getShort_desc());
                bind.setName(serial.getShort_name());
                String price = serial.getLowChargePoint();
                if (price.isEmpty()) {
                    bind.setPrice("");
                } else {
                    bind.setPrice(price + getString(R.string.game_charge_point_tag));
                }
                // Sale rows always show the buy label and never check defaultSerialId, since only
                // owned serials can be the default.
                bind.actionButton.setText(getResources().getString(R.string.game_extend_buy_title));

                bind.executePendingBindings();
            }

            @Override
            public void onBindProcess(ExtendItemBinding bind, final RecyclerView.ViewHolder holder, final List<SerialBean> data) {
                bind.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickUtil.onViewClick(view);
                        //点击 buy
                        int position = holder.getLayoutPosition();
                        final SerialBean serial = data.get(position);

                        // The popup text is the buy prompt, filled with the serial's price in gold
                        // (getRmb) and its name, followed by the confirm and cancel entries.
                        PopListWindow popListWindow = DialogUtil.showPopList(view.getContext(), new PopListWindow.OnItemClickListener() {
                            @Override
                            public void onItemClick(PopListWindow popListWindow, View view, int position) {
                                ClickUtil.onViewClick(view);
                                // Position 1 only dismisses; position 0 dismisses and then
                                // proceeds with the purchase check.
                                if (position == 1 && null != popListWindow) {
                                    popListWindow.dismiss();
                                }
                                if (position == 0) {
                                    if (null != popListWindow) {
                                        popListWindow.dismiss();
                                    }
                                    int userGold = UserManager.getInstance(GameExtendActivity.this).getUserInfo().getGold();
                                    // The price is compared with the gold cached in UserManager,
                                    // not a fresh balance; e.g. price 50 and gold 30 makes the
                                    // dialog report a shortfall of 20.
                                    if (serial.getChargepoint().getRmb() > userGold) {
                                        goldDialog = DialogBuilder.showConfirmDialog(GameExtendActivity.this, String.format(getResources().getString(R.string.game_extend_not_enough_gold), serial.getChargepoint().getRmb() - userGold), getResources().getString(R.string.cancel), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (null != goldDialog) {
                                                    goldDialog.dismiss();
                                                }
                                            }
                                        }, getResources().getString(R.string.to_recharge_lab), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (null != goldDialog) {
                                                    goldDialog.dismiss();
                                                }
                                                // The recharge page URL is the configured domain
                                                // plus the recharge path, with the base params and
                                                // the domain itself added as query parameters.
                                                HashMap<String, String> params = ParamUtil.getBaseParams(GameExtendActivity.this);
                                                params.put("domain", AppConfig.getDomain());

                                                String url = ParamUtil.buildUrl(GameExtendActivity.this, AppConfig.getDomain() + "/Clientui/Asher/recharge.html", params);

                                                WebViewActivity.start(GameExtendActivity.this, url);
                                            }
                                        });

                                    } else {
                                        // Enough gold skips the dialog and sends the purchase
                                        // request straight away.
                                        purchaseSerial(serial);
                                    }
                                }
                            }
                        }, String.format(getString(R.string.game_extend_buy_refer), serial.getChargepoint().getRmb(), serial.getName()), getString(R.string.sure), getString(R.string.cancel));
                        popListWindow.setiWindowCallBack(new PopListWindow.IWindowCallBack() {
                            @Override
                            public void onBindData(TextView textView, String s, int position) {
                                // Only the first popup entry is recoloured to the primary text
                                // colour.
                                if (position == 0) {
                                    textView.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.item_game_extend_item;
            }
        });
    }

    /**
     * Fetches the user's serials for gameId (m=GameSave, a=my_serial_list). A ret of 0 passes them
     * to showSerials; any other ret shows the server message. onNetError is empty here, and
     * onError only defers to NetCallback.
     */
    private void loadSerials() {
        HashMap<String, String> params = ParamUtil.getBaseParams(this);
        params.put("m", "GameSave");
        params.put("a", "my_serial_list");
        params.put("gameid", gameId + "");
        // 请求数据
        HttpExecutor.request(ApiClient.getInstance().getApi().getMySerialList(params), this, new NetCallback<SaveBean>(this) {
            @Override
            public void onData(SaveBean bean) {
                if (bean.getRet() == 0) {
                    //请求成功
                    showSerials(bean.getSerialssave());
                } else {
                    showResponseError(bean.getMsg());
                }
            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Buys the serial's charge point with gold (m=money, a=purchase, money=gold). On ret 0 it
     * reloads the whole list, so the bought serial moves from the sale list into the owned list.
     */
    private void purchaseSerial(final SerialBean serial) {
        HashMap<String, String> params = ParamUtil.getBaseParams(this);
        params.put("m", "money");
        params.put("a", "purchase");
        params.put("money", "gold");
        params.put("chargepointid", serial.getChargepoint_id() + "");
        // 请求数据
        HttpExecutor.request(ApiClient.getInstance().getApi().purchase(params), this, new NetCallback<BaseBean>(this) {
            @Override
            public void onData(BaseBean bean) {
                if (bean.getRet() == 0) {
                    //请求成功
                    loadSerials();
                } else {
                    showResponseError(bean.getMsg());
                }
            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Rebuilds both lists from scratch on each load: it clears them, sorts, sets the default,
     * splits the entries, reorders the owned list, updates section visibility, then notifies both
     * adapters.
     */
    private void showSerials(List<SerialBean> data) {
        ownedAdapter.clearData();
        saleAdapter.clearData();

        // Sorts by default_time, newest first. For times 300 and 100, compare(300, 100) returns
        // 100 - 300 = -200, so 300 sorts ahead.
        Collections.sort(data, new Comparator<SerialBean>() {
            @Override
            public int compare(SerialBean serialBean, SerialBean t1) {
                return (int) (t1.getDefault_time() - serialBean.getDefault_time());
            }
        });

        if (!data.isEmpty()) {
            // The serial with the latest default_time becomes the header card and defaultSerialId;
            // an empty list leaves both as they were.
            applyDefaultSerial(data.get(0));
        }

        for (SerialBean o : data) {
            // Bought serials go to the owned list. So do unbought serials with is_sale 0 and
            // deletable "0". Everything else goes to the sale list.
            if (o.getIs_buy() == 1) {
                ownedAdapter.addData(o);
            } else if (o.getIs_sale() == 0 && o.getDeletable() != null && o.getDeletable().equals("0")) {
                ownedAdapter.addData(o);
            } else {
                saleAdapter.addData(o);
            }
        }

        // An owned list of exactly one entry is emptied, which updateEmptyState then turns into a
        // hidden owned section.
        if (ownedAdapter.getListSize() == 1) {
            ownedAdapter.removeData(0);
        }
        // Free, non-purchased serials come last
        Collections.sort(ownedAdapter.getData(), new Comparator<SerialBean>() {
            @Override
            public int compare(SerialBean serialBean, SerialBean t1) {
                if (t1.getIs_buy() != 1 && t1.getIs_sale() == 0 && t1.getDeletable() != null && t1.getDeletable().equals("0")) {
                    return 1;
                }

                if (serialBean.getIs_buy() != 1 && serialBean.getIs_sale() == 0 && serialBean.getDeletable() != null && serialBean.getDeletable().equals("0")) {
                    return -1;
                }

                return (int) (t1.getDefault_time() - serialBean.getDefault_time());
            }
        });

        // Visibility is set before notifying, so each section's shown state matches the data it is
        // about to draw.
        updateEmptyState();
        ownedAdapter.notifyDataChanged();
        saleAdapter.notifyDataChanged();
    }

    /**
     * Hides the owned or sale section when its adapter has no data, and shows it otherwise.
     */
    public void updateEmptyState() {
        if (ownedAdapter.getData().isEmpty()) {
            getBind().ownedLayout.setVisibility(View.GONE);
        } else {
            getBind().ownedLayout.setVisibility(View.VISIBLE);
        }

        if (saleAdapter.getData().isEmpty()) {
            getBind().saleLayout.setVisibility(View.GONE);
        } else {
            getBind().saleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server to make this serial the default for gameId (m=GameSave, a=serial_def). On
     * ret 0 it updates the header and rows locally and shows a success message without refetching;
     * otherwise it shows the server message.
     */
    private void setDefaultSerial(final SerialBean serial) {
        HashMap<String, String> params = ParamUtil.getBaseParams(this);
        params.put("m", "GameSave");
        params.put("a", "serial_def");
        params.put("gameid", gameId + "");
        params.put("serialid", serial.getId() + "");

        // 请求数据
        HttpExecutor.request(ApiClient.getInstance().getApi().setSerialDefault(params), this, new NetCallback<BaseBean>(this) {
            @Override
            public void onData(BaseBean bean) {
                if (bean.getRet() == 0) {
                    //请求成功
                    applyDefaultSerial(serial);
                    showMessage(getString(R.string.game_extend_set_default_success));
                } else {
                    showResponseError(bean.getMsg());
                }
            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Fills the header card from the serial, sets it as the default, and rebinds the owned rows so
     * the old and new defaults swap their button state.
     */
    public void applyDefaultSerial(final SerialBean serial) {

        ChargePointBean chargePoint = serial.getChargepoint();
        defaultSerialId = serial.getId();
        // With no charge point the price stays blank and getLowChargePoint is not called.
        if (null != chargePoint) {
            String price = serial.getLowChargePoint();
            if (price.isEmpty()) {
                getBind().defaultItem.setPrice("");
            } else {
                getBind().defaultItem.setPrice(price + getString(R.string.game_charge_point_tag));
            }
        } else {
            getBind().defaultItem.setPrice("");
        }
        getBind().defaultItem.setName(serial.getShort_name());
        getBind().defaultItem.setDesc(serial.getShort_desc());
        if (TextUtils.isEmpty(serial.getCp_img())) {
            getBind().defaultItem.cover.setImageResource(R.drawable.game_extend_default_bg);
        } else {
            getBind().defaultItem.setImageUrl(serial.getCp_img());
        }
        getBind().defaultItem.actionButton.setText(getResources().getString(R.string.game_extend_has_use));
        getBind().defaultItem.actionButton.setBackgroundColor(getResources().getColor(R.color.activity_backgroud));
        // Bindings are run at once so the header shows the new serial before the next frame.
        getBind().defaultItem.executePendingBindings();
        ownedAdapter.notifyDataChanged();

        // The listener captures this serial, so a later call replaces it and the header always
        // opens the current default in "in use" mode.
        getBind().defaultItem.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameExtendDetailActivity.start(GameExtendActivity.this, serial, true);
            }
        });
    }
}
