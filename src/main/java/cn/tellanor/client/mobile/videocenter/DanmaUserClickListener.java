/*
 * Opens the chat user info screen for the account behind a danma entry when it is tapped, but only
 * when the channel config allows showing friends; the click is tracked either way.
 */
package cn.tellanor.client.mobile.videocenter;

import android.view.View;

import cn.tellanor.client.mobile.channel.ChannelConfigSelector;
import cn.tellanor.client.mobile.chat.ChatUserInfoActivity;
import cn.tellanor.models.common.bean.video.VideoGameChatBean;

import app.data.ViewClickTracker;

class DanmaUserClickListener implements View.OnClickListener {
    final VideoCenterDetailActivity activity;
    final VideoGameChatBean.AccountInfoBean.DanmaDataBean danmaData;

    DanmaUserClickListener(VideoCenterDetailActivity activity, VideoGameChatBean.AccountInfoBean.DanmaDataBean danmaData) {
        this.activity = activity;
        this.danmaData = danmaData;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // Integer.valueOf throws NumberFormatException when the id is not a decimal integer.
        if (ChannelConfigSelector.getInstance().getConfig().isShowFriends())
            ChatUserInfoActivity.launch(activity, Integer.valueOf(danmaData.getId()));
    }
}
