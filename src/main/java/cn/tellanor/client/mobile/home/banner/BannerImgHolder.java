/*
 * Supplies the pages of a banner carousel. The banner widget calls createView to inflate a page,
 * onBind to fill it from a SubItem, and recycler when the page is dropped. The activity and tab id
 * passed to the constructor go into every page's click listener.
 */
package cn.tellanor.client.mobile.home.banner;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.BannerImgItemBinding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.SubItem;
import cn.tellanor.models.common.widget.pageview.MZBannerView;

import app.AppConstants;
import app.imageload.ImageRecycler;

public class BannerImgHolder implements MZBannerView.MZViewHolder<SubItem> {

    /**
     * Tab id sent as the tabID value on every banner click; it is set once, in the constructor.
     */
    String tabId;
    private Activity activity;



    public BannerImgHolder(Activity activity, String tabId) {

        this.tabId = tabId;
        this.activity = activity;
    }

    @Override
    public void onBind(Context context, View view, int position, SubItem data) {
        // Binds to a view built by createView. The picture is loaded with corners rounded by the
        // px_12 dimension, cast to int, and with no placeholder.
        BannerImgItemBinding binding = DataBindingUtil.bind(view);
        ImageBindingAdapters.loadPicRadius(binding.imageView, data.getInfo().getPic(), null, (int) context.getResources().getDimension(R.dimen.px_12));
        // A click opens the item's action through WebActionLauncher. The value list follows the
        // key list in order: 0 and 0 for the module and action keys, the tab id, template id 10,
        // then the item id.
        binding.imageView.setOnClickListener(new WebActionLauncher.Builder(activity,data.getParam(),data.getAsher_banner_item_id())
                                                            .withParamKeys(AppConstants.join(HomeDataLoader.MODULE_NAME,HomeDataLoader.ACTION_NAME,"tabID","template_id","asher_banner_item_id"))
                                                            .withParamValues(AppConstants.join(0,0,tabId,10,data.getAsher_banner_item_id())));

    }

    @Override
    public View createView(Context context) {

        // Inflated with a null parent and attach set to false, so the banner container applies no
        // layout params here.
        BannerImgItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_banner_img, null, false);

        return binding.getRoot();
    }

    @Override
    public void recycler(ViewGroup parent, int position, View view) {
        try {
            // The instanceof check limits cleanup to views carrying this page's binding. Any
            // exception during release is printed and swallowed, so recycling never throws.
            ViewDataBinding dataBinding = DataBindingUtil.bind(view);
            if(dataBinding instanceof BannerImgItemBinding){
                BannerImgItemBinding binding = (BannerImgItemBinding) dataBinding;
                // Releases the image held by the page's ImageView, then detaches the binding from
                // the view.
                ImageRecycler.recycle(binding.imageView);
                dataBinding.unbind();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
