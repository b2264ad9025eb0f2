/*
 * Shows a code field with four click targets. onCreateView hands this fragment to a separate
 * listener class for each target. The submit target ends in performAction, which builds the SVIP
 * page URL from the common request parameters, the H5 domain and the trimmed code, then opens it
 * in WebViewActivity.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.webview.WebViewActivity;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;

import java.util.HashMap;

/**
 * The SVIP entry of the detail page: a code field (clear button), the action that opens the SVIP
 * page for the code entered, the SVIP page and the help page.
 */
public class VipEntryFragment extends Fragment {

    Context mContext;
    EditText inputEdit;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept from onAttach because performAction uses it for parameters, the
        // domain and starting the activity.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_vip_entry, container, false);
        inputEdit = (EditText) root.findViewById(R.id.vip_code_input);
        // Each listener receives this fragment, so it can reach inputEdit and performAction.
        root.findViewById(R.id.vip_code_clear).setOnClickListener(new ClearTextClickListener(this));
        root.findViewById(R.id.vip_code_submit).setOnClickListener(new ActionClickListener(this));
        root.findViewById(R.id.vip_open_svip).setOnClickListener(new SvipWebClickListener(this));
        root.findViewById(R.id.vip_help).setOnClickListener(new HelpWebClickListener(this));
        return root;
    }

    /**
     * Opens the SVIP page with the entered code.
     */
    void performAction() {
        // The common parameters come from AppSettings. The domain and the code are added to them,
        // and ImageUtils.buildUrl attaches the result to the page URL.
        HashMap<String, String> params = AppSettings.buildCommonParams(mContext);
        params.put("domain", AppConstants.getH5Domain(mContext));
        // inputEdit is set in onCreateView, so this runs correctly only after the view has been
        // created. The code is trimmed, and an empty field still opens the page with an empty
        // code.
        params.put("code", inputEdit.getText().toString().trim());
        // The H5 domain is used twice: once as the URL prefix and once as the "domain" parameter
        // above.
        WebViewActivity.start(mContext, ImageUtils.buildUrl(mContext, AppConstants.getH5Domain(mContext) + "/Clientui/vip/svip.html", params));
    }
}
