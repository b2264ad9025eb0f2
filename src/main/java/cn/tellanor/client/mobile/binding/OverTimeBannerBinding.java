/*
 * Binds a banner item: an OosImageView loaded from a URL with a sort order, a subtitle TextView,
 * and a TextView found by id that the base class holds. Three variables are accepted through
 * setVariable or their setters, and each setter sets its own dirty bit and requests a rebind.
 * executeBindings reloads the image when the URL, the sort order or the full-rebind bit changed.
 * It sets the subtitle when its own bit or the full-rebind bit changed, so a subtitle-only change
 * never reloads the image.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.OosImageView;

public class OverTimeBannerBinding extends OverTimeBannerBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_over_time, 3);
    }
    // views;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final OosImageView bannerImage;
    @NonNull
    private final TextView subtitleText;

    // bit 0: banner url, bit 1: sort order, bit 2: subtitle, bit 3: full rebind
    private long dirtyFlags = -1L;

    public OverTimeBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 are tagged views kept here and slot 3 is found by id, hence 4 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private OverTimeBannerBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // No observable local fields, so onFieldChange has no cases.
        super(_bindingComponent, _root, 0
            , (TextView) _bindings[3]
            );
        this.contentLayout = (LinearLayout) _bindings[0];
        this.contentLayout.setTag(null);
        this.bannerImage = (OosImageView) _bindings[1];
        this.bannerImage.setTag(null);
        this.subtitleText = (TextView) _bindings[2];
        this.subtitleText.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 38 and 42 are the variable ids for banner URL, sort order and subtitle. A value
        // of the wrong type throws ClassCastException, and unknown ids return false.
        if (11 == variableId) {
            setBannerUrl((String) variable);
        }
        else if (38 == variableId) {
            setSortOrder((Integer) variable);
        }
        else if (42 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerUrl(@Nullable String BannerUrl) {
        this.bannerUrl = BannerUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSortOrder(@Nullable Integer SortOrder) {
        this.sortOrder = SortOrder;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are read once into locals, so both blocks below use the same values for this
        // pass.
        java.lang.String bannerUrl = this.bannerUrl;
        java.lang.Integer sortOrder = this.sortOrder;
        java.lang.String subtitle = this.subtitle;
        // 0xb is bits 0, 1 and 3. After setSortOrder alone, flags are 0x2 and 0x2 & 0xb = 2, so
        // the picture is reloaded with the drawable and the two dimension resources. After
        // setSubtitle alone, flags are 0x4 and 0x4 & 0xb = 0.
        if ((dirtyFlags & 0xbL) != 0) {
            ImageBindingAdapters.loadTransPic(this.bannerImage, bannerUrl, getDrawableFromResource(this.bannerImage, R.drawable.home_recommend_banner_small_ret), this.bannerImage.getResources().getDimension(R.dimen.px_202), this.bannerImage.getResources().getDimension(R.dimen.px_198), sortOrder);
        }
        // 0xc is bits 2 and 3, so the subtitle is written on the first pass and after each
        // setSubtitle.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
}
