package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

public abstract class BaseEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAreaDetail;
    @NonNull
    public final EditText etNick;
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

    protected BaseEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAreaDetail,
            EditText etNick,
            EditText etPhone,
            TextView tvArea,
            TextView tvAreaDetailTag,
            TextView tvAreaTag,
            TextView tvNickTag,
            TextView tvPhoneTag,
            View viewArea,
            View viewAreaDetail,
            View viewNick,
            View viewPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAreaDetail = etAreaDetail;
        this.etNick = etNick;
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
    }

    @NonNull
    public static BaseEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseEditProfileBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static BaseEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseEditProfileBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.edit_profile);
    }
}
