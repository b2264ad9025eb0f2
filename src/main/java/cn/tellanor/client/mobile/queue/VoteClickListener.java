/*
 * Click handler for the video thumb button: the icon's selected state picks between cancelling and
 * sending a thumb-up, and nothing is sent unless isDisposed holds for both stored disposables.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.gamedetail.model.GameDetail;

class VoteClickListener implements View.OnClickListener {
    final GameQueueLoadingActivity activity;
    final GameDetail.ButtonInfo listener;

    VoteClickListener(GameQueueLoadingActivity activity, GameDetail.ButtonInfo listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        ViewClickTracker.track(view);
        if (activity.getBind().userInfoBinding.thumbVideoIcon.isSelected()){
            // The ButtonInfo level is sent as a string along with "short", and both subscribers
            // match this same level against video ids when the reply arrives.
            if (activity.isDisposed(activity.thumbUpDisposable) && activity.isDisposed(activity.thumbDownDisposable)) {
                ApiRequests.getInstance().cancelThumbUpVideo(activity, listener.getLevel() + "", "short", new ThumbDownSubscriber(this));
            }
        } else {
            if (activity.isDisposed(activity.thumbUpDisposable) && activity.isDisposed(activity.thumbDownDisposable)) {
                ApiRequests.getInstance().thumbUpVideo(activity, listener.getLevel() + "", "short", new ThumbUpSubscriber(this));
            }
        }
    }
}
