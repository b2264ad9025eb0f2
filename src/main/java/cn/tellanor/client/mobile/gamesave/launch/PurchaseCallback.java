/*
 * Delivers the purchase reply to the presenter's view. Code 0 reports success with the server
 * message, and any other code reports an error with code and message. Replies after the view is
 * detached are ignored, and network errors do nothing here.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import android.content.Context;
import android.support.annotation.NonNull;

import app.net.BaseResponse;
import app.net.NetCallback;

class PurchaseCallback extends NetCallback<BaseResponse> {
    PurchaseCallback(GameSavePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    final GameSavePresenter presenter;

    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onData(BaseResponse baseResponse) {
        if(presenter.view!=null){
            if(baseResponse.getRet()==0){
                presenter.view.onPurchaseSuccess(baseResponse.getMsg());
            }else{
                presenter.view.onPurchaseError(baseResponse.getRet(),baseResponse.getMsg());
            }
        }
    }
}
