/*
 * Concrete video info binding that resolves fifteen views purely from binding tags. There is no id
 * table and no include table. The private constructor passes all fifteen slots to the superclass
 * constructor in that constructor's parameter order, clears every tag, stores the binding on the
 * root and marks it dirty. The layout has no variables or observed fields, so the binding refuses
 * variables, ignores field changes and only clears its dirty flag when executeBindings runs.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of GameQueueVideoInfoCenterBinding over include_game_queue_video_info_center.
 */
public class GameQueueVideoInfoCenterBindingImpl extends GameQueueVideoInfoCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every one of the fifteen views must carry a binding tag, or its slot
        // stays null and the cast below yields null.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GameQueueVideoInfoCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, numbered 0 to 14. Slot 0 is the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private GameQueueVideoInfoCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot numbers. Slot 0, the
        // root, is passed twelfth, and slots 12 to 14 come after it, so reordering either side
        // breaks the casts.
        super(bindingComponent, root, 0
            , (cn.tellanor.models.common.widget.BlurringView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.tellanor.models.common.widget.MeasureHScaleLayout) bindings[9]
            , (cn.tellanor.models.common.widget.MeasureScaleLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Every tag is cleared after mapping, including the root's, so app code can use View tags
        // on these views.
        this.relativeRoot.setTag(null);
        this.blurringView.setTag(null);
        this.bgView.setTag(null);
        this.actionButton.setTag(null);
        this.coverImage.setTag(null);
        this.frameContainer.setTag(null);
        this.titleText.setTag(null);
        this.maskView.setTag(null);
        this.infoLayout.setTag(null);
        this.hScaleLayout.setTag(null);
        this.scaleLayout.setTag(null);
        this.overlayFrame.setTag(null);
        this.descText.setTag(null);
        this.lineView.setTag(null);
        this.bottomView.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag. Any invalidate sets it, and executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until the first pass resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable is registered and no
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps the flags consistent with
            // invalidateAll. With nothing bound, the pass writes no views.
            mDirtyFlags = 0;
        }
    }
}
