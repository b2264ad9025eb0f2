/*
 * Binds item_home_multi_reviewer_ver_sub_action to ItemHomeMultiReviewerVerSubActionBinding.
 * mapBindings collects nine views by their binding tags. The private constructor casts slots 1 to
 * 8 into the base fields in that order and keeps slot 0 as the root LinearLayout. It then clears
 * each tag and stores the binding on the root. No variable can be set and no field is observed, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of ItemHomeMultiReviewerVerSubActionBinding over item_home_multi_reviewer_ver_sub_action.
 */
public class ItemHomeMultiReviewerVerSubActionBindingImpl extends ItemHomeMultiReviewerVerSubActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeMultiReviewerVerSubActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one per tagged view: slot 0 is the root, and slots 1 to 8 are the views
        // passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemHomeMultiReviewerVerSubActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameter order. Slots 7 and 8 are
        // both plain Views, so swapping them would still compile but would give divider and spacer
        // each other's view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (cn.tellanor.client.mobile.widget.OosImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (cn.tellanor.gamecontrol.view.widget.ImageTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.frameContainer.setTag(null);
        this.oosImage.setTag(null);
        this.actionLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.imageTextView.setTag(null);
        this.divider.setTag(null);
        this.spacer.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is scheduled only after every field is assigned and every
        // tag is cleared.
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
