/*
 * Builds the ItemSavelistBinding for item_savelist. mapBindings places the root and nine id'd
 * views into a ten-slot array. The private constructor casts slots 1 to 9 into the superclass
 * fields in order and keeps slot 0 as the LinearLayout root, then calls invalidateAll. setVariable
 * rejects every id, and executeBindings only clears the flags, so nothing is written to the views
 * here.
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
 * Binds item_savelist as ItemSavelistBinding describes it: slot 0 is the root.
 */
public class ItemSavelistBindingImpl extends ItemSavelistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the superclass parameter order. Moving an id to another slot would
        // pass a view to the wrong field, or throw ClassCastException where an ImageView and a
        // LinearLayout swap.
        sViewsWithIds.put(R.id.iv_thumb, 1);
        sViewsWithIds.put(R.id.iv_status, 2);
        sViewsWithIds.put(R.id.tv_play_time, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.layout_upload_state, 5);
        sViewsWithIds.put(R.id.tv_upload_state, 6);
        sViewsWithIds.put(R.id.layout_upload_time, 7);
        sViewsWithIds.put(R.id.tv_upload_time, 8);
        sViewsWithIds.put(R.id.tv_upload_duration, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSavelistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root at 0 and the nine id'd views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemSavelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 7 are cast to LinearLayout and the rest to ImageView or TextView, matching
        // the field types in the superclass.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root must be a LinearLayout; its tag is then cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, marking the binding dirty and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 exists, because there are no variables to track.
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
        // No variable ids exist for this layout, so this is always false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
