/*
 * Wires layout_find_video_content into FindVideoContentBinding and drives the embedded player
 * binding along with it. The root itself carries the include, so the player's binding lands in
 * slot 1, while the info and game bars are found by id in slots 2 and 3. Dirty state uses two
 * bits: bit 0 is set by onFieldChange when the player binding reports a change, and bit 1 by
 * invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass
 * through to the player binding as well.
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
 * Binds layout_find_video_content as FindVideoContentBinding describes it: slot 0 is the root.
 */
public class FindVideoContentBindingImpl extends FindVideoContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits on slot 0, the root, and its binding goes to slot 1; the table size of
        // 4 matches the slot count given to mapBindings.
        sIncludes.setIncludes(0,
                new String[] {"layout_find_video_player"},
                new int[] {1},
                new int[] {R.layout.layout_find_video_player});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_bar, 2);
        sViewsWithIds.put(R.id.game_bar, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FindVideoContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FindVideoContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; onFieldChange maps it to the player binding as bit 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (cn.tellanor.client.mobile.binding.IncludedBinding) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-refresh bit; bit 0 stays reserved for player changes.
            mDirtyFlags = 0x2L;
        }
        // Without this call, the player layout would keep its old values after a full refresh.
        playerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only when this binding is clean; a pending player makes the whole binding pending.
        if (playerBinding.hasPendingBindings()) {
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
        playerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k observes the k-th included binding; any change of it marks bit k.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            // Only localFieldId 0 with fieldId 0 gets here, so the bit set is 1L << 0 = 0x1. Any
            // other pair, such as field 1 or a nonzero fieldId, returns false and marks nothing.
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true reports the change as handled by this binding.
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
        // The player runs on every pass, whatever bits were taken above.
        executeBindingsOn(playerBinding);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
