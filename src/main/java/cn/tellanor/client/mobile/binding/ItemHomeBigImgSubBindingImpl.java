/*
 * Builds the row binding from an inflated item_home_multi_big_img_970_970_view_sub tree. Slot 0 is
 * the root, slots 1 and 2 are the included banner and single-card bindings, and slot 3 is the
 * spacer. Invalidation, lifecycle and execution are each forwarded to both children, banner first.
 * hasPendingBindings reports true if this row or either child still has work. Bits 0 and 1 of
 * mDirtyFlags track changes of the two children, and bit 2 is set by invalidateAll.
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
 * Binds item_home_multi_big_img_970_970_view_sub as ItemHomeBigImgSubBinding describes it: slot 0 is the root.
 */
public class ItemHomeBigImgSubBindingImpl extends ItemHomeBigImgSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root at slot 0 includes include_home_multi_banner_970 at slot 1 and
        // item_home_multi_big_img_970_970_single at slot 2. The three arrays must line up by
        // position, and the size 4 covers slots 0 to 3.
        sIncludes.setIncludes(0,
                new String[] {"include_home_multi_banner_970", "item_home_multi_big_img_970_970_single"},
                new int[] {1, 2},
                new int[] {R.layout.include_home_multi_banner_970, R.layout.item_home_multi_big_img_970_970_single});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_space, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeBigImgSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, two includes and banner_space; mapBindings fills each one from the
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHomeBigImgSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, matching the range 0 to 1 that
        // onFieldChange accepts.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[3]
                , (cn.tellanor.client.mobile.binding.ItemHomeBanner970Binding) bindings[1]
                , (cn.tellanor.client.mobile.binding.ItemHomeBigImgTextBinding2) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind of the row also redoes the banner and
        // the single card.
        bannerBinding.invalidateAll();
        singleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        if (singleBinding.hasPendingBindings()) {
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
        bannerBinding.setLifecycleOwner(lifecycleOwner);
        singleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k observes the k-th included binding; any change of it marks bit k.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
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
        // Runs the children's pending bindings right away, banner before single card, after this
        // row's flags are cleared.
        executeBindingsOn(bannerBinding);
        executeBindingsOn(singleBinding);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerBinding
        flag 1 (0x2L): singleBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
