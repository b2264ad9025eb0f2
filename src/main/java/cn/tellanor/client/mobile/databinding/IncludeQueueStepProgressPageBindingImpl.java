/*
 * Binds the region speed test page and drives a single label from the testing variable.
 * mapBindings fills nine slots: the root at 0, the tagged testing label at 1, and the seven
 * id-found views at 2 to 8. The constructor passes those seven views to the superclass in that
 * order, then clears tags and calls invalidateAll. setTesting, or setVariable with the testing id,
 * stores the value, marks flag 0x1, notifies observers and requests a rebind. The pass shows the
 * label only for a true value.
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
 * Binds include_queue_step_progress_page as IncludeQueueStepProgressPageBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class IncludeQueueStepProgressPageBindingImpl extends IncludeQueueStepProgressPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices must match the bindings slots that the private constructor casts, so
        // adding a view needs a new index here and a matching cast.
        sViewsWithIds.put(R.id.region_progress, 2);
        sViewsWithIds.put(R.id.region_list_title, 3);
        sViewsWithIds.put(R.id.region_list, 4);
        sViewsWithIds.put(R.id.finish_layout, 5);
        sViewsWithIds.put(R.id.finish_wait_text, 6);
        sViewsWithIds.put(R.id.finish_tip, 7);
        sViewsWithIds.put(R.id.extra_tip, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView testingText;

    public IncludeQueueStepProgressPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are requested: the root, the testing label and the seven id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IncludeQueueStepProgressPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume each id resolves to that widget type in the layout. A different view
        // type there fails with ClassCastException during construction.
        super(bindingComponent, root, 0
                , (cn.tellanor.client.mobile.widget.QueueProgressView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.testingText = (android.widget.TextView) bindings[1];
        this.testingText.setTag(null);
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
        // This is the same id that setTesting notifies. Any object that is not a Boolean or null
        // fails at the cast.
        if (33 == variableId) {
            setTesting((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTesting(@Nullable Boolean testing) {
        this.mTesting = testing;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding are told before the view changes, because requestRebind only
        // schedules the pass.
        notifyPropertyChanged(33);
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
        Boolean testing = this.mTesting;
        // Mask 0x3 covers both the testing flag and the invalidate-all flag. Worked example: after
        // construction mTesting is null, so the label is GONE; setTesting(true) shows it, and
        // false or null hides it again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.testingText.setVisibility((testing != null && testing) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testing
        flag 1 (0x2L): null
    flag mapping end*/
}
