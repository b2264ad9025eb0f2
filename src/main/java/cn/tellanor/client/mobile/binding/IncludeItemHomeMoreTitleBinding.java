/*
 * Abstract binding for the include_item_home_more_titel layout that exposes a title text view and
 * an ImageTextView for the "more" entry. It also offers static factories to obtain an instance.
 * The inflate overloads create the view tree, and the bind overloads wrap a view already inflated
 * from that layout. The short forms pass DataBindingUtil's default component to the deprecated
 * forms that take it explicitly.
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
import cn.tellanor.client.mobile.widget.tellanor.TellanorTextView;
import cn.tellanor.gamecontrol.view.widget.ImageTextView;

public abstract class IncludeItemHomeMoreTitleBinding extends ViewDataBinding {
    /**
     * Both views are assigned once in the constructor and marked non-null.
     */
    @NonNull
    public final ImageTextView moreText;
    @NonNull
    public final TellanorTextView titleText;
    /**
     * Subclasses pass the views they resolved for the layout. _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected IncludeItemHomeMoreTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextView moreText
        , TellanorTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreText = moreText;
        this.titleText = titleText;
    }
    @NonNull
    public static IncludeItemHomeMoreTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeItemHomeMoreTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
        // layout parameters.
        return (IncludeItemHomeMoreTitleBinding)inflateInternal(inflater, R.layout.include_item_home_more_titel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeItemHomeMoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeItemHomeMoreTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent, so the view is returned unattached and its root
        // layout attributes are not resolved against a container.
        return (IncludeItemHomeMoreTitleBinding)inflateInternal(inflater, R.layout.include_item_home_more_titel, null, false, bindingComponent);
    }
    public static IncludeItemHomeMoreTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeItemHomeMoreTitleBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated include_item_home_more_titel layout for the
        // cast to hold.
        return (IncludeItemHomeMoreTitleBinding)bind(bindingComponent, view, R.layout.include_item_home_more_titel);
    }
}
