/*
 * Binds a layout whose root is a custom LinearLayout holding an image view and a title text view.
 * Both children are found by resource id and passed to the base class constructor. The layout has
 * no variables, so the dirty flag only records that a first rebind is pending, and executeBindings
 * simply clears it.
 */
package cn.tellanor.client.mobile.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ImageTitleBindingImpl extends cn.tellanor.client.mobile.binding.ImageTitleBindingBase  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the image id to slot 1 and the title id to slot 2. These are the slots the
        // constructor reads when it passes the two views to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.tellanor.client.mobile.R.id.iv_img, 1);
        sViewsWithIds.put(cn.tellanor.client.mobile.R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final cn.tellanor.client.mobile.widget.tellanor.group.TellanorLinearLayout rootLayout;

    public ImageTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: slot 0 is the root and slots 1 and 2 are the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 must be an OosImageView and slot 2 a TellanorTextView. A layout that changes either
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (cn.tellanor.client.mobile.widget.OosImageView) bindings[1]
            , (cn.tellanor.client.mobile.widget.tellanor.TellanorTextView) bindings[2]
            );
        // Slot 0 is the root layout, kept here rather than in the base class. Its tag is cleared
        // and setRootTag then ties the root to this binding.
        this.rootLayout = (cn.tellanor.client.mobile.widget.tellanor.group.TellanorLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit is the full-refresh bit. A non-zero value makes hasPendingBindings
                // report true until executeBindings runs.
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
            // Clearing the flags under the lock is the whole binding step. There are no
            // expressions, so nothing is written to the views.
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
