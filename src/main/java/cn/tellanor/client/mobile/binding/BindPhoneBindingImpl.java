/*
 * Connects fragment_bindphone to a BindPhoneFragment presenter. setVariable or setPresenter stores
 * the presenter and marks it dirty, and executeBindings then sets a click listener on the
 * send-code button that forwards to sendVerifyCode. Slots 1 to 3 are found by view id through
 * sViewsWithIds, and slot 0 is the root. Dirty bits live in mDirtyFlags under the object's lock:
 * 0x1 for the presenter and 0x2 for a full invalidation.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import cn.tellanor.client.mobile.R;

/**
 * Binds fragment_bindphone as BindPhoneBinding describes it: slot 0 is the root.
 */
public class BindPhoneBindingImpl extends BindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.phone_input, 2);
        sViewsWithIds.put(R.id.send_code_button, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids mapped in the static block. The slot numbers
        // there must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (cn.tellanor.client.mobile.widget.TellanorEditText) bindings[2]
                , (android.widget.Button) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set here. A presenter bit set earlier is overwritten,
            // but executeBindings tests 0x3, so 0x2 alone still rebinds the presenter.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the same id that setPresenter reports through notifyPropertyChanged. Any other id
        // is left alone and reported as not set.
        if (24 == variableId) {
            setPresenter((cn.tellanor.client.mobile.bind.BindPhoneFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable cn.tellanor.client.mobile.bind.BindPhoneFragment presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // OR keeps the other pending bits, so after the constructor's 0x2 this gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.tellanor.client.mobile.bind.BindPhoneFragment presenter = this.mPresenter;
        // Either the presenter bit or the full-refresh bit triggers the listener update.
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a handler the views keep the listeners the screen may have set itself.
            if (presenter != null) {
                // One listener object is created on first use and then reused. setValue points it
                // at the current presenter and returns it, so the button gets the same instance on
                // each rebind.
                this.sendCodeButton.setOnClickListener((mListener0 == null ? (mListener0 = new OnClickListenerImpl0()) : mListener0).setValue(presenter));
            }
        }
    }

    @Nullable
    private OnClickListenerImpl0 mListener0;

    /** Calls BindPhoneFragment.sendVerifyCode(View) for the view it is set on. */
    public static class OnClickListenerImpl0 implements View.OnClickListener {
        /**
         * Set through setValue. onClick calls sendVerifyCode on it with the clicked view.
         */
        private cn.tellanor.client.mobile.bind.BindPhoneFragment value;

        public OnClickListenerImpl0 setValue(cn.tellanor.client.mobile.bind.BindPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.sendVerifyCode(arg0);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
