/*
 * Fetches the home content for one banner tab and hands it to a HomeView. refreshHomeData runs a
 * short Rx chain: if the emitted AtomicReference holds nothing, it requests page 1 at once; if it
 * holds a bean, those items are shown and page 1 is requested one second later. loadPage builds
 * the request parameters and enqueues the call with a HomeDataCallback that receives this loader
 * and the page number. Only the Rx chain is kept in disposable, so a request already enqueued by
 * loadPage is not cancelled by a later refresh.
 */
package cn.tellanor.client.mobile.home.banner;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.tellanor.models.common.bean.home.main.HomeMultiItemBean;

import app.net.ApiClient;
import app.data.AppSettings;
import app.data.HttpExecutor;
import app.data.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 首页数据加载
 */

public class HomeDataLoader {

    /**
     * Sent as the "m" request parameter, and ACTION_NAME as "a". Both are public and not final, so
     * a change affects every loader.
     */
    public static String MODULE_NAME = "tabs";
    public static String ACTION_NAME = "get_info_by_tab_id";

    //tab的id
    String bannerTabId = "";
    HomeView view;

    String tabName;

    public HomeDataLoader(String bannerTabId, String tabName, @NonNull HomeView view) {
        this.bannerTabId = bannerTabId;
        this.view = view;
        this.tabName = tabName;
        loading = false;
    }

    boolean loading = false;

    /**
     * Subscription of the latest refresh chain, replaced on each refreshHomeData call.
     */
    Disposable disposable;


    /**
     * 更新页面数据
     *
     * @param context
     */
    public void refreshHomeData(Context context) {
        Logger.e(" 开始更新首页数据");
        // Disposing first stops an earlier refresh's pending one-second delayed load from also
        // firing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        Observable<AtomicReference<HomeMultiItemBean>> originBean = Observable.create(emitter -> {
            try {
                AtomicReference<HomeMultiItemBean> result = new AtomicReference<>();
                emitter.onNext(result);
            } catch (Throwable e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });

        // The emitter runs on the io scheduler, while filter and map run on the main thread
        // because they call loadPage and the view.
        disposable = originBean.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .filter((AtomicReference<HomeMultiItemBean> i) -> {
                    // Returning false ends this emission, so the delayed load below is skipped in
                    // favour of this direct page-1 request.
                    if (i.get() == null){
                        Logger.e(" 未检测到本地缓存 直接拉取接口");
                        this.loadPage(context,1);
                        return false;
                    }else {
                        Logger.e(" 检测到本地缓存 继续更新数据");
                        return true;
                    }
                })
                .map(i -> {
                    // A null bean list or an exception from the view is logged and swallowed, so
                    // the network load still follows.
                    try {
                        this.view.showItems(i.get().getItems(),false);
                    } catch (Throwable e) {
                        Logger.e("发生异常  接口返回的数据有问题 ");
                    }
                    // This value becomes the page number, so the delayed request always asks for
                    // page 1.
                    return 1;
                })
                .delay(1L, TimeUnit.SECONDS)   //延迟执行
                .observeOn(AndroidSchedulers.mainThread()).subscribe(page -> {
            Logger.e("延迟1秒请求首页接口 ");
            this.loadPage(context,page);
        }, throwable -> {
            if (throwable != null) {
                throwable.printStackTrace();
            }
            Logger.e("发生异常 直接请求接口 ");
            this.loadPage(context,1);
        });
    }

    /**
     * 加载数据
     *
     * @param context
     * @param page
     */
    public void loadPage(Context context, int page) {

        Logger.e(this);

        // Tab-specific keys are put after the common parameters, so they replace any common entry
        // with the same name.
        Map<String, String> params = AppSettings.buildCommonParams(context);
        params.put("m", MODULE_NAME);
        params.put("a", ACTION_NAME);
        params.put("asher_banner_tab_id", bannerTabId);
        params.put("page", "" + page);
        // Page size is fixed at 10 rows per request.
        params.put("row", "10");

        HttpExecutor.wrap(ApiClient.getInstance().getService().getTabInfo(params)).enqueue(new HomeDataCallback(this,page));
    }
}
