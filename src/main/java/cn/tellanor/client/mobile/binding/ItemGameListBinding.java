/*
 * Shows one GameListItemBean in a row. The bean's short name goes into a TextView, and its
 * achievement picture URL goes into an ImageView through ImageBindingAdapters.loadPic, with the
 * head_default drawable and the px_225 dimension passed twice. setBean, or setVariable with id 25,
 * stores the bean, marks bit 0x1 and requests a rebind; invalidateAll marks bit 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads both
 * bean values and pushes them to the views. No view is looked up by id, so sViewsWithIds is null.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.home.GameListItemBean;

/**
 * 游戏列表item
 */
public class ItemGameListBinding extends ItemGameListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 待绑定标记，初始为全部待绑定
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView achievementPic;
    @NonNull
    private final TextView shortName;

    // item数据
    @Override
    public void setBean(@Nullable GameListItemBean bean) {
        // The field is written before the flag and the rebind request, so the rebind that follows
        // reads the new bean.
        this.bean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 25 is the same id that setVariable maps to setBean.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String achievementPicUrl = null;
        String name = null;
        String shortNameText = null;
        GameListItemBean bean = this.bean;

        // Mask 0x3 covers both a bean change (0x1) and a full invalidate (0x2), so either one
        // reloads the row.
        if ((dirtyFlags & 0x3L) != 0) {



                // read bean != null
                if (bean != null) {
                    // read bean.getShort_name()
                    name = bean.getShort_name();
                    // read bean.getAchievement_pic()
                    achievementPicUrl = bean.getAchievement_pic();
                }
                shortNameText = name;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both dimension arguments read the same px_225 resource, which getDimension returns
            // in pixels for the current display.
            ImageBindingAdapters.loadPic(this.achievementPic, achievementPicUrl, getDrawableFromResource(this.achievementPic, R.drawable.head_default), this.achievementPic.getResources().getDimension(R.dimen.px_225),
                    this.achievementPic.getResources().getDimension(R.dimen.px_225));
            TextViewBindingAdapter.setText(this.shortName, shortNameText);
        }
    }

    /**
     * 初始化
     */
    public ItemGameListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots from the tagged views: the container at 0, the image at 1 and
        // the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.achievementPic = (ImageView) bindings[1];
        this.achievementPic.setTag(null);
        this.shortName = (TextView) bindings[2];
        this.shortName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing all flags with 0x2 is enough, because executeBindings treats 0x1 and
                // 0x2 alike.
                mDirtyFlags = 0x2L;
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
        // 25 is the only id this row accepts. Any other id returns false, so the caller can tell
        // the variable does not belong here. A value of another type throws ClassCastException at
        // the cast.
        if (25 == variableId) {
            setBean((GameListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
