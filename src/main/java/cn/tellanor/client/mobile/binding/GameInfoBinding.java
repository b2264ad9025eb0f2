/*
 * Concrete GameInfoBindingBase for a layout with a linear root holding a game image, a rebate
 * text, a title and a description. The constructor maps the tree into five slots, passes slots 1
 * to 4 to the parent, keeps slot 0 as the container, tags the root and schedules a first pass.
 * With no variables or observed fields, the single dirty bit only marks that a pass is due.
 * executeBindings clears it without changing any view.
 */
package cn.tellanor.client.mobile.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tellanor.client.mobile.widget.OosImageView;

public class GameInfoBinding extends GameInfoBindingBase {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots by id: 1 image, 2 rebate text, 3 title, 4 description; slot 0 is the root container.
    sViewsWithIds.put(cn.tellanor.client.mobile.R.id.iv_game_img, 1);
    sViewsWithIds.put(cn.tellanor.client.mobile.R.id.tv_chargepoint_rebate, 2);
    sViewsWithIds.put(cn.tellanor.client.mobile.R.id.tv_title, 3);
    sViewsWithIds.put(cn.tellanor.client.mobile.R.id.tv_desc, 4);
  }
  @NonNull
  private final android.widget.LinearLayout container;

  public GameInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GameInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent's parameters, not the slot numbers: description (slot 4) is
    // passed before title (slot 3).
    super(bindingComponent, root, 0
        , (OosImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // After the field initializers, this changes the flags from all ones to 0x1 and requests the
    // first pass.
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
    // Accepts any variable id by returning true, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing under the lock makes hasPendingBindings report false after this pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
