/*
 * Concrete binding for layout_find_video_player. mapBindings walks the root, creates bindings for
 * the two included layouts in slots 1 and 2, and stores the video container and title bar in slots
 * 3 and 4. Dirty bits 0 and 1 follow changes in the two nested bindings, and bit 2 marks a full
 * invalidate. Invalidation, pending checks, the lifecycle owner and execution all pass on to both
 * nested bindings, so the parent is the single place that drives them.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import cn.tellanor.client.mobile.R;

/**
 * Binds layout_find_video_player as IncludedBinding describes it: slot 0 is the root.
 */
public class IncludedBindingImpl extends IncludedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the includes at 1 and 2, and the id views at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 attaches these includes to the root. The tag names, slot numbers and layout ids
        // line up by position: play control goes to slot 1 and the bottom bar to slot 2.
        sIncludes.setIncludes(0,
                new String[] {"video_foreground_play_control", "include_video_player_bottom"},
                new int[] {1, 2},
                new int[] {R.layout.video_foreground_play_control, R.layout.include_video_player_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IncludedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 lets the base class observe the two nested bindings as local
        // fields 0 and 1, which onFieldChange then handles.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (cn.tellanor.client.mobile.binding.VideoPlayControlBinding) bindings[1]
                , (cn.tellanor.client.mobile.binding.IncludeVideoPlayerBottomBinding) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks this binding. The nested bindings are invalidated by direct calls,
            // not through bits 0 and 1.
            mDirtyFlags = 0x4L;
        }
        controlBinding.invalidateAll();
        bottomBinding.invalidateAll();
        // Through setContainedBinding, the nested invalidateAll calls forward their rebind
        // requests here, so one rebind covers all three bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts, even when this binding's own flags are
        // zero.
        if (controlBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings receive the same owner, so all three observe under one lifecycle.
        controlBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k observes the k-th included binding; any change of it marks bit k.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized (this) {
                // Example: a change in bottomBinding arrives as localFieldId 1 with fieldId 0 and
                // sets 0x2. A local field outside 0 to 1, or any other fieldId, returns false
                // without marking anything.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both nested bindings are executed every pass, whatever flags were read above, and in
        // declaration order.
        executeBindingsOn(controlBinding);
        executeBindingsOn(bottomBinding);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlBinding
        flag 1 (0x2L): bottomBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
