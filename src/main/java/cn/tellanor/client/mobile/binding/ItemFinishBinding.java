package cn.tellanor.client.mobile.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Concrete FinishJoinGameBinding for a layout with a linear root holding one text view. The
 * constructor maps two slots, passes the text view at slot 1 to the parent, keeps the root at slot
 * 0, tags the root and schedules a first pass. There are no variables or observed fields, so the
 * dirty bit only marks that a pass is due until executeBindings clears it.
 */
public class ItemFinishBinding extends FinishJoinGameBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(cn.tellanor.client.mobile.R.id.tv_finish, 1);
  }
  @NonNull
  private final android.widget.LinearLayout container;

  public ItemFinishBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root at 0 and tv_finish at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemFinishBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests the first pass, so hasPendingBindings is true until
    // it runs.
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
    // Reports every variable id as accepted with true, storing nothing.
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
