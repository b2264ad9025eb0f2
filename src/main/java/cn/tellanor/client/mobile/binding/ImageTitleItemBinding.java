/*
 * Concrete ItemHomeBigImgTextBinding for a layout with a linear root holding a main image, a small
 * flag image and a title. The constructor maps four slots, hands slots 1 to 3 to the parent, keeps
 * slot 0 as the container, tags the root and schedules a first pass. As there are no variables or
 * observed fields, the single dirty bit only marks that a pass is due, and executeBindings clears
 * it.
 */
package cn.tellanor.client.mobile.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ImageTitleItemBinding extends ItemHomeBigImgTextBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots by id: 1 main image, 2 flag image, 3 title; slot 0 is left for the root container.
    sViewsWithIds.put(cn.tellanor.client.mobile.R.id.iv_view, 1);
    sViewsWithIds.put(cn.tellanor.client.mobile.R.id.iv_flag, 2);
    sViewsWithIds.put(cn.tellanor.client.mobile.R.id.tv_title, 3);
  }
  @NonNull
  private final cn.tellanor.client.mobile.widget.tellanor.group.TellanorLinearLayout container;

  public ImageTitleItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ImageTitleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the flag image (slot 2) before the main image (slot 1), so the casts follow
    // its parameter order, not the slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (cn.tellanor.client.mobile.widget.OosImageView) bindings[1]
        , (cn.tellanor.client.mobile.widget.tellanor.TellanorTextView) bindings[3]
        );
    this.container = (cn.tellanor.client.mobile.widget.tellanor.group.TellanorLinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // The flags go from all ones to 0x1, and a first pass is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Every variable id is reported as accepted by returning true, and none is kept.
    boolean variableSet = true;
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
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
