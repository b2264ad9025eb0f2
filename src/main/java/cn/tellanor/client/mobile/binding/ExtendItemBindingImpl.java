/*
 * Concrete extension-row binding that turns four string properties into view updates through a
 * dirty bitmask. Each setter stores its value, sets its own bit (name 0x1, desc 0x2, price 0x4,
 * imageUrl 0x8), fires a property-change notice and requests a rebind. setVariable routes a
 * numeric variable id to the matching setter. executeBindings then reads and clears the mask and
 * writes only the views whose own bit, or the invalidateAll bit 0x10, is set. Views are found by
 * binding tags, six slots from the root to the button.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of ExtendItemBinding over item_game_extend_item.
 */
public class ExtendItemBindingImpl extends ExtendItemBinding {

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
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExtendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, cover, name, description, price and action button, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExtendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.tellanor.client.mobile.widget.OosImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Every child was found by its tag, so each tag is reset after mapping.
        this.cover.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.priceText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is part of all four masks in executeBindings, so a full invalidation
            // rewrites every view even if no setter was called.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id maps to one setter; an unknown id returns false and changes nothing. Because of
        // the casts, a non-String value for a known id throws ClassCastException.
        if (63 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String name) {
        this.name = name;
        synchronized(this) {
            // OR keeps the bits of earlier setter calls that have not been executed yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this property before the rebind is requested; the id matches the
        // one setVariable routes to setName.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setDesc(@Nullable java.lang.String desc) {
        this.desc = desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable java.lang.String price) {
        this.price = price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a setter racing this pass may be
        // applied now and again on the next pass.
        java.lang.String name = this.name;
        java.lang.String desc = this.desc;
        java.lang.String price = this.price;
        java.lang.String imageUrl = this.imageUrl;
        // Mask 0x11 is name's bit plus the full-invalidation bit. After setDesc alone the mask is
        // 0x2: 0x2 & 0x11 is 0, so nameText is skipped, while 0x2 & 0x12 is 0x2, so only descText
        // is written.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, desc);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The cover is loaded through loadPic with the URL, followed by fixed null and zero
            // arguments.
            cn.tellanor.client.mobile.ImageBindingAdapters.loadPic(this.cover, imageUrl, null, 0, 0);
        }
    }
}
