/*
 * Concrete binding built on FragmentSetPwdBinding: the public constructor runs mapBindings over
 * the root to fill five view slots, hands slots 1 to 4 to the base constructor and keeps slot 0 as
 * the root LinearLayout. setVariable stores nothing and onFieldChange handles no field, so the
 * dirty-flag cycle is minimal: invalidateAll sets one bit and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class ChangePwdBinding extends FragmentSetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then lowers it to 0x1.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sendtips_tv, 1);
        viewsWithIds.put(R.id.old_pwd_layout, 2);
        viewsWithIds.put(R.id.new_pwd_layout, 3);
        viewsWithIds.put(R.id.change_pwd_btn, 4);
    }

    public ChangePwdBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is slot 0 plus the four ids in viewsWithIds; includes is null, so no nested
        // bindings are created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ChangePwdBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order is the reverse of slot order: button (4), new password (3), old
        // password (2), tips (1). The two TellanorEditText arguments can be swapped without a compile
        // error.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (cn.tellanor.client.mobile.widget.TellanorEditText) bindings[3]
            , (cn.tellanor.client.mobile.widget.TellanorEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the same lock that invalidateAll uses, so an
            // invalidation that arrives later sets the bit again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
