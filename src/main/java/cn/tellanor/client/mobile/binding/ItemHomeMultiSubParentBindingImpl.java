/*
 * Binds item_home_multi_sub_parent_new_hor_edge_list, whose root holds an EdgeRecyclerView and an
 * included title layout with its own binding. Every call that touches state here is passed on to
 * that child binding. invalidateAll marks it dirty too, hasPendingBindings reports its pending
 * work, setLifecycleOwner hands it the same owner, and executeBindings runs its bindings within
 * the parent's pass.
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
 * Binding of ItemHomeMultiSubParentBinding over item_home_multi_sub_parent_new_hor_edge_list.
 */
public class ItemHomeMultiSubParentBindingImpl extends ItemHomeMultiSubParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 0 includes include_item_home_more_titel and that its
        // binding goes into slot 2; the 3 matches the size of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_item_home_more_titel"},
            new int[] {2},
            new int[] {R.layout.include_item_home_more_titel});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeMultiSubParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeMultiSubParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.tellanor.client.mobile.widget.EdgeRecyclerView) bindings[1]
            , (cn.tellanor.client.mobile.binding.IncludeItemHomeMoreTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.edgeList.setTag(null);
        // Links the included binding to this parent before the first invalidateAll, which already
        // reaches it through itemBinding.
        setContainedBinding(this.itemBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated together with the parent, so a full refresh also redraws the
        // included title.
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent may have nothing pending while the include still does, for example after only
        // itemBinding was invalidated.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Pending work in the included binding runs inside this pass, after the parent's own bits
        // have been cleared.
        executeBindingsOn(itemBinding);
    }
}
