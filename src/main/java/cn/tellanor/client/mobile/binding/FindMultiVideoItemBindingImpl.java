/*
 * Binds item_find_multi_video_top_img_1008_567_bottom_title to FindMultiVideoItemBinding,
 * including the layout_find_video_player layout embedded in it. The include table tells
 * mapBindings that the view in slot 1 holds that layout and that its binding goes to slot 4; slots
 * 2 and 3 have no id entries. Every lifecycle call is forwarded to the embedded binding:
 * invalidateAll invalidates it too, hasPendingBindings asks it when this binding is clean,
 * setLifecycleOwner passes the owner on, and executeBindings runs it after clearing this binding's
 * own flags.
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
 * Binding of FindMultiVideoItemBinding over item_find_multi_video_top_img_1008_567_bottom_title.
 */
public class FindMultiVideoItemBindingImpl extends FindMultiVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Table size 5 matches the slot count given to mapBindings; the include on slot 1 puts its
        // binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"layout_find_video_player"},
            new int[] {4},
            new int[] {R.layout.layout_find_video_player});
        // There is no id table, so slots 1 to 3 are found through their binding tags only.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FindMultiVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FindMultiVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.tellanor.models.common.widget.MeasureScaleLayout) bindings[1]
            , (cn.tellanor.client.mobile.binding.IncludedBinding) bindings[4]
            , (cn.tellanor.models.common.widget.RCRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find slots 1 to 3.
        this.scaleLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        // Registers the embedded binding as contained by this one. The forwarding calls below call
        // it directly and need it to be non-null.
        setContainedBinding(this.containedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the embedded binding here means a full refresh also rewrites the player
        // layout.
        containedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a clean parent with a dirty player still
        // reports pending work.
        if (containedBinding.hasPendingBindings()) {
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
        // Passes the owner down so the player layout observes the same lifecycle as this binding.
        containedBinding.setLifecycleOwner(lifecycleOwner);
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
        // The embedded binding runs on every pass, regardless of the flags taken above.
        executeBindingsOn(containedBinding);
    }
}
