/*
 * Concrete binding for a layout whose root frame holds a surface view, a progress bar and a text
 * view, which it passes up to ActivityGameFastVideoBinding. The constructor maps the view tree
 * into a four-slot array, gives slots 1 to 3 to the parent, keeps slot 0 as the container, tags
 * the root and schedules a first pass. With no variables or observed fields, the dirty flag only
 * records that a pass is due, and executeBindings just clears it.
 */
package cn.tellanor.client.mobile.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FpsViewBinding extends ActivityGameFastVideoBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id names the slot its view fills: 1 surface view, 2 progress bar, 3 text view. Slot 0
    // is left for the root container, which no id maps to.
    sViewsWithIds.put(cn.tellanor.client.mobile.R.id.sf_view, 1);
    sViewsWithIds.put(cn.tellanor.client.mobile.R.id.pb_bar, 2);
    sViewsWithIds.put(cn.tellanor.client.mobile.R.id.fps_tv, 3);
  }
  @NonNull
  private final android.widget.FrameLayout container;

  public FpsViewBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FpsViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (android.view.SurfaceView) bindings[1]
        );
    this.container = (android.widget.FrameLayout) bindings[0];
    this.container.setTag(null);
    // Stores this binding on the root so it can later be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer runs before the constructor body, so construction takes the flags
        // from all ones to 0x1 here; hasPendingBindings reports true until executeBindings zeroes
        // them.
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
    // Reports every variable id as accepted by returning true, and stores nothing.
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
