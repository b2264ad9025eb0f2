/*
 * Holds the coupon screen's data: a live tab list and error flag for the activity, plus maps from
 * type id to live data for each tab's items, empty flag and exchange message. Per-type live data
 * are created lazily on first lookup in LinkedHashMaps that initMaps replaces, so callers must
 * look them up again after a rebuild. Network calls pass their results to observers built with
 * this view model, and a callback relays list drag events to the activity.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.support.annotation.Nullable;

import app.data.AppSettings;
import app.data.HttpExecutor;
import app.net.ApiClient;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.models.common.bean.my.NewCouponPackBean;
import cn.tellanor.models.common.bean.my.NewCouponPackList;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CouponViewModel extends ViewModel {

    MutableLiveData<List<NewCouponPackBean.DataBean>> packsLiveData;


    private Map<Integer, MutableLiveData<String>> messageLiveDatas;

    private Map<Integer, MutableLiveData<List<NewCouponPackList.ResultBean.ItemBean>>> itemsLiveDatas;

    private Map<Integer, MutableLiveData<Boolean>> emptyLiveDatas;

    MutableLiveData<Boolean> emptyLiveData;

    boolean cleared = false;

    public MutableLiveData<List<NewCouponPackList.ResultBean.ItemBean>> getItemsLiveData(int typeId) {
        // Lookup-or-create: the first call for a type id stores a new live data, and later calls
        // return the same one until initMaps runs.
        MutableLiveData<List<NewCouponPackList.ResultBean.ItemBean>> liveData = itemsLiveDatas.get(typeId);
        if (liveData == null) {
            itemsLiveDatas.put(typeId, liveData = new MutableLiveData<>());
        }
        return liveData;
    }


    public Map<Integer, MutableLiveData<List<NewCouponPackList.ResultBean.ItemBean>>> getItemsMap() {
        return itemsLiveDatas;
    }

    public MutableLiveData<List<NewCouponPackBean.DataBean>> getPacksLiveData() {
        return packsLiveData;
    }


    @Nullable
    public CouponCallback getCallback() {
        return callback;
    }

    CouponCallback callback;


    /**
     * Live data in the old maps are dropped but keep their observers, so the tab observer calls
     * detachObservers before this.
     */
    public void initMaps() {

        messageLiveDatas = new LinkedHashMap<>();
        itemsLiveDatas = new LinkedHashMap<>();
        emptyLiveDatas = new LinkedHashMap<>();

    }

    public void init() {
        packsLiveData = new MutableLiveData<>();

        emptyLiveData = new MutableLiveData<>();

        initMaps();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        cleared = true;
    }


    /**
     * Construction runs init, so every map and activity-level live data exists before any getter
     * is called.
     */
    public CouponViewModel() {
        init();

    }

    public MutableLiveData<String> getMessageLiveData(int typeId) {
        MutableLiveData<String> liveData;
        liveData = messageLiveDatas.get(typeId);
        if (liveData == null) {
            messageLiveDatas.put(typeId, liveData = new MutableLiveData<>());
        }
        return liveData;
    }

    public MutableLiveData<Boolean> getEmptyLiveData() {
        return emptyLiveData;
    }

    public MutableLiveData<Boolean> getEmptyStateLiveData(int typeId) {
        MutableLiveData<Boolean> liveData = emptyLiveDatas.get(typeId);
        if (liveData == null) {
            emptyLiveDatas.put(typeId, liveData = new MutableLiveData<>());
        }
        return liveData;
    }

    public Map<Integer, MutableLiveData<Boolean>> getEmptyStatesMap() {
        return emptyLiveDatas;
    }

    public Map<Integer, MutableLiveData<String>> getMessagesMap() {

        return messageLiveDatas;

    }

    /**
     * Removes the owner's observers from every per-type live data; a null map is skipped.
     */
    public void detachObservers(LifecycleOwner owner) {
        removeAllObservers(getMessagesMap(), owner);

        removeAllObservers(getItemsMap(), owner);

        removeAllObservers(getEmptyStatesMap(), owner);

    }

    private <T, E> void removeAllObservers(Map<T, MutableLiveData<E>> map, LifecycleOwner owner) {
        if (map != null) {
            for (MutableLiveData<E> liveData : map.values()) {
                liveData.removeObservers(owner);
            }
        }
    }

    public void setCallback(CouponCallback callback) {
        this.callback = callback;
    }

    /**
     * The request's observer is given this view model and the type id.
     */
    public void loadItems(Context context, int id) {

        ApiRequests.getInstance().getCouponList(context, id, new CouponPackListObserver(this, id));

    }

    public void loadPacks(Context context) {
        ApiRequests.getInstance().getCouponTab(context, new CouponPacksCallback(this));
    }

    /**
     * Sends the exchange request with the common parameters plus the m, a and user_coupon_id
     * entries; game_id is added only when it is non-null and non-empty, so the sub type 1 path
     * leaves it out.
     */
    public void exchangeCoupon(Context context, int typeId,
                               String user_coupon_id, String game_id) {
        Map params = AppSettings.buildCommonParams(context);
        params.put("m", "Coupon");
        params.put("a", "exchange_coupon");
        params.put("user_coupon_id", user_coupon_id);
        if (game_id != null && !game_id.isEmpty()) {
            params.put("game_id", game_id);
        }
        HttpExecutor.execute(ApiClient.getInstance().getService().exchangeCoupon(params), context,
                new CouponMessageObserver(this, context, typeId));

    }


    /**
     * Implemented by the activity's adapter to hide the header on drag start and show it on drag
     * end; getCallback returns null until setCallback runs.
     */
    public interface CouponCallback {
        void onDragEnd();

        void onDragStart();
    }

}
