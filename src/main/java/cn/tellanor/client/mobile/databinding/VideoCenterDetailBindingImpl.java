/*
 * Builds the view bindings for the video detail layout and writes one video's cover, title and
 * author into them. The constructor maps the inflated tree into a ten-slot array. It hands slots 4
 * to 8 to the parent and keeps slots 0 to 3 and 9 for itself. setVideo and change reports from the
 * included bottom bar set bits in mDirtyFlags. executeBindings takes those bits and rewrites the
 * three views only when the video or full-rebind bit is set, then always forwards to the bottom
 * bar binding.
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
 * Binds activity_video_center_detail as VideoCenterDetailBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class VideoCenterDetailBindingImpl extends VideoCenterDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 9, the bottom_bar_frame container, receives the include_video_detail_bottom_bar
        // layout, and that layout's binding lands in slot 4, which the constructor hands to the
        // parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(9,
                new String[] {"include_video_detail_bottom_bar"},
                new int[] {4},
                new int[] {R.layout.include_video_detail_bottom_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.btn_expand, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.bottom_bar_frame, 9);
    }

    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView authorText;
    @NonNull
    private final android.widget.FrameLayout bottomFrame;

    public VideoCenterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VideoCenterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.support.design.widget.AppBarLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (cn.tellanor.models.common.widget.StateRecyclerView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (cn.tellanor.client.mobile.databinding.IncludeVideoDetailBottomBarBinding) bindings[4]);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // mapBindings read each bound view's tag to find its slot, and the tag is cleared here;
        // the root then carries this binding through setRootTag.
        this.mboundView0.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.authorText = (android.widget.TextView) bindings[3];
        this.authorText.setTag(null);
        this.bottomFrame = (android.widget.FrameLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 2 replaces any pending bits, which loses nothing: executeBindings
            // treats bit 2 like bit 1, and the bottom bar is invalidated on its own on the next
            // line.
            mDirtyFlags = 0x4L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding has dirty bits or the included bottom bar still has work; the
        // lock guards only the read of mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 40 is routed to setVideo; any other id returns false, so the caller knows the
        // variable was not taken.
        if (40 == variableId) {
            setVideo((cn.tellanor.models.common.bean.video.VideoCenterBean.VideoListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable cn.tellanor.models.common.bean.video.VideoCenterBean.VideoListBean video) {
        this.mVideo = video;
        synchronized (this) {
            // Bit 1 marks the video as changed, and requestRebind schedules executeBindings, which
            // reads mVideo at that time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k observes the k-th included binding; any change of it marks bit k.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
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
            // The flags are snapshotted and cleared under the lock, so a setVideo during the bind
            // sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.tellanor.models.common.bean.video.VideoCenterBean.VideoListBean video = this.mVideo;
        // 0x6 is bits 1 and 2. After setVideo the flags are 0x2, and 0x2 & 0x6 = 0x2, so the views
        // update. A bottom-bar-only change sets 0x1, and 0x1 & 0x6 = 0, so only the bottom bar is
        // rebound. A null video writes null to all three views.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapters.loadPlacePic(this.coverImage, video != null ? video.getShort_pic() : null, null);
            TextViewBindingAdapter.setText(this.titleText, video != null ? video.getVideo_name() : null);
            TextViewBindingAdapter.setText(this.authorText, video != null ? video.getNickname() : null);
        }
        // Runs on every pass, whatever bits were set, so the bottom bar's pending work is carried
        // out together with this binding's.
        executeBindingsOn(bottomBar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): video
        flag 2 (0x4L): null
    flag mapping end*/
}
