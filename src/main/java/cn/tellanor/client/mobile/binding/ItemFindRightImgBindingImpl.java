/*
 * Drives the picture, description and title views of the right-image discover item from three
 * string variables, and forwards every refresh to the included header and footer bindings. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings then copies
 * and clears all bits and updates only the views whose own bit or the full-refresh bit 0x20 is
 * set. It finishes by running the includes. Every setter and every pass touches mDirtyFlags inside
 * synchronized(this).
 */
package cn.tellanor.client.mobile.binding;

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
 * Binds item_find_right_img_content as ItemFindRightImgBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class ItemFindRightImgBindingImpl extends ItemFindRightImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. Index 0 is the root, and its two includes fill slots 4 and 5.
        // content_layout is found by id into slot 6, and slots 1 to 3 hold the title, description
        // and picture views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"layout_include_find_head_info", "layout_find_item_extend_func"},
                new int[] {4, 5},
                new int[] {R.layout.layout_include_find_head_info, R.layout.layout_find_item_extend_func});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.ImageView picImage;

    public ItemFindRightImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemFindRightImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[6]
                , (cn.tellanor.client.mobile.binding.FindHeadInfoBinding) bindings[4]
                , (cn.tellanor.client.mobile.binding.FindExtendFuncBinding) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.descText = (android.widget.TextView) bindings[2];
        this.descText.setTag(null);
        this.picImage = (android.widget.ImageView) bindings[3];
        this.picImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than ORs. Any pending variable bits are redundant
            // because 0x20 is in every mask that executeBindings tests.
            mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings runs both includes as
        // part of this binding.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids are the ones each setter passes to notifyPropertyChanged. Any other id returns
        // false, and a value that is not a String fails at the cast.
        if (22 == variableId) {
            setPic((String) variable);
        }
        else if (7 == variableId) {
            setDesc((String) variable);
        }
        else if (36 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPic(@Nullable String pic) {
        this.mPic = pic;
        synchronized (this) {
            // Bit 0x4 marks the picture. The flag is set before the notify and the rebind request,
            // so the pass they lead to sees it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setDesc(@Nullable String desc) {
        this.mDesc = desc;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k observes the k-th included binding; any change of it marks bit k.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized (this) {
                // For example, a footer change arrives with localFieldId 1 and sets 0x2. No view
                // here tests that bit, so it only keeps hasPendingBindings true until the next
                // executeBindings.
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
            // The flags are copied and cleared together under the lock. A setter called while the
            // views are being updated therefore sets a fresh bit and asks for another pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        String pic = this.mPic;
        // For example, after setDesc alone the flags are 0x8. 0x8 & 0x24 is 0, so the picture is
        // not reloaded. 0x8 & 0x28 is 0x8, so only the description is set. After invalidateAll,
        // 0x20 passes all three tests.
        if ((dirtyFlags & 0x24L) != 0) {
            ImageBindingAdapters.loadPlacePic(this.picImage, pic, null);
        }
        String desc = this.mDesc;
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.descText, desc);
        }
        String title = this.mTitle;
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The includes are executed after this binding's own views, whether or not their bits were
        // set.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    /**
     * The all-ones start value is replaced with 0x20 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): footerBinding
        flag 2 (0x4L): pic
        flag 3 (0x8L): desc
        flag 4 (0x10L): title
        flag 5 (0x20L): null
    flag mapping end*/
}
