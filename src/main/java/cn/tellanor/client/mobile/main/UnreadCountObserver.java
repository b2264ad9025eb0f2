/*
 * Receives the IM unread message count, stores it in WholeUserState and as the presenter's
 * extraCount, and updates the badge with the sum of unreadCount and extraCount.
 */
package cn.tellanor.client.mobile.main;

import cn.tellanor.client.mobile.home.WholeUserState;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class UnreadCountObserver implements Observer<Long> {
    final MainPresenter host;

    UnreadCountObserver(MainPresenter presenter){
        this.host=presenter;
    }
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Long aLong) {
        WholeUserState.getInstance().setImUnMsg(aLong);

        host.extraCount = aLong.intValue();

        if(aLong>0){
            host.view.showUnreadCount(host.unreadCount+host.extraCount);
        }else{
            // When the count is zero, the badge is hidden only if unreadCount is also below 1; for
            // example, unreadCount 3 leaves the current badge unchanged.
            if(host.unreadCount+host.extraCount<1){
                host.view.hideUnreadCount();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
