/*
 * Wires the phone-code login layout to a PhoneCodeLoginFragment handler. The public constructor
 * runs mapBindings over six slots, and the private one hands slots 2 to 5 to the parent's fields,
 * keeps the root and slot 1 itself, then calls invalidateAll. Setting the handler, directly or
 * through setVariable, sets dirty bit 0 and requests a rebind. executeBindings then takes and
 * clears the bits under the lock. If bit 0 or 1 was set, it installs two reusable click listeners
 * that forward to the handler.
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
 * Binds fragment_phonecode_login as PhoneCodeLoginBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class PhoneCodeLoginBindingImpl extends PhoneCodeLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.phone_input, 3);
        sViewsWithIds.put(R.id.send_code_button, 4);
        sViewsWithIds.put(R.id.agreement_text, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1; the parent does not expose it, and its only use is receiving the password-login
     * click listener in executeBindings.
     */
    @NonNull
    private final android.widget.TextView passwordLoginText;

    public PhoneCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: root at 0, passwordLoginText at 1, and the four ids above at 2 to
        // 5; any slot number added past 5 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PhoneCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (cn.tellanor.client.mobile.widget.TellanorEditText) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.passwordLoginText = (android.widget.TextView) bindings[1];
        this.passwordLoginText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // 0x2, so the first executeBindings takes the full-refresh path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending handler bit; 0x2 alone is enough
            // because executeBindings tests the mask 0x3.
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
        // 12 is the same id setHandler passes to notifyPropertyChanged; any other id returns
        // false, telling the caller the variable was not consumed.
        if (12 == variableId) {
            setHandler((cn.tellanor.client.mobile.login.PhoneCodeLoginFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.tellanor.client.mobile.login.PhoneCodeLoginFragment handler) {
        this.mHandler = handler;
        synchronized (this) {
            // OR keeps a pending full refresh: flags of 0x2 become 0x3, and executeBindings
            // handles both bits alike.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Setting the handler twice before the rebind runs binds only the latest value, since
        // executeBindings reads mHandler when it executes.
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
            // Flags are copied and zeroed under the lock, so a setHandler arriving during
            // execution sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.tellanor.client.mobile.login.PhoneCodeLoginFragment handler = this.mHandler;
        // After setHandler alone the flags are 0x1 and after construction 0x2; either passes this
        // mask, while 0 after a completed pass skips the block.
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a handler the views keep the listeners the screen may have set itself.
            if (handler != null) {
                // Each listener object is created on first use and reused afterwards; setValue
                // points it at the current handler, so a new handler updates the same listener
                // instead of allocating another.
                this.c.setOnClickListener((mListener0 == null ? (mListener0 = new OnClickListenerImpl0()) : mListener0).setValue(handler));
                this.passwordLoginText.setOnClickListener((mListener1 == null ? (mListener1 = new OnClickListenerImpl1()) : mListener1).setValue(handler));
            }
        }
    }

    @Nullable
    private OnClickListenerImpl0 mListener0;

    /** Calls PhoneCodeLoginFragment.onSendCodeClick(View) for the view it is set on. */
    public static class OnClickListenerImpl0 implements View.OnClickListener {
        private cn.tellanor.client.mobile.login.PhoneCodeLoginFragment value;

        /**
         * Returns null for a null handler; within this class it is only reached with a non-null
         * handler, because executeBindings checks first.
         */
        public OnClickListenerImpl0 setValue(cn.tellanor.client.mobile.login.PhoneCodeLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Uses the handler stored by the last setValue at click time, not the one present when
            // the listener was installed.
            this.value.onSendCodeClick(arg0);
        }
    }

    @Nullable
    private OnClickListenerImpl1 mListener1;

    /** Calls PhoneCodeLoginFragment.onPasswordLoginClick(View) for the view it is set on. */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private cn.tellanor.client.mobile.login.PhoneCodeLoginFragment value;

        public OnClickListenerImpl1 setValue(cn.tellanor.client.mobile.login.PhoneCodeLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPasswordLoginClick(arg0);
        }
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
