/*
 * Binds an image address and a title into a LinearLayout holding an image view and a text view.
 * Each setter stores its value, sets its own dirty bit, notifies property observers and requests a
 * rebind; invalidateAll sets a third bit. executeBindings reads the bits and updates only the
 * views whose inputs changed. setVariable maps ids 11 and 42 onto the two setters, so both routes
 * share the same flags.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class RecommendBannerBinding extends AbstractRecommendBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because none of the views is looked up by id; all three are found through tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a changed image address, 0x2 a changed title and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;
    private final cn.tellanor.client.mobile.widget.OosImageView imageView;
    private final android.widget.TextView titleText;

    public RecommendBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the image view and the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            // Only the image bit is set, so a pass run just after this skips the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String imageUrl = null;
        java.lang.String title = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        imageUrl = this.imageUrl;
        title = this.title;

        // Mask 0x5 covers a new image address or a full invalidation; after setTitle alone the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

                // Passes the image view, the address, a placeholder drawable and two dimensions
                // read from resources to loadPic.
                cn.tellanor.client.mobile.ImageBindingAdapters.loadPic(this.imageView, imageUrl, getDrawableFromResource(this.imageView, R.drawable.home_recommend_banner_small_ret), this.imageView.getResources().getDimension(R.dimen.px_202), this.imageView.getResources().getDimension(R.dimen.px_198));
        }
        // Mask 0x6 covers a new title or a full invalidation; with flags 0x2 the test is true and
        // setText runs.
        if ((dirtyFlags & 0x6L) != 0) {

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 11 and 42 return false; a non-String value fails the cast.
        if (11 == variableId) {
            setImageUrl((String) variable);
        }
        else if (42 == variableId) {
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
            // Replaces the flags with 0x4, which both masks include, so the next pass updates the
            // image and the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RecommendBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views; this class keeps all three as its own private fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (cn.tellanor.client.mobile.widget.OosImageView) bindings[1];
        // Each view's tag is cleared once it has been found through it.
        this.imageView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
