/*
 * About screen showing the app version, contact entries and legal links. initViews wires the item
 * clicks, fills the version rows, shows the official QQ from stored user info when one is present,
 * and fires a client_ver request whose result VersionDataCallback writes back into updateItem.
 * onClick branches on which item was tapped: mail, website, QQ, agreement or privacy.
 */
package cn.tellanor.client.mobile.about;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.BaseAboutBinding;
import cn.tellanor.client.mobile.webview.WebViewActivity;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.AppConstants;
import app.net.ApiClient;
import app.data.AppSettings;
import app.data.AppState;
import app.data.HttpExecutor;
import app.data.ImageUtils;
import app.data.ViewClickTracker;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AboutFragment extends BaseBindingFragment<BaseAboutBinding> implements View.OnClickListener {
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_about;
    }

    int clickCount = 0;
    long lastClickTime = 0;

    @Override protected void initViews(Bundle savedInstanceState) {
        setTitle2(getString(R.string.setting_about));

        getBinding().mailItem.setOnClickListener(this);
        getBinding().websiteItem.setOnClickListener(this);
        getBinding().qqItem.setOnClickListener(this);

        // At first updateItem shows the version name and code, for example "1.2.0(120)". The
        // version callback may replace this text later.
        getBinding().updateItem.SetRightStr(ImageUtils.getVersionName(getActivity()) +"(" + ImageUtils.getVersionCode(getActivity()) + ")");
        getBinding().agreementItem.setOnClickListener(this);
        getBinding().privacyItem.setOnClickListener(this);

        UserInfoBean infoBean  = AppState.getInstance(getContext()).getUserInfo();
        if (null != infoBean && !TextUtils.isEmpty(infoBean.getOfficial_qq())) {
            getBinding().qqItem.SetRightStr("" + infoBean.getOfficial_qq());
        }

        // The request uses the common params plus module Anony, action client_ver, client_type 0,
        // product 4 and the installed version code.
        HashMap<String, String> params = AppSettings.buildCommonParams(getActivity());
         params.put("m", "Anony");
         params.put("a", "client_ver");
         params.put("client_type", "0");
         params.put("product", "4");
         params.put("ver", "" + ImageUtils.getVersionCode(getActivity()));

        // The call is asynchronous. The callback keeps a reference to this fragment and writes
        // into its binding when data arrives.
        HttpExecutor.execute(
                ApiClient.getInstance()
                .getService()
                .getClientVersion(params)
                , getActivity(), new VersionDataCallback(this));

        // versionItem shows only the name with a "v" prefix, for example "v1.2.0".
        getBinding().versionItem.SetRightStr("v" + ImageUtils.getVersionName(getContext()));
        getBinding().header.setOnClickListener(new AboutHeaderClickListener(this));
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.track(v);
        if (v == getBinding().mailItem) {
            Intent data = new Intent(Intent.ACTION_SENDTO);
            data.setData(Uri.parse("mailto:"+getString(R.string.about_mail_value)));

            // resolveActivity returns null when no installed app handles mailto. In that case the
            // address is copied to the clipboard instead and a success snackbar reports it.
            if(data.resolveActivity(getActivity().getPackageManager())!= null){
                startActivity(data);
            }else{
                ClipboardManager cm = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(getString(R.string.about_mail_value));
                TSnackbar.make(getActivity(), getString(R.string.about_copy_mail_tips), 0).setStyle(SnackbarStyle.SUCCESS).show();
            }
        } else if (v == getBinding().websiteItem) {
            Uri data = Uri.parse(getString(R.string.about_website_value));
            startActivity(new Intent(Intent.ACTION_VIEW, data));
        } else if (v == getBinding().qqItem) {
            ClipboardManager cm = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            UserInfoBean infoBean  = AppState.getInstance(getContext()).getUserInfo();
            if (null != infoBean && !TextUtils.isEmpty(infoBean.getOfficial_qq())) {
                // The stored official QQ wins when it is present and non-empty. Otherwise the
                // string resource is copied, and the snackbar is shown in both cases.
                cm.setText("" + infoBean.getOfficial_qq());
            } else {
                cm.setText(getString(R.string.about_qq_value));
            }
            TSnackbar.make(getActivity(), getString(R.string.about_copy_qqgroup_tips), 0).setStyle(SnackbarStyle.SUCCESS).show();
        } else if(v == getBinding().agreementItem){
            // The agreement URL adds the H5 domain to the common params, while the privacy URL
            // below uses only the common params. ImageUtils.buildUrl combines the base page with
            // these params.
            HashMap<String, String> params = AppSettings.buildCommonParams(getContext());
            params.put("domain", AppConstants.getH5Domain(getContext()));
            String url = ImageUtils.buildUrl(getContext(), "http://d.cloudgame.example/agreement_white.html", params);
            WebViewActivity.start(getContext(),url);
        } else if (v == getBinding().privacyItem){
            // Because the result can be assigned to a LinkedHashMap, buildCommonParams keeps its
            // params in insertion order.
            LinkedHashMap<String, String> params = AppSettings.buildCommonParams(getContext());
            String url = ImageUtils.buildUrl(getContext(), "https://d2.cloudgame.example/PrivacyPolicy.html", params);
            WebViewActivity.start(getContext(),url);
        }
    }
}
