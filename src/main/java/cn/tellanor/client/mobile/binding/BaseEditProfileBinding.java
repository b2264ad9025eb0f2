/*
 * Holds the views of activity_my_address_info: name, phone and address-detail inputs, their tag
 * labels and row containers, three WheelView pickers, and confirm, cancel and bind buttons. It
 * declares no bindable variables, so callers read and write the views directly through the public
 * final fields. Every inflate overload funnels into one inflateInternal call with the layout id,
 * and both bind overloads reuse that id for a view inflated elsewhere.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import cn.tellanor.models.common.widget.picker.WheelView;

public abstract class BaseEditProfileBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a reference never changes
     * for the life of the binding. The NonNull marks state that these views are always present.
     */
    @NonNull
    public final EditText etAddressDetail;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvAreaDetailTag;
    @NonNull
    public final TextView tvAreaTag;
    @NonNull
    public final TextView tvNickTag;
    @NonNull
    public final TextView tvPhoneTag;
    @NonNull
    public final View viewArea;
    @NonNull
    public final View viewAreaDetail;
    @NonNull
    public final View viewNick;
    @NonNull
    public final View viewPhone;
    /**
     * Nothing in this class links the three wheels, so a choice on wheelProvince changes wheelCity
     * or wheelArea only if a caller updates them.
     */
    @NonNull
    public final WheelView wheelProvince;
    @NonNull
    public final WheelView wheelCity;
    @NonNull
    public final WheelView wheelArea;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnCancel;
    /**
     * bindButton is a third Button next to btnConfirm and btnCancel. All three share a type, so
     * only the constructor position decides which field gets which view.
     */
    @NonNull
    public final Button bindButton;

    /**
     * The constructor takes the views by position, and many share a type: three EditTexts, five
     * TextViews, four Views, three WheelViews and three Buttons. An argument swapped within a
     * group still compiles and silently assigns the wrong view.
     */
    protected BaseEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAddressDetail,
            EditText etName,
            EditText etPhone,
            TextView tvArea,
            TextView tvAreaDetailTag,
            TextView tvAreaTag,
            TextView tvNickTag,
            TextView tvPhoneTag,
            View viewArea,
            View viewAreaDetail,
            View viewNick,
            View viewPhone,
            WheelView wheelProvince,
            WheelView wheelCity,
            WheelView wheelArea,
            Button btnConfirm,
            Button btnCancel,
            Button bindButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddressDetail = etAddressDetail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tvArea = tvArea;
        this.tvAreaDetailTag = tvAreaDetailTag;
        this.tvAreaTag = tvAreaTag;
        this.tvNickTag = tvNickTag;
        this.tvPhoneTag = tvPhoneTag;
        this.viewArea = viewArea;
        this.viewAreaDetail = viewAreaDetail;
        this.viewNick = viewNick;
        this.viewPhone = viewPhone;
        this.wheelProvince = wheelProvince;
        this.wheelCity = wheelCity;
        this.wheelArea = wheelArea;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
        this.bindButton = bindButton;
    }

    @NonNull
    public static BaseEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component and goes through the four-argument overload, so there is
        // one place that names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_my_address_info. When attachToRoot is false, root only supplies layout
        // params and the caller must add the view itself.
        return ViewDataBinding.<BaseEditProfileBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.activity_my_address_info, root, attachToRoot, component);
    }

    @NonNull
    public static BaseEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no root and no attach, the inflated hierarchy is detached, which suits
        // setContentView-style use.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseEditProfileBinding bind(@NonNull View view) {
        // Delegates with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding the library creates for activity_my_address_info, so the
        // view passed in must come from that layout.
        return (BaseEditProfileBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.activity_my_address_info);
    }
}
