/*
 * Concrete binding for an account login form. A tip text, three TellanorEditText inputs for
 * account, code and password, and a login button are mapped by id and passed to
 * BindAccountInputBinding, while the root LinearLayout is kept here. No variables are declared, so
 * the only state is one dirty bit. The constructor and invalidateAll set it, and executeBindings
 * clears it without writing any view.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.TellanorEditText;

public class LoginFormBinding extends BindAccountInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array built by mapBindings. Slot 0 is the root, so with five ids
        // the size is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sendtips_tv, 1);
        sViewsWithIds.put(R.id.account_layout, 2);
        sViewsWithIds.put(R.id.code_layout, 3);
        sViewsWithIds.put(R.id.pwd_layout, 4);
        sViewsWithIds.put(R.id.login_btn, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LoginFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass: account (slot 2), code (3), login button (5), password
        // (4), tip text (1). Swapping two edit texts here would still compile but would wire the
        // wrong view to each field.
        super(bindingComponent, root, 0
            , (TellanorEditText) bindings[2]
            , (TellanorEditText) bindings[3]
            , (Button) bindings[5]
            , (TellanorEditText) bindings[4]
            , (TextView) bindings[1]
            );
        // The root comes from slot 0 and is cast to LinearLayout, so the layout's root must be
        // that type or the cast fails.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any id returns true and nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock keeps an invalidateAll that runs at the same time
        // from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
