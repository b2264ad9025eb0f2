/*
 * One click listener is shared by the detail screen's share, zan, comment and expand views, and it
 * tells them apart by comparing the clicked view with the binding's views. Share and zan hand off
 * to the activity, comment opens a dialog, and expand opens the app bar with animation.
 */
package cn.tellanor.client.mobile.videocenter;

import android.view.View;

import cn.tellanor.models.common.bean.video.VideoCenterBean;

import app.data.ViewClickTracker;

class VideoDetailActionListener implements View.OnClickListener {
    final VideoCenterDetailActivity activity;

    VideoDetailActionListener(VideoCenterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        if (v == activity.getBind().bottomBar.btnShare) {
            VideoCenterBean.VideoListBean.ShareBean sb = activity.video.getShare_bean();
            // A video with no share bean ignores the share tap.
            if (sb == null)
                return;
            activity.shareVideo(sb.getShare_url(), sb.getShare_title(), sb.getShare_pic(), sb.getShare_content(), activity.video.getId(), activity.video.getShare_type() + "");
        } else if (v == activity.getBind().bottomBar.tvZan) {
            // The selected state, set by the zan callback on success, picks between zan and
            // cancelZan.
            if (v.isSelected())
                activity.cancelZan(activity.gameId, activity.video.getVideo_type() + "");
            else
                activity.zan(activity.gameId, activity.video.getVideo_type() + "");
        } else if (v == activity.getBind().bottomBar.btnComment) {
            CommentDialog commentDialog = new CommentDialog(v.getContext());
            commentDialog.setCallback(new CommentDialogCallback(this));
            commentDialog.show();
        } else if (v == activity.getBind().btnExpand) {
            activity.getBind().appBar.setExpanded(true, true);
        }
    }
}
