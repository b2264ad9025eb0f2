/*
 * Concrete binding for activity_game_fast_share_test: it maps six slots, with the root at 0, the
 * tagged status TextView at 1 and the four id'd views at 2 to 5. It turns the TestState variable
 * into the status text. setState sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits under the lock, and rewrites the text when either
 * bit was set.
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
 * Binds activity_game_fast_share_test as ActivityGameFastShareTestBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class ActivityGameFastShareTestBindingImpl extends ActivityGameFastShareTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id'd views take slots 2 to 5; slot 1 stays free for the state TextView found by its
        // binding tag, and slot 0 for the root.
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.progress_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView stateText;

    public ActivityGameFastShareTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, the highest index 5 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGameFastShareTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (cn.tellanor.client.mobile.widget.QueueProgressView) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateText = (android.widget.TextView) bindings[1];
        // The tag only served to locate the view during mapping, so it is cleared once the field
        // holds the view.
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the null flag 0x2, which executeBindings' mask 0x3 also covers, so a full
            // invalidation always rewrites the state text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, from setState or invalidateAll, means the next pass has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 29 is the only variable; it is routed through setState so the dirty flag and
        // notification happen, and any other id returns false.
        if (29 == variableId) {
            setState((cn.tellanor.models.common.AppConfig.TestState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable cn.tellanor.models.common.AppConfig.TestState state) {
        this.mState = state;
        // The flag is set under the same lock executeBindings uses, so a change arriving during a
        // pass stays set for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 29, the id setVariable checks, before scheduling the
        // rebind.
        notifyPropertyChanged(29);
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
            // The snapshot and reset happen together under the lock, so no bit set by a concurrent
            // setState is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The state is read after the flags are cleared, so a pass always shows the latest value
        // even if it raced with setState.
        cn.tellanor.models.common.AppConfig.TestState state = this.mState;
        // Example: after setState(STATE_FINISH) the flags are 0x1, and 0x1 & 0x3 is 1, so the text
        // becomes "Test finished".
        if ((dirtyFlags & 0x3L) != 0) {
            // Null gives empty text, STATE_TESTING and STATE_FINISH their own texts, and every
            // other state falls through to "Test failed".
            this.stateText.setText(state == null ? "" : state == cn.tellanor.models.common.AppConfig.TestState.STATE_TESTING ? "Testing the regions..."
                    : state == cn.tellanor.models.common.AppConfig.TestState.STATE_FINISH ? "Test finished"
                    : "Test failed");
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
