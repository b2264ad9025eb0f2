/*
 * Binds a user-profile layout with a swipe-refresh root spread over twenty-nine slots: plain views
 * found by id plus thirteen included sub-layouts, each with its own binding. Construction maps the
 * tree and passes the included bindings and views to the base class. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each walk the same thirteen child
 * bindings. A change reported by a child sets one bit for that child in mDirtyFlags, while bit
 * 0x2000 marks a full invalidation.
 */
package cn.tellanor.client.mobile.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.ForegroundImageLayout;
import cn.tellanor.client.mobile.widget.NewSvipIcon;
import cn.tellanor.client.mobile.widget.OosImageView;
import cn.tellanor.client.mobile.widget.tellanor.TellanorTextView;
import cn.tellanor.models.common.widget.MessageRedLayout;

public class UserInfoBinding extends UserInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table is sized for all 29 slots; each setIncludes call names a container slot, the
        // layouts included inside it and the slot each resulting binding lands in.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Container slot 1 holds three friend-number layouts at slots 3 to 5 and six text-item
        // layouts at slots 10 to 15; the three arrays must stay the same length and in matching
        // order.
        sIncludes.setIncludes(1,
                new String[]{"include_user_info_friend_num_layout", "include_user_info_friend_num_layout",
                        "include_user_info_friend_num_layout", "include_user_info_text_item_layout",
                        "include_user_info_text_item_layout", "include_user_info_text_item_layout",
                        "include_user_info_text_item_layout", "include_user_info_text_item_layout",
                        "include_user_info_text_item_layout"},
                new int[]{3, 4, 5, 10, 11, 12, 13, 14, 15},
                new int[]{R.layout.include_user_info_friend_num_layout, R.layout.include_user_info_friend_num_layout,
                        R.layout.include_user_info_friend_num_layout, R.layout.include_user_info_text_item_layout,
                        R.layout.include_user_info_text_item_layout, R.layout.include_user_info_text_item_layout,
                        R.layout.include_user_info_text_item_layout, R.layout.include_user_info_text_item_layout,
                        R.layout.include_user_info_text_item_layout});
        // Container slot 2 holds four icon-text layouts at slots 6 to 9.
        sIncludes.setIncludes(2,
                new String[]{"include_user_info_icon_text_layout", "include_user_info_icon_text_layout",
                        "include_user_info_icon_text_layout", "include_user_info_icon_text_layout"},
                new int[]{6, 7, 8, 9},
                new int[]{R.layout.include_user_info_icon_text_layout, R.layout.include_user_info_icon_text_layout,
                        R.layout.include_user_info_icon_text_layout, R.layout.include_user_info_icon_text_layout});
        // Slots 0 to 15 are taken by the root, the two containers and the thirteen includes, so
        // the ids start at slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ps_bg, 16);
        sViewsWithIds.put(R.id.view_head_deliver, 17);
        sViewsWithIds.put(R.id.fi_layout, 18);
        sViewsWithIds.put(R.id.name_layout, 19);
        sViewsWithIds.put(R.id.iv_vip_tag, 20);
        sViewsWithIds.put(R.id.tv_user_name, 21);
        sViewsWithIds.put(R.id.tv_level, 22);
        sViewsWithIds.put(R.id.tv_user_id, 23);
        sViewsWithIds.put(R.id.tv_gold, 24);
        sViewsWithIds.put(R.id.tv_coin, 25);
        sViewsWithIds.put(R.id.mr_layout, 26);
        sViewsWithIds.put(R.id.sign_tv, 27);
        sViewsWithIds.put(R.id.view_item_deliver, 28);
    }

    /**
     * All bits start set, so the binding is pending until the constructor's invalidateAll replaces
     * them with 0x2000.
     */
    private long mDirtyFlags = -1L;

    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 must equal the highest slot plus one; the highest is slot 28, for view_item_deliver.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed local fields, one per included binding, matching
        // onFieldChange's cases 0 to 12. Arguments follow the base constructor's parameter order,
        // not slot order, so each cast must agree with its slot; for example, slot 18 holds
        // fi_layout and is cast to ForegroundImageLayout.
        super(bindingComponent, root, 13
                , (ForegroundImageLayout) bindings[18], (UserInfoTextItemBinding) bindings[14],
                (UserInfoIconTextBinding) bindings[9], (UserInfoFriendNumBinding) bindings[4],
                (UserInfoFriendNumBinding) bindings[3], (UserInfoFriendNumBinding) bindings[5],
                (UserInfoTextItemBinding) bindings[15], (UserInfoIconTextBinding) bindings[8],
                (UserInfoTextItemBinding) bindings[10], (UserInfoTextItemBinding) bindings[13],
                (UserInfoIconTextBinding) bindings[6], (UserInfoTextItemBinding) bindings[11],
                (UserInfoTextItemBinding) bindings[12], (UserInfoIconTextBinding) bindings[7], (OosImageView) bindings[16],
                (NewSvipIcon) bindings[20], (LinearLayout) bindings[2], (MessageRedLayout) bindings[26],
                (LinearLayout) bindings[19], (RelativeLayout) bindings[1], (TextView) bindings[27], (SwipeRefreshLayout) bindings[0],
                (TellanorTextView) bindings[25], (TellanorTextView) bindings[24], (TellanorTextView) bindings[22], (TellanorTextView) bindings[23],
                (TextView) bindings[21], (View) bindings[17], (View) bindings[28]);
        // Clears the tags these three views carried for mapping before the binding is attached to
        // the root.
        this.iconTextContainer.setTag(null);
        this.infoContainer.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 is 1 << 13, one bit past the thirteen per-child bits 0x1 to 0x1000, so a full
            // invalidation never collides with a child-change bit. Assignment rather than OR
            // discards any child bits already set.
            mDirtyFlags = 0x2000L;
        }
        // Children are invalidated as well, so the next pass rebinds every included layout and not
        // just this one.
        friendNumLayout1.invalidateAll();
        friendNumLayout2.invalidateAll();
        friendNumLayout3.invalidateAll();
        iconTextLayout1.invalidateAll();
        iconTextLayout2.invalidateAll();
        iconTextLayout3.invalidateAll();
        iconTextLayout4.invalidateAll();
        textItemLayout1.invalidateAll();
        textItemLayout2.invalidateAll();
        textItemLayout3.invalidateAll();
        textItemLayout4.invalidateAll();
        textItemLayout5.invalidateAll();
        textItemLayout6.invalidateAll();
        // One rebind request covers the children too, since executeBindings runs them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, any child with pending work makes the whole tree
        // pending; children are checked in a fixed order and the method returns at the first hit.
        if (friendNumLayout1.hasPendingBindings()) {
            return true;
        }
        if (friendNumLayout2.hasPendingBindings()) {
            return true;
        }
        if (friendNumLayout3.hasPendingBindings()) {
            return true;
        }
        if (iconTextLayout1.hasPendingBindings()) {
            return true;
        }
        if (iconTextLayout2.hasPendingBindings()) {
            return true;
        }
        if (iconTextLayout3.hasPendingBindings()) {
            return true;
        }
        if (iconTextLayout4.hasPendingBindings()) {
            return true;
        }
        if (textItemLayout1.hasPendingBindings()) {
            return true;
        }
        if (textItemLayout2.hasPendingBindings()) {
            return true;
        }
        if (textItemLayout3.hasPendingBindings()) {
            return true;
        }
        if (textItemLayout4.hasPendingBindings()) {
            return true;
        }
        if (textItemLayout5.hasPendingBindings()) {
            return true;
        }
        if (textItemLayout6.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all thirteen children are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each child so that their rebinds follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        friendNumLayout1.setLifecycleOwner(lifecycleOwner);
        friendNumLayout2.setLifecycleOwner(lifecycleOwner);
        friendNumLayout3.setLifecycleOwner(lifecycleOwner);
        iconTextLayout1.setLifecycleOwner(lifecycleOwner);
        iconTextLayout2.setLifecycleOwner(lifecycleOwner);
        iconTextLayout3.setLifecycleOwner(lifecycleOwner);
        iconTextLayout4.setLifecycleOwner(lifecycleOwner);
        textItemLayout1.setLifecycleOwner(lifecycleOwner);
        textItemLayout2.setLifecycleOwner(lifecycleOwner);
        textItemLayout3.setLifecycleOwner(lifecycleOwner);
        textItemLayout4.setLifecycleOwner(lifecycleOwner);
        textItemLayout5.setLifecycleOwner(lifecycleOwner);
        textItemLayout6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observed child changed; each case casts the object to that
        // child's binding type and hands it to the handler that owns the matching bit.
        switch (localFieldId) {
            case 0:
                return onChangeField0((UserInfoTextItemBinding) object, fieldId);
            case 1:
                return onChangeField1((UserInfoTextItemBinding) object, fieldId);
            case 2:
                return onChangeField2((UserInfoTextItemBinding) object, fieldId);
            case 3:
                return onChangeField3((UserInfoIconTextBinding) object, fieldId);
            case 4:
                return onChangeField4((UserInfoFriendNumBinding) object, fieldId);
            case 5:
                return onChangeField5((UserInfoIconTextBinding) object, fieldId);
            case 6:
                return onChangeField6((UserInfoIconTextBinding) object, fieldId);
            case 7:
                return onChangeField7((UserInfoTextItemBinding) object, fieldId);
            case 8:
                return onChangeField8((UserInfoIconTextBinding) object, fieldId);
            case 9:
                return onChangeField9((UserInfoFriendNumBinding) object, fieldId);
            case 10:
                return onChangeField10((UserInfoTextItemBinding) object, fieldId);
            case 11:
                return onChangeField11((UserInfoTextItemBinding) object, fieldId);
            case 12:
                return onChangeField12((UserInfoFriendNumBinding) object, fieldId);
        }
        // Ids outside 0 to 12 are not observed fields and leave the flags unchanged.
        return false;
    }

    /**
     * Only fieldId 0 marks the binding dirty, setting bit 1 << localFieldId, which is 0x1 for
     * local field 0; any other field id returns false. The lock is the same one executeBindings
     * uses for its read-and-clear.
     */
    private boolean onChangeField0(UserInfoTextItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField1(UserInfoTextItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField2(UserInfoTextItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField3(UserInfoIconTextBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a change on local field 4 with fieldId 0 sets 0x10, which is 1 << 4; a later
     * invalidateAll overwrites it with 0x2000.
     */
    private boolean onChangeField4(UserInfoFriendNumBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField5(UserInfoIconTextBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField6(UserInfoIconTextBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField7(UserInfoTextItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField8(UserInfoIconTextBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField9(UserInfoFriendNumBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField10(UserInfoTextItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField11(UserInfoTextItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 12 sets 0x1000, the highest child bit, just below the invalidation bit 0x2000.
     */
    private boolean onChangeField12(UserInfoFriendNumBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a bit set by a change that arrives after this
        // point stays for the next pass instead of being wiped with this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run inside this pass, in the same fixed order used by
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(friendNumLayout1);
        executeBindingsOn(friendNumLayout2);
        executeBindingsOn(friendNumLayout3);
        executeBindingsOn(iconTextLayout1);
        executeBindingsOn(iconTextLayout2);
        executeBindingsOn(iconTextLayout3);
        executeBindingsOn(iconTextLayout4);
        executeBindingsOn(textItemLayout1);
        executeBindingsOn(textItemLayout2);
        executeBindingsOn(textItemLayout3);
        executeBindingsOn(textItemLayout4);
        executeBindingsOn(textItemLayout5);
        executeBindingsOn(textItemLayout6);
    }
}
