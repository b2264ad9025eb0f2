/*
 * Builds and fills the views for the ad banner on the user-info fragment. createView inflates one
 * image item per page. onBind then gives that view rounded corners, a placeholder, the ad's image
 * URL and a click listener that runs the ad's action. Resources are read from the owning fragment,
 * so binding needs that fragment to be attached.
 */
package cn.tellanor.client.mobile.my;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.BannerImageBinding;
import cn.tellanor.models.common.bean.my.AdsInfoDataBean;
import cn.tellanor.models.common.widget.pageview.MZBannerView;

class BannerViewHolder implements MZBannerView.MZViewHolder<AdsInfoDataBean.AdInfo> {
    final UserInfoFragment owner;

    BannerViewHolder(UserInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public View createView(Context context) {
        // The null parent means the item's root layout attributes are not applied at inflation;
        // the banner widget places the view itself.
        View inflate = View.inflate(context, R.layout.item_banner_img_noscale, null);
        return inflate;
    }

    @Override
    public void onBind(Context context, View view, int position, final AdsInfoDataBean.AdInfo data) {
        // Binds the view that createView inflated, so the layout must be the data-binding layout
        // behind BannerImageBinding.
        BannerImageBinding bindings = DataBindingUtil.bind(view);
        final AdsInfoDataBean.AdInfo info = data;

        // Passes eight equal values, each the px_100 dimension truncated to whole pixels by
        // getDimensionPixelOffset.
        bindings.bannerImage.setRoundPx(new float[]{
                owner.getResources().getDimensionPixelOffset(R.dimen.px_100),
                owner.getResources().getDimensionPixelOffset(R.dimen.px_100),
                owner.getResources().getDimensionPixelOffset(R.dimen.px_100),
                owner.getResources().getDimensionPixelOffset(R.dimen.px_100),

                owner.getResources().getDimensionPixelOffset(R.dimen.px_100),
                owner.getResources().getDimensionPixelOffset(R.dimen.px_100),
                owner.getResources().getDimensionPixelOffset(R.dimen.px_100),
                owner.getResources().getDimensionPixelOffset(R.dimen.px_100)
        });
        bindings.bannerImage.setPlaceDrawable(ContextCompat.getDrawable(context, R.drawable.default_landscape));
        bindings.bannerImage.setUrl(info.getAdvert_img());
        // A fresh listener is attached on every bind, replacing any listener left from an earlier
        // ad on a reused view.
        bindings.bannerImage.setOnClickListener(new BannerAdClickListener(this, info));

    }

    /**
     * Nothing is released when a page is recycled.
     */
    @Override
    public void recycler(ViewGroup container, int index, View view) {

    }
}
