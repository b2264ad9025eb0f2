/*
 * Concrete binding that maps an inflated view tree into a 14-slot array and passes the typed views
 * and included bindings to the UserInfoBinding constructor. It then drives the include fields
 * nickInclude, titleInclude, avatarInclude and menuInclude through their rebind cycle. Change
 * events from observed includes reach onFieldChange, which sets one bit in mDirtyFlags, while
 * invalidateAll sets the full-rebind bit instead. executeBindings snapshots and clears the flags
 * under the object lock and then runs each include's pending bindings. hasPendingBindings and
 * setLifecycleOwner fan out to the same four include fields.
 */
package cn.tellanor.client.mobile.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.tellanor.TellanorTextView;
import cn.tellanor.client.mobile.widget.tellanor.group.TellanorFrameLayout;
import cn.tellanor.models.common.widget.MeasureScaleLayout;

public class FragmentUserCenterBinding extends UserInfoBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the count passed to mapBindings. Each setIncludes call names a
        // parent view slot and the slots its included bindings fill: slot 7 is inside view 1, slot
        // 6 is inside view 2, and slots 4 and 5 are inside view 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"include_fragment_user_bottom_navigator410"},
            new int[] {7},
            new int[] { R.layout.include_fragment_user_bottom_navigator410});
        sIncludes.setIncludes(2, 
            new String[] {"include_userinfo_quick_svip_layout"},
            new int[] {6},
            new int[] { R.layout.include_userinfo_quick_svip_layout});
        sIncludes.setIncludes(3, 
            new String[] {"include_fragment_user_center_title410", "include_fragment_user_info_banner"},
            new int[] {4, 5},
            new int[] { R.layout.include_fragment_user_center_title410, R.layout.include_fragment_user_info_banner });
        // These views are found by resource id rather than by binding tag and take slots 8 to 13,
        // after the tagged views 0-3 and the included slots 4-7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nv_view, 8);
        sViewsWithIds.put(R.id.ms_pc_mode_img, 9);
        sViewsWithIds.put(R.id.iv_pc_mode_img, 10);
        sViewsWithIds.put(R.id.gtv_account_id, 11);
        sViewsWithIds.put(R.id.gl_bar, 12);
        sViewsWithIds.put(R.id.tv_bar_name, 13);
    }
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final FrameLayout contentFrame;
    @NonNull
    private final LinearLayout footerLayout;

    public FragmentUserCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must cover every slot index used in the two tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; slot 0 is the SwipeRefreshLayout
        // at the root. The 4 is the number of observed local fields, one for each case in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (TellanorFrameLayout) bindings[12]
            , (TellanorTextView) bindings[11]
            , (UserInfoBannerBinding) bindings[5]
            , (BottomNavigatorBinding) bindings[6]
            , (IncludeNickBinding) bindings[4]
            , (IncludeMenuBinding) bindings[7]
            , (ImageView) bindings[10]
            , (MeasureScaleLayout) bindings[9]
            , (NestedScrollView) bindings[8]
            , (SwipeRefreshLayout) bindings[0]
            , (TellanorTextView) bindings[13]
            );
        // Views 1 to 3 were located through their binding tags. Each tag is cleared once the view
        // is captured.
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        this.footerLayout = (LinearLayout) bindings[3];
        this.footerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag stores this binding on root so it can be looked up from the view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any per-include bits still pending are replaced
                // by the full-rebind bit.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated before requestRebind, so the scheduled pass finds all of
        // them dirty.
        nickInclude.invalidateAll();
        titleInclude.invalidateAll();
        avatarInclude.invalidateAll();
        menuInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that writers take. The include checks run outside
        // the lock and stop at the first include with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nickInclude.hasPendingBindings()) {
            return true;
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (avatarInclude.hasPendingBindings()) {
            return true;
        }
        if (menuInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so its observers follow the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        nickInclude.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
        avatarInclude.setLifecycleOwner(lifecycleOwner);
        menuInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot 0-3. Any other id falls through to false, so no rebind
        // is requested.
        switch (localFieldId) {
        case 0 :
            return onUserInfoChanged((UserInfoBannerBinding) object, fieldId);
        case 1 :
            return onNavigatorChanged((IncludeMenuBinding) object, fieldId);
        case 2 :
            return onSvipChanged((BottomNavigatorBinding) object, fieldId);
        case 3 :
            return onTitleChanged((IncludeNickBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUserInfoChanged(UserInfoBannerBinding userInfo, int fieldId) {
        // Only fieldId 0 marks this slot dirty. For example, flags at 0x10 become 0x11, and
        // returning true makes the base class schedule a rebind.
        switch (fieldId) {
            case 0 :
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNavigatorChanged(IncludeMenuBinding navigator, int fieldId) {
        // The same rule applies to local field 1, which sets bit 0x2.
        switch (fieldId) {
            case 0 :
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSvipChanged(BottomNavigatorBinding svip, int fieldId) {
        // The same rule applies to local field 2: flags of 0x10 become 0x14.
        switch (fieldId) {
            case 0 :
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(IncludeNickBinding title, int fieldId) {
        // The same rule applies to local field 3, which sets bit 0x8.
        switch (fieldId) {
            case 0 :
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include's pending bindings run synchronously, in this fixed order, inside the
        // parent's pass.
        ViewDataBinding.executeBindingsOn(nickInclude);
        ViewDataBinding.executeBindingsOn(titleInclude);
        ViewDataBinding.executeBindingsOn(avatarInclude);
        ViewDataBinding.executeBindingsOn(menuInclude);
    }
    // dirty flags: bits 0-3 mark changed included bindings, bit 4 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
