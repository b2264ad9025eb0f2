/*
 * Binds a FrameLayout that holds a TabLayoutViewPager with id tp_pagers. The constructor maps both
 * into a two-slot array, hands the pager to the base class and keeps the frame as container. With
 * no layout variables, the dirty flag only records the pending first rebind, which executeBindings
 * clears without changing any view.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.TabLayoutViewPager;

/**
 * TabLayoutViewPager分页布局
 */
public class TabLayoutPagerBinding extends TabLayoutPagerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 待绑定标记，初始为全部待绑定
    private long mDirtyFlags = -1L;

    static {
        // Index 1 in the bindings array; slot 0 is the root, so mapBindings is asked for 2 slots,
        // and the cast in the private constructor reads the same index.
        sViewsWithIds.put(R.id.tp_pagers, 1);
    }

    // views
    @NonNull
    private final FrameLayout container;

    public TabLayoutPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TabLayoutPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayoutViewPager) bindings[1]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        // setRootTag stores this binding on the root view so the library can find it again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. Since invalidateAll ends the constructor, a new binding
            // reports pending bindings until its first execution.
            mDirtyFlags = 0x1L;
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
        // Any variable id returns true, and nothing is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent rebind request from
            // being lost. The copied value is not used further.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
