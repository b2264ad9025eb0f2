/*
 * Declares the abstract binding for a discover item whose body is a single text, held next to a
 * header and a footer include. The text is kept in mText, which the subclass setter writes and
 * getText reads. Static inflate and bind helpers for R.layout.item_find_top_content fall back to
 * DataBindingUtil's default component when none is given.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import cn.tellanor.client.mobile.R;

/**
 * Binding for item_find_top_content.
 * Discover item made of a text.
 */
public abstract class ItemFindTopContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FindHeadInfoBinding headerBinding;
    @NonNull
    public final FindExtendFuncBinding footerBinding;

    /**
     * The field is null until setText is called, and getText returns it as stored.
     */
    @Bindable
    protected String mText;

    protected ItemFindTopContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, FindHeadInfoBinding headerBinding, FindExtendFuncBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        // Each include is stored first, and then setContainedBinding registers it as a child of
        // this binding.
        setContainedBinding(this.headerBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ItemFindTopContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindTopContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument component version below. root
        // and attachToRoot reach inflateInternal unchanged.
        return ViewDataBinding.<ItemFindTopContentBinding>inflateInternal(inflater, R.layout.item_find_top_content, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFindTopContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindTopContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false gives a view that has no parent.
        return ViewDataBinding.<ItemFindTopContentBinding>inflateInternal(inflater, R.layout.item_find_top_content, null, false, component);
    }

    public static ItemFindTopContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindTopContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the binding found for the view to be of this type.
        return (ItemFindTopContentBinding) bind(component, view, R.layout.item_find_top_content);
    }
}
