/*
 * Click handler for a Simailer row: after tracking the click, it passes the item's action code and
 * parameters to WebActionLauncher, using the activity of the fragment held by the binder.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.models.common.bean.my.MyGameListAdvertBean;

// 条目点击后按 action 跳转
class SimailerClickListener implements View.OnClickListener {

    final SimailerItemBinder adapter;
    final MyGameListAdvertBean.SimailerBean simailerBean;

    SimailerClickListener(SimailerItemBinder adapter, MyGameListAdvertBean.SimailerBean simailerBean) {
        this.adapter = adapter;
        this.simailerBean = simailerBean;
    }


    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        int action = simailerBean.getAction();
        ActionCommenBean params = simailerBean.getParams();
        // getActivity returns null once the fragment is detached, and in that case the launcher is
        // built with a null context.
        new WebActionLauncher(adapter.fragment.getActivity()).startAction(action,params);
    }
}
