/*
 * Binds the game-queue screen. It holds a RelativeLayout root with a nested RelativeLayout, a
 * MeasureHScaleLayout, a background ImageView, a BlurringView and four included sub-layouts, each
 * with its own binding. mapBindings fills a 9-slot array, and the private constructor casts the
 * slots and passes them to the base class as titleBinding, videoInfoBinding, userInfoBinding and
 * vipInfoBinding. Changes reported by those four arrive as local fields 0 to 3 and set bits 0 to 3
 * of dirtyFlags. Invalidation, pending checks, rebinds and the lifecycle owner are forwarded to
 * all four.
 */
package cn.tellanor.client.mobile.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.BlurringView;
import cn.tellanor.models.common.widget.MeasureHScaleLayout;

public class GameQueueBinding extends GameQueueBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Include groups are keyed by the slot of the view that contains them. Slot 0 (the root)
        // holds the VIP include at 6, slot 1 holds title at 3 and video info at 4, and slot 2
        // holds user info at 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, 
            new String[] {"include_game_queue_vip_info_center_refer"},
            new int[] {6},
            new int[] {R.layout.include_game_queue_vip_info_center_refer
                });
        includedLayouts.setIncludes(1, 
            new String[] {"include_game_queue_title", "include_game_queue_video_info_center"},
            new int[] {3, 4},
            new int[] {R.layout.include_game_queue_title,
                R.layout.include_game_queue_video_info_center
                });
        includedLayouts.setIncludes(2, 
            new String[] {"include_game_queue_user_info"},
            new int[] {5},
            new int[] {R.layout.include_game_queue_user_info
                });
        // Slots 7 and 8 are found by view id rather than by tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_bg, 7);
        viewIds.put(R.id.blurView, 8);
    }
    // views;
    @NonNull
    private final RelativeLayout rootLayout;

    // bit 0: video info, bit 1: title, bit 2: vip info, bit 3: user info, bit 4: full rebind
    private long dirtyFlags = -1L;

    public GameQueueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    private GameQueueBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The 4 is the number of local fields, matching the four include bindings handled in
        // onFieldChange.
        super(_bindingComponent, _root, 4
            , (RelativeLayout) _bindings[1]
            , (BlurringView) _bindings[8]
            , (GameQueueTitleBinding) _bindings[3]
            , (GameQueueUserInfoBinding) _bindings[5]
            , (GameQueueVideoInfoCenterBinding) _bindings[4]
            , (GameQueueVipInfoCenterReferBinding) _bindings[6]
            , (ImageView) _bindings[7]
            , (MeasureHScaleLayout) _bindings[2]
            );
        this.relativeLayout.setTag(null);
        this.rootLayout = (RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.hScaleLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // Each include is invalidated too, so the executeBindingsOn calls in the next pass redo
        // their bindings as well.
        titleBinding.invalidateAll();
        videoInfoBinding.invalidateAll();
        userInfoBinding.invalidateAll();
        vipInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the whole screen pending, even when this binding's own
        // flags are zero.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (videoInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (userInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (vipInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is video info, 1 title, 2 VIP info and 3 user info. Any other id
            // returns false, so no rebind is requested for it.
            case 0 :
                return onVideoInfoChanged((GameQueueVideoInfoCenterBinding) object, fieldId);
            case 1 :
                return onTitleChanged((GameQueueTitleBinding) object, fieldId);
            case 2 :
                return onVipInfoChanged((GameQueueVipInfoCenterReferBinding) object, fieldId);
            case 3 :
                return onUserInfoChanged((GameQueueUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onVideoInfoChanged(GameQueueVideoInfoCenterBinding VideoInfo, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the id data binding uses for a change to the whole object. Only that
            // case sets bit 0, and other field ids on the include return false.
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onTitleChanged(GameQueueTitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onVipInfoChanged(GameQueueVipInfoCenterReferBinding VipInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onUserInfoChanged(GameQueueUserInfoBinding UserInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each include runs its own pending bindings now, in title, video, user, VIP order,
        // instead of waiting for a later frame.
        executeBindingsOn(titleBinding);
        executeBindingsOn(videoInfoBinding);
        executeBindingsOn(userInfoBinding);
        executeBindingsOn(vipInfoBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
        videoInfoBinding.setLifecycleOwner(lifecycleOwner);
        userInfoBinding.setLifecycleOwner(lifecycleOwner);
        vipInfoBinding.setLifecycleOwner(lifecycleOwner);
    }
}
