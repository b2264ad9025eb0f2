/*
 * Fills a list row from a MyCouponPackageBean ItemBean. Its asher_pic goes to an image loader for
 * the icon, title and desc go to two TextViews, and time_str is appended to a string resource for
 * a third. setItem, or setVariable with id 25, stores the item, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under a
 * lock, and when either bit is set it reads the item and writes all four views together.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.my.MyCouponPackageBean;

public class CouponItemBinding extends BaseCouponItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two views the base class exposes are found by id, at slots 5 and 6; the four
        // views that receive data use slots 1 to 4, and the root uses slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_new_tag, 5);
        sViewsWithIds.put(R.id.tv_invalid, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.TextView timeText;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CouponItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four bound views and the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CouponItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.descText = (android.widget.TextView) bindings[3];
        this.descText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 an item change; executeBindings tests
                // mask 0x3, so after this call 0x2 & 0x3 = 2 and every view is refreshed.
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
    public void setItem(@Nullable MyCouponPackageBean.ResultBean.ItemBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 25 is the binding id of the item variable
        notifyPropertyChanged(25);
        // The flag is raised before the rebind is scheduled, so the pass that runs is sure to see
        // it.
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable Integer type) {
        // type is only stored: no dirty bit is set and executeBindings never reads it, so the
        // views do not change.
        this.type = type;
    }

    @Override
    public void setPicUrl(@Nullable String picUrl) {
        // picUrl is likewise only kept in the field; the icon comes from item.asher_pic instead.
        this.picUrl = picUrl;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((cn.tellanor.models.common.bean.my.MyCouponPackageBean.ResultBean.ItemBean) variable);
        }
        else {
            // Any id other than 25 returns false and stores nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read outside the lock; a setItem racing this pass raises bit 0x1 again, so a
        // later pass applies its value.
        cn.tellanor.models.common.bean.my.MyCouponPackageBean.ResultBean.ItemBean item = mItem;
        java.lang.String timeTextJavaLangStringTimeText = null;
        java.lang.String itemAsherPic = null;
        java.lang.String itemDesc = null;
        java.lang.String itemTitle = null;
        java.lang.String androidStringMyCouponPackageOverTimeTimeText = null;
        java.lang.String itemTimeStr = null;
        android.content.res.Resources timeTextAndroidResourcesResources = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the url, title and desc stay null, and the title and desc
                // views are set to null text.
                if (item != null) {
                    // read item.asher_pic
                    itemAsherPic = item.getAsher_pic();
                    // read item.time_str
                    itemTimeStr = item.getTime_str();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.desc
                    itemDesc = item.getDesc();
                }


                // read timeText.getResources()
                timeTextAndroidResourcesResources = timeText.getResources();
                // read @string/my_coupon_package_over_time
                androidStringMyCouponPackageOverTimeTimeText = timeTextAndroidResourcesResources.getString(R.string.my_coupon_package_over_time);
                // read @string/my_coupon_package_over_time + item.time_str
                timeTextJavaLangStringTimeText = androidStringMyCouponPackageOverTimeTimeText + itemTimeStr;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The url goes to loadPlacePic as is, along with a null third argument.
            ImageBindingAdapters.loadPlacePic(this.iconView, itemAsherPic, null);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.descText, itemDesc);
            // Concatenation adds no separator: resource text R and time_str T give R followed
            // directly by T; a null time_str is rendered by Java as the letters null.
            TextViewBindingAdapter.setText(this.timeText, timeTextJavaLangStringTimeText);
        }
    }
}
