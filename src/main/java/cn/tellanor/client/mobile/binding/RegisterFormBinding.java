/*
 * Binds the register form layout, passing its two TellanorEditText fields, the register Button and
 * the send-tips TextView to BaseRegisterFormBinding after resolving them by id into slot order.
 * The binding holds no variables; a single dirty bit, set by invalidateAll and cleared by
 * executeBindings under the object's lock, is all it tracks.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class RegisterFormBinding extends BaseRegisterFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.sendtips_tv, 1);
        viewIdMap.put(R.id.code_layout, 2);
        viewIdMap.put(R.id.pwd_layout, 3);
        viewIdMap.put(R.id.register_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = 0xffffffffffffffffL;
    public RegisterFormBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private RegisterFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameters, not the slot numbers; for
        // example, slot 2 is passed first.
        super(bindingComponent, root, 0
            , (cn.tellanor.client.mobile.widget.TellanorEditText) bindings[2]
            , (cn.tellanor.client.mobile.widget.TellanorEditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any earlier bits are dropped and only 0x1
            // remains.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Every id is reported as set, though nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
