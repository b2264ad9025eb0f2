/*
 * Turns an inflated fragment_no_sim_login tree into a NoSimLoginBinding and wires the handler's
 * click callbacks. mapBindings fills seven slots from the include table and the id map: 0 is the
 * root, 1 the password-login text, 2 the included binding, and 3 to 6 the views with ids.
 * setHandler and changes in the included binding set bits in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock, attaches two listeners when the handler bit or the
 * full-invalidate bit is set, and then runs the included binding's own pass.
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
 * Binds fragment_no_sim_login as NoSimLoginBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class NoSimLoginBindingImpl extends NoSimLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has the same seven slots as mapBindings; setIncludes on slot 0 says
        // the root holds one include_no_sim_third_party, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"include_no_sim_third_party"},
                new int[] {2},
                new int[] {R.layout.include_no_sim_third_party});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 3 to 6, because 0 to 2 are used by the root, the
        // password-login text and the include; each slot must match its cast in the constructor.
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.phone_input, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
        sViewsWithIds.put(R.id.agreement_text, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView passwordLoginText;

    public NoSimLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NoSimLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (cn.tellanor.client.mobile.widget.TellanorEditText) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (cn.tellanor.client.mobile.binding.IncludeNoSimThirdPartyBinding) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordLoginText = (android.widget.TextView) bindings[1];
        this.passwordLoginText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L falls inside the 0x6L mask of executeBindings, so the listeners are attached
            // again on the next pass even though the handler bit 0x2L is clear.
            mDirtyFlags = 0x4L;
        }
        thirdParty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (thirdParty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id this class both accepts here and passes to notifyPropertyChanged for the
        // handler. Any other id returns false and leaves the state unchanged, and a non-null
        // variable of the wrong type fails the cast with ClassCastException.
        if (12 == variableId) {
            setHandler((cn.tellanor.client.mobile.login.NoSimLoginFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.tellanor.client.mobile.login.NoSimLoginFragment handler) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new handler.
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thirdParty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k observes the k-th included binding; any change of it marks bit k.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.tellanor.client.mobile.login.NoSimLoginFragment handler = this.mHandler;
        // 0x6L is the handler bit (0x2L) plus the full-invalidate bit (0x4L). For example, after
        // setHandler the flags are 0x2L, 0x2L & 0x6L is non-zero, and the listeners are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {
            // Without a handler the views keep the listeners the screen may have set itself.
            if (handler != null) {
                // Each listener object is created once and reused. setValue swaps in the handler
                // and, because handler is non-null here, returns the listener itself.
                this.submitButton.setOnClickListener((mListener0 == null ? (mListener0 = new OnClickListenerImpl0()) : mListener0).setValue(handler));
                this.passwordLoginText.setOnClickListener((mListener1 == null ? (mListener1 = new OnClickListenerImpl1()) : mListener1).setValue(handler));
            }
        }
        executeBindingsOn(thirdParty);
    }

    @Nullable
    private OnClickListenerImpl0 mListener0;

    /** Calls NoSimLoginFragment.onSendCodeClick(View) for the view it is set on. */
    public static class OnClickListenerImpl0 implements View.OnClickListener {
        private cn.tellanor.client.mobile.login.NoSimLoginFragment value;

        /**
         * Returns null for a null value and the listener itself otherwise, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl0 setValue(cn.tellanor.client.mobile.login.NoSimLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSendCodeClick(arg0);
        }
    }

    @Nullable
    private OnClickListenerImpl1 mListener1;

    /** Calls NoSimLoginFragment.onLoginClick(View) for the view it is set on. */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private cn.tellanor.client.mobile.login.NoSimLoginFragment value;

        public OnClickListenerImpl1 setValue(cn.tellanor.client.mobile.login.NoSimLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLoginClick(arg0);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirdParty
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
