/*
 * Handles the reply to a cancel-thumb-up request. Its disposable stays on the activity while the
 * request runs and is nulled on completion or error, which resets the guard that VoteClickListener
 * checks. On an OK reply it lowers the count read from the on-screen text and writes it to the
 * matching video bean, and it updates the view only if that video is the one shown.
 */
package cn.tellanor.client.mobile.queue;


import io.reactivex.disposables.Disposable;import app.net.BaseResponse;
import app.net.NetCallback;
import cn.tellanor.models.common.bean.game.GameQueueInfo;

class ThumbDownSubscriber extends NetCallback<BaseResponse> {
    final VoteClickListener clickListener;

    ThumbDownSubscriber(VoteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        clickListener.activity.thumbDownDisposable = null;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        clickListener.activity.thumbDownDisposable = null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        clickListener.activity.thumbDownDisposable = d;
    }

    @Override
    public void onData(BaseResponse baseResponse) {
        if (baseResponse.isOk()){
            int count = 0;
            try {
                // Unparsable text counts as 0; after the decrement and the clamp, "5" becomes 4,
                // and "0" or unparsable text becomes 0.
                count = Integer.parseInt(clickListener.activity.getBind().userInfoBinding.thumbNumTv.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            count--;
            count = Math.max(0, count);
            GameQueueInfo.DataBean.VideoListBean current = clickListener.activity.getVideo(clickListener.activity.currentVideoIndex);
            // When another video is current, only the bean found by id is updated, so the
            // on-screen count and icon stay with the shown video.
            if (current != null && current.getId() == clickListener.listener.getLevel()){
                current.setInner_thumb_up(count + "");
                current.setThumb_up(0);
                clickListener.activity.getBind().userInfoBinding.thumbNumTv.setText(count + "");
                clickListener.activity.getBind().userInfoBinding.thumbVideoIcon.setSelected(false);
            } else {
                current = clickListener.activity.findVideoById(clickListener.listener.getLevel());
                if (current != null) {
                    current.setInner_thumb_up(count + "");
                    current.setThumb_up(0);
                }
            }
        }
    }
}
