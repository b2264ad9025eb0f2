/*
 * Binds a swipe-refresh screen made of three containers that include four child layouts, and keeps
 * those children in step with itself. The static tables tell mapBindings which include fills which
 * slot and which plain views carry ids, and the constructor passes the resulting fourteen slots to
 * FragmentUserBindingBase. The four child bindings are watched as local fields 0 to 3, and a
 * change in any of them sets its own bit in dirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each repeat their work on all four children, so the screen
 * counts as settled only when every child is.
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

public class FragmentUserCenterBinding2 extends FragmentUserBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 14 is the slot count. setIncludes(i, ...) lists the includes inside the container at
        // slot i and the slots their bindings fill: slot 1 gets the bottom navigator at 7, slot 2
        // the svip block at 6, and slot 3 the title and cat blocks at 4 and 5.
        final IncludedLayouts bottomNavigatorIncludedLayouts = sIncludes = new IncludedLayouts(14);
        bottomNavigatorIncludedLayouts.setIncludes(1, new String[]{"include_fragment_user_bottom_navigator"}, new int[]{7}, new int[]{R.layout.include_fragment_user_bottom_navigator});
        bottomNavigatorIncludedLayouts.setIncludes(2, new String[]{"include_userinfo_quick_svip_layout"}, new int[]{6}, new int[]{R.layout.include_userinfo_quick_svip_layout});
        bottomNavigatorIncludedLayouts.setIncludes(3, new String[]{"include_fragment_user_center_title", "include_fragment_user_cat"}, new int[]{4, 5}, new int[]{R.layout.include_fragment_user_center_title, R.layout.include_fragment_user_cat});
        sViewsWithIds = new SparseIntArray();
        // Plain views found by id take slots 8 to 13, after the included bindings.
        sViewsWithIds.put(R.id.nv_view, 8);
        sViewsWithIds.put(R.id.ms_pc_mode_img, 9);
        sViewsWithIds.put(R.id.iv_pc_mode_img, 10);
        sViewsWithIds.put(R.id.gtv_account_id, 11);
        sViewsWithIds.put(R.id.gl_bar, 12);
        sViewsWithIds.put(R.id.tv_bar_name, 13);
    }

    @NonNull
    private final LinearLayout topContainer;
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final LinearLayout bottomContainer;
    // Bits 0-3 mark changes of the included bindings, bit 4 requests a full rebind.
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object parameter) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object parent, int fieldId) {
        // localFieldId says which child binding raised the change. Each cast relies on ids 0 to 3
        // pairing with these four types, and any other id is ignored with false.
        switch (localFieldId) {
            case 0:
                return onBottomNavigatorChanged((BottomNavigatorBinding) parent, fieldId);
            case 1:
                return onUserSvipChanged((UserSvipBinding) parent, fieldId);
            case 2:
                return onUserCenterTitleChanged((UserCenterTitleBinding) parent, fieldId);
            case 3:
                return onUserCatChanged((UserCatBinding) parent, fieldId);
        }
        return false;
    }

    private boolean onBottomNavigatorChanged(BottomNavigatorBinding binding, int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole object, sets bit 0x1.
        // Other field ids return false and leave the flags untouched.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onUserSvipChanged(UserSvipBinding binding, int fieldId) {
        // Same rule as for the bottom navigator, with bit 0x2 for the svip child.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onUserCenterTitleChanged(UserCenterTitleBinding binding, int fieldId) {
        // Same rule, with bit 0x4 for the title child.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onUserCatChanged(UserCatBinding binding, int fieldId) {
        // Same rule, with bit 0x8 for the cat child.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    public FragmentUserCenterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array from the include and id tables before the private
        // constructor sorts the slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentUserCenterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 declares the four local fields that onFieldChange numbers 0 to 3. Slot 0, which no
        // id maps to, is the swipe-refresh root.
        super(bindingComponent, root, 4
                , (TellanorFrameLayout) bindings[12]
                , (TellanorTextView) bindings[11]
                , (UserSvipBinding) bindings[6]
                , (UserCatBinding) bindings[5]
                , (UserCenterTitleBinding) bindings[4]
                , (BottomNavigatorBinding) bindings[7]
                , (ImageView) bindings[10]
                , (MeasureScaleLayout) bindings[9]
                , (NestedScrollView) bindings[8]
                , (SwipeRefreshLayout) bindings[0]
                , (TellanorTextView) bindings[13]
        );
        this.topContainer = (LinearLayout) bindings[1];
        // Mapping found these containers through their tags, so the tags are cleared afterward.
        this.topContainer.setTag(null);
        this.frameContainer = (FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        this.bottomContainer = (LinearLayout) bindings[3];
        this.bottomContainer.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than ORed, so pending child bits give way to the
            // full-rebind bit 0x10.
            dirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, because the parent's flag alone does not make an
        // included binding rebind.
        userCenterTitle.invalidateAll();
        userCat.invalidateAll();
        userSvip.invalidateAll();
        bottomNavigator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent's flags are checked first, under the lock. The children are asked one by one
        // after the lock is released, and the first with pending work ends the check.
        if (userCenterTitle.hasPendingBindings()) {
            return true;
        }
        if (userCat.hasPendingBindings()) {
            return true;
        }
        if (userSvip.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so any lifecycle-aware observation inside them follows the
        // parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        userCenterTitle.setLifecycleOwner(lifecycleOwner);
        userCat.setLifecycleOwner(lifecycleOwner);
        userSvip.setLifecycleOwner(lifecycleOwner);
        bottomNavigator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings at once, so all four children are
        // current when the parent's pass returns.
        ViewDataBinding.executeBindingsOn(userCenterTitle);
        ViewDataBinding.executeBindingsOn(userCat);
        ViewDataBinding.executeBindingsOn(userSvip);
        ViewDataBinding.executeBindingsOn(bottomNavigator);
    }
}
