/*
 * Concrete binding for a gamepad list item that has no variables of its own. It maps the six
 * id-bearing views plus the root into an array and hands them to GamepadListItemBinding in the
 * order that class's constructor expects. After that it keeps only a one-bit dirty state. The
 * constructor and invalidateAll set the bit and request a rebind; executeBindings only takes and
 * clears it, because no expression writes into any view.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

public class ItemGamepadBinding extends GamepadListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // mapBindings is called with a size of 7: the root plus these six ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gamepad_view, 1);
        sViewsWithIds.put(R.id.click_btn, 2);
        sViewsWithIds.put(R.id.select_icon, 3);
        sViewsWithIds.put(R.id.gamepad_name_tv, 4);
        sViewsWithIds.put(R.id.edit_icon, 5);
        sViewsWithIds.put(R.id.edit_click_icon, 6);
    }

    public ItemGamepadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array, which the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGamepadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. For example, slot
        // 2, the click button, comes first, and the root layout in slot 0 comes last.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // The root's tag is cleared once lookup is done. setRootTag then stores this binding on
        // root, so a later bind on the same view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value, or whatever is
                // pending, with the single bit 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports any variable id as set without storing anything; the flag mapping shows this
            // layout has no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock so that an invalidateAll running at the same
        // time is not lost. Nothing is bound afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
