/*
 * Binds the game extension screen: a NestedScrollView root with an inner LinearLayout that holds
 * an included item layout, plus two LinearLayout sections, each with its own RecyclerView. The
 * constructor maps the views into seven slots, hands the include and section views to the
 * superclass, and calls invalidateAll. mDirtyFlags carries pending work between the methods.
 * invalidateAll and updateItemField set bits, hasPendingBindings checks them together with the
 * included item binding, and executeBindings clears them and then runs the included binding. No
 * views here take values.
 */
package cn.tellanor.client.mobile.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;

public class GameExtendBinding extends GameExtendBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the scroll view root, 1 is the inner layout, 2 is the included item,
        // and 3 to 6 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 contains the item_game_extend_item include, whose binding is stored
        // in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"item_game_extend_item"},
            new int[] {2},
            new int[] {R.layout.item_game_extend_item});
        // These slot numbers must match the casts in the private constructor. For example,
        // ll_no_has at 5 becomes the third superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_has, 3);
        sViewsWithIds.put(R.id.rv_has_view, 4);
        sViewsWithIds.put(R.id.ll_no_has, 5);
        sViewsWithIds.put(R.id.rv_no_has_view, 6);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout extendLayout;

    public GameExtendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameExtendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. That is why slot 5
        // comes before slot 4.
        super(bindingComponent, root, 1
            , (cn.tellanor.client.mobile.binding.ExtendItemBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the marker tag mapBindings used to find the root view.
        this.scrollView.setTag(null);
        this.extendLayout = (android.widget.LinearLayout) bindings[1];
        // The inner layout is tagged too, because it holds the include. Its tag is cleared the
        // same way.
        this.extendLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Assigning replaces the initial all-ones value,
                // so only 0x2 stays pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included item makes its bindings rerun along with this one's.
        defaultItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included item binding counts here, since executeBindings is what
        // runs it.
        if (defaultItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on, so the included item observes the same lifecycle.
        defaultItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included item, is handled. Any other id returns false
                // and requests no rebind.
                return updateItemField((cn.tellanor.client.mobile.binding.ExtendItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean updateItemField(cn.tellanor.client.mobile.binding.ExtendItemBinding Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 stands for any property change. Setting 0x1 on top of 0x2
                        // gives 0x3, and returning true makes the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the setters' lock. A change that lands after the reset
        // sets new bits and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No local views take values, so the pass only runs the included item binding.
        ViewDataBinding.executeBindingsOn(defaultItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
