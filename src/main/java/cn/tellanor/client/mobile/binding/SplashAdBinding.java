/*
 * Typed handles to the two views of the dialog_splash_ad layout: the advert image and the text
 * view for the skip countdown. The constructor receives both views already found by the concrete
 * binding and stores them in final public fields. Callers load the picture into adImage and update
 * countdownView directly, because the layout declares no variables. The inflate and bind overloads
 * all reach ViewDataBinding with this layout's id; those without a component pass
 * DataBindingUtil's default.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for dialog_splash_ad.
 * The start-up advert dialog: the full-screen picture and the skip countdown (SplashAdDialog).
 */
public abstract class SplashAdBinding extends ViewDataBinding {
    /**
     * Never null after construction; the concrete binding finds this view by the id ad_image.
     */
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final TextView countdownView;

    /**
     * The image comes before the text view, matching the order of the slots the concrete binding
     * passes in.
     */
    protected SplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adImage, TextView countdownView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.countdownView = countdownView;
    }

    @NonNull
    public static SplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<SplashAdBinding>inflateInternal(inflater, R.layout.dialog_splash_ad, root, attachToRoot, component);
    }

    @NonNull
    public static SplashAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout parameters until it is added somewhere.
        return ViewDataBinding.<SplashAdBinding>inflateInternal(inflater, R.layout.dialog_splash_ad, null, false, component);
    }

    public static SplashAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_splash_ad.
        return (SplashAdBinding) bind(component, view, R.layout.dialog_splash_ad);
    }
}
