/*
 * Binds a layout whose root is a FrameLayout holding views found by the ids fl_list, ll_empty and
 * tv_start_game. The constructor collects these into a four-slot array, hands the three id views
 * to the base class and keeps the root itself. There are no variables, so the dirty flag only
 * marks the first pending rebind. executeBindings clears that flag without touching any view.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

/**
 * 列表及空数据提示布局
 */
public class GameListEmptyBinding extends GameListEmptyBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 待绑定标记，初始为全部待绑定
    private long mDirtyFlags = -1L;

    static {
        // These are indices 1 to 3 in the bindings array, and slot 0 is the root, so mapBindings
        // needs 4 slots. Changing an index here requires the same change to the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.fl_list, 1);
        sViewsWithIds.put(R.id.ll_empty, 2);
        sViewsWithIds.put(R.id.tv_start_game, 3);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    public GameListEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GameListEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the three casts must match the base class constructor's parameters:
        // FrameLayout, then LinearLayout, then TextView.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so the library can find it again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. invalidateAll runs at the end of construction, so a fresh
            // binding reports pending bindings until its first execution.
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
        boolean variableSet = true;
        // Any variable id returns true, and nothing is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
