/*
 * Fills FragmentLoginBinding from a 5-slot array. Slots 1 and 2 hold the register and
 * reset-password texts, slot 3 the nested third party login binding, and slot 4 the agreement text
 * found by id. setFragment stores the fragment, sets bit 0x2 and requests a rebind;
 * executeBindings then points three click listeners at it and runs the nested binding afterwards.
 * A change reported by the nested binding sets bit 0x1 through onFieldChange, and bit 0x4 stands
 * for a full rebind. invalidateAll, hasPendingBindings and setLifecycleOwner all pass on to the
 * nested binding as well.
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
 * Binds fragment_login as FragmentLoginBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly in the root (slot 0), and its binding goes to slot 3, the slot
        // cast to IncludeThirdPartyLoginBinding in the constructor; 5 is the total slot count.
        sIncludes.setIncludes(0,
                new String[] {"include_third_party_login"},
                new int[] {3},
                new int[] {R.layout.include_third_party_login});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreement_text, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView registerButton;
    @NonNull
    private final android.widget.TextView resetPasswordText;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the same bound that onFieldChange checks.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (cn.tellanor.client.mobile.binding.IncludeThirdPartyLoginBinding) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerButton = (android.widget.TextView) bindings[1];
        // Slots 1 and 2 have no entry in sViewsWithIds, so mapBindings found these two views by
        // their binding tags.
        this.registerButton.setTag(null);
        this.resetPasswordText = (android.widget.TextView) bindings[2];
        this.resetPasswordText.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every field is set, because it reaches into thirdPartyLogin as
        // well as the flag word.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is flag 2, the full-rebind bit. The nested binding is invalidated too, so it
            // rebinds during the same pass.
            mDirtyFlags = 0x4L;
        }
        thirdPartyLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here.
        if (thirdPartyLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 matches notifyPropertyChanged(9) in setFragment; other ids return false, telling
        // the caller that the variable does not belong to this layout.
        if (9 == variableId) {
            setFragment((cn.tellanor.client.mobile.login.LoginEntryFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable cn.tellanor.client.mobile.login.LoginEntryFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // This only schedules the pass; the three listeners are not set until executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thirdPartyLogin.setLifecycleOwner(lifecycleOwner);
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
        cn.tellanor.client.mobile.login.LoginEntryFragment fragment = this.mFragment;
        // The 0x6 mask takes bit 0x2 (fragment) and bit 0x4 (full rebind) but not 0x1. If only the
        // nested binding changed, dirtyFlags is 0x1, 0x1 & 0x6 is 0, and the listeners are left as
        // they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // Without a handler the views keep the listeners the screen may have set itself.
            if (fragment != null) {
                // Each listener object is created once and retargeted with setValue, so views that
                // already hold it follow a new fragment without being set again.
                this.registerButton.setOnClickListener((mListener0 == null ? (mListener0 = new OnClickListenerImpl0()) : mListener0).setValue(fragment));
                this.resetPasswordText.setOnClickListener((mListener1 == null ? (mListener1 = new OnClickListenerImpl1()) : mListener1).setValue(fragment));
                this.agreementText.setOnClickListener((mListener2 == null ? (mListener2 = new OnClickListenerImpl2()) : mListener2).setValue(fragment));
            }
        }
        // The nested binding runs after the listeners on every pass, with no flag test before it.
        executeBindingsOn(thirdPartyLogin);
    }

    @Nullable
    private OnClickListenerImpl0 mListener0;

    /** Calls LoginEntryFragment.onRegisterClick(View) for the view it is set on. */
    public static class OnClickListenerImpl0 implements View.OnClickListener {
        private cn.tellanor.client.mobile.login.LoginEntryFragment value;

        public OnClickListenerImpl0 setValue(cn.tellanor.client.mobile.login.LoginEntryFragment value) {
            this.value = value;
            // A null value yields a null listener, which would clear the view's click handler;
            // executeBindings passes only a non-null fragment.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRegisterClick(arg0);
        }
    }

    @Nullable
    private OnClickListenerImpl1 mListener1;

    /** Calls LoginEntryFragment.onResetPasswordClick(View) for the view it is set on. */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private cn.tellanor.client.mobile.login.LoginEntryFragment value;

        public OnClickListenerImpl1 setValue(cn.tellanor.client.mobile.login.LoginEntryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onResetPasswordClick(arg0);
        }
    }

    @Nullable
    private OnClickListenerImpl2 mListener2;

    /** Calls LoginEntryFragment.onAgreementClick(View) for the view it is set on. */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private cn.tellanor.client.mobile.login.LoginEntryFragment value;

        public OnClickListenerImpl2 setValue(cn.tellanor.client.mobile.login.LoginEntryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAgreementClick(arg0);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x4; every read and write
     * of this word is made under the lock on this object.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirdPartyLogin
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
