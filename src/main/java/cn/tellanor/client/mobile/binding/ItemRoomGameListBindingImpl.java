/*
 * Binds the five ItemRoomGameListBinding values to the row's views. Each setter stores its value,
 * sets one dirty bit, notifies listeners and requests a rebind. executeBindings then takes the
 * accumulated bits and rewrites only the views whose bit is set, or all of them when the 0x20 bit
 * from invalidateAll is present. setVariable lets generic callers reach the same setters by
 * numeric id.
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
 * Binds item_room_game_list as ItemRoomGameListBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class ItemRoomGameListBindingImpl extends ItemRoomGameListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because mapBindings finds every view here by its tag, not by id.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView gameImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.TextView vipIcon;
    @NonNull
    private final android.widget.TextView roomCountView;

    public ItemRoomGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRoomGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after it has been read keeps the mapping tag from staying on the view.
        this.mboundView0.setTag(null);
        this.gameImage = (android.widget.ImageView) bindings[1];
        this.gameImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.descText = (android.widget.TextView) bindings[3];
        this.descText.setTag(null);
        this.vipIcon = (android.widget.TextView) bindings[4];
        this.vipIcon.setTag(null);
        this.roomCountView = (android.widget.TextView) bindings[5];
        this.roomCountView.setTag(null);
        setRootTag(root);
        // Sets 0x20 and asks for a rebind, so the first executeBindings writes all five views,
        // including null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is not owned by any variable, and every mask in executeBindings includes it, so
            // it forces a full rewrite.
            mDirtyFlags = 0x20L;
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
        // Each id routes to one setter, and the setter notifies with that same id. For example, id
        // 10 calls setGameName, which calls notifyPropertyChanged(10). Any id not listed returns
        // false and changes nothing.
        if (10 == variableId) {
            setGameName((String) variable);
        }
        else if (28 == variableId) {
            setShortDesc((String) variable);
        }
        else if (14 == variableId) {
            setImageUrl((String) variable);
        }
        else if (42 == variableId) {
            // The variable must be a non-null Integer: null fails when unboxing and another type
            // fails the cast.
            setVipType((Integer) variable);
        }
        else if (26 == variableId) {
            setRoomCountText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameName(@Nullable String gameName) {
        // The value is stored before the bit is set, so a rebind that sees the bit also reads the
        // new value.
        this.mGameName = gameName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind request, and the view update happens later in
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setShortDesc(@Nullable String shortDesc) {
        this.mShortDesc = shortDesc;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setVipType(int vipType) {
        this.mVipType = vipType;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setRoomCountText(@Nullable String roomCountText) {
        this.mRoomCountText = roomCountText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the flags and clearing them under the lock means a setter that runs during this
        // pass marks its bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String gameName = this.mGameName;
        // Example: after only setGameName, dirtyFlags is 0x1, and 0x1 & 0x21 is non-zero while 0x1
        // & 0x22 is 0. So only nameText is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, gameName);
        }
        String shortDesc = this.mShortDesc;
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.descText, shortDesc);
        }
        String imageUrl = this.mImageUrl;
        if ((dirtyFlags & 0x24L) != 0) {
            // The url and a null third argument go to ImageBindingAdapters.loadPlacePic, which
            // updates gameImage whenever bit 0x4 or 0x20 is set.
            ImageBindingAdapters.loadPlacePic(this.gameImage, imageUrl, null);
        }
        int vipType = this.mVipType;
        if ((dirtyFlags & 0x28L) != 0) {
            // vipType 0 or any negative value gives GONE, so the view takes no space; 1 or more
            // gives VISIBLE.
            this.vipIcon.setVisibility((vipType > 0) ? View.VISIBLE : View.GONE);
        }
        String roomCountText = this.mRoomCountText;
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.roomCountView, roomCountText);
        }
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameName
        flag 1 (0x2L): shortDesc
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): vipType
        flag 4 (0x10L): roomCountText
        flag 5 (0x20L): null
    flag mapping end*/
}
