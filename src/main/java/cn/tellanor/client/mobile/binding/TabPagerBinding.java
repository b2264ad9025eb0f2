/*
 * Binds a tab pager screen: a root LinearLayout that holds an included title layout and a
 * TabLayoutViewPager. The constructor maps the views into three slots, passes the title include
 * and pager to the superclass, and invalidates everything. mDirtyFlags ties the methods together.
 * invalidateAll and updateTitleField set bits under a lock, hasPendingBindings checks them along
 * with the title child, and executeBindings clears them and runs the title binding. No values are
 * bound to local views.
 */
package cn.tellanor.client.mobile.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;

public class TabPagerBinding extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the include_home_title_view include goes into slot 1. The pager
        // id takes slot 2, for three slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_home_title_view"},
            new int[] {1},
            new int[] {R.layout.include_home_title_view});
        // Slot 2 is cast to TabLayoutViewPager in the constructor, so it must stay in step with
        // that cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tp_pagers, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included title layout is typed as AppMsgBaseBinding, so whatever binding mapBindings
        // builds for include_home_title_view must be of that type, or this cast fails.
        super(bindingComponent, root, 1
            , (cn.tellanor.client.mobile.binding.AppMsgBaseBinding) bindings[1]
            , (cn.tellanor.models.common.widget.TabLayoutViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root layout before this binding records itself as the
        // root's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The title child is invalidated too, so it rebinds in the same pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding's pending work is reported here because executeBindings is what runs
        // it.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title shares this binding's lifecycle owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title include. Other ids return false and cause no rebind.
                return updateTitleField((cn.tellanor.client.mobile.binding.AppMsgBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean updateTitleField(cn.tellanor.client.mobile.binding.AppMsgBaseBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Any-property change (field id 0) ORs in 0x1, so 0x2 becomes 0x3.
                        // Returning true asks the base class to schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the setters' lock keeps a change made during the pass
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no local views to update, the pass only drives the included title binding.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
