/*
 * Builds an AccountSecurityBinding from a fragment_account_security view tree. mapBindings fills a
 * six-slot array in one pass: slot 0 is the root LinearLayout and slots 1 to 5 are the views found
 * through sViewsWithIds. The private constructor casts those slots into the parent's fields and
 * then marks everything dirty. The layout declares no variables and observes no fields, so the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears one dirty bit.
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
 * Binds fragment_account_security as AccountSecurityBinding describes it: slot 0 is the root.
 */
public class AccountSecurityBindingImpl extends AccountSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array, matching the index the private
        // constructor reads. For example, account_code goes to slot 3, which becomes accountInput.
        // The array size 6 passed to mapBindings must stay one larger than the highest slot.
        sViewsWithIds.put(R.id.account_title, 1);
        sViewsWithIds.put(R.id.account_edit, 2);
        sViewsWithIds.put(R.id.account_code, 3);
        sViewsWithIds.put(R.id.account_send_code, 4);
        sViewsWithIds.put(R.id.account_submit, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root in slot 0 plus the five mapped ids, and sIncludes is null
        // because the layout includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed. Each cast fails with
        // ClassCastException if the view found under that id has a different type, for example if
        // account_submit were not a Button.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (cn.tellanor.client.mobile.widget.TellanorEditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout once the binding has taken over that view.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup of the same view finds it.
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value with 0x1
        // and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes bit 0, the only flag this binding has, under the same lock that
            // executeBindings uses to read and clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or from any invalidateAll, until executeBindings has cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock, which is what makes hasPendingBindings false again.
            // There are no expressions to evaluate, so the captured value is never used.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
