/*
 * Abstract binding for dialog_recovery_virtual_pad that exposes sixteen of its views, fifteen
 * LinearLayouts and one ImageView, as public final fields. The concrete subclass passes the views
 * to the protected constructor in the parameter order shown. The static inflate and bind factories
 * reach that subclass through the data binding library for this layout id. Overloads without a
 * component argument use DataBindingUtil's default component.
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

import cn.tellanor.client.mobile.R;

public abstract class RecoveryVirtualPadDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    /**
     * The only ImageView, in fourth position in the constructor's argument order.
     */
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout fifthLayout;
    @NonNull
    public final LinearLayout sixthLayout;
    @NonNull
    public final LinearLayout seventhLayout;
    @NonNull
    public final LinearLayout eighthLayout;
    @NonNull
    public final LinearLayout ninthLayout;
    @NonNull
    public final LinearLayout tenthLayout;
    @NonNull
    public final LinearLayout eleventhLayout;
    @NonNull
    public final LinearLayout twelfthLayout;
    @NonNull
    public final LinearLayout thirteenthLayout;
    @NonNull
    public final LinearLayout fourteenthLayout;
    @NonNull
    public final LinearLayout fifteenthLayout;
    @NonNull
    public final LinearLayout sixteenthLayout;

    /**
     * Arguments are positional and fifteen share the LinearLayout type, so swapping two in the
     * subclass call still compiles but points the fields at the wrong views.
     */
    protected RecoveryVirtualPadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, ImageView iconImage,
        LinearLayout fifthLayout, LinearLayout sixthLayout, LinearLayout seventhLayout, LinearLayout eighthLayout,
        LinearLayout ninthLayout, LinearLayout tenthLayout, LinearLayout eleventhLayout, LinearLayout twelfthLayout,
        LinearLayout thirteenthLayout, LinearLayout fourteenthLayout, LinearLayout fifteenthLayout, LinearLayout sixteenthLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored once in a final field, so it cannot be re-pointed after
        // construction.
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.iconImage = iconImage;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.ninthLayout = ninthLayout;
        this.tenthLayout = tenthLayout;
        this.eleventhLayout = eleventhLayout;
        this.twelfthLayout = twelfthLayout;
        this.thirteenthLayout = thirteenthLayout;
        this.fourteenthLayout = fourteenthLayout;
        this.fifteenthLayout = fifteenthLayout;
        this.sixteenthLayout = sixteenthLayout;
    }

    @NonNull
    public static RecoveryVirtualPadDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so binding adapters registered through DataBindingUtil still
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecoveryVirtualPadDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a parent given, the root's layout attributes are resolved against it. attachToRoot
        // decides whether the root is also added to that parent.
        return (RecoveryVirtualPadDialogBinding)inflateInternal(inflater, R.layout.dialog_recovery_virtual_pad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecoveryVirtualPadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecoveryVirtualPadDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent here, so the root's XML layout attributes get no LayoutParams.
        return (RecoveryVirtualPadDialogBinding)inflateInternal(inflater, R.layout.dialog_recovery_virtual_pad, null, false, bindingComponent);
    }
    public static RecoveryVirtualPadDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecoveryVirtualPadDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (RecoveryVirtualPadDialogBinding)bind(bindingComponent, view, R.layout.dialog_recovery_virtual_pad);
    }
}
