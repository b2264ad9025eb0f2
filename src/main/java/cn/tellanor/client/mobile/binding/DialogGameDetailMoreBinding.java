/*
 * Abstract binding for the dialog_gamedetail_more layout that exposes three SaveManagerItem views
 * as public final fields. A concrete subclass supplies the views through the protected
 * constructor. The static inflate and bind overloads get an instance from ViewDataBinding for
 * R.layout.dialog_gamedetail_more and cast it to this type, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;

public abstract class DialogGameDetailMoreBinding extends ViewDataBinding {
    @NonNull
    public final cn.tellanor.client.mobile.widget.SaveManagerItem itemFirst;
    @NonNull
    public final cn.tellanor.client.mobile.widget.SaveManagerItem itemSecond;
    @NonNull
    public final cn.tellanor.client.mobile.widget.SaveManagerItem itemThird;

    /**
     * The three items share one type, so a subclass that passes them in another order still
     * compiles and puts the wrong views into itemFirst, itemSecond and itemThird.
     */
    protected DialogGameDetailMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.tellanor.client.mobile.widget.SaveManagerItem itemFirst
        , cn.tellanor.client.mobile.widget.SaveManagerItem itemSecond
        , cn.tellanor.client.mobile.widget.SaveManagerItem itemThird
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
    }

    @NonNull
    public static DialogGameDetailMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogGameDetailMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // to build the view's layout params.
        return (DialogGameDetailMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gamedetail_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogGameDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogGameDetailMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root element's layout params are dropped and the returned
        // view is not attached anywhere.
        return (DialogGameDetailMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gamedetail_more, null, false, bindingComponent);
    }
    public static DialogGameDetailMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogGameDetailMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the lookup builds the binding for dialog_gamedetail_more; the
        // result is cast to this type.
        return (DialogGameDetailMoreBinding)bind(bindingComponent, view, R.layout.dialog_gamedetail_more);
    }
}
