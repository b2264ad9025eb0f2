/*
 * Implements the queue-step binding by mapping 19 slots, tying the five included sub-layout
 * bindings into its own refresh cycle, and pushing gameName into its text view. Slot 0 is the
 * root, slot 1 the game-name text, slots 2 to 6 the included bindings and slots 7 to 18 the views
 * found by id. A 7-bit dirty mask tracks changes: bits 0 to 4 are set by onFieldChange for the
 * included bindings, bit 5 by setGameName and bit 6 by invalidateAll. Invalidation, the pending
 * check, the lifecycle owner and execution are all passed on to the five included bindings in the
 * same order.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import cn.tellanor.client.mobile.R;

/**
 * Binds activity_game_queue_step as GameQueueStepBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class GameQueueStepBindingImpl extends GameQueueStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count and must equal the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The included layouts sit inside the view at slot 0, the root. The names, the slots 2 to
        // 6 and the layout ids are matched by position, so the three arrays must stay in the same
        // order.
        sIncludes.setIncludes(0,
                new String[] {"include_queue_step_loading_page", "include_queue_step_progress_page", "include_queue_step_queue_list_page", "include_queue_step_vip_banner", "include_queue_step_bottom_bar"},
                new int[] {2, 3, 4, 5, 6},
                new int[] {R.layout.include_queue_step_loading_page, R.layout.include_queue_step_progress_page, R.layout.include_queue_step_queue_list_page, R.layout.include_queue_step_vip_banner, R.layout.include_queue_step_bottom_bar});
        sViewsWithIds = new SparseIntArray();
        // Views mapped by id take slots 7 to 18, after the included bindings.
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.change_region_text, 8);
        sViewsWithIds.put(R.id.change_region_button, 9);
        sViewsWithIds.put(R.id.wait_count_text, 10);
        sViewsWithIds.put(R.id.test_title, 11);
        sViewsWithIds.put(R.id.test_subtitle, 12);
        sViewsWithIds.put(R.id.top_progress, 13);
        sViewsWithIds.put(R.id.queue_progress, 14);
        sViewsWithIds.put(R.id.segment_tab, 15);
        sViewsWithIds.put(R.id.vip_button, 16);
        sViewsWithIds.put(R.id.exit_queue_button, 17);
        sViewsWithIds.put(R.id.quit_button, 18);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView gameNameText;

    public GameQueueStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same 19 as the IncludedLayouts table; it must exceed the highest slot used,
        // which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private GameQueueStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one observed field per included binding, which is why
        // onFieldChange accepts ids 0 to 4.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (cn.tellanor.client.mobile.widget.QueueProgressView) bindings[13]
                , (cn.tellanor.client.mobile.widget.QueueProgressView) bindings[14]
                , (cn.tellanor.models.common.widget.SegmentTabLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (cn.tellanor.client.mobile.databinding.IncludeQueueStepLoadingPageBinding) bindings[2]
                , (cn.tellanor.client.mobile.databinding.IncludeQueueStepProgressPageBinding) bindings[3]
                , (cn.tellanor.client.mobile.databinding.IncludeQueueStepQueueListPageBinding) bindings[4]
                , (cn.tellanor.client.mobile.databinding.IncludeQueueStepVipBannerBinding) bindings[5]
                , (cn.tellanor.client.mobile.databinding.IncludeQueueStepBottomBarBinding) bindings[6]);
        // Slots 0 and 1 stay private because only this class writes to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gameNameText = (android.widget.TextView) bindings[1];
        this.gameNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 6 alone marks this binding's own work as dirty. The included bindings keep their
            // own masks, so each is invalidated separately below.
            mDirtyFlags = 0x40L;
        }
        loadingPage.invalidateAll();
        progressPage.invalidateAll();
        queueListPage.invalidateAll();
        vipBanner.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own mask first, then each included binding in turn, and returns at the
            // first one with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingPage.hasPendingBindings()) {
            return true;
        }
        if (progressPage.hasPendingBindings()) {
            return true;
        }
        if (queueListPage.hasPendingBindings()) {
            return true;
        }
        if (vipBanner.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 10, the same id setGameName passes to notifyPropertyChanged. A
        // non-String value throws ClassCastException, null is accepted, and any other id returns
        // false.
        if (10 == variableId) {
            setGameName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameName(@Nullable String gameName) {
        this.mGameName = gameName;
        synchronized (this) {
            // Bit 5 is tested together with bit 6 in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding, so they all use the parent's owner.
        super.setLifecycleOwner(lifecycleOwner);
        loadingPage.setLifecycleOwner(lifecycleOwner);
        progressPage.setLifecycleOwner(lifecycleOwner);
        queueListPage.setLifecycleOwner(lifecycleOwner);
        vipBanner.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k observes the k-th included binding; any change of it marks bit k.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true reports the change as handled, so the base class requests a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a concurrent setter's bit triggers a fresh
            // pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String gameName = this.mGameName;
        // 0x60 is bit 5 (gameName) or bit 6 (invalidate all). Bits 0 to 4 are never tested here:
        // the included bindings are executed unconditionally below, and each applies what its own
        // mask marks.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.gameNameText, gameName);
        }
        executeBindingsOn(loadingPage);
        executeBindingsOn(progressPage);
        executeBindingsOn(queueListPage);
        executeBindingsOn(vipBanner);
        executeBindingsOn(bottomBar);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingPage
        flag 1 (0x2L): progressPage
        flag 2 (0x4L): queueListPage
        flag 3 (0x8L): vipBanner
        flag 4 (0x10L): bottomBar
        flag 5 (0x20L): gameName
        flag 6 (0x40L): null
    flag mapping end*/
}
