/*
 * Fills ChatUserInfoBinding from an inflated activity_chat_user_info tree. The id table assigns
 * twenty-two view ids to slots 1 to 22, and mapBindings walks the tree into a 23-slot array with
 * the root CoordinatorLayout in slot 0. The private constructor casts each slot to the field type
 * the parent expects. There is no variable or expression, so the dirty flag has one bit meaning a
 * rebind is pending, and executeBindings only clears it.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import cn.tellanor.client.mobile.R;

/**
 * Binds activity_chat_user_info as ChatUserInfoBinding describes it: slot 0 is the root.
 */
public class ChatUserInfoBindingImpl extends ChatUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the parent constructor's order. For example, R.id.follow_state_layout at 16
        // is cast to IndexSwitchLayout, so renumbering one entry shifts a view onto the wrong
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_layout, 2);
        sViewsWithIds.put(R.id.background_image, 3);
        sViewsWithIds.put(R.id.info_layout, 4);
        sViewsWithIds.put(R.id.head_image, 5);
        sViewsWithIds.put(R.id.svip_icon, 6);
        sViewsWithIds.put(R.id.nickname_text, 7);
        sViewsWithIds.put(R.id.age_text, 8);
        sViewsWithIds.put(R.id.gender_icon, 9);
        sViewsWithIds.put(R.id.online_state_text, 10);
        sViewsWithIds.put(R.id.like_count_text, 11);
        sViewsWithIds.put(R.id.follow_count_text, 12);
        sViewsWithIds.put(R.id.fans_count_text, 13);
        sViewsWithIds.put(R.id.title_bar, 14);
        sViewsWithIds.put(R.id.back_button, 15);
        sViewsWithIds.put(R.id.follow_state_layout, 16);
        sViewsWithIds.put(R.id.add_follow_button, 17);
        sViewsWithIds.put(R.id.follow_icon, 18);
        sViewsWithIds.put(R.id.has_follow_icon, 19);
        sViewsWithIds.put(R.id.more_button, 20);
        sViewsWithIds.put(R.id.pager_layout, 21);
        sViewsWithIds.put(R.id.action_button, 22);
    }

    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ChatUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 = root slot plus twenty-two id'd views, one more than the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ChatUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered, which is why onFieldChange never
        // reacts.
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[1]
                , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (cn.tellanor.client.mobile.widget.ForegroundImageLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (cn.tellanor.client.mobile.widget.IndexSwitchLayout) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (cn.tellanor.models.common.widget.TabLayoutViewPager) bindings[21]
                , (android.widget.TextView) bindings[22]);
        // This cast holds only while the layout's root element is a CoordinatorLayout.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the scheduled rebind never sees a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x1L;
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
        // No variables are declared for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the same lock as invalidateAll; no view is written
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The initial all-ones value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
