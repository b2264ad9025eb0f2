/*
 * Fragment-like base class that extends nothing, so it is not an Android Fragment. Its binding,
 * arguments bundle, TellanorBaseActivity context and optional BundleListener all arrive through
 * setters. Every lifecycle callback is an empty default, initView returns null and onBackPress
 * returns false, so subclasses override only what they need. onBundle forwards the bundle to the
 * listener when one is set.
 */
package cn.tellanor.client.mobile.base;

import android.content.Intent;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tellanor.models.common.base.Activity.TellanorBaseActivity;

public abstract class BaseFragment<B extends ViewDataBinding> implements BindingHolder<B>,FragmentCallbacks, ContextHolder<TellanorBaseActivity<B>>, BundleHolder, BundleListener{
    private B binding;
    Bundle arguments;
    TellanorBaseActivity context;
    BundleListener listener;

    @Override
    public void onBundle(Bundle outState) {
        // When no listener is set, the bundle is silently ignored.
        if (listener != null) {
            listener.onBundle(outState);
        }
    }

    @Override
    public B getBinding() {
        return binding;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }

    /**
     * Resources come from the binding's root view, so calling this before setBinding throws a
     * NullPointerException.
     */
    protected Resources getResources(){
        return getBinding().getRoot().getContext().getResources();
    }

    @Override
    public void setBinding(B binding) {
        this.binding = binding;
    }

    @Override
    public void setArguments(Bundle args) {
        this.arguments = args;
    }


    @Override
    public TellanorBaseActivity<B> getContext() {
        return context;
    }

    public void setListener(BundleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {

    }

    @Override
    public View initView(View v) {
        return null;
    }

    @Override
    public void onInit() {}

    @Override
    public void initData(Bundle savedInstanceState) {}

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {}

    @Override
    public void setContext(TellanorBaseActivity context) {
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {}

    @Override
    public void onPause() {}

    public void onFirstVisible() {}

    @Override
    public void onStop() {}

    @Override
    public void onStart() {}

    @Override
    public void onSaveState(Bundle out) {}

    @Override
    public void onDestroy() {}

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
