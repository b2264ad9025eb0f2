/*
 * Binds a feed item row. Its root holds a title view, a subtitle view shown as HTML, an image, a
 * content layout and two included layouts, a head info block and an extended function block, each
 * with its own binding. setTitle and setPic store strings, mark bits in mDirtyFlags and request a
 * rebind; changes reported by the two included bindings arrive through onFieldChange and mark bits
 * of their own. executeBindings updates only the views whose bits are set and then runs both
 * included bindings. Invalidation, pending-binding checks and the lifecycle owner are forwarded to
 * the two includes as well.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

public class FindItemBinding extends ItemFindTopImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 contains two includes that take slots 3 and 4; the array size 7 matches the
        // slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"layout_include_find_head_info", "layout_find_item_extend_func"},
                new int[] {3, 4},
                new int[] {R.layout.layout_include_find_head_info,
                        R.layout.layout_find_item_extend_func});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding tag, so they are located by id into slots 5 and 6.
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.iv_img, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FindItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FindItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 registers the two included bindings as observed fields, index 0
        // for extendFunc and index 1 for headInfo, matching onFieldChange.
        super(bindingComponent, root, 2
            , (cn.tellanor.client.mobile.binding.FindExtendFuncBinding) bindings[4]
            , (cn.tellanor.client.mobile.binding.FindHeadInfoBinding) bindings[3]
            , (cn.tellanor.client.mobile.widget.OosImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it falls inside both masks in executeBindings, so
                // the first pass sets both the title and the subtitle view.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own flags, so each one has to be invalidated
        // separately.
        headInfo.invalidateAll();
        extendFunc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending when either included binding still has work, not only when its
        // own flags are set.
        if (headInfo.hasPendingBindings()) {
            return true;
        }
        if (extendFunc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headInfo.setLifecycleOwner(lifecycleOwner);
        extendFunc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 61 and 60 are the ones setPic and setTitle report through notifyPropertyChanged.
        if (61 == variableId) {
            setPic((String) variable);
        }
        else if (60 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPic(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 returns false, so no rebind is scheduled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeHeadInfo((cn.tellanor.client.mobile.binding.FindHeadInfoBinding) object, fieldId);
        }
        return onChangeExtendFunc((cn.tellanor.client.mobile.binding.FindExtendFuncBinding) object, fieldId);
    }

    private boolean onChangeExtendFunc(cn.tellanor.client.mobile.binding.FindExtendFuncBinding binding, int fieldId) {
        // Only fieldId 0 marks the include as dirty; returning true tells ViewDataBinding to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeadInfo(cn.tellanor.client.mobile.binding.FindHeadInfoBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        boolean subtitleEmpty = false;
        int subtitleVISIBLEGONE = 0;

        // 0x14 combines the subtitle bit 0x4 with the full-refresh bit 0x10. For example, after
        // only setTitle the flags are 0x8: 0x8 & 0x14 is 0, so the subtitle view is left alone,
        // while 0x8 & 0x18 is non-zero and the title is updated.
        if ((dirtyFlags & 0x14L) != 0) {

                subtitleEmpty = android.text.TextUtils.isEmpty(subtitle);
            if((dirtyFlags & 0x14L) != 0) {
                if(subtitleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // TextUtils.isEmpty counts both null and "" as empty, so a missing subtitle hides
                // the view with GONE instead of leaving blank space.
                subtitleVISIBLEGONE = ((subtitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            cn.tellanor.client.mobile.ImageBindingAdapters.setHtmlDesc(this.mboundView2, subtitle);
            this.mboundView2.setVisibility(subtitleVISIBLEGONE);
        }
        // The included bindings run after this binding's own views and are called on every pass,
        // whatever this binding's flags are.
        executeBindingsOn(headInfo);
        executeBindingsOn(extendFunc);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extendFunc
        flag 1 (0x2L): headInfo
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): subtitle not empty
        flag 6 (0x40L): subtitle empty
    flag mapping end*/
}
