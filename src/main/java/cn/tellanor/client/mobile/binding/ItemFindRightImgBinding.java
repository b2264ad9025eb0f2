/*
 * Declares the abstract binding for a discover item that wraps a content area with a header and a
 * footer include, and exposes three string variables: picture, description and title. Subclasses
 * supply the setters, which write the protected fields that the getters here return. The static
 * inflate and bind helpers create or attach the concrete binding for
 * R.layout.item_find_right_img_content. The overloads without a component fall back to
 * DataBindingUtil's default component.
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
 * Binding for item_find_right_img_content.
 * Discover item with title and description beside a picture.
 */
public abstract class ItemFindRightImgBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FindHeadInfoBinding headerBinding;
    @NonNull
    public final FindExtendFuncBinding footerBinding;

    /**
     * These backing fields are written by the subclass setters and stay null until a setter is
     * called.
     */
    @Bindable
    protected String mPic;

    @Bindable
    protected String mDesc;

    @Bindable
    protected String mTitle;

    protected ItemFindRightImgBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, FindHeadInfoBinding headerBinding, FindExtendFuncBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        // Each include is assigned to its field first, and then setContainedBinding registers that
        // field as a child of this binding.
        setContainedBinding(this.headerBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
    }

    public abstract void setPic(@Nullable String pic);

    @Nullable
    public String getPic() {
        return mPic;
    }

    public abstract void setDesc(@Nullable String desc);

    @Nullable
    public String getDesc() {
        return mDesc;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemFindRightImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindRightImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The overloads that take a component are the ones that actually inflate. root and
        // attachToRoot reach inflateInternal unchanged, so a null root with false returns a view
        // that has no parent.
        return ViewDataBinding.<ItemFindRightImgBinding>inflateInternal(inflater, R.layout.item_find_right_img_content, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFindRightImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindRightImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFindRightImgBinding>inflateInternal(inflater, R.layout.item_find_right_img_content, null, false, component);
    }

    public static ItemFindRightImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindRightImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from item_find_right_img_content, the layout id
        // passed here.
        return (ItemFindRightImgBinding) bind(component, view, R.layout.item_find_right_img_content);
    }
}
