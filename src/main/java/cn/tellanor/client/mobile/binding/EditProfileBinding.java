/*
 * Connects a layout rooted at a RelativeLayout to BaseEditProfileBinding, locating every view by
 * id: three EditTexts, five TextViews, four plain Views, three WheelViews and three Buttons. The
 * public constructor maps the tree once, and the private one hands the views up in the base
 * constructor's parameter order. invalidateAll then queues the first pass. Nothing is bound to
 * data, so a pass only clears mDirtyFlags, which hasPendingBindings reads.
 */
package cn.tellanor.client.mobile.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class EditProfileBinding extends BaseEditProfileBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the array slot mapBindings fills for that id; slot 0 is left to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_nick_tag, 1);
        sViewsWithIds.put(R.id.et_nick, 2);
        sViewsWithIds.put(R.id.view_nick, 3);
        sViewsWithIds.put(R.id.tv_phone_tag, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.view_phone, 6);
        sViewsWithIds.put(R.id.tv_area_tag, 7);
        sViewsWithIds.put(R.id.tv_area, 8);
        sViewsWithIds.put(R.id.view_area, 9);
        sViewsWithIds.put(R.id.tv_area_detail_tag, 10);
        sViewsWithIds.put(R.id.et_area_detail, 11);
        sViewsWithIds.put(R.id.view_area_detail, 12);
        // The address screen's province/city/area pickers and its buttons.
        sViewsWithIds.put(R.id.wheel_province, 13);
        sViewsWithIds.put(R.id.wheel_city, 14);
        sViewsWithIds.put(R.id.wheel_area, 15);
        sViewsWithIds.put(R.id.btn_confirm, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
        sViewsWithIds.put(R.id.btn_bind, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditProfileBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are the root plus the 18 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EditProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters, not slot order, so bindings[11]
        // comes first. Swapping two entries of the same type compiles but hands the base class the
        // wrong view; a type mismatch fails its cast at runtime.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (cn.tellanor.models.common.widget.picker.WheelView) bindings[13]
            , (cn.tellanor.models.common.widget.picker.WheelView) bindings[14]
            , (cn.tellanor.models.common.widget.picker.WheelView) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone bit 0x1 over the all-ones start value; hasPendingBindings only
                // checks whether the value is nonzero.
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
        // Zero local fields were passed to the base class, so nothing is observed and no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock is what makes hasPendingBindings turn false after the pass.
            mDirtyFlags = 0;
        }
    }
}
