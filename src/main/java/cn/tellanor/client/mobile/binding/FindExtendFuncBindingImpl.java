/*
 * Wires layout_find_item_extend_func into FindExtendFuncBinding and keeps the title text in step
 * with the gameTitle variable. mapBindings fills five slots: the root in 0, the title TextView in
 * 1, and the icon, category layout and play button in 2 to 4 through the id table. setGameTitle,
 * or setVariable with id 11, stores the title, marks bit 0 and requests a rebind; invalidateAll
 * marks bit 1. executeBindings takes the bits and writes the title to the TextView when either is
 * set.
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
 * Binds layout_find_item_extend_func as FindExtendFuncBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class FindExtendFuncBindingImpl extends FindExtendFuncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_icon, 2);
        sViewsWithIds.put(R.id.category_layout, 3);
        // Slots 2 to 4 come from view ids; slot 1 has no id entry, so the title view is reached
        // only through its binding tag.
        sViewsWithIds.put(R.id.play_button, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView gameTitleText;

    public FindExtendFuncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FindExtendFuncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gameTitleText = (android.widget.TextView) bindings[1];
        // Clears the binding tag once the view is held, as is done for the root just above.
        this.gameTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for a full refresh. executeBindings treats it like a title change, so
            // the title is written on the first pass even if setGameTitle was never called, in
            // which case null is passed.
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
        // Only variable id 11 is handled; it must match the id setGameTitle passes to
        // notifyPropertyChanged. A value that is not a String fails the cast with
        // ClassCastException.
        if (11 == variableId) {
            setGameTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameTitle(@Nullable String gameTitle) {
        this.mGameTitle = gameTitle;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost when executeBindings swaps
            // the flags out at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are notified before the rebind is requested.
        notifyPropertyChanged(11);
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
        // Read after the flags are taken, so a title set during this pass marks bit 0 again and
        // causes another pass.
        String gameTitle = this.mGameTitle;
        // Mask 0x3 covers both bits. After setGameTitle the flags are 0x1, and after invalidateAll
        // they are 0x2; in both cases ANDing with 0x3 is nonzero, so setText runs. When the flags
        // are 0, the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.gameTitleText, gameTitle);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
