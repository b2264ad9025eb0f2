/*
 * Banner callbacks where a close, a click and a failure are all handled alike, by resetting the
 * presenter's life action.
 */
package cn.tellanor.client.mobile.main;

import cn.tellanor.client.mobile.main.banner.BannerController;

class BannerActionListener implements BannerController.ActionListener{
    final MainPresenter host;
    BannerActionListener(MainPresenter host){
        this.host=host;
    }
    @Override
    public void onClosed() {
        host.resetLifeAction();
    }

    @Override
    public void onClicked() {
        host.resetLifeAction();
    }

    @Override
    public void onFailed() {
        host.resetLifeAction();
    }
}
