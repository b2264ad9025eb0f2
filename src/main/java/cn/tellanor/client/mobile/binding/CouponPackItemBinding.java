/*
 * Binds one coupon pack entry: an ItemBean set through setItem or setVariable fills a cover image,
 * a title, a description and a time line made of a string resource plus the item's time string.
 * Setters and invalidateAll record what changed in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those flags and, when bit 0x1 (item) or bit 0x2 (full
 * refresh) is set, pushes all four values to the views. The views are found once in the
 * constructor and kept in private fields.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class CouponPackItemBinding extends CouponPackItemBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.ImageView coverImage;
  @NonNull
  private final android.widget.TextView titleText;
  @NonNull
  private final android.widget.TextView descText;
  @NonNull
  private final android.widget.TextView timeText;

  public CouponPackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With both static tables null, mapBindings finds all five views through the binding tags in
    // the layout and fills slots 0 to 4 in the order the private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CouponPackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Each setTag(null) clears the tag that was used to locate the view, leaving the view's tag
    // free for other code.
    this.rootLayout.setTag(null);
    this.coverImage = (android.widget.ImageView) bindings[1];
    this.coverImage.setTag(null);
    this.titleText = (android.widget.TextView) bindings[2];
    this.titleText.setTag(null);
    this.descText = (android.widget.TextView) bindings[3];
    this.descText.setTag(null);
    this.timeText = (android.widget.TextView) bindings[4];
    this.timeText.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x2, so the first pass rebinds every view even
    // before an item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 25 is the same id that setItem reports through notifyPropertyChanged; any other id returns
    // false, which tells the caller the variable was not taken.
    if (25 == variableId) {
      setItem((cn.tellanor.models.common.bean.my.NewCouponPackList.ResultBean.ItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable cn.tellanor.models.common.bean.my.NewCouponPackList.ResultBean.ItemBean Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the change at once, while the views are updated only on
    // the next binding pass.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing the flags under the lock means that a setItem arriving during this
        // pass sets fresh bits, and those bits stay for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    cn.tellanor.models.common.bean.my.NewCouponPackList.ResultBean.ItemBean item = this.item;
    java.lang.String imageUrl = null;
    java.lang.String titleTextDescTimeStr = null;
    java.lang.String descTextDesc = null;
    java.lang.String title = null;
    java.lang.String timestr = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
            // read item.asher_pic
            imageUrl = item.getAsher_pic();
            // read item.time_str
            timestr = item.getTime_str();
            // read item.title
            title = item.getTitle();
            // read item.desc
            descTextDesc = item.getDesc();
        }
        // The resource string comes from the time view's resources and is prefixed to timestr;
        // when item is null, timestr is null and concatenation yields the resource text followed
        // by null.
        titleTextDescTimeStr = (timeText.getResources().getString(R.string.my_coupon_package_over_time)) + (timestr);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null item passes null to all four adapters; the null third argument is handed to
        // loadPlacePic as it stands.
        cn.tellanor.client.mobile.ImageBindingAdapters.loadPlacePic(this.coverImage, imageUrl, null);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, descTextDesc);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, titleTextDescTimeStr);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
