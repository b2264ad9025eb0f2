package cn.tellanor.client.mobile.init;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.client.mobile.binding.InitPidLogBinding;
import cn.tellanor.models.common.base.BaseBindingFragment;

import com.bumptech.glide.Glide;

import app.AppConstants;

/**
 * Shows the logo image that Glide loads from the URL given at construction. The URL is kept in the
 * arguments too, so a fragment the system re-creates (rotation, process restore) through the empty
 * constructor still has it.
 */
@SuppressLint("ValidFragment")
public class PidLogFragment extends BaseBindingFragment<InitPidLogBinding> {
    private String pidLogoUrl = null;

    public PidLogFragment() {
    }

    @SuppressLint("ValidFragment")
    public PidLogFragment(String pidLogoUrl) {
        this.pidLogoUrl = pidLogoUrl;
        setArguments(BundleBuilder.create().put(AppConstants.PARAMS_URL, pidLogoUrl).build());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);
        if (pidLogoUrl == null) {
            pidLogoUrl = getArguments().getString(AppConstants.PARAMS_URL);
        }
        Glide.with(this).load(pidLogoUrl).into(getBinding().logoImage);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pidlog;
    }
}
