/*
 * Abstract binding for the view_login_other_include layout that exposes three parallel entries,
 * each made of a LinearLayout, a TextView and an ImageView. It also provides static factories to
 * obtain an instance. The inflate overloads build the view tree, and the bind overloads wrap a
 * view already inflated from the layout. The short forms pass DataBindingUtil's default component
 * to the deprecated forms that take it explicitly.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

public abstract class ViewLoginOtherIncludeBinding extends ViewDataBinding {
    /**
     * The three layout fields hold the containers of the first, second and third entries. Each is
     * set once and marked non-null.
     */
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    /**
     * The text views follow the same first, second, third order as the layouts above.
     */
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    /**
     * The icons complete each entry, in the same order as the layouts and texts.
     */
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    /**
     * Subclasses must pass the nine views grouped by kind (layouts, then texts, then icons), not
     * entry by entry. Swapping two arguments of the same type would still compile but wire the
     * wrong views.
     */
    protected ViewLoginOtherIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , LinearLayout thirdLayout
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , ImageView firstIcon
        , ImageView secondIcon
        , ImageView thirdIcon
    ) {
        // The base class is set up before the fields are assigned, so every final field is written
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }
    @NonNull
    public static ViewLoginOtherIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewLoginOtherIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
        // layout parameters.
        return (ViewLoginOtherIncludeBinding)inflateInternal(inflater, R.layout.view_login_other_include, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLoginOtherIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewLoginOtherIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and returned unattached.
        return (ViewLoginOtherIncludeBinding)inflateInternal(inflater, R.layout.view_login_other_include, null, false, bindingComponent);
    }
    public static ViewLoginOtherIncludeBinding bind(@NonNull View view) {
        // The view must be the root of an inflated view_login_other_include layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLoginOtherIncludeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only when the base bind returns a binding made for this same layout id.
        return (ViewLoginOtherIncludeBinding)bind(bindingComponent, view, R.layout.view_login_other_include);
    }
}
