/*
 * Opens the video list for the game of a tapped category item, looking the item up by the holder's
 * current adapter position.
 */
package cn.tellanor.client.mobile.videocenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.models.common.bean.video.VideoCenterGameBean;

import app.data.ViewClickTracker;

import java.util.List;

class VideoItemClickListener implements View.OnClickListener {
    final VideoCategoryActivity activity;
    final List items;
    final RecyclerView.ViewHolder holder;

    VideoItemClickListener(VideoCategoryActivity activity, List items, RecyclerView.ViewHolder holder) {
        this.activity = activity;
        this.items = items;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        int position = holder.getAdapterPosition();
        // NO_POSITION comes back while the item is being removed or a layout is pending, so the
        // tap is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        VideoCenterGameBean.VideoListBean mBean = ((VideoCenterGameBean.VideoListBean) items
                .get(position));
        // items must hold a VideoListBean at that position; parseInt throws on a game id that is
        // not numeric.
        VideoListActivity.start(activity,Integer.parseInt(mBean.getGame_id()));
    }
}
