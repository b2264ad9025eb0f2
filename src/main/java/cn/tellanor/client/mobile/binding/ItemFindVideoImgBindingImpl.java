/*
 * Drives the description text of the video discover item from one string variable, and forwards
 * refreshes to three includes: header, footer and video content. setText stores the value, sets
 * bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock,
 * writes the text when 0x1 or the full-refresh bit 0x2 is set, and then runs the three includes in
 * order. The constructor maps six slots and registers the includes as children before the first
 * invalidateAll.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.tellanor.client.mobile.R;

/**
 * Binding of ItemFindVideoImgBinding over item_find_video_img.
 */
public class ItemFindVideoImgBindingImpl extends ItemFindVideoImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes belong to slot 1, the inner LinearLayout, not to the root, and they fill
        // slots 3 to 5. With no id lookups, the root in slot 0 and the description view in slot 2
        // are found by their binding tags.
        sIncludes.setIncludes(1,
            new String[] {"layout_include_find_head_info", "layout_find_item_extend_func", "layout_find_video_content"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_include_find_head_info, R.layout.layout_find_item_extend_func, R.layout.layout_find_video_content});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Like any field initializer, this runs before the constructor body, whose invalidateAll then
     * sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFindVideoImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemFindVideoImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (cn.tellanor.client.mobile.binding.FindHeadInfoBinding) bindings[3]
            , (cn.tellanor.client.mobile.binding.FindExtendFuncBinding) bindings[4]
            , (cn.tellanor.client.mobile.binding.FindVideoContentBinding) bindings[5]
            , (cn.tellanor.models.common.widget.CollapsTextView) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        // The includes are registered here, after the base constructor has stored the include
        // fields.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh and lies in the 0x3 mask, so the next pass rewrites the
            // description.
            mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 65 is the id that setText notifies with; a value that is not a String fails the cast.
        if (65 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // For example, setText alone leaves 0x1, and 0x1 & 0x3 is non-zero, so descriptionText is
        // set. A pass with no flags skips the text but still runs the includes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.descriptionText.setText(text);
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(contentBinding);
    }
}
