/*
 * Applies the three bindable values of IncludeGameCategorySortTabBinding to the root, icon and
 * label views of include_game_category_sort_tab. Each setter stores its value, ORs its own bit
 * into mDirtyFlags, announces the change and requests a rebind. invalidateAll instead sets bit
 * 0x8, which every update mask includes. executeBindings takes and clears the flags under the
 * lock, then updates only the views whose own bit or the 0x8 bit is set. setVariable lets generic
 * code reach the same setters by id.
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
 * Binds include_game_category_sort_tab as IncludeGameCategorySortTabBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class IncludeGameCategorySortTabBindingImpl extends IncludeGameCategorySortTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.TextView labelText;

    public IncludeGameCategorySortTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tag since there is no id table: 0 is the root, 1 the
        // icon and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeGameCategorySortTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.labelText = (android.widget.TextView) bindings[2];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x8, so after this call all three view groups
            // are refreshed on the next pass.
            mDirtyFlags = 0x8L;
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
        // These are the same ids each setter passes to notifyPropertyChanged; an unknown id leaves
        // the state untouched and returns false.
        if (27 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (13 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (17 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change is never lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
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
            mDirtyFlags = 0;
        }
        Boolean selected = this.mSelected;
        // 0x9 is the selected bit plus the 0x8 bit. A null selected counts as not selected, which
        // avoids unboxing null. For example, setSelected(null) gives flags 0x1, the mask matches,
        // and both views get setSelected(false) with the unselected text color.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean isSelected = selected != null && selected;
            this.mboundView0.setSelected(isSelected);
            this.labelText.setSelected(isSelected);
            this.labelText.setTextColor(isSelected ? 0xFF3F7FE0 : 0xFF222222);
        }
        android.graphics.drawable.Drawable icon = this.mIcon;
        // 0xa pairs the icon bit with the 0x8 bit. After only setLabel, the flags are 0x4, and 0x4
        // & 0xa is 0, so the image is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconImage.setImageDrawable(icon);
        }
        String label = this.mLabel;
        // 0xc pairs the label bit with the 0x8 bit; a null label is handed to
        // TextViewBindingAdapter.setText as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): icon
        flag 2 (0x4L): label
        flag 3 (0x8L): null
    flag mapping end*/
}
