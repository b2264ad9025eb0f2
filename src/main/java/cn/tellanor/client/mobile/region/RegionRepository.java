/*
 * Holds one process-wide region store, reached through getInstance. It contains the server's
 * RegionsBean list, the extern config that came with it, and two references that are set
 * separately: best and last. Loading runs loadRegions, then RegionListLoadCallback, then save,
 * which refills the list, keeps the device's choice by id, and publishes. publish hands the live
 * list to AppState after save, updateRegion and setSelectedRegion, but not after saveRegion or the
 * best/last setters. State-touching methods lock on the instance; the alias getters go through
 * locked methods, and sortRegions touches only the caller's list.
 */
package cn.tellanor.client.mobile.region;

import android.content.Context;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.models.common.bean.game.ExternDataBean;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.util.UserManager;

import app.data.AppContext;
import app.data.AppState;
import app.net.NetCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The region store: the server's region list (Client/region_list) with the speed-test results and
 * the choice made on this device. The region marked is_selected is the default ("selected")
 * region; the best region is the one the server picked automatically (Client/auto_select_region);
 * the last region is the one a game was last queued in. The getXxxRegions lists are copies.
 */
public class RegionRepository {

    /**
     * Created lazily under the class lock in getInstance, then reused for the life of the process.
     */
    private static RegionRepository instance;

    /**
     * The same list object for the store's whole life. save clears and refills it, so a reference
     * taken from getRegionList sees later loads.
     */
    private final List<RegionsBean> regions = new ArrayList<>();
    /**
     * Never null: it starts as an empty bean, and save substitutes a new one whenever the answer
     * carries none.
     */
    private ExternDataBean config = new ExternDataBean();
    /**
     * Set only through setBestRegion. save does not clear it, so it can point to a region that is
     * no longer in the list.
     */
    private RegionsBean bestRegion;
    /**
     * Like bestRegion, it is untouched by save and is not checked against the list.
     */
    private RegionsBean lastRegion;

    public static synchronized RegionRepository getInstance() {
        if (instance == null) {
            instance = new RegionRepository();
        }
        return instance;
    }

    /**
     * Replaces the list with the server's answer (ret 0, or -105 for an empty list). A region
     * chosen on this device stays chosen when the new list still holds it.
     */
    public synchronized void save(GameRegionListBean bean) {
        // The choice is captured before the list is cleared. For example, if id 7 was chosen and
        // the new list holds ids 3 and 7 with neither marked, 7 is marked again. If the server
        // marks 3, that mark wins and 7 stays unmarked.
        RegionsBean selected = getSelectedRegion();
        regions.clear();
        // A null bean or a null region list leaves the store empty.
        if (bean != null && bean.getRegions() != null) {
            regions.addAll(bean.getRegions());
        }
        config = bean != null && bean.getExtern_data() != null ? bean.getExtern_data() : new ExternDataBean();
        if (selected != null && getSelectedRegion() == null) {
            RegionsBean region = findRegion((int) selected.getId());
            if (region != null) {
                region.setIs_selected(1);
            }
        }
        publish();
    }

    /**
     * An empty list from the server (ret -105): the stored list is emptied too.
     */
    public void handleEmptyRegions(GameRegionListBean bean) {
        // Behaves exactly like save: the bean's regions, if any, are stored, the choice is kept by
        // id, and the list is published.
        save(bean);
    }

    /**
     * Asks the server for the list, stores it, then hands the answer on to callback.
     */
    public void loadRegions(NetCallback<GameRegionListBean> callback) {
        Context context = AppContext.getContext();
        // The answer reaches the store only through RegionListLoadCallback, which saves before
        // passing it on.
        ApiRequests.getInstance().getRegionList(context, new RegionListLoadCallback(context, callback));
    }

    public synchronized ExternDataBean getConfig() {
        return config;
    }

    /**
     * The stored list itself (callers update its entries through updateRegion).
     */
    public synchronized List<RegionsBean> getRegionList() {
        // Returns the live list, not a copy. Reads outside the lock, and changes made directly on
        // it, skip both the instance lock and publish.
        return regions;
    }

    public List<RegionsBean> getRegions() {
        return getRegionList();
    }

    public synchronized List<RegionsBean> getLocalRegions() {
        // A shallow copy: the list is new but its entries are the stored beans, so setters called
        // on them change the store.
        return new ArrayList<>(regions);
    }

    public List<RegionsBean> getFullRegions() {
        return getLocalRegions();
    }

    public List<RegionsBean> getAllRegions() {
        return getLocalRegions();
    }

    public List<RegionsBean> getBackupRegions() {
        return getLocalRegions();
    }

    /**
     * The regions a quick test covers: the first allow_fast_count of the list when fast tests are
     * allowed and the count is positive, else the whole list.
     */
    public synchronized List<RegionsBean> getFastRegions() {
        List<RegionsBean> list = new ArrayList<>(regions);
        int count = config.getAllow_fast_count();
        // For example, with 10 regions, allow_fast true and a count of 3, the first 3 are
        // returned. A count of 0, a count of 10 or more, or allow_fast false returns all 10. The
        // entries are still the stored objects.
        if (config.isAllow_fast() && count > 0 && count < list.size()) {
            return new ArrayList<>(list.subList(0, count));
        }
        return list;
    }

    public synchronized RegionsBean findRegion(int regionId) {
        // The first match wins if ids repeat. null comes back when the id is absent or the list is
        // empty.
        for (RegionsBean region : regions) {
            if (region.getId() == regionId) {
                return region;
            }
        }
        return null;
    }

    public RegionsBean getRegionById(int regionId) {
        return findRegion(regionId);
    }

    public RegionsBean getRegion(int regionId) {
        return findRegion(regionId);
    }

    /**
     * Puts region in place of the stored region with its id.
     */
    public synchronized void updateRegion(RegionsBean region) {
        // A null region does nothing, and nothing is published.
        if (region == null) return;
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).getId() == region.getId()) {
                // When the same object is already in place, nothing is replaced. An id that is not
                // stored is not added. publish still runs in both cases.
                if (regions.get(i) != region) {
                    regions.set(i, region);
                }
                break;
            }
        }
        publish();
    }

    /**
     * Keeps a measured region's speed test on the stored region with its id.
     */
    public synchronized void saveRegion(LocalRegionBean region) {
        if (region == null) return;
        RegionsBean stored = findRegion((int) region.getId());
        // Only a stored region, and only when the measured bean has a last speed test, is updated.
        // Kbps and ping come from the bean's own getters, and the selected flag comes from the
        // stored region. Nothing is published.
        if (stored != null && region.getLast_speed_test() != null) {
            GameRegionListBean.LastSpeedTestBean speed = new GameRegionListBean.LastSpeedTestBean();
            speed.setRegion_id((int) region.getId());
            speed.setKbps(region.getKbps());
            speed.setPing(region.getPing());
            speed.setIs_selected(stored.getIs_selected());
            stored.setLast_speed_test(speed);
        }
    }

    /**
     * The region chosen on this device (is_selected), or null.
     */
    public synchronized RegionsBean getSelectedRegion() {
        for (RegionsBean region : regions) {
            // If several entries are marked, the first one in list order is returned.
            if (region.getIs_selected() == 1) {
                return region;
            }
        }
        return null;
    }

    public RegionsBean getDefaultRegion() {
        return getSelectedRegion();
    }

    /**
     * The region a game is queued in now: the chosen one.
     */
    public RegionsBean getCurrentRegion() {
        return getSelectedRegion();
    }

    /**
     * Marks region (by id) as the only chosen one.
     */
    public synchronized void setSelectedRegion(RegionsBean region) {
        for (RegionsBean item : regions) {
            // Entries with the given id get 1 and all others get 0, so null clears every mark. For
            // example, choosing id 5 in a list of 2, 5, 8 gives 0, 1, 0.
            item.setIs_selected(region != null && item.getId() == region.getId() ? 1 : 0);
        }
        if (region != null) {
            // The passed object is marked even when it is not the stored one, or when its id is
            // absent from the list.
            region.setIs_selected(1);
        }
        Context context = AppContext.getContext();
        if (context != null) {
            // UserManager receives the same region, or null. Without a context this step is
            // skipped and only the list is changed.
            UserManager.getInstance(context).setCurrentRegion(region);
        }
        publish();
    }

    public synchronized RegionsBean getBestRegion() {
        return bestRegion;
    }

    public synchronized void setBestRegion(RegionsBean region) {
        // Stored as given, with no check against the list and no publish.
        bestRegion = region;
    }

    public synchronized RegionsBean getLastRegion() {
        return lastRegion;
    }

    public synchronized void saveLastRegion(RegionsBean region) {
        lastRegion = region;
    }

    /**
     * Brings measured regions up to date with the store (the chosen flag) and orders them best
     * first.
     */
    public synchronized void applyRegionStatus(List<LocalRegionBean> list) {
        // A null list returns at once. Null entries are skipped here and then removed by
        // sortRegions. Entries whose id is not stored keep their own flag.
        if (list == null) return;
        for (LocalRegionBean bean : list) {
            RegionsBean stored = bean == null ? null : findRegion((int) bean.getId());
            if (stored != null) {
                bean.setIs_selected(stored.getIs_selected());
            }
        }
        sortRegions(list, true);
    }

    /**
     * Orders measured regions by their weight (speed and ping), best first when descending.
     */
    public void sortRegions(List<LocalRegionBean> list, final boolean descending) {
        if (list == null) return;
        // Every null entry is removed first, so the list must be modifiable. This also changes the
        // caller's list.
        list.removeAll(Collections.singleton((LocalRegionBean) null));
        Collections.sort(list, new Comparator<LocalRegionBean>() {
            @Override
            public int compare(LocalRegionBean a, LocalRegionBean b) {
                // For example, weights 0.2, 0.9 and 0.5 sorted in descending order give 0.9, 0.5,
                // 0.2. Collections.sort is stable, so equal weights keep their order.
                int result = Float.compare(a.getWeight(), b.getWeight());
                return descending ? -result : result;
            }
        });
    }

    private void publish() {
        Context context = AppContext.getContext();
        if (context != null) {
            // The live list object is handed over. With no context, nothing is published.
            AppState.getInstance(context).setRegions(regions);
        }
    }

    /**
     * Stores a loaded list before the caller's callback sees it.
     */
    static final class RegionListLoadCallback extends NetCallback<GameRegionListBean> {
        /**
         * May be null: every forwarding branch checks it first.
         */
        final NetCallback<GameRegionListBean> callback;

        RegionListLoadCallback(Context context, NetCallback<GameRegionListBean> callback) {
            super(context);
            this.callback = callback;
        }

        @Override
        public void onData(GameRegionListBean data) {
            // Only ret 0 and -105 are stored. Any other answer reaches the callback without
            // touching the store.
            if (data.getRet() == 0 || data.getRet() == -105) {
                getInstance().save(data);
            }
            // The callback runs after save, so it finds the store already updated.
            if (callback != null) callback.onData(data);
        }

        @Override
        public void onNetError() {
            // Network, timeout and server errors are only forwarded, and the stored list stays as
            // it was.
            if (callback != null) callback.onNetError();
        }

        @Override
        public void OnTimeOut() {
            if (callback != null) callback.OnTimeOut();
        }

        @Override
        public void onServerError() {
            if (callback != null) callback.onServerError();
        }
    }
}
