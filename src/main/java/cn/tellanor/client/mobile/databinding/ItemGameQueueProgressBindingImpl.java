/*
 * Maps the row into four slots: the LinearLayout root at 0 and the three views found by id at 1 to
 * 3. It fills the head image and name from the one QueuedUser variable. setUser stores the user,
 * sets bit 0x1, notifies with id 39 and requests a rebind. executeBindings clears mDirtyFlags
 * under the lock. When the user bit or the full-rebind bit 0x2 is set, it reads s_Avatar and
 * s_NickName, and passes null for both when no user is set.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;

/**
 * Binds item_game_queue_progress as ItemGameQueueProgressBinding describes it: slot 0 is the root.
 */
public class ItemGameQueueProgressBindingImpl extends ItemGameQueueProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_image, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        // Slots 1 to 3 must match the casts in the private constructor. Otherwise a wrong view
        // lands in a field, or the ImageView casts throw.
        sViewsWithIds.put(R.id.vip_tag, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGameQueueProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus head_image, user_name and vip_tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemGameQueueProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, the full-rebind bit. The 0x3 mask in executeBindings includes it, so
            // the first pass writes both views even before any user is set.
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
        // Any id but 39 returns false. An object that is not a QueuedUser throws
        // ClassCastException. Null is accepted and blanks the row.
        if (39 == variableId) {
            setUser((com.tellanor.clientcore.GlsNotify.GlsOneRegionDetail.QueuedUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.tellanor.clientcore.GlsNotify.GlsOneRegionDetail.QueuedUser user) {
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            // Copying and zeroing under the lock means a setUser that runs during this pass leaves
            // its bit for its own rebind.
            mDirtyFlags = 0;
        }
        com.tellanor.clientcore.GlsNotify.GlsOneRegionDetail.QueuedUser user = this.mUser;
        // Example: setUser(null) gives dirtyFlags 0x1, so this check passes and both adapters get
        // null. The image and name are overwritten rather than left showing the previous user.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadPlacePic(this.headImage, user != null ? user.s_Avatar : null, null);
            TextViewBindingAdapter.setText(this.userName, user != null ? user.s_NickName : null);
        }
    }

    /**
     * The all-ones start value is replaced by invalidateAll in the constructor, leaving 0x2 before
     * the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
