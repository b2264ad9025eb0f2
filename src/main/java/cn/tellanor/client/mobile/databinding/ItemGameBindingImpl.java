/*
 * Maps the game row into six slots: the LinearLayout root at 0, four text views at 1 to 4 and the
 * image found by id at 5. It then writes the six variables into those views. Each setter stores
 * its value, sets its own bit in mDirtyFlags, notifies with the same id setVariable dispatches on,
 * and requests a rebind. executeBindings takes and clears the flags under the lock. It updates
 * only the views whose own bit, or the full-rebind bit 0x40, is set. tagView is shared: tag text
 * drives its text and visibility, and tag style drives its colour.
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
 * Binds item_game_list as ItemGameBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class ItemGameBindingImpl extends ItemGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only game_image is looked up by id, and it takes slot 5, after the four text views.
        sViewsWithIds.put(R.id.game_image, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.TextView tagView;
    @NonNull
    private final android.widget.TextView vipIcon;

    public ItemGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, nameText, descText, tagView, vipIcon and gameImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.descText = (android.widget.TextView) bindings[2];
        this.descText.setTag(null);
        this.tagView = (android.widget.TextView) bindings[3];
        this.tagView.setTag(null);
        this.vipIcon = (android.widget.TextView) bindings[4];
        this.vipIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is flag 6, the full-rebind bit. Every mask in executeBindings includes it, so
            // after this call each view is rewritten on the next pass.
            mDirtyFlags = 0x40L;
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
        // Dispatches on the variable id and returns false for any id not listed. A value of the
        // wrong type throws ClassCastException. A null for id 42 or 31 throws NullPointerException
        // when the Integer is unboxed.
        boolean variableSet = true;
        if (10 == variableId) {
            setGameName((String) variable);
        }
        else if (28 == variableId) {
            setShortDesc((String) variable);
        }
        else if (37 == variableId) {
            setTitlePic((String) variable);
        }
        else if (42 == variableId) {
            setVipType((Integer) variable);
        }
        else if (32 == variableId) {
            setTagText((String) variable);
        }
        else if (31 == variableId) {
            setTagStyle((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameName(@Nullable String gameName) {
        // Order matters: the value is stored first, then bit 0x1 is set under the lock, listeners
        // are told with id 10, and finally a rebind is requested. The next pass therefore reads
        // the new value.
        this.mGameName = gameName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
    public void setTitlePic(@Nullable String titlePic) {
        this.mTitlePic = titlePic;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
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
    public void setTagText(@Nullable String tagText) {
        this.mTagText = tagText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setTagStyle(int tagStyle) {
        this.mTagStyle = tagStyle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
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
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets a bit in the fresh flags. That setter's change is then handled by its own
            // rebind.
            mDirtyFlags = 0;
        }
        String gameName = this.mGameName;
        // Example: after only setGameName, dirtyFlags is 0x1. Only this check passes (0x41 & 0x1),
        // so the other five views are left alone. After invalidateAll, dirtyFlags is 0x40 and all
        // six checks pass.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, gameName);
        }
        String shortDesc = this.mShortDesc;
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.descText, shortDesc);
        }
        String titlePic = this.mTitlePic;
        if ((dirtyFlags & 0x44L) != 0) {
            // The third argument is always null here. The picture is reloaded only when titlePic
            // or the full-rebind bit changes.
            ImageBindingAdapters.loadPlacePic(this.gameImage, titlePic, null);
        }
        int vipType = this.mVipType;
        // Only values above 0 show vipIcon. A value of 0 or below sets it to GONE, so it takes no
        // space in the row.
        if ((dirtyFlags & 0x48L) != 0) {
            // 0 free, 1 member game, 2 super member game.
            this.vipIcon.setVisibility(vipType > 0 ? View.VISIBLE : View.GONE);
            // The text is set even when the label is hidden. Only 2 yields SVIP, so 1 or any other
            // positive value, such as 3, shows VIP.
            this.vipIcon.setText(vipType == 2 ? "SVIP" : "VIP");
        }
        String tagText = this.mTagText;
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.tagView, tagText);
            // TextUtils.isEmpty treats null and "" alike, so both hide tagView. setText runs
            // first, so a hidden tag still holds the latest text.
            this.tagView.setVisibility(android.text.TextUtils.isEmpty(tagText) ? View.GONE : View.VISIBLE);
        }
        int tagStyle = this.mTagStyle;
        // Only style 1 picks the first colour; any other value gets the second. This check has its
        // own bit, 0x20, so changing the style alone leaves the tag's text and visibility as they
        // were.
        if ((dirtyFlags & 0x60L) != 0) {
            // Style 1 marks the tag as a warning (e.g. expired), others as a plain tag.
            this.tagView.setTextColor(tagStyle == 1 ? 0xFFE04F3F : 0xFF3F7FE0);
        }
    }

    /**
     * The all-ones start value is replaced by invalidateAll in the constructor, leaving only 0x40
     * before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameName
        flag 1 (0x2L): shortDesc
        flag 2 (0x4L): titlePic
        flag 3 (0x8L): vipType
        flag 4 (0x10L): tagText
        flag 5 (0x20L): tagStyle
        flag 6 (0x40L): null
    flag mapping end*/
}
