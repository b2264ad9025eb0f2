/*
 * Binds the user-centre menu layout by mapping eleven slots: the root LinearLayout, the
 * menuGroupView group, and nine rows. Each row is an included item layout with its own
 * MenuItemBinding. The static include table tells mapBindings which slots are includes and under
 * which parent they sit, so the child bindings are built during the same tree walk. Invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to the nine rows in one
 * fixed order, which keeps the rows in step with this binding.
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
 * Binding of IncludeMenuBinding over include_fragment_user_bottom_navigator410.
 */
public class IncludeMenuBindingImpl extends IncludeMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count, the same value handed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root, slot 0, holds eight includes in slots 2 to 8 and 10. The three arrays line up
        // by position: include name, target slot and layout resource.
        sIncludes.setIncludes(0,
            new String[] {"include_user_menu_item", "include_user_menu_item", "include_user_menu_item", "include_user_menu_item", "include_user_menu_item", "include_user_menu_item", "include_user_menu_item", "include_user_menu_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 10},
            new int[] {R.layout.include_user_menu_item, R.layout.include_user_menu_item, R.layout.include_user_menu_item, R.layout.include_user_menu_item, R.layout.include_user_menu_item, R.layout.include_user_menu_item, R.layout.include_user_menu_item, R.layout.include_user_menu_item});
        // Slot 1, the menuGroupView group, is the parent of the only remaining include, slot 9,
        // which the constructor turns into bindItem.
        sIncludes.setIncludes(1,
            new String[] {"include_user_menu_item"},
            new int[] {9},
            new int[] {R.layout.include_user_menu_item});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All ones at construction, so the binding reports pending work until the first pass clears
     * it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private IncludeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes menuGroupView. Slots 2 to 10 become recentItem, couponItem, taskItem,
        // videoItem, settingItem, orderItem, testItem, bindItem and exitItem in that order. For
        // example, slot 10 is exitItem, whose include sits under the root.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[1]
            , (cn.tellanor.client.mobile.binding.MenuItemBinding) bindings[2]
            , (cn.tellanor.client.mobile.binding.MenuItemBinding) bindings[3]
            , (cn.tellanor.client.mobile.binding.MenuItemBinding) bindings[4]
            , (cn.tellanor.client.mobile.binding.MenuItemBinding) bindings[5]
            , (cn.tellanor.client.mobile.binding.MenuItemBinding) bindings[6]
            , (cn.tellanor.client.mobile.binding.MenuItemBinding) bindings[7]
            , (cn.tellanor.client.mobile.binding.MenuItemBinding) bindings[8]
            , (cn.tellanor.client.mobile.binding.MenuItemBinding) bindings[9]
            , (cn.tellanor.client.mobile.binding.MenuItemBinding) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the group have their lookup tags cleared here; the rows are left to
        // their own bindings.
        this.menuGroupView.setTag(null);
        // setContainedBinding makes this binding the container of each row, so a rebind that a row
        // requests is routed through this binding.
        setContainedBinding(this.recentItem);
        setContainedBinding(this.couponItem);
        setContainedBinding(this.taskItem);
        setContainedBinding(this.videoItem);
        setContainedBinding(this.settingItem);
        setContainedBinding(this.orderItem);
        setContainedBinding(this.testItem);
        setContainedBinding(this.bindItem);
        setContainedBinding(this.exitItem);
        setRootTag(root);
        // Runs after the rows are attached as contained bindings, so the rebind it schedules
        // covers them too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This binding's flag is set first, then every row is invalidated, so the next pass
            // refreshes the whole menu.
            mDirtyFlags = 0x1L;
        }
        recentItem.invalidateAll();
        couponItem.invalidateAll();
        taskItem.invalidateAll();
        videoItem.invalidateAll();
        settingItem.invalidateAll();
        orderItem.invalidateAll();
        testItem.invalidateAll();
        bindItem.invalidateAll();
        exitItem.invalidateAll();
        // One requestRebind after all rows are marked schedules a single pass for all of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any row has work. Rows are checked in field
            // order, and the first pending one ends the scan.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recentItem.hasPendingBindings()) {
            return true;
        }
        if (couponItem.hasPendingBindings()) {
            return true;
        }
        if (taskItem.hasPendingBindings()) {
            return true;
        }
        if (videoItem.hasPendingBindings()) {
            return true;
        }
        if (settingItem.hasPendingBindings()) {
            return true;
        }
        if (orderItem.hasPendingBindings()) {
            return true;
        }
        if (testItem.hasPendingBindings()) {
            return true;
        }
        if (bindItem.hasPendingBindings()) {
            return true;
        }
        if (exitItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist at this level; a row's variables have to be set on that row's binding
        // directly.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row receives the same owner as this binding, so all nine follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        recentItem.setLifecycleOwner(lifecycleOwner);
        couponItem.setLifecycleOwner(lifecycleOwner);
        taskItem.setLifecycleOwner(lifecycleOwner);
        videoItem.setLifecycleOwner(lifecycleOwner);
        settingItem.setLifecycleOwner(lifecycleOwner);
        orderItem.setLifecycleOwner(lifecycleOwner);
        testItem.setLifecycleOwner(lifecycleOwner);
        bindItem.setLifecycleOwner(lifecycleOwner);
        exitItem.setLifecycleOwner(lifecycleOwner);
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
        // executeBindingsOn runs a row's bindings within this pass when that row has pending work,
        // in the same order as the fields.
        executeBindingsOn(recentItem);
        executeBindingsOn(couponItem);
        executeBindingsOn(taskItem);
        executeBindingsOn(videoItem);
        executeBindingsOn(settingItem);
        executeBindingsOn(orderItem);
        executeBindingsOn(testItem);
        executeBindingsOn(bindItem);
        executeBindingsOn(exitItem);
    }
}
