/*
 * Keeps the bottom bar's type label in step with the type variable. mapBindings places the root in
 * slot 0, the label in slot 1 and back_button in slot 2, and the constructor passes the back
 * button up and invalidates everything. setType, or setVariable with the type id, stores the
 * value, marks flag 0x1, notifies observers and requests a rebind. executeBindings then takes a
 * snapshot of the flags and sets the label's visibility when the type flag or the invalidate-all
 * flag 0x2 is set.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import cn.tellanor.client.mobile.R;

/**
 * Binds include_queue_step_bottom_bar as IncludeQueueStepBottomBarBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class IncludeQueueStepBottomBarBindingImpl extends IncludeQueueStepBottomBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView typeText;

    public IncludeQueueStepBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested: the root, the tagged label and back_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeQueueStepBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeText = (android.widget.TextView) bindings[1];
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // This is the same id that setType passes to notifyPropertyChanged. The variable must be a
        // non-null Integer, because it is cast and then unboxed for setType.
        if (38 == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setType(int type) {
        this.mType = type;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the view is updated, because requestRebind only
        // schedules the pass.
        notifyPropertyChanged(38);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        int type = this.mType;
        // Worked example: just after construction the flags are 0x2 and mType is 0, so the label
        // is shown as VISIBLE. A later setType(-1) sets 0x1, and the next pass makes the label
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.typeText.setVisibility(type < 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
    flag mapping end*/
}
