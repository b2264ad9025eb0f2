/*
 * Concrete binding for a task-center row that turns its two variables into text on three views.
 * setItem and setProgressText each store their value, set their own bit in mDirtyFlags, notify
 * listeners and request a rebind. When the pass runs, executeBindings takes the mask under the
 * lock and redraws only the views whose source bit is set. Bit 0x4 stands for a full refresh and
 * selects both groups of views. The reward container and the action button are passed to the base
 * class and never written here.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import cn.tellanor.client.mobile.R;

/**
 * Binds item_task_center_list as TaskCenterItemBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class TaskCenterItemBindingImpl extends TaskCenterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views found by id take slots 4 and 5, after the three tagged text views in slots
        // 1 to 3.
        sViewsWithIds.put(R.id.reward_layout, 4);
        sViewsWithIds.put(R.id.action_button, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView goalText;
    @NonNull
    private final android.widget.TextView progressView;

    public TaskCenterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three tagged text views and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TaskCenterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is taken from the array, since the tag
        // only served mapBindings to locate it.
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.goalText = (android.widget.TextView) bindings[2];
        this.goalText.setTag(null);
        this.progressView = (android.widget.TextView) bindings[3];
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the refresh bit. Both checks in executeBindings include it, so every bound
            // view is written on the next pass.
            mDirtyFlags = 0x4L;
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
        // Variable id 16 is the item and 25 is the progress text; they must match the ids the
        // setters pass to notifyPropertyChanged. A value of the wrong type throws
        // ClassCastException at the cast.
        if (16 == variableId) {
            setItem((cn.tellanor.models.common.bean.my.TaskCenterListBean.TaskListBean) variable);
        }
        else if (25 == variableId) {
            setProgressText((String) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.tellanor.models.common.bean.my.TaskCenterListBean.TaskListBean item) {
        // The field is written before the locked flag update, so a pass that sees the bit also
        // sees the new value.
        this.mItem = item;
        synchronized (this) {
            // OR keeps bits that are already pending. After setProgressText then setItem, the mask
            // is 0x3 and both groups are redrawn.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners; the views themselves change only in
        // executeBindings.
        notifyPropertyChanged(16);
        // Several setters called before the pass runs share that one scheduled pass.
        super.requestRebind();
    }

    @Override
    public void setProgressText(@Nullable String progressText) {
        this.mProgressText = progressText;
        synchronized (this) {
            // Bit 0x2 belongs to the progress text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and reset under the lock. A setter that races with this pass sets
            // its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.tellanor.models.common.bean.my.TaskCenterListBean.TaskListBean item = this.mItem;
        // 0x5 is the item bit 0x1 plus the refresh bit 0x4. After only setProgressText the mask is
        // 0x2, so 0x2 & 0x5 is 0 and the name and goal stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item blanks both texts instead of throwing.
            TextViewBindingAdapter.setText(this.nameText, item != null ? item.getTask_name() : null);
            TextViewBindingAdapter.setText(this.goalText, item != null ? item.getTask_goal() : null);
        }
        String progressText = this.mProgressText;
        // 0x6 is the progress bit 0x2 plus the refresh bit 0x4. After only setItem the mask is
        // 0x1, and 0x1 & 0x6 is 0, so the progress text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.progressView, progressText);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): progressText
        flag 2 (0x4L): null
    flag mapping end*/
}
