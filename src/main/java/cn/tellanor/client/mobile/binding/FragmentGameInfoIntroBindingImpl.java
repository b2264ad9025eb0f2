/*
 * Fills FragmentGameInfoIntroBinding from an 8-slot array that mapBindings builds from the root
 * view. The three included sections land in slots 1 to 3, the intro text in slot 4, and the frames
 * holding those includes in slots 5 to 7. The layout has no variables, so most of the work is
 * forwarding to the three nested bindings. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each handle this binding's flag word first and then each child, in content,
 * header, footer order.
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
 * Binds fragment_game_info_intro as FragmentGameInfoIntroBinding describes it: slot 0 is the root.
 */
public class FragmentGameInfoIntroBindingImpl extends FragmentGameInfoIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names the slot of the parent view and the slot its binding goes
        // to. The include inside slot 5 becomes binding 1 (contentBinding), slot 6 becomes 2
        // (headerBinding) and slot 7 becomes 3 (footerBinding), which matches the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(5,
                new String[] {"include_game_info_section"},
                new int[] {1},
                new int[] {R.layout.include_game_info_section});
        sIncludes.setIncludes(6,
                new String[] {"include_game_info_section"},
                new int[] {2},
                new int[] {R.layout.include_game_info_section});
        sIncludes.setIncludes(7,
                new String[] {"include_game_info_section"},
                new int[] {3},
                new int[] {R.layout.include_game_info_section});
        // Views found by id take slots 4 to 7, so the size 8 passed to IncludedLayouts and
        // mapBindings must reach past slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.intro_text, 4);
        sViewsWithIds.put(R.id.intro_content_frame, 5);
        sViewsWithIds.put(R.id.intro_header_frame, 6);
        sViewsWithIds.put(R.id.intro_footer_frame, 7);
    }

    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.widget.FrameLayout headerFrame;
    @NonNull
    private final android.widget.FrameLayout footerFrame;

    public FragmentGameInfoIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentGameInfoIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, the same bound that onFieldChange checks.
        super(bindingComponent, root, 3
                , (cn.tellanor.models.common.widget.CollapsTextView) bindings[4]
                , (cn.tellanor.client.mobile.binding.IncludeGameInfoSectionBinding) bindings[1]
                , (cn.tellanor.client.mobile.binding.IncludeGameInfoSectionBinding) bindings[2]
                , (cn.tellanor.client.mobile.binding.IncludeGameInfoSectionBinding) bindings[3]);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[5];
        this.headerFrame = (android.widget.FrameLayout) bindings[6];
        this.footerFrame = (android.widget.FrameLayout) bindings[7];
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, because it calls into the three
        // nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is flag 3, which has no variable behind it, so a full rebind is requested
            // without marking any nested binding as changed.
            mDirtyFlags = 0x8L;
        }
        contentBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here too.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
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
        contentBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k observes the k-th included binding; any change of it marks bit k.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change reported while bindings run
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No flag bit is tested before these calls, so all three nested bindings are run on every
        // pass.
        executeBindingsOn(contentBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows the word to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): headerBinding
        flag 2 (0x4L): footerBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
