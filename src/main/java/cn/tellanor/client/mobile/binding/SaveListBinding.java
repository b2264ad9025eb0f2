/*
 * Concrete binding for a layout whose root LinearLayout holds a single StateRecyclerView,
 * savelist_rv. With no variables, its binding cycle only resets dirty flags, and callers configure
 * the list themselves.
 */
package cn.tellanor.client.mobile.binding;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

public class SaveListBinding extends SaveListBindingBase {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // savelist_rv fills slot 1 and the root slot 0, hence two slots in mapBindings.
        sViewsWithIds.put(R.id.savelist_rv, 1);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are cleared under the lock, and no bindings follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is accepted and its value dropped.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    public SaveListBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SaveListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to StateRecyclerView, so a view of another type there throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (StateRecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll sets bit 0x1 and requests a rebind, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }
    /**
     * All bits are set before the constructor body runs.
     */
    private long mDirtyFlags = -1L;
}
