/*
 * Concrete ItemCouponListBinding that fills six slots with mapBindings, passes slots 1 to 5 to the
 * base constructor and keeps slot 0 as the root FrameLayout. setVariable stores nothing and
 * onFieldChange handles no field, so the flag cycle only tracks whether a full invalidation is
 * still waiting: invalidateAll sets 0x1, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class MeasureItemBinding extends ItemCouponListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * -1 keeps every bit set until the constructor's invalidateAll lowers it to 0x1.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        // Slots 1 to 5 come from these ids; slot 0 is the root and has no entry here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ms_root, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_desc, 3);
        viewsWithIds.put(R.id.tv_time, 4);
        viewsWithIds.put(R.id.tv_flag_name, 5);
    }

    public MeasureItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private MeasureItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is not slot order: scale layout (1), then desc (3), flag name (5), time
        // (4) and title (2). The four TextView arguments can be swapped without a compile error.
        super(bindingComponent, root, 0
            , (cn.tellanor.models.common.widget.MeasureScaleLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
        // Flags are read and zeroed under the lock that invalidateAll also takes, so a later
        // invalidation sets the bit again for the next pass.
        synchronized(this) {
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
