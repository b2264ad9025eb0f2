/*
 * Binds the queue list page and copies the position variable into one label. mapBindings fills
 * five slots: the root at 0, the tagged position label at 1, and the title, right tag and list at
 * 2 to 4 by id. The constructor passes those three views up, clears tags and calls invalidateAll.
 * setPosition, or setVariable with the position id, stores the string, marks flag 0x1, notifies
 * observers and requests a rebind. The pass then writes the text through TextViewBindingAdapter
 * whenever the position flag or the invalidate-all flag is set.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import cn.tellanor.client.mobile.R;

/**
 * Binds include_queue_step_queue_list_page as IncludeQueueStepQueueListPageBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class IncludeQueueStepQueueListPageBindingImpl extends IncludeQueueStepQueueListPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.queue_title, 2);
        sViewsWithIds.put(R.id.queue_right_tag, 3);
        // These indices must agree with the casts in the private constructor, and slot 1 stays
        // free for the tagged position label.
        sViewsWithIds.put(R.id.queue_list, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView positionText;

    public IncludeQueueStepQueueListPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested: the root, the position label, and the three id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeQueueStepQueueListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.positionText = (android.widget.TextView) bindings[1];
        this.positionText.setTag(null);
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
        // This is the same id that setPosition notifies. A non-String variable fails at the cast,
        // while null is passed through.
        if (23 == variableId) {
            setPosition((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable String position) {
        // The field is written before the flag is set, so a pass that sees flag 0x1 also sees the
        // new value.
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
        String position = this.mPosition;
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 means a full invalidate also rewrites the text. Worked example:
            // setPosition("3") sets 0x1, and the next pass puts "3" in the label. Right after
            // construction the flags are 0x2 and the label gets null.
            TextViewBindingAdapter.setText(this.positionText, position);
        }
    }

    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): null
    flag mapping end*/
}
