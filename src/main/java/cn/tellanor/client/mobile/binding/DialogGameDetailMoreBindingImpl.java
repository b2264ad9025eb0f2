/*
 * Concrete binding for the game-detail "more" dialog. It maps a root LinearLayout and three
 * SaveManagerItem entries, passes the items to the superclass in order and keeps one dirty bit.
 * The public constructor collects four slots through mapBindings using binding tags alone, since
 * neither includes nor id mappings exist. The private constructor resets every tag, then calls
 * invalidateAll to schedule a first rebind that only clears the flag.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of DialogGameDetailMoreBinding over dialog_gamedetail_more.
 */
public class DialogGameDetailMoreBindingImpl extends DialogGameDetailMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null, so all four views are located from their binding tags; there is no id lookup.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogGameDetailMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then itemFirst, itemSecond and itemThird at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogGameDetailMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 become itemFirst, itemSecond and itemThird in that order; all share one
        // type, so a swap would compile but mislabel the items.
        super(bindingComponent, root, 0
            , (cn.tellanor.client.mobile.widget.SaveManagerItem) bindings[1]
            , (cn.tellanor.client.mobile.widget.SaveManagerItem) bindings[2]
            , (cn.tellanor.client.mobile.widget.SaveManagerItem) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The superclass has already assigned these fields, so they are usable here; each was
        // found by tag, so its tag is reset once mapping is done.
        this.itemFirst.setTag(null);
        this.itemSecond.setTag(null);
        this.itemThird.setTag(null);
        setRootTag(root);
        // Called last so requestRebind only runs on a fully built binding.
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
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id; there are no variables to set.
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
            // Swapped out under the lock; no view is written afterwards.
            mDirtyFlags = 0;
        }
    }
}
