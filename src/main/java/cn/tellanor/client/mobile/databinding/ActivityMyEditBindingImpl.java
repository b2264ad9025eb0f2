/*
 * Fills ActivityMyEditBinding from an inflated activity_my_edit tree. A static table maps the five
 * view ids to slots 1 to 5, and mapBindings walks the tree into a six-slot array. The private
 * constructor casts each slot to the type the parent expects, then keeps the root LinearLayout
 * from slot 0. There are no variables, so the dirty flag only records that a rebind is pending,
 * and executeBindings writes nothing.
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
 * Binds activity_my_edit as ActivityMyEditBinding describes it: slot 0 is the root, 1-5 the views by id.
 */
public class ActivityMyEditBindingImpl extends ActivityMyEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array indices, and the order must match the casts in the private constructor;
        // for example R.id.my_edit_avatar goes to slot 2, which is cast to OosImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_edit_back, 1);
        sViewsWithIds.put(R.id.my_edit_avatar, 2);
        sViewsWithIds.put(R.id.my_edit_nickname, 3);
        sViewsWithIds.put(R.id.my_edit_address, 4);
        sViewsWithIds.put(R.id.my_edit_save, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root slot plus the five id'd views; a smaller size would leave the table's
        // indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMyEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (cn.tellanor.client.mobile.widget.OosImageView) bindings[2],
                (android.widget.EditText) bindings[3],
                (cn.tellanor.client.mobile.widget.SettingItem) bindings[4],
                (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit here is enough to schedule one rebind.
            mDirtyFlags = 0x1L;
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
        // Returning false tells the caller that this layout handles no variable id.
        return false;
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
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
