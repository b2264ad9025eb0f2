/*
 * Runnable that opens the bean's URL in a half-height web dialog. It builds the common request
 * parameters from the host's activity, adds the H5 domain and the statistics channel, combines
 * them with the URL, then shows the dialog.
 */
package cn.tellanor.client.mobile.webview;

import cn.tellanor.client.mobile.widget.HalfBakedWebViewDialog;
import cn.tellanor.models.common.bean.home.ActionCommenBean;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;
import app.data.StatisticsManager;

import java.util.HashMap;

/**
 * 显示 HalfBakedWebViewDialog 展示跳转目标 H5 页面。
 */
class ActionUrlDialogTask implements Runnable {

    final WebActionLauncher host;
    final ActionCommenBean bean;

    ActionUrlDialogTask(WebActionLauncher host, ActionCommenBean bean) {
        this.host = host;
        this.bean = bean;
    }

    @Override
    public void run() {
        // 拼接通用参数后构造 H5 Dialog。
        HashMap<String, String> params = AppSettings.buildCommonParams(host.getActivity());
        params.put("domain", AppConstants.getH5Domain(host.getActivity()));
        params.put("From", StatisticsManager.getInstance().getChannel());
        final String actionUrl = bean.getUrl();
        // params carries the common fields plus the domain and From entries into buildUrl together
        // with the bean's URL.
        final String tUrl = ImageUtils.buildUrl(host.getActivity(), actionUrl, params);
        // The dialog gets the activity that findActivity resolves from host.activity, not the
        // value of getActivity().
        HalfBakedWebViewDialog tDialog = new HalfBakedWebViewDialog(WebActionLauncher.findActivity(host.activity), tUrl);
        tDialog.show();
    }
}
