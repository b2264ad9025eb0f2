/*
 * Wires fragment_game_category into FragmentGameCategoryBinding and keeps the two embedded sort
 * tab bindings in step with it. mapBindings fills eight slots: the root in 0, the two tab bindings
 * in 1 and 2, the lists and empty text in 3 to 5, and the two tab frames in 6 and 7. Dirty state
 * uses three bits: bits 0 and 1 come from onFieldChange for hotTab and newTab, and bit 2 from
 * invalidateAll. Invalidation, pending checks, lifecycle owner and execution are all forwarded to
 * both tabs, hotTab first.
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
 * Binds fragment_game_category as FragmentGameCategoryBinding describes it: slot 0 is the root.
 */
public class FragmentGameCategoryBindingImpl extends FragmentGameCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The frame in slot 6 holds one include whose binding lands in slot 1, and slot 7 does the
        // same into slot 2. The table size of 8 matches the slot count given to mapBindings.
        sIncludes.setIncludes(6,
                new String[] {"include_game_category_sort_tab"},
                new int[] {1},
                new int[] {R.layout.include_game_category_sort_tab});
        sIncludes.setIncludes(7,
                new String[] {"include_game_category_sort_tab"},
                new int[] {2},
                new int[] {R.layout.include_game_category_sort_tab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_list, 3);
        sViewsWithIds.put(R.id.sub_list, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.hot_tab_frame, 6);
        // The frames are both id entries and include hosts, so they are found by id while their
        // includes fill slots 1 and 2.
        sViewsWithIds.put(R.id.new_tab_frame, 7);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout hotTabFrame;
    @NonNull
    private final android.widget.FrameLayout newTabFrame;

    public FragmentGameCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentGameCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one local field per tab, which onFieldChange maps to hotTab as field 0
        // and newTab as field 1. bindings[1] becomes hotTab and bindings[2] becomes newTab, in the
        // include table's order.
        super(bindingComponent, root, 2
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (cn.tellanor.models.common.widget.StateRecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (cn.tellanor.client.mobile.binding.IncludeGameCategorySortTabBinding) bindings[1]
                , (cn.tellanor.client.mobile.binding.IncludeGameCategorySortTabBinding) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The frames are held privately; no binding expression writes to them.
        this.hotTabFrame = (android.widget.FrameLayout) bindings[6];
        this.newTabFrame = (android.widget.FrameLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit, above the two tab bits.
            mDirtyFlags = 0x4L;
        }
        // Both tabs are invalidated too, so a full refresh rewrites every tab view.
        hotTab.invalidateAll();
        newTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hotTab.hasPendingBindings()) {
            return true;
        }
        // newTab is asked only when this binding and hotTab are clean; any pending one makes the
        // whole binding pending.
        if (newTab.hasPendingBindings()) {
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
        hotTab.setLifecycleOwner(lifecycleOwner);
        newTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k observes the k-th included binding; any change of it marks bit k.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            // For example, a change on field 1 sets 1L << 1 = 0x2, newTab's bit. Field 2, or a
            // nonzero fieldId, falls through to false.
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The tabs run in order, hotTab then newTab, on every pass, whatever bits were taken.
        executeBindingsOn(hotTab);
        executeBindingsOn(newTab);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotTab
        flag 1 (0x2L): newTab
        flag 2 (0x4L): null
    flag mapping end*/
}
