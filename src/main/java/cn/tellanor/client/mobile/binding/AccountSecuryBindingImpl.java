/*
 * Builds an AccountSecuryBinding from a fragment_account_secury view tree. mapBindings fills a
 * five-slot array, with the root LinearLayout in slot 0 and the four rows from sViewsWithIds in
 * slots 1 to 4. The private constructor casts those slots into the parent's fields and then marks
 * the binding dirty. There are no variables or observed fields, so invalidateAll, requestRebind
 * and executeBindings only set and clear a single dirty bit.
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
 * Binds fragment_account_secury as AccountSecuryBinding describes it: slot 0 is the root.
 */
public class AccountSecuryBindingImpl extends AccountSecuryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to array slots in the same order the private constructor reads them. For
        // example, account_secury_question is slot 3, which becomes questionItem. Adding a row
        // would need a new slot here and a larger size in the mapBindings call.
        sViewsWithIds.put(R.id.account_secury_phone, 1);
        sViewsWithIds.put(R.id.account_secury_email, 2);
        sViewsWithIds.put(R.id.account_secury_question, 3);
        sViewsWithIds.put(R.id.account_secury_pwd, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountSecuryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus the four mapped ids. sIncludes is null since no
        // included binding layouts exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccountSecuryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast throws ClassCastException
        // if the view under that id is not a SettingItem.
        super(bindingComponent, root, 0
                , (cn.tellanor.client.mobile.widget.SettingItem) bindings[1]
                , (cn.tellanor.client.mobile.widget.SettingItem) bindings[2]
                , (cn.tellanor.client.mobile.widget.SettingItem) bindings[3]
                , (cn.tellanor.client.mobile.widget.SettingItem) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout now that this binding owns the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the same view maps back to it later.
        setRootTag(root);
        // Field initializers have already run at this point, so this overwrites the all-ones start
        // with 0x1 and requests a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0, the only defined flag, under the lock shared with executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction, or from any invalidateAll, until executeBindings resets
                // the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in the layout, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is the only effect, and it turns
            // hasPendingBindings false. The captured value is never used because there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set at first; invalidateAll in the constructor narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
