/*
 * Binds a layout whose root is a LinearLayout and whose only other tracked view is a
 * TabLayoutViewPager, found by id and handed to the base class. The layout has no variables and no
 * observed fields, so a rebind pass only consumes the pending flag. The constructor maps the
 * views, tags the root and calls invalidateAll. After that, hasPendingBindings stays true until
 * executeBindings clears the flag.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.TabLayoutViewPager;

public class CheckVerifyPageBinding extends CheckVerifyBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Slot 1 in the binding array; slot 0 is the root, which is why mapBindings is asked for 2
        // slots.
        viewIds.put(R.id.check_verify_pageview, 1);
    }
    // views;
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public CheckVerifyPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    private CheckVerifyPageBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (TabLayoutViewPager) _bindings[1]
            );
        this.rootLayout = (LinearLayout) _bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any non-zero value means a pass is pending.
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags under the lock is all this pass does, since no view
            // values are bound.
            this.dirtyFlags = 0;
        }
    }
}
