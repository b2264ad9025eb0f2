/*
 * Wires the nine views of item_home_multi_parent_new_big_head_1008_620_ver_list into
 * HomeMultiParentItemBinding. The public constructor lets mapBindings collect the views into a
 * nine-slot array. The private constructor casts each slot to its view type, hands slots 0 and 2
 * to 8 to the superclass and keeps slot 1 for itself. It declares no variables and observes no
 * fields, so the dirty flag only records a full invalidation and executeBindings has nothing to
 * write to the views.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of HomeMultiParentItemBinding over item_home_multi_parent_new_big_head_1008_620_ver_list.
 */
public class HomeMultiParentItemBindingImpl extends HomeMultiParentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 1 of the mapped array; it has no public field, so only this class holds it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeMultiParentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeMultiParentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (cn.tellanor.client.mobile.home.wedgit.HorInterceptRecyclerView) bindings[2]
            , (cn.tellanor.client.mobile.widget.OosImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.tellanor.gamecontrol.view.widget.ImageTextView) bindings[5]
            , (cn.tellanor.client.mobile.widget.tellanor.TellanorTextView) bindings[6]
            , (cn.tellanor.gamecontrol.view.widget.ImageTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // With no id table, mapBindings finds every view by its binding tag, so each tag is
        // cleared once the view reference is stored.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.list.setTag(null);
        this.headImage.setTag(null);
        this.titleText.setTag(null);
        this.moreText.setTag(null);
        this.headTitleText.setTag(null);
        this.playButton.setTag(null);
        this.headDescText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding has; it marks the whole layout as pending until
            // executeBindings resets the field to 0.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
