/*
 * Abstract binding for the item_home_recommend_top_item layout that exposes an OosImageView and a
 * bindable text property. It also offers static factories to obtain an instance. The inflate
 * overloads build the view tree, and the bind overloads wrap a view already inflated from the
 * layout. The short forms pass DataBindingUtil's default component to the deprecated forms that
 * take it explicitly. Subclasses supply setText.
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

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.OosImageView;

public abstract class ItemHomeRecommendTopItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and marked non-null.
     */
    @NonNull
    public final OosImageView imageView;
    @Bindable
    protected String mText;
    /**
     * Only the image view comes in through the constructor. The text starts as null until setText
     * is called.
     */
    protected ItemHomeRecommendTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OosImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    @NonNull
    public static ItemHomeRecommendTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Each subclass decides how a new value is stored and which views it refreshes.
     */
    public abstract void setText(@Nullable String text);
    @Nullable
    public String getText() {
        // Returns the last stored value, or null if none has been set.
        return mText;
    }
    @Deprecated
    @NonNull
    public static ItemHomeRecommendTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
        // layout parameters.
        return (ItemHomeRecommendTopItemBinding)inflateInternal(inflater, R.layout.item_home_recommend_top_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommendTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeRecommendTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and returned unattached.
        return (ItemHomeRecommendTopItemBinding)inflateInternal(inflater, R.layout.item_home_recommend_top_item, null, false, bindingComponent);
    }
    public static ItemHomeRecommendTopItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeRecommendTopItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_home_recommend_top_item layout for the
        // cast to hold.
        return (ItemHomeRecommendTopItemBinding)bind(bindingComponent, view, R.layout.item_home_recommend_top_item);
    }
}
