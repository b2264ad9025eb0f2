/*
 * Adapts BaseFragment into a presenter-style object: its host pushes in the binding and context,
 * then calls init, saveState and release at the matching points. Subclasses override onInit and
 * onRelease, which do nothing by default.
 */
package cn.tellanor.client.mobile.base;

import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.tellanor.models.common.base.Activity.TellanorBaseActivity;

/**
 * The logic of a fragment kept apart from it (a presenter): the fragment attaches its binding, its
 * arguments and its activity, then forwards init, saved state and release.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    public void attachBinding(B binding) {
        setBinding(binding);
    }

    public void attachActivity(TellanorBaseActivity activity) {
        setContext(activity);
    }

    public void init(@Nullable Bundle savedInstanceState) {
        onInit(savedInstanceState);
    }

    public void onInit(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Unlike init and release, this forwards to onSaveState from BaseFragment rather than to a
     * hook declared here.
     */
    public void saveState(Bundle outState) {
        onSaveState(outState);
    }

    public void release() {
        onRelease();
    }

    public void onRelease() {
    }

    public Bundle getArgs() {
        return getArguments();
    }

    public Resources getRes() {
        return getResources();
    }
}
