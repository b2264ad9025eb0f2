/*
 * Shows a web panel in the control dialog and selects the feedback tab. On first use, the panel is
 * created and pointed at the H5 domain's QA page.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;
import cn.tellanor.client.mobile.game.panel.GameViewFactory;

/**
 * The feedback tab of the control dialog: the question and feedback page, loaded the first time.
 */
class FeedbackTabClickListener implements View.OnClickListener {
    final GameControlDialog owner;
    final LinearLayout titleTabs;

    FeedbackTabClickListener(GameControlDialog owner, LinearLayout titleTabs) {
        this.owner = owner;
        this.titleTabs = titleTabs;
    }

    @Override
    public void onClick(View v) {
        // The web view is stored on the owner, so it is built and loaded only once and keeps its
        // page between tab switches.
        if (owner.webView == null) {
            owner.webView = new GameViewFactory().createWebView(owner.activity, "feedback");
            HashMap<String, String> params = AppSettings.buildCommonParams(owner.activity);
            params.put("domain", AppConstants.getH5Domain(owner.activity));
            // The URL is the H5 domain plus QA_PAGE_PATH, with the common parameters, the domain
            // among them, added.
            owner.webView.getWebView().loadUrl(ImageUtils.buildUrl(owner.activity,
                    AppConstants.getH5Domain(owner.activity) + AppConstants.QA_PAGE_PATH, params));
        }
        owner.showPanel(owner.webView, owner.feedbackSettingTab, titleTabs);
    }
}
