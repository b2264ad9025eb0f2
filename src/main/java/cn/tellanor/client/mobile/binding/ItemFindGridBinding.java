/*
 * Declares the binding for item_find_grid: a CollapsTextView for text, a RecyclerView of pictures,
 * and nested bindings for the included head-info and extend-func layouts. Both nested bindings are
 * registered as contained, so this binding drives them. It holds one bindable variable, mText.
 * Subclasses implement setText to store it and schedule the rebind that copies it into
 * contentText, while getText returns the stored value. Static inflate and bind overloads reach
 * ViewDataBinding with R.layout.item_find_grid, and the short ones use the default component.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.CollapsTextView;

/**
 * Binding for item_find_grid.
 * Discover item with a text (contentText) and a grid of pictures.
 */
public abstract class ItemFindGridBinding extends ViewDataBinding {
    @NonNull
    public final CollapsTextView contentText;
    @NonNull
    public final RecyclerView picList;
    @NonNull
    public final FindHeadInfoBinding headerBinding;
    @NonNull
    public final FindExtendFuncBinding footerBinding;

    /**
     * Changed through setText, which also sets a dirty bit. Writing the field directly leaves
     * contentText unchanged until some other rebind runs.
     */
    @Bindable
    protected String mText;

    protected ItemFindGridBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapsTextView contentText, RecyclerView picList, FindHeadInfoBinding headerBinding, FindExtendFuncBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.picList = picList;
        this.headerBinding = headerBinding;
        // headerBinding now routes its rebind requests through this binding. The next call does
        // the same for footerBinding.
        setContainedBinding(this.headerBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
    }

    /**
     * The concrete setText stores the value, marks it dirty, notifies listeners and requests a
     * rebind. The view itself changes later, in executeBindings.
     */
    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        // Returns the last value given to setText, even before a rebind has copied it into
        // contentText.
        return mText;
    }

    @NonNull
    public static ItemFindGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFindGridBinding>inflateInternal(inflater, R.layout.item_find_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFindGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFindGridBinding>inflateInternal(inflater, R.layout.item_find_grid, null, false, component);
    }

    public static ItemFindGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindGridBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFindGridBinding) bind(component, view, R.layout.item_find_grid);
    }
}
