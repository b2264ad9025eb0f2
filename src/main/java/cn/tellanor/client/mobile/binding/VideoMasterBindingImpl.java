/*
 * Binds a layout with a RelativeLayout root and six child views found by resource id: an avatar
 * image, a name text, an icon, a next button, a count text and a video icon. These children are
 * handed to the GameQueueUserInfoBinding constructor, and only the root is kept here. No variables
 * are bound, so the dirty flag only marks the first pending rebind.
 */
package cn.tellanor.client.mobile.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class VideoMasterBindingImpl extends cn.tellanor.client.mobile.binding.GameQueueUserInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot from 1 to 6. The constructor depends on these numbers when
        // it picks views out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.tellanor.client.mobile.R.id.video_master_avatar, 1);
        sViewsWithIds.put(cn.tellanor.client.mobile.R.id.video_master_name, 2);
        sViewsWithIds.put(cn.tellanor.client.mobile.R.id.new_svip_icon, 3);
        sViewsWithIds.put(cn.tellanor.client.mobile.R.id.video_next_btn, 4);
        sViewsWithIds.put(cn.tellanor.client.mobile.R.id.thumb_num_tv, 5);
        sViewsWithIds.put(cn.tellanor.client.mobile.R.id.thumb_video_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public VideoMasterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoMasterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in a different order from their slots: 3 (icon), 5
        // (count text), 6 (video icon), 1 (avatar), 2 (name), 4 (next button). Changing a slot
        // number or a view's type in the layout makes these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (cn.tellanor.client.mobile.widget.OosImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // The root comes from slot 0. Its tag is cleared before setRootTag ties it to this
        // binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. It keeps hasPendingBindings true until the next
                // executeBindings.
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
        boolean variableSet = true;
        return variableSet;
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
            // No expressions exist, so clearing the flags under the lock is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
