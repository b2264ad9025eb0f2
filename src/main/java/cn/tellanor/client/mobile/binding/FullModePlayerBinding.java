/*
 * Concrete BasePlayerBinding that owns two nested bindings, a play-control include and an
 * end-player include, and loads an image into an ImageView from imageUrl. Dirty flags record four
 * causes: 0x1 and 0x2 for changes reported by the two nested bindings, 0x4 for setImageUrl and 0x8
 * for invalidateAll. Setters mark bits and request a rebind; executeBindings later consumes them,
 * reloads the image only for 0x4 or 0x8, then runs both nested bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into both nested bindings so all three stay
 * in step.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;

public class FullModePlayerBinding extends BasePlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout flPlay;
    @NonNull
    private final android.widget.ImageView imageView;

    private long dirtyFlags = -1;

    static {
        // Slot 0, the root, includes two layouts whose bindings are placed in slots 2 and 3; the
        // size 6 matches the total slot count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(
            0, new String[] {"video_foreground_play_control_large","view_full_mode_end_player"},
            new int[] {2,3},
            new int[] {R.layout.video_foreground_play_control_large,R.layout.view_full_mode_end_player});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.fl_play, 4);
        viewsWithIds.put(R.id.pb_bar, 5);
    }

    public FullModePlayerBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private FullModePlayerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two cases in onFieldChange, one per nested binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (cn.tellanor.client.mobile.binding.PlayControlLargeBinding) bindings[2]
            , (cn.tellanor.client.mobile.binding.FullModeEndPlayerBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
        );
        this.flPlay = (android.widget.FrameLayout) bindings[0];
        this.flPlay.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; through the 0xc mask in executeBindings it makes
                // the image load again even when imageUrl did not change.
                dirtyFlags = 0x8L;
        }
        playControl.invalidateAll();
        endPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here too, even when this
        // binding's own flags are zero.
        if (playControl.hasPendingBindings()) {
            return true;
        }
        if (endPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is accepted and its value must be a String, otherwise the cast
        // throws ClassCastException; any other id returns false.
        if (54 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            // 0x4 marks imageUrl as changed; notifyPropertyChanged tells observers of this
            // binding, and requestRebind schedules executeBindings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested bindings observe with the same lifecycle as this one.
        playControl.setLifecycleOwner(lifecycleOwner);
        endPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String imageUrl = this.imageUrl;

        // 0xc is 0x4 | 0x8. After only setImageUrl, flags are 0x4 and 0x4 & 0xc = 0x4, so the
        // image loads; after only a nested change, flags are 0x1 and 0x1 & 0xc = 0, so the image
        // is left alone while the nested bindings below still run.
        if ((dirtyFlags & 0xcL) != 0) {
            // Both dimensions are read from the ImageView's own resources at bind time and passed
            // as the last two arguments; the third argument is always null.
            ImageBindingAdapters.loadPic(this.imageView, imageUrl, null, this.imageView.getResources().getDimension(R.dimen.px_900), this.imageView.getResources().getDimension(R.dimen.px_1080));
        }
        // The nested bindings run after this binding's own work on every pass.
        executeBindingsOn(playControl);
        executeBindingsOn(endPlayer);
    }

    private boolean onPlayControlChanged(PlayControlLargeBinding playControlBinding, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    // Field 0 of the play-control binding sets 0x1; any other field id returns
                    // false and leaves the flags as they were.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEndPlayerChanged(FullModeEndPlayerBinding endPlayerBinding, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPlayControlChanged((PlayControlLargeBinding) object, fieldId);
            case 1 :
                return onEndPlayerChanged((FullModeEndPlayerBinding) object, fieldId);
        }
        return false;
    }

}
