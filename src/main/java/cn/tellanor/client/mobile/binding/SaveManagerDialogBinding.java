/*
 * Binds a save manager dialog layout holding a title text and three SaveManagerItem rows, with no
 * bound variables or expressions. The constructor locates the root by tag and the four other views
 * by id, passes them to the base class in the order title, first, second, third, and marks the
 * binding dirty. executeBindings only clears that flag.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class SaveManagerDialogBinding extends SaveManagerDialogBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are the indexes the private constructor reads: 1 is the title, and 2 to 4
    // are the three items.
    sViewsWithIds.put(R.id.dialog_title_tv, 1);
    sViewsWithIds.put(R.id.save_item_1, 2);
    sViewsWithIds.put(R.id.save_item_2, 3);
    sViewsWithIds.put(R.id.save_item_3, 4);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public SaveManagerDialogBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at index 0 plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SaveManagerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (cn.tellanor.client.mobile.widget.SaveManagerItem) bindings[2]
        , (cn.tellanor.client.mobile.widget.SaveManagerItem) bindings[3]
        , (cn.tellanor.client.mobile.widget.SaveManagerItem) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets flag 0x1, so hasPendingBindings reports true until the first pass clears it.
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
     // Accepts every id without storing anything.
     return true;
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
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
