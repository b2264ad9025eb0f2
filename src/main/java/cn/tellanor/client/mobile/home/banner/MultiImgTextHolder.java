/*
 * Supplies carousel pages that each show one large image with a title, a description, a module
 * name and an optional play button. The banner widget calls createView to inflate a page and set
 * its side margins, onBind to fill it and wire its clicks, and recycler to release its image. The
 * constructor's activity serves both the page's web action and GameLaunchClick's game start.
 */
package cn.tellanor.client.mobile.home.banner;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemHomeBigImgTextBinding2;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.main.ActionParams;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiImgText970M970SingleModel;
import cn.tellanor.models.common.widget.pageview.MZBannerView;

import app.imageload.ImageRecycler;

public class MultiImgTextHolder implements MZBannerView.MZViewHolder<LocalMultiImgText970M970SingleModel> {


    String tabId;
    /**
     * Read directly by GameLaunchClick to start games.
     */
    Activity activity;

    public MultiImgTextHolder(Activity activity, String tabId)
    {

        this.tabId = tabId;
        this.activity = activity;
    }

    @Override
    public View createView(Context context)
    {

        ItemHomeBigImgTextBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_multi_big_img_970_970_single, null, false);

        ViewGroup.LayoutParams lp = binding.container.getLayoutParams();

        // The px_58 margin on each side is applied only when the container's params carry margins;
        // otherwise the page is returned as inflated.
        if(lp instanceof ViewGroup.MarginLayoutParams){
            ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) lp;

            int padding = (int) context.getResources().getDimension(R.dimen.px_58);
            lps.leftMargin = padding;
            lps.rightMargin = padding;
        }

        return binding.getRoot();
    }

    @Override
    public void recycler(ViewGroup parent, int position, View view) {
        try {
            // The image is released only when the view carries this page's binding type. Any
            // exception is printed and swallowed.
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            if(viewDataBinding instanceof ItemHomeBigImgTextBinding2){
                ItemHomeBigImgTextBinding2 binding = (ItemHomeBigImgTextBinding2) viewDataBinding;
                ImageRecycler.recycle(binding.image);
                viewDataBinding.unbind();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBind(Context context, View view, int position, LocalMultiImgText970M970SingleModel data) {

        ItemHomeBigImgTextBinding2 binding = DataBindingUtil.bind(view);

        ImageBindingAdapters.loadPlacePic(binding.image, data.getImg(), null);

        binding.titleText.setText(data.getTitle());
        binding.descText.setText(data.getDesc());
        binding.moduleNameText.setText(data.getModelName());

        // Title and description views are hidden when their text is null or empty, and shown again
        // otherwise, since pages are reused.
        binding.descText.setVisibility(TextUtils.isEmpty(data.getDesc())?View.GONE:View.VISIBLE);
        binding.titleText.setVisibility(TextUtils.isEmpty(data.getTitle())?View.GONE:View.VISIBLE);

        ActionParams params = data.getParams();
        // The play button shows only when the action page is 1 and action parameters exist; every
        // other case hides it. This keeps a reused page from showing a stale button.
        if(params != null && params.getAction_page() == 1 && params.getAction_params() != null){
            binding.playButton.setVisibility(View.VISIBLE);
            // 启动游戏
            binding.playButton.setOnClickListener(new GameLaunchClick(this, params));
        } else {
            binding.playButton.setVisibility(View.GONE);
        }

        // The gradient behind the text is dropped when both title and description are empty, and
        // restored otherwise.
        if(TextUtils.isEmpty(data.getDesc()) && TextUtils.isEmpty(data.getTitle())){
            binding.textPanel.setBackground(null);
        }else{
            binding.textPanel.setBackgroundResource(R.drawable.app_home_multi_bottom_gradient);
        }

        // Unlike the list binders, this page click passes no extra key or value lists.
        binding.getRoot().setOnClickListener(new WebActionLauncher.Builder(activity,data.getParams(),data.getItemID()));
    }
}
