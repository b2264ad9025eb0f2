/*
 * Concrete binding for the user-centre header layout, built by one tree walk that fills 22 slots
 * without any id table or includes. Slot 0 is the RelativeLayout root and slot 1 an inner
 * LinearLayout kept only privately. Slots 2 to 21 become the parent's public fields in constructor
 * order. After the lookup, every found view has its tag cleared and this binding is stored on the
 * root. invalidateAll then schedules a pass that only clears the dirty flag, because the layout
 * has no variables or expressions.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of IncludeNickBinding over include_fragment_user_center_title410.
 */
public class IncludeNickBindingImpl extends IncludeNickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts as all ones so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeNickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the two private containers plus the twenty public views. mapBindings fills
        // them from binding tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private IncludeNickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: bindings[2] is avatarImage, bindings[19] vipButton, bindings[20]
        // buyFastTimeLayout and bindings[21] nickEditButton. Each cast must match the view class
        // in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (cn.tellanor.client.mobile.widget.OosImageView) bindings[2]
            , (cn.tellanor.client.mobile.widget.ForegroundImageLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (cn.tellanor.models.common.widget.BlurringView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 has no public field, but it was found by tag as well, so its tag is cleared
        // like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // After these clears, getTag on any of these views returns null until other code sets a
        // tag.
        this.avatarImage.setTag(null);
        this.avatarView.setTag(null);
        this.badgeContainer.setTag(null);
        this.blurSourceView.setTag(null);
        this.blurView.setTag(null);
        this.buyFastTimeButton.setTag(null);
        this.buyFastTimeTag.setTag(null);
        this.fastTimeLayout.setTag(null);
        this.followNumView.setTag(null);
        this.friendNumView.setTag(null);
        this.funNumView.setTag(null);
        this.goldText.setTag(null);
        this.headBgView.setTag(null);
        this.hourLabel.setTag(null);
        this.hourText.setTag(null);
        this.minuteText.setTag(null);
        this.nickNameText.setTag(null);
        this.vipButton.setTag(null);
        this.buyFastTimeLayout.setTag(null);
        this.nickEditButton.setTag(null);
        // Stores this binding on the root so the same binding can be handed back for this view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 is the only bit used by this layout.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because the header declares no variables.
        return false;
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
}
