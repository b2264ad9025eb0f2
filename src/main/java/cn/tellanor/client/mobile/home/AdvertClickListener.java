/*
 * Handles a tap on an advert shown by MyGameListFragment. It tracks the click, records the page
 * and event with StatisticsManager, then passes the advert's action and parameters to a
 * WebActionLauncher built on the fragment's activity.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import app.data.StatisticsManager;
import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.models.common.bean.my.MyGameListAdvertBean;

class AdvertClickListener implements View.OnClickListener {
    final MyGameListFragment fragment;
    final MyGameListAdvertBean.AdvertBean advert;
    AdvertClickListener(MyGameListFragment fragment, MyGameListAdvertBean.AdvertBean advert) {
        this.fragment = fragment;
        this.advert = advert;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.track(v);
        ActionCommenBean commenBean = advert.getParams();

        StatisticsManager.getInstance().recordPage("mygame");
        StatisticsManager.getInstance().recordEvent("ad");
        // The activity is read when the tap happens, so the launcher uses whatever activity hosts
        // the fragment at that moment.
        new WebActionLauncher(fragment.getActivity()).launch(advert.getAction(),commenBean);
    }
}
