/*
 * Connects activity_game_search to GameSearchBinding in eleven slots: the root with a header
 * include, an idle layout with two recommend includes, and seven views found by id. Its one
 * variable, pageIndex, chooses which of three panes is visible. Every invalidation, lifecycle
 * owner and pending check is also passed on to the three included bindings. setPageIndex or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then takes the bits under
 * the lock, switches the panes if bit 3 or 4 is set, and finally runs each include's own bindings.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import cn.tellanor.client.mobile.R;

/**
 * Binds activity_game_search as GameSearchBinding describes it: slot 0 is the root.
 */
public class GameSearchBindingImpl extends GameSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header include hangs off slot 0, the root, and the two recommend includes off slot
        // 10, the idle layout; each include's root goes into the slot number listed beside its
        // layout name.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"include_game_search_header"},
                new int[] {1},
                new int[] {R.layout.include_game_search_header});
        sIncludes.setIncludes(10,
                new String[] {"layout_game_search_hot_recommend", "layout_game_search_recommend"},
                new int[] {2, 3},
                new int[] {R.layout.layout_game_search_hot_recommend, R.layout.layout_game_search_recommend});
        // Views found by id fill slots 4 to 10, after the root and the three include roots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.search_input, 5);
        sViewsWithIds.put(R.id.clear_button, 6);
        sViewsWithIds.put(R.id.empty_tv, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.result_list, 9);
        sViewsWithIds.put(R.id.idle_layout, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout idleLayout;

    public GameSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GameSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one local field per included binding, which onFieldChange turns into flag bits
        // 0 to 2.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (cn.tellanor.client.mobile.binding.GameSearchHeaderBinding) bindings[1]
                , (cn.tellanor.client.mobile.binding.GameSearchHotRecommendBinding) bindings[2]
                , (cn.tellanor.client.mobile.binding.GameSearchRecommendBinding) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[9]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
                , (android.widget.TextView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept so that executeBindings can show or hide it along with the other two panes.
        this.idleLayout = (android.widget.LinearLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 4 is set, which is enough for executeBindings' 0x18 test to recompute the
            // panes even when pageIndex never changed.
            mDirtyFlags = 0x10L;
        }
        // Each include keeps its own flags, so a full redraw has to invalidate them one by one.
        headerInclude.invalidateAll();
        historyInclude.invalidateAll();
        resultInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with work pending counts as pending for the whole screen; these checks run
        // after the lock is released.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (historyInclude.hasPendingBindings()) {
            return true;
        }
        if (resultInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the same id that setPageIndex reports through notifyPropertyChanged. A value that
        // is not an Integer throws ClassCastException here, while null is accepted and later shown
        // as page 1.
        if (21 == variableId) {
            setPageIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageIndex(@Nullable Integer pageIndex) {
        // The value is written before the flag, so a rebind triggered by the flag reads the new
        // index.
        this.mPageIndex = pageIndex;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so any lifecycle-aware data in them follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        historyInclude.setLifecycleOwner(lifecycleOwner);
        resultInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k observes the k-th included binding; any change of it marks bit k.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized (this) {
                // Example: a change in local field 2 sets 1L << 2 = 0x4, resultInclude's bit in
                // the mapping below.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three visibility checks use the same value.
        Integer pageIndex = this.mPageIndex;
        // 0x18 is flag 3 (pageIndex) plus flag 4 (full invalidate); changes that touch only bits 0
        // to 2 leave the panes as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            // 1: idle (hot and recommended games), 2: nothing found, 3: results.
            int page = pageIndex == null ? 1 : pageIndex;
            // Example: pageIndex 2 makes idleLayout and refreshLayout GONE and emptyTv VISIBLE;
            // any value other than 1, 2 or 3 hides all three.
            this.idleLayout.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
            this.emptyTv.setVisibility(page == 2 ? View.VISIBLE : View.GONE);
            this.refreshLayout.setVisibility(page == 3 ? View.VISIBLE : View.GONE);
        }
        // The includes are bound after the panes, in header, history, result order.
        executeBindingsOn(headerInclude);
        executeBindingsOn(historyInclude);
        executeBindingsOn(resultInclude);
    }

    /**
     * All ones until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInclude
        flag 1 (0x2L): historyInclude
        flag 2 (0x4L): resultInclude
        flag 3 (0x8L): pageIndex
        flag 4 (0x10L): null
    flag mapping end*/
}
