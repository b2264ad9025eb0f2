/*
 * Declares the abstract binding for a discover item that holds an image, a content layout and two
 * included bindings for head info and extend functions. It keeps a title and a subtitle as
 * bindable fields, which the getters return as they are. Subclasses implement setPic and setTitle.
 * The static helpers inflate R.layout.item_find_top_img_content or bind an existing view, falling
 * back to DataBindingUtil's default component.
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
import cn.tellanor.client.mobile.widget.OosImageView;

/**
 * Subclasses must pass constructor arguments in this order: extend-func binding, head-info
 * binding, image, content layout. This base class registers both includes itself.
 */
public abstract class ItemFindTopImgBinding extends ViewDataBinding {
    @NonNull
    public final FindExtendFuncBinding extendFunc;
    @NonNull
    public final FindHeadInfoBinding headInfo;
    @NonNull
    public final OosImageView image;
    @NonNull
    public final LinearLayout contentLayout;

    @Bindable
    protected String subtitle;
    @Bindable
    protected String title;

    protected ItemFindTopImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FindExtendFuncBinding extendFunc,
            FindHeadInfoBinding headInfo,
            OosImageView image,
            LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extendFunc = extendFunc;
        // Each include is registered right after it is assigned, which makes it a child binding of
        // this one.
        setContainedBinding(this.extendFunc);
        this.headInfo = headInfo;
        setContainedBinding(this.headInfo);
        this.image = image;
        this.contentLayout = contentLayout;
    }

    public abstract void setPic(@Nullable String pic);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ItemFindTopImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFindTopImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFindTopImgBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_find_top_img_content, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFindTopImgBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload calls the four-argument version directly, with no parent and no
        // attachment.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFindTopImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFindTopImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_find_top_img_content for the cast to this type to hold.
        return (ItemFindTopImgBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.item_find_top_img_content);
    }
}
