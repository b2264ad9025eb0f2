/*
 * Binds the video play-control layout and writes three string variables, title, duration and
 * position, into their text views. Each setter stores its value, sets its own dirty bit, notifies
 * the property id and requests a rebind; executeBindings then clears the flags under the lock and
 * updates only the texts whose bit, or the 0x8 bit set by invalidateAll, is present. The cover,
 * buttons and seek bar are mapped but never written here.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of VideoPlayControlBinding over video_foreground_play_control.
 */
public class VideoPlayControlBindingImpl extends VideoPlayControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoPlayControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the root FrameLayout, 1 an inner LinearLayout, 2 to 8 the views handed to
        // the base constructor in the order shown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VideoPlayControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.tellanor.client.mobile.widget.OosImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Every mapped view's tag is cleared once its slot is filled; setRootTag then stores this
        // binding on the root.
        this.mboundView1.setTag(null);
        this.coverImage.setTag(null);
        this.playButton.setTag(null);
        this.pauseButton.setTag(null);
        this.progressBar.setTag(null);
        this.durationView.setTag(null);
        this.titleView.setTag(null);
        this.positionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x8 makes executeBindings refresh all three texts, since each of its
            // masks includes that bit.
            mDirtyFlags = 0x8L;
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
        // The same ids are sent to notifyPropertyChanged by the matching setter; a variable that
        // is not a String throws ClassCastException, and an unknown id returns false without
        // changing anything.
        if (60 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setDuration((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            // Bits: 0x1 title, 0x2 duration, 0x4 position; OR-ing keeps bits from other setters
            // that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setDuration(@Nullable java.lang.String duration) {
        this.duration = duration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.String position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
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
        // Fields are read after the flags are reset, so a setter that runs meanwhile sets its bit
        // again and gets another pass.
        java.lang.String title = this.title;
        java.lang.String duration = this.duration;
        java.lang.String position = this.position;
        // Each mask is the variable's bit plus 0x8. For example, after setDuration alone the flags
        // are 0x2: 0x2 & 0x9 is 0, so the title is skipped, and 0x2 & 0xa is 0x2, so only the
        // duration text is set.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, duration);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.positionView, position);
        }
    }
}
