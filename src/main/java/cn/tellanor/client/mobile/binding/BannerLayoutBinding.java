/*
 * Binds the banner layout. The constructor maps the root LinearLayout and the view with id
 * banner_normal into an array, passes the MZBannerView to the base class and keeps the root
 * locally. The layout has no variables, so the dirty flag only records whether the first rebind is
 * still pending. executeBindings clears that flag without touching any view.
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
import cn.tellanor.models.common.widget.pageview.MZBannerView;

/**
 * Banner部分的布局
 */
public class BannerLayoutBinding extends BannerLayoutBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 待绑定标记，初始为全部待绑定
    private long mDirtyFlags = -1L;

    static {
        // Index 1 in the bindings array; slot 0 belongs to the root view, which is why mapBindings
        // is asked for 2 slots.
        sViewsWithIds.put(R.id.banner_normal, 1);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public BannerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MZBannerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, which is how the library finds it again
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses. Any nonzero value keeps hasPendingBindings
            // true until executeBindings resets the flag to zero.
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
        // Every variable id returns true here, and nothing is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a rebind requested at the same
            // time sets fresh flags instead of being lost.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
