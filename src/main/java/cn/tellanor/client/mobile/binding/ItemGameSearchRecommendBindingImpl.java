/*
 * Fills the item_game_search_recommend row from one GameListItemBean: the title picture goes to
 * picImage and the short name to nameText. setItem and setVariable record a dirty bit and ask for
 * a rebind. Later, executeBindings takes and clears the bits under the lock and writes both views
 * in one pass. mDirtyFlags is the only state shared between the setters and the rebind, which is
 * why every read and write of it is synchronized.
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
 * Binds item_game_search_recommend as ItemGameSearchRecommendBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class ItemGameSearchRecommendBindingImpl extends ItemGameSearchRecommendBinding {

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
    private final android.widget.ImageView picImage;
    @NonNull
    private final android.widget.TextView nameText;

    public ItemGameSearchRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three slots: the root and the two views the variables write to. The
        // private constructor then casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGameSearchRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picImage = (android.widget.ImageView) bindings[1];
        this.picImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value with 0x2. As a result, the first
        // rebind writes both views even if setItem is never called, passing null to both setters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 16 is the only id accepted, and it is the same id setItem announces. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (16 == variableId) {
            setItem((cn.tellanor.models.common.bean.home.GameListItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.tellanor.models.common.bean.home.GameListItemBean item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed. It is ORed in so that a pending 0x2 from
            // invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
        cn.tellanor.models.common.bean.home.GameListItemBean item = this.mItem;
        // Mask 0x3 covers both bits, so either a new item (0x1) or a full invalidate (0x2)
        // rewrites both views; when dirtyFlags is 0, nothing is touched. With a null item, a null
        // picture and null text are passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadPlacePic(this.picImage, item != null ? item.getTitle_pic() : null, null);
            TextViewBindingAdapter.setText(this.nameText, item != null ? item.getShort_name() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
