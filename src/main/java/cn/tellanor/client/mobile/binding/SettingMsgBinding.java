/*
 * Wraps a settings row whose root is a custom LinearLayout holding a frame, an image-text title, a
 * tag view and a more icon, each found by id and passed to the parent class. The public
 * constructor maps the tree into a five-slot array, and the private one casts the slots to their
 * view types and schedules a first rebind. No values are bound, so executeBindings only clears the
 * dirty flag.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class SettingMsgBinding extends AbstractSettingMsgBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Assigns the four ids to slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_parent, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_setting_msg_tag, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
    }

    /**
     * Starts with every bit set so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    private final cn.tellanor.client.mobile.widget.tellanor.group.TellanorLinearLayout rootLayout;

    public SettingMsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, matching the locking in
        // hasPendingBindings and invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
        // Returns true for every id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit; requestRebind then schedules the pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SettingMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4, 3 and 2 are passed in the parent's parameter order; the tag view in slot 3
        // is cast only to View, and tv_title in slot 2 is cast to ImageTextView.
        super(bindingComponent, root, 0
            , (cn.tellanor.client.mobile.widget.tellanor.group.TellanorFrameLayout) bindings[1]
            , (cn.tellanor.client.mobile.widget.tellanor.TellanorImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (cn.tellanor.gamecontrol.view.widget.ImageTextView) bindings[2]
            );
        this.rootLayout = (cn.tellanor.client.mobile.widget.tellanor.group.TellanorLinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
