/*
 * Fills ActivityTaskCenterBinding from an inflated activity_task_cetner tree and keeps the
 * nickname text in step with the bound UserInfoBean. mapBindings collects nine slots: the root at
 * 0, the nickname TextView at 1 (it has no entry in the id table), and the seven id'd views at 2
 * to 8. setBean, or setVariable with id 2, stores the bean, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the
 * lock and rewrites the nickname when either bit was set.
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
 * Binds activity_task_cetner as ActivityTaskCenterBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class ActivityTaskCenterBindingImpl extends ActivityTaskCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id'd views start at slot 2 because slot 1 belongs to the nickname view the expression
        // writes to.
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.head_image, 4);
        sViewsWithIds.put(R.id.sign_view, 5);
        sViewsWithIds.put(R.id.sign_text, 6);
        sViewsWithIds.put(R.id.exp_progress, 7);
        sViewsWithIds.put(R.id.task_pager, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView nicknameText;

    public ActivityTaskCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root slot + nickname view + seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (cn.tellanor.client.mobile.widget.ForegroundImageLayout) bindings[4]
                , (cn.tellanor.client.mobile.widget.ForegroundImageLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ProgressBar) bindings[7]
                , (cn.tellanor.models.common.widget.TabLayoutViewPager) bindings[8]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[1];
        // Clearing the tag drops the binding marker mapBindings used to find this view.
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means redo everything; it is separate from the bean bit, and a full
            // invalidate still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Variable id 2 is the bean; any other id returns false and changes nothing.
        if (2 == variableId) {
            // Throws ClassCastException if variable is not a UserInfoBean.
            setBean((cn.tellanor.models.common.bean.login.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.tellanor.models.common.bean.login.UserInfoBean bean) {
        // The bean field is written outside the lock; only the flag update is synchronized.
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 2 changed.
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of running it now, so several setBean
        // calls before the next frame give one text update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.tellanor.models.common.bean.login.UserInfoBean bean = this.mBean;
        // Mask 0x3 covers both the bean bit and the full-invalidate bit. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the nickname is written once at
        // start even with no bean set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean sets null text, which clears the nickname rather than keeping the old
            // one.
            TextViewBindingAdapter.setText(this.nicknameText, bean != null ? bean.getNickname() : null);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
