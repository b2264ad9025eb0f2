/*
 * Abstract binding for item_home_multi_reviewer_ver_sub_action that holds public, non-null
 * references to the layout's key views, among them an OosImageView and an ImageTextView. The
 * protected constructor is called by the concrete subclass with views already found in the
 * inflated hierarchy, in the parameter order shown. The static inflate overloads all end in
 * inflateInternal with this layout id, and bind attaches to a view that was already inflated.
 * Overloads without a component use DataBindingUtil's default one.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.OosImageView;
import cn.tellanor.gamecontrol.view.widget.ImageTextView;

public abstract class ItemHomeMultiReviewerVerSubActionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final OosImageView oosImage;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageTextView imageTextView;
    @NonNull
    public final View divider;
    @NonNull
    public final View spacer;

    /**
     * Parameters are positional, and several share a type (three are plain Views or layouts).
     * Swapping two of the same type in the subclass call still compiles but points the fields at
     * the wrong views.
     */
    protected ItemHomeMultiReviewerVerSubActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameContainer, OosImageView oosImage, LinearLayout actionLayout,
        RelativeLayout contentLayout, TextView titleText, ImageTextView imageTextView, View divider,
        View spacer) {
        // Views are stored once in final fields, so a binding stays tied to the hierarchy it was
        // built from.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.oosImage = oosImage;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.imageTextView = imageTextView;
        this.divider = divider;
        this.spacer = spacer;
    }

    @NonNull
    public static ItemHomeMultiReviewerVerSubActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component lets binding adapters registered through DataBindingUtil apply
        // without the caller passing one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeMultiReviewerVerSubActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeMultiReviewerVerSubActionBinding)inflateInternal(inflater, R.layout.item_home_multi_reviewer_ver_sub_action, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeMultiReviewerVerSubActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeMultiReviewerVerSubActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root's XML layout attributes get no LayoutParams. In a
        // list, the three-argument inflate with the parent and false keeps them.
        return (ItemHomeMultiReviewerVerSubActionBinding)inflateInternal(inflater, R.layout.item_home_multi_reviewer_ver_sub_action, null, false, bindingComponent);
    }
    public static ItemHomeMultiReviewerVerSubActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeMultiReviewerVerSubActionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an existing view of this layout; the layout id given here selects the
        // binding class.
        return (ItemHomeMultiReviewerVerSubActionBinding)bind(bindingComponent, view, R.layout.item_home_multi_reviewer_ver_sub_action);
    }
}
