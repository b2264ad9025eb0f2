/*
 * Loads the queue screen's data and drives the GameQueueLoadingActivity it holds. A timeout,
 * error, network failure, non-ok result or missing data all end in activity.closePage(). On
 * success it stores the response in activity.queueInfo and shows the queue view. When the video
 * list is non-empty it fills the uploader panel and starts the first video. It then records the
 * current rank, loads the speed-up button image, wires that image's click to a
 * QueueActionClickListener and starts the progress animation.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.gamedetail.model.GameDetail;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.bean.game.GameQueueInfo;

import app.data.Logger;
import app.net.NetCallback;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

class GameQueueDataCallback extends NetCallback<GameQueueInfo> {
    /**
     * Activity whose fields and bound views all four callbacks update.
     */
    final GameQueueLoadingActivity activity;

    GameQueueDataCallback(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        Logger.d("新的排队页面", " 关闭页面 获取视频和排队信息超时");
        activity.closePage();
    }

    @Override
    public void onData(GameQueueInfo info) {
        // Stored before the check, so the activity holds the latest response even when the page is
        // about to close.
        activity.queueInfo = info;

        if (!info.isOk() || activity.queueInfo == null ||
                activity.queueInfo.getData() == null) {
            Logger.d("新的排队页面", " 关闭页面 获取视频和排队信息失败 ret=" + info.getRet());
            activity.closePage();
        } else {
            // Data arrived after the page began finishing, so all view updates are skipped.
            if (activity.isFinishing()) {
                return;
            }


            Logger.d("新的排队页面", "排队信息=" + JSON.toJSONString(info.getData()));
            activity.showQueueView();

            // A null list counts as size 0, so only a list with at least one video enters the
            // block below.
            int size = activity.queueInfo.getData().getVideo_list() == null ? 0 : activity.queueInfo.getData().getVideo_list().size();
            if (activity.queueInfo.getData().getVideo_list() != null && size > 0) {
                // Only text and level are set on this ButtonInfo: the first video's URL and its
                // id, which go to showVideo with position 0.
                GameDetail.ButtonInfo play = new GameDetail.ButtonInfo();

                GameQueueInfo.DataBean.VideoListBean videoListBean = activity.queueInfo.getData().getVideo_list().get(0);
                activity.getBind().userInfoBinding.videoMasterName.setText(videoListBean.getVideo_user_info().getNickname());
                // Corner radius for the avatar, read from the px_60 dimension resource.
                int r = (int) ActivityNavigator.getDimension(activity, R.dimen.px_60);
                ImageBindingAdapters.loadPicRadius(activity.getBind().userInfoBinding.videoMasterAvatar, videoListBean.getVideo_user_info().getAvatar(), null, r);
                activity.getBind().userInfoBinding.newSvipIcon.setVisibility(videoListBean.getVideo_user_info().getIs_svip() == 1 ? View.VISIBLE : View.GONE);

                activity.getBind().userInfoBinding.thumbNumTv.setText(videoListBean.getInner_thumb_up());
                activity.getBind().userInfoBinding.thumbVideoIcon.setSelected(videoListBean.getThumb_up() == 1);
                play.setText(activity.queueInfo.getData().getVideo_list().get(0).getVideo_url());
                play.setLevel(activity.queueInfo.getData().getVideo_list().get(0).getId());
                activity.showVideo(0, play);
            }

            // rank_info is read without a null check, so a successful response must carry it.
            activity.curRank = info.getData().getRank_info().getCur_rank();

            Glide.with(activity).
                    load(info.getData().getQueue_speed_button_pic())
                    .into(activity.getBind().videoInfoBinding.coverImage);

            // The listener keeps this callback and the same info, so a click acts on the response
            // shown here.
            activity.getBind().videoInfoBinding.coverImage.setOnClickListener(new QueueActionClickListener(this, info));


            activity.startProgressAnim();
            Logger.d("新的排队页面", "startProgressAnim");

        }


    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        Logger.d("新的排队页面", " 关闭页面 获取视频和排队信息失败");
        activity.closePage();
    }

    @Override
    public void onNetError() {
        super.onNetError();
        Logger.d("新的排队页面", " 关闭页面 网络错误");
        activity.closePage();
    }
}
