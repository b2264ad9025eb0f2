/*
 * Binds activity_video_category with one included binding and no variables. mapBindings fills six
 * slots: the root, the included empty-layout binding and four views with ids. The base constructor
 * stores them and links the included binding. This class then keeps the included binding in step
 * with itself: invalidating, pending checks, lifecycle owner and executing bindings all pass on to
 * emptyLayout. A change reported by the included binding is recorded in dirty bit 0 through
 * onFieldChange.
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
 * Binds activity_video_category as VideoCategoryBinding describes it: slot 0 is the root.
 */
public class VideoCategoryBindingImpl extends VideoCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included layout, and 2 to 5 are the views with ids.
        // setIncludes(0, ...) says the view in slot 0 holds one include of
        // layout_game_search_empty whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"layout_game_search_empty"},
                new int[] {1},
                new int[] {R.layout.layout_game_search_empty});
        // Slots 2 to 5 must line up with the casts in the private constructor: search input,
        // search button, video list, search list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_input, 2);
        sViewsWithIds.put(R.id.search_button, 3);
        sViewsWithIds.put(R.id.video_recycler, 4);
        sViewsWithIds.put(R.id.search_recycler, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means field 0 watches emptyLayout. This matches flag 0 in the
        // mapping and the range check in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (cn.tellanor.models.common.widget.StateRecyclerView) bindings[4]
                , (cn.tellanor.models.common.widget.StateRecyclerView) bindings[5]
                , (cn.tellanor.client.mobile.databinding.LayoutGameSearchEmptyBinding) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the rebind-everything flag; the included binding is invalidated as well, so
            // both redo all their bindings.
            mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are 0.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout, so both bindings follow one lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k observes the k-th included binding; any change of it marks bit k.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            // Example: a call of (0, obj, 0) sets 0x1 and returns true, while (0, obj, 3) or (1,
            // obj, 0) fall through and return false.
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this binding is written. The only work is running the included binding's
        // pending bindings, which happens on every call whatever dirtyFlags holds.
        executeBindingsOn(emptyLayout);
    }

    /**
     * Bit 0 records changes reported by emptyLayout and bit 1 means rebind everything; the
     * initializer value is replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
