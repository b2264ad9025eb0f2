/*
 * Handles the my_serial_list response requested by GameInfoIntroFragment.showAd. On success it
 * replaces the owner's serial adapter contents with a filtered list, raises the owner's
 * defaultSerialTime and sets the serial header's visibility.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.support.annotation.NonNull;
import android.view.View;

import cn.tellanor.client.mobile.channel.ChannelConfigSelector;
import cn.tellanor.models.common.bean.save.SaveBean;
import cn.tellanor.models.common.bean.save.SerialBean;

import app.data.AppState;

import app.net.NetCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 外链游戏列表回调
 */
class SerialListCallback extends NetCallback<SaveBean> {
    final GameInfoIntroFragment owner;

    SerialListCallback(GameInfoIntroFragment owner) {
        this.owner = owner;
    }

    /**
     * Network errors leave both the list and the header as they were.
     */
    @Override
    public void onNetError() {
    }

    @Override
    public void onError(@NonNull Throwable t) {
        super.onError(t);
    }

    @Override
    public void onData(SaveBean saveBean) {
        if (saveBean.getRet() == 0) {
            // Old items are cleared only on ret 0; on any other code they stay in the adapter
            // while the header is hidden.
            owner.serialAdapter.clear();
            List<SerialBean> newList = new ArrayList<>();
            for (SerialBean serial : saveBean.getSerialssave()) {
                // The maximum is taken before filtering, so skipped serials still count; with
                // default_times 1, 4 (skipped) and 2, defaultSerialTime becomes 4 and no visible
                // row is flagged.
                owner.defaultSerialTime = Math.max(owner.defaultSerialTime, serial.getDefault_time());
                // 未购买、未上架且 deletable 为 "0" 的游戏不显示在列表中
                if (serial.getIs_buy() != 1 && serial.getIs_sale() == 0
                        && (serial.getDeletable() != null) && serial.getDeletable().equals("0")) {
                    continue;
                }
                newList.add(serial);
            }
            owner.serialAdapter.addAll(newList);
            owner.serialAdapter.notifyDataSetChanged();
            // An empty result hides the header; otherwise the same hide_type and channel ads rule
            // as in initViews applies.
            if (owner.serialAdapter.getData().isEmpty()) {
                owner.getBinding().headerBinding.getRoot().setVisibility(View.GONE);
            } else {
                //检测Code是否是隐藏
                boolean showAd = AppState.getInstance(owner.getContext()).getUserInfo().getHide_type() != 1;
                if (!showAd || !ChannelConfigSelector.getInstance().getConfig().isShowAds()) {
                    owner.getBinding().headerBinding.getRoot().setVisibility(View.GONE);
                } else {
                    owner.getBinding().headerBinding.getRoot().setVisibility(View.VISIBLE);
                }

            }
        } else {
            owner.getBinding().headerBinding.getRoot().setVisibility(View.GONE);
        }
    }


}
