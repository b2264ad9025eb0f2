/*
 * Ties the four views of include_game_queue_vip_info_center_refer to the fields of
 * GameQueueVipInfoCenterReferBinding and runs the data binding dirty-flag cycle for a layout with
 * no variables. The public constructor has the library fill a four-slot array. The private one
 * casts each slot to its field, clears the tags and calls invalidateAll, which leaves one rebind
 * pending; executeBindings then only clears the flags.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of GameQueueVipInfoCenterReferBinding over include_game_queue_vip_info_center_refer.
 */
public class GameQueueVipInfoCenterReferBindingImpl extends GameQueueVipInfoCenterReferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1 before any
     * binding runs; any nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GameQueueVipInfoCenterReferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both lookup tables are null, so all four slots come only from the views the layout
        // itself marks for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GameQueueVipInfoCenterReferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Clearing the tags drops the binding markers, leaving each view's tag free for other
        // code.
        this.dialogRoot.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    /**
     * This layout declares no variable, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a flag set from another thread lands either in
        // this copy or after the reset, never lost between the two.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
