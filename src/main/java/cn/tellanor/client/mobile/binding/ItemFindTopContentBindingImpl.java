/*
 * Pushes the single text variable into the content text view and forwards refreshes to the header
 * and footer includes. setText records bit 0x4 and requests a rebind. executeBindings copies and
 * clears the flags under the lock, sets the text when 0x4 or the full-refresh bit 0x8 is present,
 * and then runs both includes. Changes reported by the includes set bits 0 and 1, which keep the
 * binding pending but update no view here.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import cn.tellanor.client.mobile.R;

/**
 * Binds item_find_top_content as ItemFindTopContentBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class ItemFindTopContentBindingImpl extends ItemFindTopContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots. 0 is the root, which includes the header at slot 2 and the footer
        // at slot 3; contentText is slot 1 and content_layout is slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"layout_include_find_head_info", "layout_find_item_extend_func"},
                new int[] {2, 3},
                new int[] {R.layout.layout_include_find_head_info, R.layout.layout_find_item_extend_func});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView contentText;

    public ItemFindTopContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFindTopContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[4]
                , (cn.tellanor.client.mobile.binding.FindHeadInfoBinding) bindings[2]
                , (cn.tellanor.client.mobile.binding.FindExtendFuncBinding) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x8 is enough, since 0x8 is in the mask executeBindings
            // uses for the text.
            mDirtyFlags = 0x8L;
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
        // 34 is the id that setText also notifies with; a value that is not a String fails the
        // cast.
        if (34 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps both includes on the same lifecycle owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k observes the k-th included binding; any change of it marks bit k.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized (this) {
                // For example, localFieldId 0 with fieldId 0 sets 0x1. A fieldId other than 0, or
                // a local field outside 0 to 1, returns false and leaves the flags unchanged.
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
        String text = this.mText;
        // 0xc is 0x4 | 0x8, so the text is set after setText or a full refresh. A change that
        // comes only from an include, such as 0x1, skips it.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, text);
        }
        // The includes run on every pass, after the text view.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): footerBinding
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
