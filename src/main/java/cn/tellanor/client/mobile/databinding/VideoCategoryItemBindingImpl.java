/*
 * Binds item_video_category by writing two string variables into an image view and a text view.
 * The views have no ids, so mapBindings finds them through their binding tags and returns them as
 * slots 1 and 2. Each setter stores its value, ors in its own dirty bit and requests a rebind;
 * setVariable sends the two variable ids to those setters. executeBindings takes the flags under
 * the lock and writes only the views whose bits, or the rebind-everything bit, are set.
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
 * Binds item_video_category as VideoCategoryItemBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class VideoCategoryItemBindingImpl extends VideoCategoryItemBinding {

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

    public VideoCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the picture at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picImage = (android.widget.ImageView) bindings[1];
        this.picImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        // Each bound view's tag is cleared after mapping; setRootTag then puts this binding on the
        // root.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is flag 2, the rebind-everything flag; both masks in executeBindings include it,
            // so both views are written.
            mDirtyFlags = 0x4L;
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
        // The ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value that is not a String fails the cast.
        if (10 == variableId) {
            setGameName((String) variable);
        }
        else if (37 == variableId) {
            setTitlePic((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameName(@Nullable String gameName) {
        this.mGameName = gameName;
        synchronized (this) {
            // Or-ing keeps bits already pending; for example, 0x2 becomes 0x3 when the name is set
            // before the picture has been bound.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the property before the rebind is requested; the view itself
        // changes only when executeBindings runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setTitlePic(@Nullable String titlePic) {
        this.mTitlePic = titlePic;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
        String gameName = this.mGameName;
        // Worked example: after construction the flags are 0x4, and both 0x4&0x5 and 0x4&0x6 are
        // nonzero, so both views are written. After only setGameName the flags are 0x1, so 0x1&0x5
        // is nonzero but 0x1&0x6 is 0, and only the text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, gameName);
        }
        String titlePic = this.mTitlePic;
        if ((dirtyFlags & 0x6L) != 0) {
            // titlePic is passed through even when null; the third argument is always null here.
            ImageBindingAdapters.loadPlacePic(this.picImage, titlePic, null);
        }
    }

    /**
     * Bits 0 and 1 follow the two variables and bit 2 means rebind everything. The initializer's
     * all ones is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameName
        flag 1 (0x2L): titlePic
        flag 2 (0x4L): null
    flag mapping end*/
}
