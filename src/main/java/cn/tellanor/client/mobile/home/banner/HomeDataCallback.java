/*
 * Routes the outcome of a home data request for one page position to the loader's view. Every
 * handler first checks the loader's loading flag and returns without touching the view while that
 * flag is set.
 */
package cn.tellanor.client.mobile.home.banner;

import cn.tellanor.models.common.bean.home.main.HomeMultiItenResponseBean;

import app.net.NetCallback;

class HomeDataCallback extends NetCallback<HomeMultiItenResponseBean>{

    final HomeDataLoader mHomeDataLoader;
    final int position;

    HomeDataCallback(HomeDataLoader mHomeDataLoader, int position) {
        this.mHomeDataLoader=mHomeDataLoader;
        this.position=position;
    }

    @Override
    public void onNetError() {
        if (mHomeDataLoader.loading){
            return;
        }
        mHomeDataLoader.view.onNetError();
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        if (mHomeDataLoader.loading){
            return;
        }
        mHomeDataLoader.view.showTimeOut();
    }

    @Override
    public void onServerError() {
        super.onServerError();
        if (mHomeDataLoader.loading){
            return;
        }
        mHomeDataLoader.view.showServerError();
    }

    @Override
    public void onData(HomeMultiItenResponseBean response) {
        if (mHomeDataLoader.loading){
            return;
        }
        // Items are shown only when ret is 0 and banner info with a non-empty item list is
        // present. A nonzero ret, missing banner info or an empty list takes the else branch.
        if (response.getRet()==0&&
                response.getGame_banner_info()!=null&&
                response.getGame_banner_info().getItems()!=null&&
                !response.getGame_banner_info().getItems().isEmpty()) {


            if (position == 1) {
                mHomeDataLoader.view.showItems(response.getGame_banner_info().getItems(),true);
            } else {
                mHomeDataLoader.view.showTabItems(position,response.getGame_banner_info().getItems());
            }
        }
        else{

            // On an empty result, position 1 only hides its loading indicator, while any other
            // position shows a page error; for example, position 3 calls showPageError(3).
            if (position == 1) {
                mHomeDataLoader.view.hideLoading();

            } else {
                mHomeDataLoader.view.showPageError(position);
            }
        }
    }
}
