/*
 * Maps a ScrollView-rooted layout onto BaseSettingsBinding, finding each view by id: fourteen
 * SettingItem rows and one TextView. The public constructor walks the view tree once, and the
 * private one passes the views up in the base constructor's order and then calls invalidateAll. No
 * variable or observed field is bound, so each bind pass only clears mDirtyFlags under the lock
 * that hasPendingBindings also takes.
 */
package cn.tellanor.client.mobile.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class SettingsBinding extends BaseSettingsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 15 in the bindings array; slot 0 holds the root ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_secury_item, 1);
        sViewsWithIds.put(R.id.settingitem_display_size, 2);
        sViewsWithIds.put(R.id.settingitem_display_quality, 3);
        sViewsWithIds.put(R.id.settingitem_auto_setdown, 4);
        sViewsWithIds.put(R.id.settingitem_game_decode, 5);
        sViewsWithIds.put(R.id.virtual_setting, 6);
        sViewsWithIds.put(R.id.settingitem_virtual_key_vibrate, 7);
        sViewsWithIds.put(R.id.settingitem_resume_game, 8);
        sViewsWithIds.put(R.id.settingitem_teenager_mode, 9);
        sViewsWithIds.put(R.id.save_video_setting, 10);
        sViewsWithIds.put(R.id.settingitem_about, 11);
        sViewsWithIds.put(R.id.settingitem_feedback, 12);
        sViewsWithIds.put(R.id.settingitem_clear, 13);
        sViewsWithIds.put(R.id.settingitem_test, 14);
        sViewsWithIds.put(R.id.exit_tv, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScroll;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus fifteen ids; it must exceed the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters, not the slots: bindings[1] first, then
        // the TextView at slot 15, then the rows in mixed order. Fourteen arguments share the
        // SettingItem type, so a swap among them compiles and runs but puts the wrong row under a
        // field name.
        super(bindingComponent, root, 0
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[10]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[11]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[4]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[13]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[3]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[2]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[12]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[5]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[8]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[9]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[14]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[7]
            , (cn.tellanor.client.mobile.widget.SettingItem) bindings[6]
            );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root so later lookups
        // from that view return it.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0x1, which matters only as a
                // nonzero value.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field is observed and this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
