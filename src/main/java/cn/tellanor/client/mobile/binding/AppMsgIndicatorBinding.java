/*
 * Binds the app message indicator layout: a root LinearLayout that holds an included tip-number
 * layout, a MagicIndicator and a search ImageView. The constructor resolves these views into a
 * four-slot array with ViewDataBinding.mapBindings, passes the include and views to the
 * superclass, and marks everything dirty. mDirtyFlags is the shared state. invalidateAll and
 * updateTipField set bits under a lock, hasPendingBindings reads them together with the tip
 * child's state, and executeBindings clears them and forwards to the tip binding. No local views
 * take values, so each pass only drives the included binding.
 */
package cn.tellanor.client.mobile.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;

public class AppMsgIndicatorBinding extends AppMsgBaseBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the include named below lands in slot 1. With the two id-mapped
        // views at slots 2 and 3, the array needs four slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_app_msg_tip_num_view"},
            new int[] {1},
            new int[] {R.layout.include_app_msg_tip_num_view});
        // Maps view ids to array slots. The superclass constructor casts slot 2 to MagicIndicator
        // and slot 3 to ImageView, so these numbers must match those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public AppMsgIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppMsgIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.tellanor.client.mobile.binding.AppMsgTipNumViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root layout, before setRootTag
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Assigning instead of OR-ing replaces the
                // all-ones starting value, which leaves exactly 0x2 pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own bindings rerun when executeBindingsOn reaches
        // it in the next pass.
        tipBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included tip binding counts as pending here, because executeBindings
        // is what runs it.
        if (tipBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding ties the included binding to the same lifecycle as this one.
        tipBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the tip binding. Other ids fall through and return false, so
                // they request no rebind.
                return updateTipField((cn.tellanor.client.mobile.binding.AppMsgTipNumViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean updateTipField(cn.tellanor.client.mobile.binding.AppMsgTipNumViewBinding Tip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 stands for any property change. OR-ing in 0x1 keeps an
                        // earlier 0x2, so 0x2 | 0x1 = 0x3. Returning true tells the base class to
                        // schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock the setters use means a change that arrives
        // mid-pass sets fresh bits after the reset and requests another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No local views take values, so this pass only runs the included binding's pending work.
        ViewDataBinding.executeBindingsOn(tipBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): null
    flag mapping end*/
}
