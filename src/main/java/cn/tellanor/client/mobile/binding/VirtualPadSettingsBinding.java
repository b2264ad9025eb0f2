/*
 * Concrete DialogVirtualMoreSetBinding that maps fourteen view ids into slots 1 to 14, passes them
 * to the base constructor in its own parameter order, and keeps slot 0 as a RelativeLayout in
 * rootLayout2. setVariable stores nothing and onFieldChange handles no field, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single 0x1 flag.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class VirtualPadSettingsBinding extends DialogVirtualMoreSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout2;

    private long dirtyFlags = -1;

    static {
        includes = null;
        // Each id gets its own slot from 1 to 14; the count passed to mapBindings must be one more
        // than the highest slot, here 15.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.close_icon, 1);
        viewsWithIds.put(R.id.dialog_title, 2);
        viewsWithIds.put(R.id.left_joystick_widget, 3);
        viewsWithIds.put(R.id.right_joystick_widget, 4);
        viewsWithIds.put(R.id.btn_layout, 5);
        viewsWithIds.put(R.id.rename_btn, 6);
        viewsWithIds.put(R.id.custom_btn, 7);
        viewsWithIds.put(R.id.seek_layout, 8);
        viewsWithIds.put(R.id.virtual_pad_tran_lab, 9);
        viewsWithIds.put(R.id.virtual_pad_tran_seekbar, 10);
        viewsWithIds.put(R.id.virtual_pad_tran_val_tv, 11);
        viewsWithIds.put(R.id.virtual_pad_sess_lab, 12);
        viewsWithIds.put(R.id.virtual_pad_sess_seekbar, 13);
        viewsWithIds.put(R.id.virtual_pad_sess_valuse_tv, 14);
    }

    public VirtualPadSettingsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private VirtualPadSettingsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from slot order: the btn_layout view (5) comes first and the
        // close icon (1) second, and the virtual_pad_sess views (12 to 14) come before the
        // virtual_pad_tran views (9 to 11). Same-typed arguments such as the two
        // GameSettingChooseOneWidgets (3, 4), the two Buttons (7, 6) and the two SeekBars (13, 10)
        // can be swapped without a compile error.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (cn.tellanor.models.common.widget.GameSettingChooseOneWidget) bindings[3]
            , (android.widget.Button) bindings[6]
            , (cn.tellanor.models.common.widget.GameSettingChooseOneWidget) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[11]
        );
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1 with a rebind requested, so the first executeBindings has one
        // pending pass to consume.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock that invalidateAll also takes; no view is
        // updated after that.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
