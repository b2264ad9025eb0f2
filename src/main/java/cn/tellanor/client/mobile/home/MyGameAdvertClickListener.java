/*
 * Click handler for an advert row in the My Games list. It tracks the click and stores the current
 * Unix time as this user's last-show time for the advert. It then removes that advert from the
 * fragment's adapter data and refreshes the list.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import app.data.AppSettings;
import app.data.AppState;
import app.data.ViewClickTracker;
import cn.tellanor.models.common.bean.my.MyGameListAdvertBean;

import java.util.Date;
import java.util.Iterator;

/**
 * 广告点击监听器
 * 我的游戏页面
 */
class MyGameAdvertClickListener implements View.OnClickListener {
    final MyGameListFragment fragment;
    final MyGameListAdvertBean.AdvertBean advert;

    MyGameAdvertClickListener(MyGameListFragment fragment, MyGameListAdvertBean.AdvertBean bean) {
        this.fragment = fragment;
        this.advert = bean;
    }

    /**
     * 点击后，记录显示时间，移除广告
     */
    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        int uid = AppState.getInstance(fragment.getActivity()).getUserInfo().getId();
        int advertId = advert.getId();
        // The stored key joins the user id and the advert id; for example, user 12 and advert 5
        // give my_game_list_advert_last_show_time_12_5, so each user and advert pair keeps its own
        // time.
        int unixtime = MyGameListFragment.toUnixTime(new Date());
        /***
         * 更新显示时间
         */
        AppSettings.putString(fragment.getActivity(),String.format("my_game_list_advert_last_show_time_%s_%s",uid + "",advertId + ""),unixtime + "");

        /**
         * 移除广告显示
         */
        Iterator<?> it = fragment.adapter.getData().iterator();
        // Removes only the first AdvertBean with a matching id; removing through the iterator
        // avoids a ConcurrentModificationException while walking the list.
        while (it.hasNext()){
            Object o = it.next();
            if (o instanceof MyGameListAdvertBean.AdvertBean && ((MyGameListAdvertBean.AdvertBean) o).getId() == advertId ){
                it.remove();
                break;
            }
        }
        fragment.adapter.notifyDataChanged();

    }
}
