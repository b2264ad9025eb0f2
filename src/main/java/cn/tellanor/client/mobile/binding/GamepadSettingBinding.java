/*
 * Holds the views of the gamepad settings dialog: close icons, a title, a rename control, two
 * GameSettingChooseOneWidget joystick choosers, button rows, and two SeekBars with their labels
 * and value texts. The constructor maps the view hierarchy into twenty slots by id and passes
 * nineteen of them to the superclass. It keeps the root RelativeLayout itself. No values are bound
 * and nothing is observed, so mDirtyFlags only records whether a pass is due. invalidateAll sets
 * it, hasPendingBindings reads it, and executeBindings clears it.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import cn.tellanor.client.mobile.R;

public class GamepadSettingBinding extends GamepadSettingBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every view comes from the id map below.
        sIncludes = null;
        // Ids map to slots 1 to 19, with slot 0 reserved for the root. That is why mapBindings is
        // asked for twenty slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gamepad_layout, 1);
        sViewsWithIds.put(R.id.left_close_icon, 2);
        sViewsWithIds.put(R.id.right_close_icon, 3);
        sViewsWithIds.put(R.id.close_icon, 4);
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.rename_btn, 6);
        sViewsWithIds.put(R.id.left_joystick_widget, 7);
        sViewsWithIds.put(R.id.right_joystick_widget, 8);
        sViewsWithIds.put(R.id.btn_layout, 9);
        sViewsWithIds.put(R.id.custom_btn, 10);
        sViewsWithIds.put(R.id.bt_del, 11);
        sViewsWithIds.put(R.id.bt_rename, 12);
        sViewsWithIds.put(R.id.seek_layout, 13);
        sViewsWithIds.put(R.id.virtual_pad_tran_lab, 14);
        sViewsWithIds.put(R.id.virtual_pad_tran_seekbar, 15);
        sViewsWithIds.put(R.id.virtual_pad_tran_val_tv, 16);
        sViewsWithIds.put(R.id.virtual_pad_sess_lab, 17);
        sViewsWithIds.put(R.id.virtual_pad_sess_seekbar, 18);
        sViewsWithIds.put(R.id.virtual_pad_sess_valuse_tv, 19);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public GamepadSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GamepadSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Arguments follow the superclass parameter
        // order, not slot order. For example, the first one is slot 11 (bt_del) cast to Button, so
        // a changed id slot must be changed in the matching cast too.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (cn.tellanor.models.common.widget.GameSettingChooseOneWidget) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (cn.tellanor.models.common.widget.GameSettingChooseOneWidget) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the root view, before setRootTag stores
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it marks a pass as due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding, so this flag alone decides whether work is pending.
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
        // With no observed fields, no change notification can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag so hasPendingBindings reports false afterwards. No views are updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
