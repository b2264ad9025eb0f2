/*
 * Binds a home game group layout with the tv_title, tv_more and tv_name text views, a large image
 * and a horizontal list, none of which takes bound data. The views are looked up by id into slots
 * 1 to 5, with the root in slot 0, and handed to the base class. The only state is mDirtyFlags:
 * invalidateAll sets it and executeBindings clears it, so hasPendingBindings is true from an
 * invalidateAll until the next pass.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class HomeGameGroupBinding extends HomeGameGroupBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_more, 2);
    sViewsWithIds.put(R.id.iv_big_img, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.gv_view, 5);
  }

  @NonNull
  private final cn.tellanor.client.mobile.widget.tellanor.group.TellanorLinearLayout rootLayout;

  public HomeGameGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A slot count of 6 covers the root at index 0 plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HomeGameGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are registered, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (cn.tellanor.client.mobile.home.wedgit.HorInterceptRecyclerView) bindings[5]
        , (cn.tellanor.client.mobile.widget.OosImageView) bindings[3]
        , (cn.tellanor.client.mobile.widget.tellanor.TellanorTextView) bindings[2]
        , (cn.tellanor.client.mobile.widget.tellanor.TellanorTextView) bindings[4]
        , (cn.tellanor.client.mobile.widget.tellanor.TellanorTextView) bindings[1]
        );
    this.rootLayout = (cn.tellanor.client.mobile.widget.tellanor.group.TellanorLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
     // Returns true for every id, so a caller setting any variable is told it was accepted even
     // though nothing is stored.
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
        // No expressions are bound, so a pass only clears the flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
