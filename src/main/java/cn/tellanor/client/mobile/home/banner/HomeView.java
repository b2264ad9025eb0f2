package cn.tellanor.client.mobile.home.banner;

import cn.tellanor.models.common.bean.home.main.Items;

import java.util.List;

public interface HomeView {

    /**
     * HomeDataLoader passes false here when it shows cached items.
     */
    void showItems(List<Items> items, boolean continueLoad);

    void showTabItems(int index, List<Items> items);

    void showLoading();

    void hideLoading();

    void onNetError();

    /**
     * Receives the page number whose request failed.
     */
    void showPageError(int page);

    void showEmpty();

    /** The request timed out. */
    void showTimeOut();

    /** The server answered with an error. */
    void showServerError();
}
