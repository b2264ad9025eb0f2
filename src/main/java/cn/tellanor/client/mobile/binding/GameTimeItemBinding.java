/*
 * Binds a title string into the title text view of a RelativeLayout item whose other views (two
 * images and a time text) are found by id and passed to the parent class. setTitle and
 * invalidateAll each set their own dirty bit and request a rebind; executeBindings later reads the
 * bits and writes the title only if either is set. setVariable routes variable id 69 to setTitle,
 * so both the typed setter and the generic route share the same flags.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class GameTimeItemBinding extends ItemMyGameAdvertBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the three views without bound values are listed; the title view in slot 1 is found
        // through its tag instead, which is why slot 1 is missing here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_game_img, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.iv_del, 4);
    }

    /**
     * Bit 0x1 marks a changed title and bit 0x2 a full invalidation; it starts with every bit set
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.RelativeLayout rootLayout;

    public GameTimeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The value is stored before the flag is raised, so a pass triggered by the flag already
        // sees the new title.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 69, then schedules the rebind that actually updates
        // the view.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String title = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        title = this.title;

        // Mask 0x3 covers both bits: after construction the flags are 0x2, a setTitle makes them
        // 0x3, and either value leads to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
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
        // Any other id returns false; a non-String value for id 69 fails the cast with
        // ClassCastException.
        if (69 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with only the full-invalidation bit, which the 0x3 mask in
            // executeBindings still catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private GameTimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes title, delete icon, game image and time text, in that order, from slots
        // 1, 4, 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (cn.tellanor.client.mobile.widget.OosImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the title view's tag now that the view has been found through it.
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
