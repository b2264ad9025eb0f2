package cn.tellanor.client.mobile.init;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.InitPidLogBinding;
import cn.tellanor.models.common.base.BaseBindingFragment;

import com.bumptech.glide.Glide;

/**
 * Shows the logo image that Glide loads from the URL given at construction. The URL is passed to
 * the constructor rather than as arguments.
 */
@SuppressLint("ValidFragment")
public class PidLogFragment extends BaseBindingFragment<InitPidLogBinding> {
    private String pidLogoUrl = null;

    @SuppressLint("ValidFragment")
    public PidLogFragment(String pidLogoUrl) {
        this.pidLogoUrl = pidLogoUrl;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);
        Glide.with(this).load(pidLogoUrl).into(getBinding().logoImage);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pidlog;
    }
}
