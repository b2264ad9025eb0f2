/*
 * Shows one home tab as a vertical feed of mixed modules, loaded page by page. initViews builds a
 * HomeDataLoader for the tab and type. The loader reports back through showItems, showTabItems and
 * the error methods. buildItems turns each server module into row models by its template id. The
 * registrations in showAd map each model class to a view type and layout, and onBindItem fills
 * each row, often by giving it a nested adapter with its own binder. Video rows feed the base
 * class's playback hooks. Click listeners created during binding go into clickWrapper, which
 * release disposes, and banner auto-scroll follows pause, resume and the visibility hint.
 */
package cn.tellanor.client.mobile.home.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.client.mobile.ui.DisposableGroup;
import cn.tellanor.client.mobile.binding.FindHeadInfoBinding;
import cn.tellanor.client.mobile.binding.ItemFindGridBinding;
import cn.tellanor.client.mobile.binding.ImageTextItemBindingBase;
import cn.tellanor.client.mobile.binding.ItemHomeHorHotBinding;
import cn.tellanor.client.mobile.binding.FindBinding;
import cn.tellanor.client.mobile.binding.ItemFindRightImgLeftTitleBinding;
import cn.tellanor.client.mobile.binding.ItemHomeHotBinding;
import cn.tellanor.client.mobile.binding.FindMultiVideoItemBinding;
import cn.tellanor.client.mobile.binding.HomeMultiParentItemBinding;
import cn.tellanor.client.mobile.binding.ItemFindRightImgBinding;
import cn.tellanor.client.mobile.binding.ItemHomeMultiReviewerVerSubActionBinding;
import cn.tellanor.client.mobile.binding.ItemHomeBanner970Binding;
import cn.tellanor.client.mobile.binding.ItemFindTopContentBinding;
import cn.tellanor.client.mobile.binding.FindExtendFuncBinding;
import cn.tellanor.client.mobile.binding.ItemFindTopImgBinding;
import cn.tellanor.client.mobile.binding.HomeGameGroupBindingBase;
import cn.tellanor.client.mobile.binding.ItemFindVideoImgBinding;
import cn.tellanor.client.mobile.binding.ItemHomeMultiSubParentBinding;
import cn.tellanor.client.mobile.binding.HomeMultiSubParentHorListBinding;
import cn.tellanor.client.mobile.binding.ItemHomeTrialBinding;
import cn.tellanor.client.mobile.binding.IncludedBinding;
import cn.tellanor.client.mobile.binding.ItemHomeHotActionBinding;
import cn.tellanor.client.mobile.binding.ItemHomeAdvertBinding;
import cn.tellanor.client.mobile.binding.ItemHomeAnyCategoryBinding;
import cn.tellanor.client.mobile.binding.BaseRecyclerTitleBinding;
import cn.tellanor.client.mobile.binding.BannerBindingBase;
import cn.tellanor.client.mobile.binding.ItemHomeBigImgTextBinding2;
import cn.tellanor.client.mobile.binding.ItemHomeBigImgSubBinding;
import cn.tellanor.client.mobile.binding.FindVideoContentBinding;
import cn.tellanor.client.mobile.find.listener.CommentClickListener;
import cn.tellanor.client.mobile.find.listener.DiscoverClickListener;
import cn.tellanor.client.mobile.find.listener.LikeClickListener;
import cn.tellanor.client.mobile.find.listener.LikeToggleListener;
import cn.tellanor.client.mobile.find.DiscoverItemFactory;
import cn.tellanor.client.mobile.find.callback.FindItemListener;
import cn.tellanor.client.mobile.fragment.base.Refreshable;
import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.client.mobile.home.tab.FindShareSource;
import cn.tellanor.client.mobile.home.tab.FindVideoSource;
import cn.tellanor.client.mobile.videohelper.BaseVideoListFragment;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.gamecontrol.view.widget.ImageTextView;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.home.main.ActionParams;
import cn.tellanor.models.common.bean.home.main.Items;
import cn.tellanor.models.common.bean.home.main.SubItem;
import cn.tellanor.models.common.bean.home.main.find.FIndMulti1088M567VideoImgModel;
import cn.tellanor.models.common.bean.home.main.find.FIndMulti1088M600BigImgModel;
import cn.tellanor.models.common.bean.home.main.find.FindMulti460M240ImgLeftTitleModel;
import cn.tellanor.models.common.bean.home.main.find.FindMulti460M460VerListModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMulti250M340VerListModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMulti424M264VerListModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMulti488M208VerListModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiAdvertModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiBannerModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiBaseHeaderModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiBig488M208VerListModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiGridPicActionModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiHorHotModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiHotActionModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiHotModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiImgHorListModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiImgText970M970MultiModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiImgText970M970SingleModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiOnlineActionModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiParent450M210VerListModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiParentTop1008M620VerListModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiReviewActionModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiTabHorListModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiTabVerListModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiTrialSubModel;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiVerImgTextVerListModel;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterAttachListener;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;
import cn.tellanor.models.common.util.adapter.ParamsLinearlayoutManager;
import cn.tellanor.models.common.widget.CollapsTextView;
import cn.tellanor.models.common.widget.StateRecyclerView;
import cn.tellanor.models.common.widget.pageview.MZBannerView;

import app.AppConstants;
import app.net.ApiClient;
import app.data.AppSettings;
import app.data.HttpExecutor;
import app.data.StaggeredSpacingDecoration;
import app.data.ViewClickTracker;
import app.imageload.ImageRecycler;
import app.data.listener.ReleasableClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * List fragment and row binder in one object. The list's state, refresh and load-more callbacks
 * arrive through onStateReload, onRefresh and onLoadMore. Loader results arrive through the show*
 * methods. Every top-level row is bound by onBindItem because showAd passes this object as the
 * binder.
 */
@SuppressLint("ValidFragment")
public class HomeSubFragment extends BaseVideoListFragment implements AdapterItemBinder<Object>, StateRecyclerView.ICallListener, Refreshable, FindItemListener, RecyclerView.RecyclerListener , HomeView , HomeFooterView {
    private static final String TAG = "HomeSubFragment";
    /**
     * Page number for the next loadPage request, where 1 is the first page. onRefresh resets it to
     * 1 and onLoadMore increments it before asking. A refresh followed by two load-mores therefore
     * requests pages 1, 2 and 3 in that order.
     */
    int page2 = 1;
    /**
     * Read from the "tabId" fragment argument in initViews. It is passed to the loader and to the
     * banner page holders. It also becomes the third event value in several click listeners.
     */
    String tabId;
    /**
     * Written only by setFooterVisible.
     */
    private boolean footerVisible;
    /**
     * Collects the click listeners made during binding. register returns the listener it is given,
     * so it can be used inline in setOnClickListener. release disposes the whole group and then
     * drops the field. Because initViews creates it, no row may be bound before initViews has run.
     */
    DisposableGroup clickWrapper;
    /**
     * Lifecycle marker: cleared at the start of initViews and set at the start of release.
     */
    boolean destroyed = false;
    /**
     * Loader for this tab and type, created in initViews. Refresh, load-more and loadData all call
     * into it, and it answers through the show* and error methods. release sets it to null, so
     * those calls need initViews to have run again after a release.
     */
    HomeDataLoader presenter;
    /**
     * Attach listener given to the top-level adapter that showAd builds; release clears this
     * field.
     */
    AdapterAttachListener adapterListener = new HomeAttachListener(this);

    /**
     * Sets up the list and loader before the base class initialises, then adds touch forwarding
     * and listeners that rely on the base setup. The state list starts in loading state with
     * refresh and load-more both on.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Reset here because release sets it to true. A view created again after onDestroyView
        // starts out not destroyed.
        destroyed = false;
        // A new group each time, since release disposes the previous one and sets the field to
        // null. Binding after this point registers into the new group.
        clickWrapper = new DisposableGroup();
        setTitleBarVisibility(View.GONE);
        // The fragment needs an arguments Bundle. Without one, getArguments() returns null and
        // this line throws.
        tabId = getArguments().getString("tabId");
        String type = getArguments().getString("type");
        // The loader keeps this fragment as its view. Later refresh and load-more calls reach it
        // through the presenter field.
        presenter = new HomeDataLoader(tabId, type,  this);
        // Loading state is shown before any data request, so the list does not flash its empty or
        // success state.
        getBinding().stateList.setStateLoadding();
        getBinding().stateList.setLoadMoreEnable(true);
        getBinding().stateList.setLayoutManager(new ParamsLinearlayoutManager(getContext(),RecyclerView.VERTICAL));
        getBinding().stateList.setRecyclerListener(new HomeRecycledListener(this));
        ItemDecorations.replaceItemDecoration(getBinding().stateList.getRecyclerView(), new ItemDecorations.ItemTypeDecoration());
        getBinding().stateList.setRefreshEnable(true);
        getBinding().stateList.setListener(this);
        // The base setup runs only after the state list is configured. getTouchFrame is used only
        // after this call.
        super.initViews(savedInstanceState);
        // Touches on the frame are forwarded to a TouchForwarder built around this fragment.
        getTouchFrame().setDispatchOnTouchEvent(new TouchForwarder(this));
        // This fragment is registered as recycler listener after HomeRecycledListener and after
        // the base setup. That makes it the listener set last, and it is the one whose
        // onViewRecycled clears row listeners.
        getBinding().stateList.setRecyclerListener(this);
        // The scroll listener gets the tab type read from the arguments, as well as this fragment.
        getBinding().stateList.getRecyclerView().addOnScrollListener(new HomeScrollListener(this,type));
    }

    /**
     * Stores the flag given by the caller. isFooterVisible below works out its answer from the
     * scroll offset, not from this field.
     */
    @Override
    public void setFooterVisible(boolean visible) {
        this.footerVisible = visible;
    }

    @Override
    @Deprecated
    public void onPageHidden() {
    }

    /**
     * Runs the base class's check for which video to play. Any exception is printed and swallowed,
     * so a failed check does not reach the caller.
     */
    @Override
    public void onRefreshVideo() {
        try {
            checkPlayVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops every visible banner once the base pause has run, so pages do not auto-scroll while
     * the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        updateBannerPlayback(false);
    }

    /**
     * Restarts banners after the base resume. updateBannerPlayback still keeps single-page main
     * banners paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateBannerPlayback(true);
    }

    /**
     * The hint can arrive before the view exists. The guard skips banner work until getView() is
     * non-null, because the adapter holders need a view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            updateBannerPlayback(isVisibleToUser);
        }
    }

    // Starts or pauses the auto-scrolling banners of the attached holders.
    void updateBannerPlayback(boolean show){
        try {
            // Holder array from the top-level adapter. Slots may be null and are skipped.
            AdapterViewHolder[] topHolders = getAdapter().getViewHolders();
            for (AdapterViewHolder adapterViewHolder : topHolders) {
                if (adapterViewHolder == null) {
                    continue;
                }
                // DataBindingUtil.bind returns the binding for the layout root, creating one if
                // none exists. The type of that binding decides whether the row has a banner.
                if (DataBindingUtil.bind(adapterViewHolder.itemView) instanceof BannerBindingBase) {
                    BannerBindingBase bannerBinding = (BannerBindingBase) DataBindingUtil.bind(adapterViewHolder.itemView);
                    if (bannerBinding == null) {
                        continue;
                    }
                    // The row's model is looked up by adapter position, so a main banner with a
                    // single page can be told apart from one with several.
                    Object object = getAdapter().get(adapterViewHolder.getAdapterPosition());
                    if (object instanceof LocalMultiBannerModel) {
                        LocalMultiBannerModel model = (LocalMultiBannerModel) object;
                        List<SubItem> items = model.getSubItems();
                        // A main banner starts only when show is true and it has more than one
                        // sub-item. With one sub-item it stays paused even on resume, matching
                        // onBindItem, which turns looping off for one page.
                        if(show&&items!=null&&items.size()>1){
                            bannerBinding.bannerView.start();
                        }else{
                            bannerBinding.bannerView.pause();
                        }
                    }else if(show){
                        bannerBinding.bannerView.start();
                    }else{
                        bannerBinding.bannerView.pause();
                    }

                }else if (DataBindingUtil.bind(adapterViewHolder.itemView) instanceof ItemHomeBigImgSubBinding) {
                    ItemHomeBigImgSubBinding subBinding = (ItemHomeBigImgSubBinding) DataBindingUtil.bind(adapterViewHolder.itemView);
                    if (subBinding == null) {
                        continue;
                    }
                    if(subBinding.bannerBinding.getRoot().getVisibility()==View.VISIBLE) {
                        if (show) {
                            subBinding.bannerBinding.bannerView.start();
                        } else {
                            subBinding.bannerBinding.bannerView.pause();
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Clears click listeners and nested adapters from recycled discover rows. A reused view then
     * keeps no listener or picture adapter from its previous item. Rows of other layouts pass
     * through unchanged.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        try {
            ViewDataBinding itemBinding = DataBindingUtil.bind(holder.itemView);
            if (itemBinding instanceof ItemFindVideoImgBinding) {
                ItemFindVideoImgBinding videoImgBinding = (ItemFindVideoImgBinding) itemBinding;
                // The expandable text's click listener is removed before the shared header and
                // footer are cleared.
                videoImgBinding.descriptionText.setOnContentTextClickListener(null);
                unbindDiscoverItem(videoImgBinding.footerBinding, videoImgBinding.headerBinding);
                videoImgBinding.unbind();
            } else if (itemBinding instanceof ItemFindRightImgBinding) {
                ItemFindRightImgBinding rightImgBinding = (ItemFindRightImgBinding) itemBinding;
                rightImgBinding.contentLayout.setOnClickListener(null);
                unbindDiscoverItem(rightImgBinding.footerBinding, rightImgBinding.headerBinding);
                rightImgBinding.unbind();
            } else if (itemBinding instanceof ItemFindGridBinding) {
                ItemFindGridBinding gridBinding = (ItemFindGridBinding) itemBinding;
                gridBinding.contentText.setOnContentTextClickListener(null);
                unbindDiscoverItem(gridBinding.footerBinding, gridBinding.headerBinding);
                // The nested picture list has its own AdapterBinderContext. It is released before
                // the adapter is detached, so its holders can free their resources.
                RecyclerView.Adapter oadapter = gridBinding.picList.getAdapter();
                if (oadapter instanceof AdapterBinderContext) {
                    AdapterBinderContext adapterBinderContext = (AdapterBinderContext) oadapter;
                    adapterBinderContext.release();
                }
                gridBinding.picList.setAdapter(null);
                // Removes the HeadRecycledListener that onBindItem set on this inner list.
                gridBinding.picList.setRecyclerListener(null);
                gridBinding.unbind();
            } else if (itemBinding instanceof ItemFindTopImgBinding) {
                ItemFindTopImgBinding topImgBinding = (ItemFindTopImgBinding) itemBinding;
                unbindDiscoverItem(topImgBinding.extendFunc, topImgBinding.headInfo);
                topImgBinding.contentLayout.setOnClickListener(null);
                topImgBinding.unbind();
            } else if (itemBinding instanceof ItemFindTopContentBinding) {
                ItemFindTopContentBinding topContentBinding = (ItemFindTopContentBinding) itemBinding;
                topContentBinding.contentLayout.setOnClickListener(null);
                unbindDiscoverItem(topContentBinding.footerBinding, topContentBinding.headerBinding);
                topContentBinding.unbind();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Builds the top-level adapter. Each registration ties a model class to a view type and a
     * layout, and onBindItem is the binder for all of them. The view types line up with the
     * template ids from buildItems, so template 12 rows get view type 12. The single and multi 970
     * models share view type 29 and one layout, and onBindItem tells them apart by instanceof.
     * Many list models also share item_home_multi_sub_parent_new_hor_list under their own view
     * types.
     */
    @Override
    protected AdapterBinderContext showAd() {
        return new AdapterBinderContext()
                .register(LocalMultiAdvertModel.class, 1, R.layout.item_home_multi_advert)
                .register(LocalMultiHotActionModel.class, 2, R.layout.item_home_multi_action)
                .register(LocalMultiTrialSubModel.class, 3, R.layout.item_home_multi_sub_trial_new_action)
                .register(LocalMultiHotModel.class, 4, R.layout.item_home_multi_hot_action)
                .register(LocalMultiBannerModel.class, 10, R.layout.item_home_multi_banner_action)
                .register(LocalMultiHorHotModel.class, 11, R.layout.item_home_multi_hor_hot_action)
                .register(LocalMultiReviewActionModel.class, 12, R.layout.item_home_multi_reviewer_ver_sub_action)
                .register(LocalMultiOnlineActionModel.class, 14, R.layout.item_home_multi_any_category_action)
                .register(LocalMultiGridPicActionModel.class, 13, R.layout.item_home_multi_any_pic_action)
                .register(LocalMultiTabHorListModel.class, 15, R.layout.item_home_multi_sub_parent_new_hor_list)
                .register(LocalMultiVerImgTextVerListModel.class, 16, R.layout.item_home_multi_sub_parent_new_hor_list)
                .register(LocalMultiImgHorListModel.class, 17, R.layout.item_home_multi_sub_parent_new_hor_list)
                .register(LocalMultiTabVerListModel.class, 18, R.layout.item_home_multi_sub_parent_new_hor_list)
                .register(LocalMultiBig488M208VerListModel.class, 19, R.layout.item_home_multi_sub_parent_new_big_488_208_ver_list)
                .register(LocalMulti424M264VerListModel.class, 20, R.layout.item_home_multi_sub_parent_new_hor_list)
                .register(LocalMulti488M208VerListModel.class, 21, R.layout.item_home_multi_sub_parent_new_hor_list)
                .register(DiscoverItemFactory.DiscoverVideoItem.class, 5, R.layout.item_find_video_img)
                .register(DiscoverItemFactory.DiscoverBannerItem.class, 9, R.layout.item_find_right_img_content)
                .register(DiscoverItemFactory.DiscoverPicsItem.class, 7, R.layout.item_find_grid)
                .register(DiscoverItemFactory.DiscoverImageItem.class, 8, R.layout.item_find_top_img_content)
                .register(DiscoverItemFactory.DiscoverTitleItem.class, 6, R.layout.item_find_top_content)
                .register(FIndMulti1088M600BigImgModel.class, 23, R.layout.item_find_multi_big_img_1008_600)
                .register(FindMulti460M240ImgLeftTitleModel.class, 24, R.layout.item_find_multi_right_img_460_240_left_title)
                .register(FindMulti460M460VerListModel.class, 25, R.layout.item_home_multi_sub_parent_new_hor_list)
                .register(FIndMulti1088M567VideoImgModel.class, 26, R.layout.item_find_multi_video_top_img_1008_567_bottom_title)
                .register(LocalMulti250M340VerListModel.class, 27, R.layout.item_home_multi_sub_parent_new_hor_list)
                .register(LocalMultiParentTop1008M620VerListModel.class, 28, R.layout.item_home_multi_parent_new_big_head_1008_620_ver_list)
                .register(LocalMultiImgText970M970SingleModel.class, 29, R.layout.item_home_multi_big_img_970_970_view_sub)
                .register(LocalMultiImgText970M970MultiModel.class, 29, R.layout.item_home_multi_big_img_970_970_view_sub)
                .register(LocalMultiParent450M210VerListModel.class, 30, R.layout.item_home_multi_sub_parent_new_hor_edge_list)
                .setListener(adapterListener)
                .setBinder(this);
    }

    @Override
    protected void onVideoAction(String action) {
    }

    /**
     * Together with the next four methods, fixes the base list's options: no cache, no preload and
     * no retain, loading on, and swiping off for every index.
     */
    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public boolean isPreloadEnabled() {
        return false;
    }

    @Override
    public boolean isRetainEnabled() {
        return false;
    }

    @Override
    public boolean isLoadEnabled() {
        return true;
    }

    @Override
    public boolean isSwipeEnabled(int index) {
        return false;
    }

    /**
     * Only two layouts carry a player: the discover video row and the 1088×567 video row. Every
     * other holder returns null.
     */
    @Override
    public ViewGroup getVideoContainer(AdapterViewHolder holder) {
        ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
        if (binding instanceof ItemFindVideoImgBinding) {
            return ((ItemFindVideoImgBinding) binding).contentBinding.playerBinding.videoContainer;
        } else if (binding instanceof FindMultiVideoItemBinding) {
            return ((FindMultiVideoItemBinding) binding).containedBinding.videoContainer;
        }
        return null;
    }

    /**
     * Uses the same two layouts as getVideoContainer and returns the included player binding for
     * each. Both methods must agree on which layouts count as video rows.
     */
    @Override
    public IncludedBinding getPlayerBinding(AdapterViewHolder holder) {
        ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
        if (binding instanceof ItemFindVideoImgBinding) {
            return ((ItemFindVideoImgBinding) binding).contentBinding.playerBinding;
        } else if (binding instanceof FindMultiVideoItemBinding) {
            return ((FindMultiVideoItemBinding) binding).containedBinding;
        }
        return null;
    }

    /**
     * Wraps the model at a position in a playback source. Discover video items become
     * FindShareSource and 1088×567 video models become FindVideoSource. Any other row yields null.
     * onBindItem passes the result straight into bindItem for both video layouts.
     */
    @Override
    public BaseVideoListFragment.VideoItemData createItemHolder(int position) {
        Object item = getAdapter().get(position);
        if (item instanceof DiscoverItemFactory.DiscoverVideoItem) {
            return new FindShareSource((DiscoverItemFactory.DiscoverVideoItem) item);
        } else if (item instanceof FIndMulti1088M567VideoImgModel) {
            return new FindVideoSource((FIndMulti1088M567VideoImgModel) item);
        }
        return null;
    }

    /**
     * Turns the server's module list into adapter rows, keeping module order. Some templates add
     * one row per sub-item (1, 2, 3, 5–9, 12, 23, 24, 26). Others add one row holding the whole
     * list. Template ids with no branch add nothing. itemsList must be non-null, and the loops
     * need each module's getItems() to be non-null. For example, a template 2 module with three
     * sub-items followed by a template 10 module gives four rows: three hot-action rows, then one
     * banner row.
     */
    public ArrayList<Object> buildItems(List<Items> itemsList) {
        ArrayList<Object> objects = new ArrayList<>();
        for (int i = 0; i < itemsList.size(); i++) {
            Items items = itemsList.get(i);
            // Advert rows carry the module id, not the sub-item id, so every advert from one
            // module shares the same item id.
            if (items.getTemplate_id() == 1) {
                for (int j = 0; j < items.getItems().size(); j++) {
                    SubItem subItem = items.getItems().get(j);
                    LocalMultiAdvertModel localMultiAdvertModel = new LocalMultiAdvertModel();
                    localMultiAdvertModel.setItemId(items.getAsher_banner_module_id());
                    localMultiAdvertModel.setPic(subItem.getInfo().getPic());
                    localMultiAdvertModel.setParams(subItem.getParam());
                    objects.add(localMultiAdvertModel);
                }
            } else if (items.getTemplate_id() == 2) {
                for (int j = 0; j < items.getItems().size(); j++) {
                    SubItem subItem = items.getItems().get(j);
                    LocalMultiHotActionModel localMultiHotActionModel = new LocalMultiHotActionModel();
                    localMultiHotActionModel.setPic(subItem.getInfo().getPic());
                    localMultiHotActionModel.setTitle(subItem.getInfo().getTitle());
                    localMultiHotActionModel.setDesc(subItem.getInfo().getDesc());
                    localMultiHotActionModel.setItemId(subItem.getAsher_banner_item_id());
                    localMultiHotActionModel.setParams(subItem.getParam());
                    objects.add(localMultiHotActionModel);
                }
            } else if (items.getTemplate_id() == 3) {
                for (int j = 0; j < items.getItems().size(); j++) {
                    LocalMultiTrialSubModel sub = new LocalMultiTrialSubModel();
                    SubItem subItem = items.getItems().get(j);
                    if (j == 0) {
                        sub.setFirst(true);
                        sub.setLast(false);
                    } else if ((j == items.getItems().size() - 1)) {
                        sub.setFirst(false);
                        sub.setLast(true);
                    } else {
                        sub.setFirst(false);
                        sub.setLast(false);
                    }
                    sub.setPic(subItem.getInfo().getPic());
                    sub.setModelName(items.getModule_name());
                    sub.setParams(subItem.getParam());
                    // The module's more action and show-more flag are copied onto every row.
                    // onBindItem sets the more listener on every row but shows the header only on
                    // the first.
                    sub.setMoreAction(items.getMore_action()).setShowMore(items.getIs_show_more() > 0);
                    sub.setTitle(subItem.getInfo().getTitle());
                    sub.setDesc(subItem.getInfo().getDesc());
                    sub.setItemID(subItem.getAsher_banner_item_id());
                    objects.add(sub);
                }
            } else if (items.getTemplate_id() == 4) {
                LocalMultiHotModel model = new LocalMultiHotModel();
                model.setModelName(items.getModule_name());
                model.setShowMore(items.getIs_show_more() > 0);
                model.setMoreActionParams(items.getMore_action());
                model.setShowMoreName(getString(R.string.more));
                model.setSubItems(items.getItems());
                objects.add(model);
            } else if (items.getTemplate_id() == 5 || items.getTemplate_id() == 6 || items.getTemplate_id() == 7 || items.getTemplate_id() == 8 || items.getTemplate_id() == 9) {
                for (SubItem subItem : items.getItems()) {
                    objects.add(DiscoverItemFactory.createItem(subItem, items.getTemplate_id()));
                }
            } else if (items.getTemplate_id() == 10) {
                List<SubItem> subItems = items.getItems();
                LocalMultiBannerModel model = new LocalMultiBannerModel();
                model.setSubItems(subItems);
                objects.add(model);
            } else if (items.getTemplate_id() == 11) {
                LocalMultiHorHotModel model = new LocalMultiHorHotModel();
                model.setShowMore(items.getIs_show_more() > 0).setModelName(items.getModule_name()).setMoreActionParams(items.getMore_action()).setItemID(items.getAsher_banner_module_id()).setSubItems(items.getItems());
                objects.add(model);
            } else if (items.getTemplate_id() == 12) {
                for (int j = 0; j < items.getItems().size(); j++) {
                    SubItem subItem = items.getItems().get(j);
                    LocalMultiBaseHeaderModel model = new LocalMultiReviewActionModel().setShowMore(items.getIs_show_more() > 0).setModelName(items.getModule_name()).setMoreActionParams(items.getMore_action()).setItemID(items.getAsher_banner_module_id()).setPic(subItem.getInfo().getPic()).setParams(subItem.getParam());
                    if (j == 0) {
                        model.setFirst(true);
                        model.setLast(false);
                    } else if (j == (items.getItems().size() - 1)) {
                        model.setFirst(false);
                        model.setLast(true);
                    } else {
                        model.setFirst(false);
                        model.setLast(false);
                    }
                    objects.add(model);
                }
            } else if (items.getTemplate_id() == 14) {
                reorderForColumns(items.getItems(), items.getMax_row());
                objects.add(new LocalMultiOnlineActionModel()
                        .setMaxRow(items.getMax_row())
                        .setModleName(items.getModule_name()).setSubItems(items.getItems()));
            } else if (items.getTemplate_id() == 13) {
                objects.add(new LocalMultiGridPicActionModel()
                        .setModleName(items.getModule_name()).setSubItems(items.getItems()));
            } else if (items.getTemplate_id() == 15) {
                List<LocalMultiTabHorListModel.Item> items1 = new ArrayList<>();
                for (SubItem item : items.getItems()) {
                    items1.add(new LocalMultiTabHorListModel.Item().setImg(item.getInfo().getPic())
                            .setParams(item.getParam()).setTitle(item.getInfo().getTitle()).setItemID(item.getAsher_banner_item_id()));
                }
                LocalMultiTabHorListModel model = new LocalMultiTabHorListModel();
                model.setModelName(items.getModule_name()).setShowMore(items.getIs_show_more() > 0).setMoreActionParams(items.getMore_action()).setItems(items1);
                objects.add(model);
            } else if (items.getTemplate_id() == 16) {
                List<LocalMultiVerImgTextVerListModel.Item> items1 = new ArrayList<>();
                for (SubItem item : items.getItems()) {
                    items1.add(new LocalMultiVerImgTextVerListModel.Item().setImg(item.getInfo().getPic()).setParams(item.getParam()).setItemID(item.getAsher_banner_item_id()).setTitle(item.getInfo().getTitle()));
                }
                LocalMultiVerImgTextVerListModel model = new LocalMultiVerImgTextVerListModel();
                model.setModelName(items.getModule_name()).setShowMore(items.getIs_show_more() > 0).setMoreActionParams(items.getMore_action()).setItems(items1);
                objects.add(model);
            } else if (items.getTemplate_id() == 17) {
                List<LocalMultiImgHorListModel.Item> items1 = new ArrayList<>();
                for (SubItem item : items.getItems()) {
                    items1.add(new LocalMultiImgHorListModel.Item().setImg(item.getInfo().getPic()).setItemID(item.getAsher_banner_item_id()).setParams(item.getParam()));
                }
                LocalMultiImgHorListModel model = new LocalMultiImgHorListModel();
                model.setModelName(items.getModule_name()).setShowMore(items.getIs_show_more() > 0).setMoreActionParams(items.getMore_action()).setItems(items1);
                objects.add(model);
            } else if (items.getTemplate_id() == 18) {
                List<LocalMultiTabVerListModel.Item> items1 = new ArrayList<>();
                for (SubItem item : items.getItems()) {
                    items1.add(new LocalMultiTabVerListModel.Item().setImg(item.getInfo().getPic()).setParams(item.getParam()).setItemID(item.getAsher_banner_item_id()).setTitle(item.getInfo().getTitle()));
                }
                LocalMultiTabVerListModel model = new LocalMultiTabVerListModel();
                model.setModelName(items.getModule_name()).setShowMore(items.getIs_show_more() > 0).setMoreActionParams(items.getMore_action()).setItems(items1);
                objects.add(model);
            } else if (items.getTemplate_id() == 19) {
                List<LocalMultiBig488M208VerListModel.Item> items1 = new ArrayList<>();
                for (SubItem item : items.getItems()) {
                    items1.add(new LocalMultiBig488M208VerListModel.Item().setImg(item.getInfo().getPic()).setParams(item.getParam()).setItemID(item.getAsher_banner_item_id()).setTitle(item.getInfo().getTitle()));
                }
                LocalMultiBig488M208VerListModel model = new LocalMultiBig488M208VerListModel();
                model.setModelName(items.getModule_name()).setShowMore(items.getIs_show_more() > 0).setMoreActionParams(items.getMore_action()).setItems(items1);
                objects.add(model);
            } else if (items.getTemplate_id() == 20) {
                List<LocalMulti424M264VerListModel.Item> items1 = new ArrayList<>();
                for (SubItem item : items.getItems()) {
                    items1.add(new LocalMulti424M264VerListModel.Item().setImg(item.getInfo().getPic()).setParams(item.getParam()).setItemID(item.getAsher_banner_item_id()).setTitle(item.getInfo().getTitle()));
                }
                LocalMulti424M264VerListModel model = new LocalMulti424M264VerListModel();
                model.setModelName(items.getModule_name()).setShowMore(items.getIs_show_more() > 0).setMoreActionParams(items.getMore_action()).setItems(items1);
                objects.add(model);
            } else if (items.getTemplate_id() == 21) {
                List<LocalMulti488M208VerListModel.Item> items1 = new ArrayList<>();
                for (SubItem item : items.getItems()) {
                    items1.add(new LocalMulti488M208VerListModel.Item().setImg(item.getInfo().getPic()).setParams(item.getParam()).setItemID(item.getAsher_banner_item_id()).setTitle(item.getInfo().getTitle()));
                }
                LocalMulti488M208VerListModel model = new LocalMulti488M208VerListModel();
                model.setModelName(items.getModule_name()).setShowMore(items.getIs_show_more() > 0).setMoreActionParams(items.getMore_action()).setItems(items1);
                objects.add(model);
            } else if (items.getTemplate_id() == 23) {
                for (SubItem item : items.getItems()) {
                    FIndMulti1088M600BigImgModel model = new FIndMulti1088M600BigImgModel();
                    model.setItemType(items.getTemplate_id()).setComment_num(item.getShare_info().getComment_num())
                            .setLike_num(item.getShare_info().getZan_num()).setHasSupport(item.getShare_info().getAppreciate() == 1)
                            .setImg(item.getPic())
                            .setTitle(item.getTitle())
                            .setLikeActionID(item.getDiscover_param().getInformation_flow())
                            .setParams(item.getDiscover_param().getAction())
                            .setItemID(item.getAsher_banner_item_id());
                    objects.add(model);
                }
            } else if (items.getTemplate_id() == 24) {
                for (SubItem item : items.getItems()) {
                    FindMulti460M240ImgLeftTitleModel model = new FindMulti460M240ImgLeftTitleModel();
                    model.setItemType(items.getTemplate_id())
                            .setComment_num(item.getShare_info().getComment_num())
                            .setLike_num(item.getShare_info().getZan_num())
                            .setImg(item.getPic())
                            .setLikeActionID(item.getDiscover_param().getInformation_flow())
                            .setHasSupport(item.getShare_info().getAppreciate() == 1)
                            .setTitle(item.getTitle())
                            .setParams(item.getDiscover_param().getAction())
                            .setItemID(item.getAsher_banner_item_id());
                    objects.add(model);
                }
            } else if (items.getTemplate_id() == 25) {
                List<FindMulti460M460VerListModel.Item> items1 = new ArrayList<>();
                for (SubItem subItem : items.getItems()) {
                    items1.add(new FindMulti460M460VerListModel.Item()
                            .setImg(subItem.getPic())
                            .setParams(subItem.getDiscover_param().getAction())
                            .setItemID(subItem.getAsher_banner_item_id())
                            .setTitle(subItem.getTitle()));
                }
                FindMulti460M460VerListModel model = new FindMulti460M460VerListModel();
                model.setItemType(items.getTemplate_id()).setModelName(items.getModule_name()).setShowMore(items.getIs_show_more() > 0).setMoreActionParams(items.getMore_action()).setItems(items1);
                objects.add(model);
            } else if (items.getTemplate_id() == 26) {
                for (SubItem item : items.getItems()) {
                    FIndMulti1088M567VideoImgModel model = new FIndMulti1088M567VideoImgModel();
                    model.setImg(item.getPic()).setItemID(item.getAsher_banner_item_id()).setItemType(items.getTemplate_id()).setVideo(item.getVideo_url()).setTitle(item.getTitle());
                    objects.add(model);
                }
            } else if (items.getTemplate_id() == 27) {
                List<LocalMulti250M340VerListModel.Item> items1 = new ArrayList<>();
                for (SubItem item : items.getItems()) {
                    items1.add(new LocalMulti250M340VerListModel.Item().setImg(item.getInfo().getPic()).setParams(item.getParam()).setItemID(item.getAsher_banner_item_id()).setTitle(item.getInfo().getTitle()));
                }
                LocalMulti250M340VerListModel model = new LocalMulti250M340VerListModel();
                model.setModelName(items.getModule_name()).setShowMore(items.getIs_show_more() > 0).setMoreActionParams(items.getMore_action()).setItems(items1);
                objects.add(model);
            } else if (items.getTemplate_id() == 28) {
                List<LocalMultiParentTop1008M620VerListModel.Item> items1 = new ArrayList<>();
                for (SubItem item : items.getItems()) {
                    items1.add(new LocalMultiParentTop1008M620VerListModel.Item().setImg(item.getInfo().getPic()).setParams(item.getParam()).setDesc(item.getInfo().getDesc()).setItemID(item.getAsher_banner_item_id()).setTitle(item.getInfo().getTitle()));
                }
                LocalMultiParentTop1008M620VerListModel model = new LocalMultiParentTop1008M620VerListModel();
                model.setModelName(items.getModule_name()).setShowMore(items.getIs_show_more() > 0).setMoreActionParams(items.getMore_action()).setItems(items1);
                objects.add(model);
            } else if (items.getTemplate_id() == 29) {
                if (items.getItems().size() == 1) {
                    for (SubItem item : items.getItems()) {
                        objects.add(new LocalMultiImgText970M970SingleModel().setModelName(items.getModule_name()).setTitle(item.getInfo().getTitle()).setDesc(item.getInfo().getDesc()).setItemID(item.getAsher_banner_item_id()).setImg(item.getInfo().getPic()).setParams(item.getParam()));
                    }
                } else {
                    LocalMultiImgText970M970MultiModel model = new LocalMultiImgText970M970MultiModel();
                    ArrayList<LocalMultiImgText970M970SingleModel> modelList = new ArrayList<>();
                    for (SubItem item : items.getItems()) {
                        modelList.add(new LocalMultiImgText970M970SingleModel().setModelName(items.getModule_name()).setTitle(item.getInfo().getTitle()).setDesc(item.getInfo().getDesc()).setItemID(item.getAsher_banner_item_id()).setImg(item.getInfo().getPic()).setParams(item.getParam()));
                    }
                    model.setModelList(modelList);
                    objects.add(model);
                }
            } else if (items.getTemplate_id() == 30) {
                List<LocalMultiParent450M210VerListModel.Item> items1 = new ArrayList<>();
                for (SubItem item : items.getItems()) {
                    items1.add(new LocalMultiParent450M210VerListModel.Item().setImg(item.getInfo().getPic()).setParams(item.getParam()).setTitle(item.getInfo().getTitle()).setItemID(item.getAsher_banner_item_id()).setDesc(item.getInfo().getDesc()));
                }
                LocalMultiParent450M210VerListModel model = new LocalMultiParent450M210VerListModel();
                model.setShowMore(items.getIs_show_more() > 0).setModelName(items.getModule_name()).setMoreActionParams(items.getMore_action()).setItems(items1);
                objects.add(model);
            }
        }
        return objects;
    }


    /**
     * Allows refresh unless the item at the base class's scrollPosition is a discover item whose
     * isCanPlay() is true. Every other kind of row allows it.
     */
    @Override
    public boolean canRefresh() {
        Object self = getAdapter().get(scrollPosition);
        boolean can = true;
        if (self instanceof DiscoverItemFactory.DiscoverItem) {
            can = !((DiscoverItemFactory.DiscoverItem) self).isCanPlay();
        }
        return can;
    }

    /**
     * Asks the loader for the tab's data through refreshHomeData, a different entry point from the
     * paged loadPage used by refresh and load-more.
     */
    @Override
    public void loadData() {
        Log.d(TAG, "requestVideoList: ");
        presenter.refreshHomeData(getContext());
    }

    /**
     * Starts playback by clicking the row's own play button, so playing goes through the same
     * listener as a user tap. The button is on the player control of either video layout. Other
     * layouts are ignored, and any error is printed and swallowed.
     */
    @Override
    public void playItem(AdapterViewHolder holder) {
        try {
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(holder.itemView);
            if (viewDataBinding instanceof ItemFindVideoImgBinding) {
                ((ItemFindVideoImgBinding) viewDataBinding).contentBinding.playerBinding.controlBinding.playButton.performClick();
            }else if(viewDataBinding instanceof FindMultiVideoItemBinding){
                ((FindMultiVideoItemBinding)viewDataBinding).containedBinding.controlBinding.playButton.performClick();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Title used for the video at a position. Discover videos use getTitle4() and 1088×567 videos
     * use getTitle(). Any other row gives an empty string.
     */
    @Override
    public String getTitleAt(int position) {
        Object item = getAdapter().get(position);
        if (item instanceof DiscoverItemFactory.DiscoverVideoItem) {
            return ((DiscoverItemFactory.DiscoverVideoItem) item).getTitle4();
        } else if (item instanceof FIndMulti1088M567VideoImgModel) {
            return ((FIndMulti1088M567VideoImgModel) item).getTitle();
        }
        return "";
    }

    /**
     * Tears down in a set order. First it marks the fragment destroyed. Then it disposes every
     * registered click listener, unbinds the view binding and clears it, and drops the loader,
     * group and attach listener. The base release runs last. After this, getBinding() returns
     * null, which the show* and error methods check for.
     */
    @Override
    public void release() {
        destroyed = true;
        if (clickWrapper != null) {
            clickWrapper.dispose();
        }
        if (getBinding() != null) {
            getBinding().unbind();
            setBinding(null);
        }
        presenter = null;
        clickWrapper = null;
        adapterListener = null;
        super.release();
    }

    /**
     * Inflates a category label with the given text in the subtitle colour and wrap-content size.
     * bindDiscoverItem passes the item's date as the text.
     */
    public View createCategoryView(String category) {
        View view = View.inflate(getContext(), R.layout.view_find_category, null);
        TextView categoryView = view.findViewById(R.id.tv_category);
        categoryView.setText(category);
        categoryView.setTextColor(getResources().getColor(R.color.colorAppSubTitle));
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Shows loading again, then reloads from the first page through onRefresh.
     */
    @Override
    public void onStateReload(View v) {
        getBinding().stateList.setStateLoadding();
        onRefresh();
    }

    /**
     * Restarts paging at page 1. showItems then replaces every row with the answer.
     */
    @Override
    public void onRefresh() {
        page2 = 1;
        presenter.loadPage(getContext(), page2);
    }

    /**
     * Advances page2 before the request, so the request is for the next page. If the loader
     * answers with showPageError, load-more is switched off and page2 stays at the page that
     * failed.
     */
    @Override
    public void onLoadMore() {
        page2++;
        presenter.loadPage(getContext(), page2);
    }

    /**
     * Smooth-scrolls the list to its first row once the view exists. Errors from the list are
     * printed and ignored.
     */
    @Override
    public void onLoadMore2() {
        if (isViewCreated()) {
            try {
                getBinding().stateList.smoothScrollToPosition(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The guard returns quietly when the view is already released, since loader callbacks can
     * arrive after release.
     */
    @Override
    public void onNetError() {
        if (getBinding() == null || getBinding().stateList == null)
            return;
        getBinding().stateList.setStateNoNet();
    }

    /**
     * The base view teardown runs first, then release frees this fragment's bindings, listeners
     * and loader.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        release();
    }

    @Override
    public void showLoading() {
        if (getBinding() != null) {
            getBinding().stateList.setStateLoadding();
        }
    }

    @Override
    public void showEmpty() {
        if (getBinding() != null) {
            getBinding().stateList.setStateEmpty();
        }
    }

    /**
     * Puts the list into the empty state and removes every row, with a full data-set change so no
     * old rows stay on screen.
     */
    @Override
    public void hideLoading() {
        if (getBinding() == null || getBinding().stateList == null)
            return;
        getBinding().stateList.setStateEmpty();
        getAdapter().clear();
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Replaces all rows with the freshly built list and notifies a full change. hasMore decides
     * whether load-more stays on. The binding guard keeps late loader answers after release from
     * touching released views.
     */
    @Override
    public void showItems(List<Items> itemsList, boolean hasMore) {
        if(getBinding()==null){
            return;
        }
        if (getBinding().stateList == null)
            return;
        getBinding().stateList.setStateSuccess();
        getBinding().stateList.setLoadMoreEnable(hasMore);
        getAdapter().clear();
        getAdapter().addAll(buildItems(itemsList));
        getAdapter().notifyDataSetChanged();
        getBinding().stateList.setRefreshEnd(false);
    }

    /**
     * Appends the next page's rows after the existing ones and inserts only that range, so rows
     * already on screen are not rebound. setLoadEnd(false) then ends the list's loading state for
     * the appended page.
     */
    @Override
    public void showTabItems(int page, List<Items> itemsList) {
        if (getBinding() == null || getBinding().stateList == null)
            return;
        getBinding().stateList.setStateSuccess();
        int size = getAdapter().size();
        getAdapter().addAll(buildItems(itemsList));
        // buildItems can make more rows than modules, so the count is the rows added.
        getAdapter().notifyItemRangeInserted(size, getAdapter().size() - size);
        getBinding().stateList.setLoadEnd(false);
    }

    // Reorders the items so that a horizontal grid with the given row count reads row by row.
    private void reorderForColumns(List<SubItem> items, int column) {
        // A null list is left as it is. A count of 1 needs no reorder because a single-row grid
        // already reads in order. A count of zero makes the division below throw, which the catch
        // prints, leaving the list unchanged.
        try {
            if (items == null)
                return;
            if (column == 1)
                return;
            // Snapshot of the original order. items is then overwritten in place, so the source
            // must be read from this copy.
            ArrayList orderItems = new ArrayList(items);
            // Number of grid columns, rounded up. For example, 5 items with 2 rows gives 5 / 2 = 2
            // plus 1 for the remainder, so 3 columns.
            int endIndex = (items.size() / column) + (items.size() % column == 0 ? 0 : 1);
            Collections.copy(orderItems, items);
            // Row by row, each item goes to its grid cell (column c of row r is position
            // c * column + r); a last column that is not full has no cell for the later rows, so
            // the count decides which cells exist.
            int i = 0;
            // Worked example with items a to e and 2 rows. Row 0 fills cells 0, 2 and 4 with a, b
            // and c. Row 1 fills cells 1 and 3 with d and e, giving [a, d, b, e, c]. The
            // horizontal grid lays positions out column by column, so its first row shows a, b, c
            // and its second d, e.
            for (int row = 0; row < column; row++) {
                for (int col = 0; col < endIndex; col++) {
                    int cell = col * column + row;
                    if (cell < orderItems.size()) {
                        items.set(cell, (SubItem) orderItems.get(i++));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the refresh and switches the list to the error state, keeping the rows in the adapter.
     */
    @Override
    public void showServerError() {
        if (getBinding() == null || getBinding().stateList == null)
            return;
        getBinding().stateList.setRefreshEnd(true);
        getBinding().stateList.setStateError();
    }

    /**
     * Only ends the refresh indicator. The list state and rows stay as they were.
     */
    @Override
    public void showTimeOut() {
        if (getBinding() == null || getBinding().stateList == null)
            return;
        getBinding().stateList.setRefreshEnd(true);
    }

    /**
     * Shows the list as loaded, turns load-more off and ends the loading state, so a failed page
     * stops further paging until the next refresh.
     */
    @Override
    public void showPageError(int pid) {
        if(getBinding() == null || getBinding().stateList==null){
            return;
        }
        getBinding().stateList.setStateSuccess();
        getBinding().stateList.setLoadMoreEnable(false);
        getBinding().stateList.setLoadEnd(false);
    }

    /**
     * Fills one top-level row. View types 1 to 4 and 10 to 21 are matched by view type. The
     * remaining models are matched by class, including both 970 models that share view type 29.
     * Many branches give the row a nested RecyclerView with a fresh AdapterBinderContext, layout
     * manager and decoration each time, because the holder may last have shown another module.
     * Click listeners made here go through clickWrapper so release can dispose them. No exception
     * is caught here.
     */
    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int position, int viewType, Object item, LinkedHashMap<Integer, Object> decors) {
        if (viewType == 1) {
            LocalMultiAdvertModel model = (LocalMultiAdvertModel) item;
            ItemHomeAdvertBinding binding = DataBindingUtil.bind(holder.itemView);
            // The advert image gets corners of radius px_8, converted to whole pixels. Its click
            // opens the row's action params with the module id.
            ImageBindingAdapters.loadPicRadius(binding.image, model.getPic(), null, (int) getResources().getDimension(R.dimen.px_8));
            binding.image.setOnClickListener(clickWrapper.register(new WebActionLauncher.Builder(getContext(), model.getParams(),model.getItemId())));
        } else if (viewType == 2) {
            ItemHomeHotActionBinding binding = DataBindingUtil.bind(holder.itemView);
            LocalMultiHotActionModel model = (LocalMultiHotActionModel) item;
            int radius = (int) getResources().getDimension(R.dimen.px_8);
            // All eight entries get the same radius, so every corner is rounded by px_8 whatever
            // order the entries stand for.
            float[] corners = new float[8];
            Arrays.fill(corners, (float) radius);
            ImageBindingAdapters.loadPicCorners(binding.image, model.getPic(), null, corners);
            binding.titleText.setText(model.getTitle());
            // An empty title or description hides its text view. A recycled holder therefore loses
            // the previous item's visibility.
            binding.titleText.setVisibility(TextUtils.isEmpty(model.getTitle()) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(model.getDesc())) {
                binding.descText.setVisibility(View.GONE);
            } else {
                binding.descText.setVisibility(View.VISIBLE);
                binding.descText.setText(model.getDesc());
            }
            binding.getRoot().setOnClickListener(clickWrapper.register(new WebActionLauncher.Builder(getContext(), model.getParams(),model.getItemId())));
        } else if (viewType == 4) {
            ItemHomeHotBinding binding = DataBindingUtil.bind(holder.itemView);
            LocalMultiHotModel model = (LocalMultiHotModel) item;
            binding.moreText.setVisibility(model.isShowMore() ? View.VISIBLE : View.GONE);
            binding.moreText.setText(model.getShowMoreName());
            // The more link opens the module's more action, labelled with the module name.
            binding.moreText.setOnClickListener(new WebActionLauncher(getContext(), model.getMoreActionParams(), model.getModelName()));
            binding.titleText.setVisibility(!TextUtils.isEmpty(model.getModelName()) ? View.VISIBLE : View.GONE);
            binding.titleText.setText(model.getModelName());
            // The nested list gets one layout and a SubBannerBinder. It scrolls horizontally, with
            // nested scrolling and overscroll turned off, and its decoration is replaced rather
            // than added.
            AdapterBinderContext binderContext = new AdapterBinderContext()
                    .setLayout(R.layout.item_home_multi_sub_hot_action)
                    .setBinder(new SubBannerBinder(this));
            binding.list.setLayoutManager(new ParamsLinearlayoutManager(getContext(), RecyclerView.HORIZONTAL));
            binding.list.setNestedScrollingEnabled(false);
            binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
            ItemDecorations.replaceItemDecoration(binding.list, new ItemDecorations.LeftEdgeDecoration());
            binderContext.addAll(model.getSubItems());
            binding.list.setAdapter(binderContext);
        } else if (viewType == 3) {
            ItemHomeTrialBinding binding = DataBindingUtil.bind(holder.itemView);
            final LocalMultiTrialSubModel model = (LocalMultiTrialSubModel) item;
            // The first row of a trial module shows the header and top space, and the last row
            // shows the bottom space. Middle rows show neither, so the rows read as one block.
            binding.topSpace.setVisibility(model.isFirst() ? View.VISIBLE : View.GONE);
            binding.bottomSpace.setVisibility(model.isLast() ? View.VISIBLE : View.GONE);
            binding.headerLayout.setVisibility(model.isFirst() ? View.VISIBLE : View.GONE);
            ImageBindingAdapters.loadPlacePic(binding.image, model.getPic(), null);
            binding.titleText.setText(model.getTitle());
            binding.moduleNameText.setText(model.getModelName());
            binding.descText.setText(model.getDesc());
            binding.descText.setVisibility(TextUtils.isEmpty(model.getDesc()) ? View.GONE : View.VISIBLE);
            binding.moduleNameText.setVisibility(TextUtils.isEmpty(model.getModelName()) ? View.GONE : View.VISIBLE);
            binding.titleText.setVisibility(TextUtils.isEmpty(model.getTitle()) ? View.GONE : View.VISIBLE);
            binding.moreText.setOnClickListener(clickWrapper.register(new WebActionLauncher(getContext(), model.getMore_action(),model.getModelName())));
            binding.itemLayout.setOnClickListener(clickWrapper.register(new WebActionLauncher.Builder(getContext(), model.getParams(),model.getItemID())));
        } else if (viewType == 10) {
            BannerBindingBase binding = DataBindingUtil.bind(holder.itemView);
            final LocalMultiBannerModel model = (LocalMultiBannerModel) item;
            // The banner is configured from the model each bind because a reused holder may carry
            // another banner's pages. BannerImgHolder gets the tab id for its clicks.
            binding.bannerView.setIndicatorRes(R.drawable.app_banner_indicator_unselect, R.drawable.app_banner_indicator_select);
            binding.bannerView.setPages(model.getSubItems(), new BannerImgHolder(getActivity(),tabId));
            // One page gives a still banner with no looping and no indicator. Two or more pages
            // give a looping, auto-scrolling banner with a centred indicator padded px_18 from the
            // bottom.
            if (model.getSubItems().size() == 1) {
                binding.bannerView.setCanLoop(false);
                binding.bannerView.pause();
                binding.bannerView.setIndicatorVisible(false);
            } else {
                binding.bannerView.setCanLoop(true);
                binding.bannerView.start();
                binding.bannerView.setIndicatorVisible(true);
            }
            binding.bannerView.setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);
            binding.bannerView.setIndicatorPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.px_18));
        } else if (viewType == 11) {
            ItemHomeHorHotBinding binding = DataBindingUtil.bind(holder.itemView);
            LocalMultiHorHotModel model = (LocalMultiHorHotModel) item;
            binding.titleText.setText(model.getModelName());
            binding.titleText.setVisibility(TextUtils.isEmpty(model.getModelName()) ? View.GONE : View.VISIBLE);
            binding.moreText.setVisibility(model.isShowMore() ? View.VISIBLE : View.GONE);
            binding.moreText.setOnClickListener(clickWrapper.register(new WebActionLauncher(getContext(), model.getMoreActionParams(), model.getModelName())));
            // Same horizontal nested-list setup as view type 4, with a round-image binder and the
            // more link registered through clickWrapper.
            AdapterBinderContext binderContext = new AdapterBinderContext()
                    .setLayout(R.layout.item_home_multi_hor_hot_sub_action)
                    .setBinder(new SubRoundImageBinder(this));
            binderContext.addAll(model.getSubItems());
            binding.list.setLayoutManager(new ParamsLinearlayoutManager(getContext(), RecyclerView.HORIZONTAL));
            binding.list.setNestedScrollingEnabled(false);
            binding.list.setAdapter(binderContext);
            binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
            ItemDecorations.replaceItemDecoration(binding.list, new ItemDecorations.LeftEdgeDecoration());
        } else if (viewType == 12) {
            ItemHomeMultiReviewerVerSubActionBinding binding = DataBindingUtil.bind(holder.itemView);
            LocalMultiReviewActionModel model = (LocalMultiReviewActionModel) item;
            binding.titleText.setText(model.getModelName());
            binding.titleText.setVisibility(TextUtils.isEmpty(model.getModelName()) ? View.GONE : View.VISIBLE);
            binding.imageTextView.setVisibility(model.isShowMore() ? View.VISIBLE : View.GONE);
            binding.imageTextView.setOnClickListener(clickWrapper.register(new WebActionLauncher(getContext(), model.getMoreActionParams(), model.getModelName())));
            ImageBindingAdapters.loadPlacePic(binding.oosImage, model.getPic(), null);
            // Spacer and action header show only on the module's first row and the divider only on
            // its last, following the flags buildItems set.
            binding.spacer.setVisibility(model.isFirst() ? View.VISIBLE : View.GONE);
            binding.divider.setVisibility(model.isLast() ? View.VISIBLE : View.GONE);
            binding.actionLayout.setVisibility(model.isFirst() ? View.VISIBLE : View.GONE);
            // The event keys and values are given in matching order. "tabID" pairs with tabId,
            // "template_id" with 12 (the template this row came from), and "asher_banner_item_id"
            // with the row's item id. The first two values are 0 for the module and action name
            // keys.
            binding.contentLayout.setOnClickListener(new WebActionLauncher.Builder(getContext(), model.getParams(),model.getItemID()).setEventKey(AppConstants.join(HomeDataLoader.MODULE_NAME, HomeDataLoader.ACTION_NAME, "tabID", "template_id", "asher_banner_item_id")).setEventValue(AppConstants.join(0, 0, tabId, 12, model.getItemID())));
        } else if (viewType == 14) {
            ItemHomeAnyCategoryBinding binding = DataBindingUtil.bind(holder.itemView);
            LocalMultiOnlineActionModel model = (LocalMultiOnlineActionModel) item;
            binding.titleText.setText(model.getModleName());
            binding.titleText.setVisibility(TextUtils.isEmpty(model.getModleName()) ? View.GONE : View.VISIBLE);
            // Scroll listeners are cleared before a new SeekBarScrollListener is added. A rebound
            // holder would otherwise drive the seek bar from several stacked listeners.
            binding.list.clearOnScrollListeners();
            binding.list.addOnScrollListener(new SeekBarScrollListener(binding.seekBar));
            // The span count is the module's max row, the same count reorderForColumns used in
            // buildItems. GridLayoutManager rejects a span count below 1, so the module needs a
            // max row of at least 1.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), model.getMaxRow(), GridLayoutManager.HORIZONTAL, false);
            binding.list.setLayoutManager(layoutManager);
            binding.list.setNestedScrollingEnabled(false);
            AdapterBinderContext binderContext = new AdapterBinderContext()
                    .setLayout(R.layout.item_home_any_category_sub_action)
                    .setBinder(new SubTextBinder(this));
            // Spacing decoration built with 5, replacing any decoration from an earlier bind.
            ItemDecorations.replaceItemDecoration(binding.list, new ItemDecorations.GridSpacingDecoration(5));
            binderContext.addAll(model.getSubItems());
            binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
            binding.list.setAdapter(binderContext);
        } else if (viewType == 13) {
            BaseRecyclerTitleBinding binding = DataBindingUtil.bind(holder.itemView);
            LocalMultiGridPicActionModel model = (LocalMultiGridPicActionModel) item;
            binding.titleText.setText(model.getModleName());
            binding.titleText.setVisibility(TextUtils.isEmpty(model.getModleName()) ? View.GONE : View.VISIBLE);
            // The pictures show as a vertical grid of four per row inside the outer list, with
            // nested scrolling off so the outer list handles scrolling.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
            binding.list.setLayoutManager(layoutManager);
            binding.list.setNestedScrollingEnabled(false);
            AdapterBinderContext binderContext = new AdapterBinderContext()
                    .setLayout(R.layout.item_home_multi_any_pic_sub_action)
                    .setBinder(new GridItemBinder(this));
            binderContext.addAll(model.getSubItems());
            binding.list.setAdapter(binderContext);
        } else if (viewType == 15) {
            HomeMultiSubParentHorListBinding binding = DataBindingUtil.bind(holder.itemView);
            LocalMultiTabHorListModel model = (LocalMultiTabHorListModel) item;
            binding.titleBinding.titleText.setText(model.getModelName());
            binding.titleBinding.moreText.setVisibility(model.isShowMore() ? View.VISIBLE : View.GONE);
            binding.titleBinding.moreText.setOnClickListener(clickWrapper.register(new WebActionLauncher(getContext(), model.getMoreActionParams(), model.getModelName())));
            binding.titleBinding.titleText.setVisibility(TextUtils.isEmpty(model.getModelName()) ? View.GONE : View.VISIBLE);
            ParamsLinearlayoutManager layoutManager = new ParamsLinearlayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            binding.horList.setLayoutManager(layoutManager);
            binding.horList.setNestedScrollingEnabled(false);
            ItemDecorations.replaceItemDecoration(binding.horList, new ItemDecorations.LeftEdgeDecoration());
            AdapterBinderContext binderContext = new AdapterBinderContext()
                    .setLayout(R.layout.item_home_multi_child_new_hor_list)
                    .setBinder(new TabHorizontalBinder(this));
            binderContext.addAll(model.getItems());
            binding.horList.setAdapter(binderContext);
        } else if (viewType == 16) {
            HomeMultiSubParentHorListBinding binding = DataBindingUtil.bind(holder.itemView);
            LocalMultiVerImgTextVerListModel model = (LocalMultiVerImgTextVerListModel) item;
            binding.titleBinding.moreText.setVisibility(model.isShowMore() ? View.VISIBLE : View.GONE);
            binding.titleBinding.moreText.setOnClickListener(clickWrapper.register(new WebActionLauncher(getContext(), model.getMoreActionParams(), model.getModelName())));
            binding.titleBinding.titleText.setText(model.getModelName());
            binding.titleBinding.titleText.setVisibility(TextUtils.isEmpty(model.getModelName()) ? View.GONE : View.VISIBLE);
            // Two-column vertical grid of tall image-and-text items, using the staggered
            // decoration in place of the left-edge one.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
            binding.horList.setLayoutManager(layoutManager);
            binding.horList.setNestedScrollingEnabled(false);
            ItemDecorations.replaceItemDecoration(binding.horList, new ItemDecorations.StaggeredItemDecoration());
            AdapterBinderContext binderContext = new AdapterBinderContext()
                    .setLayout(R.layout.item_home_multi_child_new_ver_big_img_text_list)
                    .setBinder(new VerImgTextItemHolder(this));
            binderContext.addAll(model.getItems());
            binding.horList.setAdapter(binderContext);
        } else if (viewType == 17) {
            HomeMultiSubParentHorListBinding binding = DataBindingUtil.bind(holder.itemView);
            LocalMultiImgHorListModel model = (LocalMultiImgHorListModel) item;
            binding.titleBinding.moreText.setVisibility(model.isShowMore() ? View.VISIBLE : View.GONE);
            binding.titleBinding.moreText.setOnClickListener(clickWrapper.register(new WebActionLauncher(getContext(), model.getMoreActionParams(), model.getModelName())));
            binding.titleBinding.titleText.setText(model.getModelName());
            binding.titleBinding.titleText.setVisibility(TextUtils.isEmpty(model.getModelName()) ? View.GONE : View.VISIBLE);
            // Horizontal picture strip with the same left-edge decoration as the other horizontal
            // modules.
            ParamsLinearlayoutManager layoutManager = new ParamsLinearlayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            binding.horList.setLayoutManager(layoutManager);
            binding.horList.setNestedScrollingEnabled(false);
            ItemDecorations.replaceItemDecoration(binding.horList, new ItemDecorations.LeftEdgeDecoration());
            AdapterBinderContext binderContext = new AdapterBinderContext()
                    .setLayout(R.layout.item_home_multi_child_new_img_hor_list)
                    .setBinder(new HorImgItemHolder(this));
            binderContext.addAll(model.getItems());
            binding.horList.setAdapter(binderContext);
        } else if (viewType == 18) {
            HomeMultiSubParentHorListBinding binding = DataBindingUtil.bind(holder.itemView);
            LocalMultiTabVerListModel model = (LocalMultiTabVerListModel) item;
            binding.titleBinding.titleText.setText(model.getModelName());
            binding.titleBinding.moreText.setVisibility(model.isShowMore() ? View.VISIBLE : View.GONE);
            binding.titleBinding.moreText.setOnClickListener(clickWrapper.register(new WebActionLauncher(getContext(), model.getMoreActionParams(), model.getModelName())));
            binding.titleBinding.titleText.setVisibility(TextUtils.isEmpty(model.getModelName()) ? View.GONE : View.VISIBLE);
            // Four-column grid indented by px_36 on the left, with the spacing decoration.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
            binding.horList.setPadding((int) getResources().getDimension(R.dimen.px_36), 0, 0, 0);
            binding.horList.setLayoutManager(layoutManager);
            binding.horList.setNestedScrollingEnabled(false);
            ItemDecorations.replaceItemDecoration(binding.horList, new ItemDecorations.SpacingItemDecoration());
            AdapterBinderContext binderContext = new AdapterBinderContext()
                    .setLayout(R.layout.item_home_multi_child_new_ver_img_text_list)
                    .setBinder(new TabVerItemHolder(this));
            binderContext.addAll(model.getItems());
            binding.horList.setAdapter(binderContext);
        } else if (viewType == 19) {
            HomeGameGroupBindingBase binding = DataBindingUtil.bind(holder.itemView);
            LocalMultiBig488M208VerListModel model = (LocalMultiBig488M208VerListModel) item;
            binding.titleText.setText(model.getModelName());
            binding.moreText.setVisibility(model.isShowMore() ? View.VISIBLE : View.GONE);
            binding.moreText.setOnClickListener(clickWrapper.register(new WebActionLauncher(getContext(), model.getMoreActionParams(), model.getModelName())));
            int radius = (int) getResources().getDimension(R.dimen.px_8);
            // The module needs at least one item. Item 0 becomes the large header image and title,
            // and an empty list fails at this get(0).
            ImageBindingAdapters.loadPicRadius(binding.bigImage, model.getItems().get(0).getImg(), null, radius);
            binding.bigTitleText.setText(model.getItems().get(0).getTitle());
            // Header click reports template 19 and the header item's id in the same key and value
            // order used for template 12.
            binding.bigImage.setOnClickListener(new WebActionLauncher.Builder(getContext(), model.getItems().get(0).getParams(), model.getItems().get(0).getItemID()).setEventKey(AppConstants.join(HomeDataLoader.MODULE_NAME, HomeDataLoader.ACTION_NAME, "tabID", "template_id", "asher_banner_item_id")).setEventValue(AppConstants.join(0, 0, tabId, 19, model.getItems().get(0).getItemID())));
            binding.titleText.setVisibility(TextUtils.isEmpty(model.getModelName()) ? View.GONE : View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
            binding.list.setLayoutManager(layoutManager);
            binding.list.setNestedScrollingEnabled(false);
            ItemDecorations.replaceItemDecoration(binding.list, new ItemDecorations.StaggeredItemDecoration());
            AdapterBinderContext binderContext = new AdapterBinderContext()
                    .setLayout(R.layout.item_home_multi_child_new_img_488_208_hor_list)
                    .setBinder(new BigVer488M208ItemHolder(this));
            // The header is removed from a copy, so the model's own list keeps all items. Each
            // later bind of the same model finds the same header at index 0. For example, five
            // items give one header and four grid cells.
            List<LocalMultiBig488M208VerListModel.Item> subItems = new ArrayList<>(model.getItems());
            subItems.remove(0);
            binderContext.addAll(subItems);
            binding.list.setAdapter(binderContext);
        } else if (viewType == 20) {
            HomeMultiSubParentHorListBinding binding = DataBindingUtil.bind(holder.itemView);
            LocalMulti424M264VerListModel model = (LocalMulti424M264VerListModel) item;
            binding.titleBinding.titleText.setText(model.getModelName());
            binding.titleBinding.moreText.setVisibility(model.isShowMore() ? View.VISIBLE : View.GONE);
            binding.titleBinding.moreText.setOnClickListener(clickWrapper.register(new WebActionLauncher(getContext(), model.getMoreActionParams(), model.getModelName())));
            binding.titleBinding.titleText.setVisibility(TextUtils.isEmpty(model.getModelName()) ? View.GONE : View.VISIBLE);
            // Horizontal 424×264 strip with left-edge spacing and its own item holder.
            ParamsLinearlayoutManager layoutManager = new ParamsLinearlayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            binding.horList.setLayoutManager(layoutManager);
            binding.horList.setNestedScrollingEnabled(false);
            ItemDecorations.replaceItemDecoration(binding.horList, new ItemDecorations.LeftEdgeDecoration());
            AdapterBinderContext binderContext = new AdapterBinderContext()
                    .setLayout(R.layout.item_home_multi_child_new_img_424_264_hor_list)
                    .setBinder(new Multi424M264ItemHolder(this));
            binderContext.addAll(model.getItems());
            binding.horList.setAdapter(binderContext);
        } else if (viewType == 21) {
            HomeMultiSubParentHorListBinding binding = DataBindingUtil.bind(holder.itemView);
            LocalMulti488M208VerListModel model = (LocalMulti488M208VerListModel) item;
            binding.titleBinding.titleText.setText(model.getModelName());
            binding.titleBinding.moreText.setVisibility(model.isShowMore() ? View.VISIBLE : View.GONE);
            binding.titleBinding.moreText.setOnClickListener(clickWrapper.register(new WebActionLauncher(getContext(), model.getMoreActionParams(), model.getModelName())));
            binding.titleBinding.titleText.setVisibility(TextUtils.isEmpty(model.getModelName()) ? View.GONE : View.VISIBLE);
            // Two-column grid for 488×208 items. It uses the same child layout as the big variant
            // (type 19) but a different holder and no header.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
            binding.horList.setLayoutManager(layoutManager);
            binding.horList.setNestedScrollingEnabled(false);
            ItemDecorations.replaceItemDecoration(binding.horList, new ItemDecorations.StaggeredItemDecoration());
            AdapterBinderContext binderContext = new AdapterBinderContext()
                    .setLayout(R.layout.item_home_multi_child_new_img_488_208_hor_list)
                    .setBinder(new Multi488M208ItemHolder(this));
            binderContext.addAll(model.getItems());
            binding.horList.setAdapter(binderContext);
        } else if (item instanceof DiscoverItemFactory.DiscoverVideoItem) {
            ItemFindVideoImgBinding itemFindVideoImgBinding = DataBindingUtil.bind(holder.itemView);
            DiscoverItemFactory.DiscoverVideoItem bindItem = (DiscoverItemFactory.DiscoverVideoItem) item;
            // The expandable description reports clicks with the item's information_flow id as
            // flag. The picture row below uses the item id instead.
            bindContentText(itemFindVideoImgBinding.descriptionText, bindItem, bindItem.getInformationFlow());
            itemFindVideoImgBinding.setText(bindItem.getTitle4());
            // Pending bindings run now so the title is on screen before the player binding is set
            // up.
            itemFindVideoImgBinding.executePendingBindings();
            FindVideoContentBinding contentBinding = itemFindVideoImgBinding.contentBinding;
            // The playback source for this position comes from createItemHolder. For a discover
            // video that is a FindShareSource.
            bindItem(contentBinding.playerBinding, createItemHolder(position), position);
            contentBinding.infoBar.setVisibility(View.GONE);
            contentBinding.gameBar.setVisibility(View.GONE);
            bindDiscoverItem(itemFindVideoImgBinding.footerBinding, itemFindVideoImgBinding.headerBinding, bindItem);
        } else if (item instanceof DiscoverItemFactory.DiscoverBannerItem) {
            ItemFindRightImgBinding rightImgBinding = DataBindingUtil.bind(holder.itemView);
            DiscoverItemFactory.DiscoverBannerItem bindItem = (DiscoverItemFactory.DiscoverBannerItem) item;
            // Variables set on the binding only reach the views when bindings run.
            // executePendingBindings applies them at once rather than on the next frame.
            rightImgBinding.setPic(bindItem.getPic2());
            rightImgBinding.setDesc(bindItem.getDesc());
            rightImgBinding.setTitle(bindItem.getTitle2());
            rightImgBinding.executePendingBindings();
            // The item id is turned into a string for the click listener, so a numeric id such as
            // 42 becomes "42".
            rightImgBinding.contentLayout.setOnClickListener(clickWrapper.register(new DiscoverClickListener(new DiscoverClickListener.ItemSource(bindItem), getContext(), bindItem.getAsherBannerItemId() + "")));
            bindDiscoverItem(rightImgBinding.footerBinding, rightImgBinding.headerBinding, bindItem);
        } else if (item instanceof DiscoverItemFactory.DiscoverPicsItem) {
            final DiscoverItemFactory.DiscoverPicsItem bindItem = (DiscoverItemFactory.DiscoverPicsItem) item;
            ItemFindGridBinding gridBinding = DataBindingUtil.bind(holder.itemView);
            bindContentText(gridBinding.contentText, bindItem, bindItem.getAsherBannerItemId() + "");
            bindDiscoverItem(gridBinding.footerBinding, gridBinding.headerBinding, bindItem);
            // Three-column staggered grid with px_15 spacing. The final false is passed on to the
            // decoration as given.
            StaggeredSpacingDecoration spacingDecoration = new StaggeredSpacingDecoration(3, (int) getResources().getDimension(R.dimen.px_15), false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            // Only the decoration at index 0 is removed before a new one is added. Rebinding a
            // reused holder therefore keeps one spacing decoration instead of stacking them.
            if (gridBinding.picList.getItemDecorationCount() > 0) {
                RecyclerView.ItemDecoration oldDecoration = gridBinding.picList.getItemDecorationAt(0);
                gridBinding.picList.removeItemDecoration(oldDecoration);
            }
            gridBinding.picList.setLayoutManager(layoutManager);
            gridBinding.picList.setNestedScrollingEnabled(false);
            gridBinding.setText(bindItem.getText());
            gridBinding.executePendingBindings();
            gridBinding.picList.addItemDecoration(spacingDecoration);
            AdapterBinderContext binderContext = new AdapterBinderContext()
                    .setLayout(R.layout.item_grid_img)
                    .setBinder(new HeadItemHolder(this));
            // The inner list gets its own recycled listener, which onViewRecycled later removes
            // together with the adapter.
            gridBinding.picList.setRecyclerListener(new HeadRecycledListener(this));
            // getPics() returns an array, wrapped as a list so it can feed the nested adapter.
            binderContext.addAll(Arrays.asList(bindItem.getPics()));
            gridBinding.picList.setAdapter(binderContext);
        } else if (item instanceof DiscoverItemFactory.DiscoverImageItem) {
            final DiscoverItemFactory.DiscoverImageItem bindItem = (DiscoverItemFactory.DiscoverImageItem) item;
            ItemFindTopImgBinding contentBinding = DataBindingUtil.bind(holder.itemView);
            // Picture and title go in as binding variables and are applied at once before the
            // header and footer are filled.
            contentBinding.setPic(bindItem.getPic3());
            ImageBindingAdapters.loadPicPlain(contentBinding.image, bindItem.getDesc(), null);
            contentBinding.setTitle(bindItem.getTitle3());
            contentBinding.executePendingBindings();
            bindDiscoverItem(contentBinding.extendFunc, contentBinding.headInfo, bindItem);
            contentBinding.contentLayout.setOnClickListener(clickWrapper.register(new DiscoverClickListener(new DiscoverClickListener.ItemSource(bindItem), getContext(), bindItem.getAsherBannerItemId() + "")));
        } else if (item instanceof DiscoverItemFactory.DiscoverTitleItem) {
            final DiscoverItemFactory.DiscoverTitleItem bindItem = (DiscoverItemFactory.DiscoverTitleItem) item;
            ItemFindTopContentBinding contentBinding = DataBindingUtil.bind(holder.itemView);
            // The title-only layout has no picture. The whole content area opens the item, and the
            // footer and header come from the shared bindDiscoverItem.
            contentBinding.contentLayout.setOnClickListener(clickWrapper.register(new DiscoverClickListener(new DiscoverClickListener.ItemSource(bindItem), getContext(), bindItem.getAsherBannerItemId() + "")));
            contentBinding.setText(bindItem.getText());
            contentBinding.executePendingBindings();
            bindDiscoverItem(contentBinding.footerBinding, contentBinding.headerBinding, bindItem);
        } else if (item instanceof FIndMulti1088M600BigImgModel) {
            FIndMulti1088M600BigImgModel bigImgModel = (FIndMulti1088M600BigImgModel) item;
            ImageTextItemBindingBase binding = DataBindingUtil.bind(holder.itemView);
            ImageBindingAdapters.loadPicPlain(binding.image, bigImgModel.getImg(), null);
            binding.titleText.setText(bigImgModel.getTitle());
            // Like and comment counts are shown as plain numbers, so zero shows as "0".
            // bindDiscoverItem blanks zeros for discover items.
            binding.zanText.setText(bigImgModel.getLike_num() + "");
            binding.commentText.setText(bigImgModel.getComment_num() + "");
            binding.zanText.setSelected(bigImgModel.isHasSupport());
            // The like toggle holds the model, the text view and this fragment, so it can update
            // the same model and view that were bound here.
            binding.zanText.setOnClickListener(clickWrapper.register(new LikeToggleListener(bigImgModel, binding.zanText, this)));
            binding.commentText.setOnClickListener(clickWrapper.register(new LikeClickListener(new Multi1088ActionSource(this, bigImgModel), getContext(), bigImgModel.getItemID() + "")));
            // Title and image share one click listener object, built around the model and this
            // fragment.
            DiscoverClickListener listener = new DiscoverClickListener(new Multi1088ItemActionSource(this, bigImgModel), getContext(), bigImgModel.getItemID() + "");
            binding.titleText.setOnClickListener(listener);
            binding.image.setOnClickListener(listener);
        } else if (item instanceof FindMulti460M240ImgLeftTitleModel) {
            FindMulti460M240ImgLeftTitleModel leftTitleModel = (FindMulti460M240ImgLeftTitleModel) item;
            ItemFindRightImgLeftTitleBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.zanText.setText(leftTitleModel.getLike_num() + "");
            binding.zanText.setSelected(leftTitleModel.isHasSupport());
            binding.zanText.setOnClickListener(clickWrapper.register(new LikeToggleListener(leftTitleModel, binding.zanText, this)));
            // Same like and comment wiring as the 1088×600 branch, with a px_12 image corner
            // radius.
            ImageBindingAdapters.loadPicRadius(binding.image, leftTitleModel.getImg(), null, (int) getContext().getResources().getDimension(R.dimen.px_12));
            binding.commentText.setText(leftTitleModel.getComment_num() + "");
            binding.commentText.setOnClickListener(clickWrapper.register(new LikeClickListener(new Multi460ActionSource(this, leftTitleModel), getContext(), leftTitleModel.getItemID() + "")));
            DiscoverClickListener listener = new DiscoverClickListener(new Multi460ItemActionSource(this, leftTitleModel), getContext(), leftTitleModel.getItemID() + "");
            binding.titleText.setText(leftTitleModel.getTitle());
            binding.titleText.setOnClickListener(listener);
            binding.image.setOnClickListener(listener);
        } else if (item instanceof FindMulti460M460VerListModel) {
            FindMulti460M460VerListModel model = (FindMulti460M460VerListModel) item;
            HomeMultiSubParentHorListBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.titleBinding.titleText.setText(model.getModelName());
            binding.titleBinding.moreText.setVisibility(model.isShowMore() ? View.VISIBLE : View.GONE);
            binding.titleBinding.moreText.setOnClickListener(clickWrapper.register(new WebActionLauncher(getContext(), model.getMoreActionParams(), model.getModelName())));
            binding.titleBinding.titleText.setVisibility(TextUtils.isEmpty(model.getModelName()) ? View.GONE : View.VISIBLE);
            ParamsLinearlayoutManager layoutManager = new ParamsLinearlayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            binding.horList.setLayoutManager(layoutManager);
            binding.horList.setNestedScrollingEnabled(false);
            ItemDecorations.replaceItemDecoration(binding.horList, new ItemDecorations.LeftEdgeDecoration());
            // The child binder also receives the parent model, unlike most other nested lists,
            // which receive only this fragment.
            AdapterBinderContext binderContext=new AdapterBinderContext().setLayout(R.layout.item_find_multi_sub_top_img_460_460_bottom_title).setBinder(new FindItemBinder(this,model));
            binderContext.addAll(model.getItems());
            binding.horList.setAdapter(binderContext);
        } else if (item instanceof FIndMulti1088M567VideoImgModel) {
            FIndMulti1088M567VideoImgModel videoModel = (FIndMulti1088M567VideoImgModel) item;
            FindMultiVideoItemBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.titleText.setText(videoModel.getTitle());
            // Player setup goes through the base bindItem with a FindVideoSource. The title bar
            // and the extra bottom view of the shared player layout are hidden for this row.
            bindItem(binding.containedBinding, createItemHolder(position), position);
            binding.containedBinding.titleBar.setVisibility(View.GONE);
            binding.containedBinding.bottomBinding.extraView.setVisibility(View.GONE);
        } else if (item instanceof LocalMulti250M340VerListModel) {
            HomeMultiSubParentHorListBinding binding = DataBindingUtil.bind(holder.itemView);
            LocalMulti250M340VerListModel model = (LocalMulti250M340VerListModel) item;
            binding.titleBinding.titleText.setText(model.getModelName());
            binding.titleBinding.moreText.setVisibility(model.isShowMore() ? View.VISIBLE : View.GONE);
            binding.titleBinding.moreText.setOnClickListener(clickWrapper.register(new WebActionLauncher(getContext(), model.getMoreActionParams(), model.getModelName())));
            binding.titleBinding.titleText.setVisibility(TextUtils.isEmpty(model.getModelName()) ? View.GONE : View.VISIBLE);
            ParamsLinearlayoutManager layoutManager = new ParamsLinearlayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            binding.horList.setLayoutManager(layoutManager);
            binding.horList.setNestedScrollingEnabled(false);
            ItemDecorations.replaceItemDecoration(binding.horList, new ItemDecorations.LeftEdgeDecoration());
            // Horizontal 250×340 strip using LocalItemBinder, set up like the other strips.
            AdapterBinderContext binderContext=new AdapterBinderContext().setLayout(R.layout.item_home_multi_child_new_img_250_340_hor_list).setBinder(new LocalItemBinder(this));
            binderContext.addAll(model.getItems());
            binding.horList.setAdapter(binderContext);
        } else if (item instanceof LocalMultiParentTop1008M620VerListModel) {
            HomeMultiParentItemBinding binding = DataBindingUtil.bind(holder.itemView);
            LocalMultiParentTop1008M620VerListModel model = (LocalMultiParentTop1008M620VerListModel) item;
            binding.titleText.setText(model.getModelName());
            binding.titleText.setVisibility(TextUtils.isEmpty(model.getModelName()) ? View.GONE : View.VISIBLE);
            binding.moreText.setVisibility(model.isShowMore() ? View.VISIBLE : View.GONE);
            binding.moreText.setOnClickListener(clickWrapper.register(new WebActionLauncher(getContext(), model.getMoreActionParams(), model.getModelName())));
            int radius = (int) getResources().getDimension(R.dimen.px_8);
            // The head item supplies the large image, title and description. Its click reports
            // template 28 in the same key order as templates 12 and 19.
            ImageBindingAdapters.loadPicRadius(binding.headImage, model.getTopHeadItem().getImg(), null, radius);
            binding.headTitleText.setText(model.getTopHeadItem().getTitle());
            binding.headDescText.setText(model.getTopHeadItem().getDesc());
            binding.headImage.setOnClickListener(new WebActionLauncher.Builder(getContext(), model.getTopHeadItem().getParams(), model.getTopHeadItem().getItemID()).setEventKey(AppConstants.join(HomeDataLoader.MODULE_NAME, HomeDataLoader.ACTION_NAME, "tabID", "template_id", "asher_banner_item_id")).setEventValue(AppConstants.join(0, 0, tabId, 28, model.getTopHeadItem().getItemID())));
            ActionParams actionParams = model.getTopHeadItem().getParams();
            // The play button shows only when the head action has action_page 1 and non-null
            // action params. Otherwise it is hidden, so a reused holder never keeps the previous
            // head's button.
            if (actionParams != null && actionParams.getAction_page() == 1 && actionParams.getAction_params() != null) {
                binding.playButton.setVisibility(View.VISIBLE);
                binding.playButton.setOnClickListener(new HeadGameLaunchClickListener(this, actionParams));
            } else {
                binding.playButton.setVisibility(View.GONE);
            }
            ParamsLinearlayoutManager layoutManager = new ParamsLinearlayoutManager(getContext(), RecyclerView.VERTICAL, false);
            binding.list.setLayoutManager(layoutManager);
            binding.list.setNestedScrollingEnabled(false);
            // Divider insets come from dimension resources: px_233 on the left and px_30 and px_36
            // vertically, passed to InsetDividerDecoration with true.
            float left = ActivityNavigator.getDimen(getContext(), R.dimen.px_233);
            float topDesc = ActivityNavigator.getDimen(getContext(), R.dimen.px_30);
            float bottomDesc = ActivityNavigator.getDimen(getContext(), R.dimen.px_36);
            ItemDecorations.replaceItemDecoration(binding.list, new ItemDecorations.InsetDividerDecoration(true, left, topDesc, bottomDesc));
            AdapterBinderContext binderContext = new AdapterBinderContext();
            binderContext.setLayout(R.layout.item_home_multi_child_new_img_game_234_343_hor_list).setBinder(new ParentTop1008Binder(this));
            binderContext.addAll(model.getSubItems());
            binding.list.setAdapter(binderContext);
        } else if (item instanceof LocalMultiImgText970M970SingleModel) {
            ItemHomeBigImgSubBinding subBinding = DataBindingUtil.bind(holder.itemView);
            LocalMultiImgText970M970SingleModel imgText2 = (LocalMultiImgText970M970SingleModel) item;
            ItemHomeBigImgTextBinding2 textBinding = subBinding.singleBinding;
            // The 970 layout holds both a banner part and a single part. A single model hides the
            // banner part and its spacer and shows the single part, which undoes anything a multi
            // model left on this holder.
            subBinding.bannerBinding.getRoot().setVisibility(View.GONE);
            subBinding.singleBinding.getRoot().setVisibility(View.VISIBLE);
            ImageBindingAdapters.loadPlacePic(textBinding.image, imgText2.getImg(), null);
            subBinding.bannerSpace.setVisibility(View.GONE);
            textBinding.titleText.setText(imgText2.getTitle());
            textBinding.descText.setText(imgText2.getDesc());
            textBinding.moduleNameText.setText(imgText2.getModelName());
            textBinding.descText.setVisibility(TextUtils.isEmpty(imgText2.getDesc()) ? View.GONE : View.VISIBLE);
            textBinding.titleText.setVisibility(TextUtils.isEmpty(imgText2.getTitle()) ? View.GONE : View.VISIBLE);
            // With neither title nor description, the gradient behind the text panel is removed,
            // so an image without text has no dark band.
            if (TextUtils.isEmpty(imgText2.getDesc()) && TextUtils.isEmpty(imgText2.getTitle())) {
                textBinding.textPanel.setBackground(null);
            } else {
                textBinding.textPanel.setBackgroundResource(R.drawable.app_home_multi_bottom_gradient);
            }
            ActionParams actionParams = imgText2.getParams();
            // Same play-button rule as the 1008×620 head: action_page 1 with non-null action
            // params shows it and starts the game on click.
            if (actionParams != null && actionParams.getAction_page() == 1 && actionParams.getAction_params() != null) {
                textBinding.playButton.setVisibility(View.VISIBLE);
                textBinding.playButton.setOnClickListener(new GameLaunchClickListener(this, actionParams));
            } else {
                textBinding.playButton.setVisibility(View.GONE);
            }
            textBinding.getRoot().setOnClickListener(clickWrapper.register(new WebActionLauncher.Builder(getContext(), imgText2.getParams(), imgText2.getItemID())));
        } else if (item instanceof LocalMultiImgText970M970MultiModel) {
            ItemHomeBigImgSubBinding subBinding = DataBindingUtil.bind(holder.itemView);
            LocalMultiImgText970M970MultiModel imgTextMulti = (LocalMultiImgText970M970MultiModel) item;
            ItemHomeBanner970Binding banner970Binding = subBinding.bannerBinding;
            // The mirror of the single case: banner part and spacer shown, single part hidden.
            // updateBannerPlayback then finds the banner visible and controls it.
            subBinding.bannerSpace.setVisibility(View.VISIBLE);
            subBinding.bannerBinding.getRoot().setVisibility(View.VISIBLE);
            subBinding.singleBinding.getRoot().setVisibility(View.GONE);
            banner970Binding.bannerView.setIndicatorRes(R.drawable.app_banner_indicator_unselect2, R.drawable.app_banner_indicator_select2);
            banner970Binding.bannerView.setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);
            banner970Binding.bannerView.setPages(imgTextMulti.getModelList(), new MultiImgTextHolder(getActivity(),tabId));
            // One page gives a still banner without indicator. More pages loop and auto-scroll. An
            // empty model list takes the looping branch, since its size is not 1.
            if (imgTextMulti.getModelList().size() == 1) {
                banner970Binding.bannerView.setCanLoop(false);
                banner970Binding.bannerView.pause();
                banner970Binding.bannerView.setIndicatorVisible(false);
            } else {
                banner970Binding.bannerView.setCanLoop(true);
                banner970Binding.bannerView.start();
                banner970Binding.bannerView.setIndicatorVisible(true);
            }
            banner970Binding.bannerView.setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);
            banner970Binding.bannerView.setIndicatorPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.px_70));
        } else if (item instanceof LocalMultiParent450M210VerListModel) {
            ItemHomeMultiSubParentBinding binding = DataBindingUtil.bind(holder.itemView);
            LocalMultiParent450M210VerListModel model = (LocalMultiParent450M210VerListModel) item;
            binding.itemBinding.titleText.setText(model.getModelName());
            binding.itemBinding.moreText.setVisibility(model.isShowMore() ? View.VISIBLE : View.GONE);
            binding.itemBinding.moreText.setOnClickListener(clickWrapper.register(new WebActionLauncher(getContext(), model.getMoreActionParams(), model.getModelName())));
            // The module title shows only when the name is non-empty. The nested list scrolls
            // horizontally with left-edge spacing.
            binding.itemBinding.titleText.setVisibility(!(TextUtils.isEmpty(model.getModelName())) ? View.VISIBLE : View.GONE);
            ParamsLinearlayoutManager layoutManager = new ParamsLinearlayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            binding.edgeList.setLayoutManager(layoutManager);
            binding.edgeList.setNestedScrollingEnabled(false);
            ItemDecorations.replaceItemDecoration(binding.edgeList, new ItemDecorations.LeftEdgeDecoration());
            AdapterBinderContext binderContext = new AdapterBinderContext()
                    .setLayout(R.layout.item_home_multi_child_new_img_text_450_210_ver_list)
                    .setBinder(new Parent450Binder(this));
            binderContext.addAll(model.getItems());
            binding.edgeList.setAdapter(binderContext);
        }
    }

    /**
     * Configures an expandable text view for a discover item. The more and less labels and their
     * button colour come from resources. Tapping the content opens the item through a
     * DiscoverClickListener whose flag is the given string.
     */
    public void bindContentText(CollapsTextView textView, final DiscoverItemFactory.DiscoverItem bindItem, String flag) {
        textView.setmMoreColor(getResources().getColor(R.color.colorAppButton));
        textView.setmLessColor(getResources().getColor(R.color.colorAppButton));
        textView.setMoreText(getString(R.string.item_find_content_more));
        textView.setLessText(getString(R.string.item_find_content_less));
        textView.setOnContentTextClickListener(clickWrapper.register(new DiscoverClickListener(new ZanCallbackSource(this, bindItem), getContext(), flag)));
    }

    /**
     * Fills the shared footer and header of a discover row from the item. onViewRecycled calls
     * unbindDiscoverItem to undo it. Every listener set here is registered with clickWrapper.
     */
    public void bindDiscoverItem(FindExtendFuncBinding extendFuncBinding, FindHeadInfoBinding headInfoBinding, final DiscoverItemFactory.DiscoverItem bindItem) {
        // Old category views are removed first. Otherwise a reused holder would gain another label
        // on every bind.
        extendFuncBinding.categoryLayout.removeAllViews();
        extendFuncBinding.categoryLayout.addView(createCategoryView(bindItem.getDate()));
        extendFuncBinding.setGameTitle(bindItem.getGameTitle());
        ImageBindingAdapters.loadPicRadius(extendFuncBinding.gameIcon, bindItem.getGamePic(), getResources().getDrawable(R.drawable.head_default), (int) getResources().getDimension(R.dimen.px_12));
        // The play button shows only for playable items, and the listener below is null otherwise.
        // A reused view therefore never starts the previous item's game.
        extendFuncBinding.playButton.setVisibility(bindItem.isCanPlay() ? View.VISIBLE : View.GONE);
        extendFuncBinding.executePendingBindings();
        // The listener gets the game id as its item id and the information_flow id as its action
        // key. The six event keys pair in order with six values, the last two being the item id
        // and the game id.
        extendFuncBinding.playButton.setOnClickListener(bindItem.isCanPlay() ? clickWrapper.register(new VideoClickListener(bindItem.getGameId(), bindItem.getInformationFlow(), getContext())).setEventKey(AppConstants.join("AsherBanner", "get_asher_discover", "discover", "out", "asher_banner_tab_id", "game_id")).setEventValue(AppConstants.join(0, 0, 0, 0, bindItem.getAsherBannerItemId() + "", bindItem.getGameId())) : null);
        // A count of exactly zero shows as blank. Other counts show as numbers, so 3 shows "3".
        headInfoBinding.zanText.setText(bindItem.getZanNum() == 0 ? "" : bindItem.getZanNum() + "");
        headInfoBinding.commentText.setText(bindItem.getCommentNum() == 0 ? "" : bindItem.getCommentNum() + "");
        headInfoBinding.zanText.setSelected(bindItem.isAppreciate());
        headInfoBinding.zanText.setOnClickListener(clickWrapper.register(new LikeToggleListener(bindItem, headInfoBinding.zanText, this)));
        headInfoBinding.commentText.setOnClickListener(clickWrapper.register(new LikeClickListener(new CardItemActions(this, bindItem), getContext(), bindItem.getAsherBannerItemId() + "")));
        headInfoBinding.actionButton.setOnClickListener(clickWrapper.register(new CommentClickListener(getContext(), bindItem)));
    }

    /**
     * Undoes bindDiscoverItem. It detaches the four click listeners, removes the category views
     * and hands the game icon to ImageRecycler.
     */
    public void unbindDiscoverItem(FindExtendFuncBinding extendFuncBinding, FindHeadInfoBinding headInfoBinding) {
        extendFuncBinding.playButton.setOnClickListener(null);
        headInfoBinding.zanText.setOnClickListener(null);
        headInfoBinding.commentText.setOnClickListener(null);
        headInfoBinding.actionButton.setOnClickListener(null);
        extendFuncBinding.categoryLayout.removeAllViews();
        ImageRecycler.recycle(extendFuncBinding.gameIcon);
    }

    /**
     * Applies a like result to a 1088×600 model and its text view. A result of 1 marks it liked
     * and adds one; any other value marks it not liked and subtracts one. Starting from 5 with
     * result 1, the count becomes 6 and the view shows "6". Starting from 1 with result 0, the
     * count becomes 0 and the view shows blank, since counts at or below zero are hidden.
     */
    public void updateLikeState(FIndMulti1088M600BigImgModel bindItem, ImageTextView textView, int zanResult) {
        if (zanResult == 1) {
            bindItem.setHasSupport(true);
            textView.setSelected(true);
            bindItem.setLike_num(bindItem.getLike_num() + 1);
        } else {
            bindItem.setHasSupport(false);
            textView.setSelected(false);
            bindItem.setLike_num(bindItem.getLike_num() - 1);
        }
        textView.setText(String.valueOf(bindItem.getLike_num() <= 0 ? "" : bindItem.getLike_num()));
    }

    /**
     * Same rule as updateLikeState, for the 460×240 left-title model. A result of 1 adds one and
     * marks it liked, anything else subtracts one. Any count at or below zero shows as blank.
     */
    public void updateLikeStateLeftTitle(FindMulti460M240ImgLeftTitleModel bindItem, ImageTextView textView, int zanResult) {
        if (zanResult == 1) {
            bindItem.setHasSupport(true);
            textView.setSelected(true);
            bindItem.setLike_num(bindItem.getLike_num() + 1);
        } else {
            bindItem.setHasSupport(false);
            textView.setSelected(false);
            bindItem.setLike_num(bindItem.getLike_num() - 1);
        }
        textView.setText(String.valueOf(bindItem.getLike_num() <= 0 ? "" : bindItem.getLike_num()));
    }

    /**
     * The discover-item version of the like update. It flips the appreciate flag, moves zanNum by
     * one and blanks any count at or below zero. Starting at 2 with result 0, the count becomes 1
     * and the view shows "1".
     */
    public void updateAppreciateState(DiscoverItemFactory.DiscoverItem bindItem, TextView textView, int zanResult) {
        if (zanResult == 1) {
            bindItem.setAppreciate(true);
            textView.setSelected(true);
            bindItem.setZanNum(bindItem.getZanNum() + 1);
        } else {
            bindItem.setAppreciate(false);
            textView.setSelected(false);
            bindItem.setZanNum(bindItem.getZanNum() - 1);
        }
        textView.setText(String.valueOf(bindItem.getZanNum() <= 0 ? "" : bindItem.getZanNum()));
    }

    /**
     * Sends the like request for any of the three likeable row kinds. The information id comes
     * from the item's information_flow or like-action id. Other object types are sent without an
     * information_id. The answer goes to a ZanCallback holding this fragment, the item and the
     * view.
     */
    public void sendAppreciate(Object bindItem, View view) {
        // Common request parameters are built first, then the module and action keys and the
        // item's id are added to the same map.
        Map params = AppSettings.buildCommonParams(getContext());
        params.put("m", "AsherInformation");
        params.put("a", "click_appreciate");
        if (bindItem instanceof DiscoverItemFactory.DiscoverItem) {
            params.put("information_id", ((DiscoverItemFactory.DiscoverItem) bindItem).getInformationFlow() + "");
        } else if (bindItem instanceof FIndMulti1088M600BigImgModel) {
            params.put("information_id", ((FIndMulti1088M600BigImgModel) bindItem).getLikeActionID() + "");
        } else if (bindItem instanceof FindMulti460M240ImgLeftTitleModel) {
            params.put("information_id", ((FindMulti460M240ImgLeftTitleModel) bindItem).getLikeActionID() + "");
        }
        HttpExecutor.execute(HttpExecutor.wrap(ApiClient.getInstance().getService().clickAppreciate(params)), getContext(), new ZanCallback(this, bindItem, view));
    }

    /**
     * Treats the footer as visible while the list has scrolled less than one screen height. With
     * an extent of 1000 px, an offset of 400 gives true and an offset of 1200 gives false. An
     * extent of 0, a view not yet created, or any exception also gives true.
     */
    @Override
    public boolean isFooterVisible() {
        if (isViewCreated()) {
            try{
                StateRecyclerView recyclerView = getBinding().stateList;
                RecyclerView view = recyclerView.getRecyclerView();
                int scroll = view.computeVerticalScrollOffset();
                int extent = view.computeVerticalScrollExtent();
                if (extent == 0) {
                    return true;
                }
                return scroll < extent;
            }catch (Exception e){
                e.printStackTrace();
                return true;
            }
        } else {
            return true;
        }
    }


    /**
     * Click listener that starts a game from a discover item's play button. It fires the inherited
     * click event and records the start with the action key. It then opens GameLauncher on the
     * numeric item id with the source "findVideo". releaseContext drops the context so the
     * listener no longer holds the activity.
     */
    public static class VideoClickListener extends AppConstants.ClickEventListener implements ReleasableClickListener{

        private String itemId = "0";
        private String actionKey = "0";
        protected Context context;
        public VideoClickListener(String itemId, String key, Context context) {
            this.itemId = itemId;
            this.actionKey = key;
            this.context = context;
        }

        /**
         * Clears the only reference to the context. A click after this runs with a null context,
         * and any resulting exception is caught in onClick.
         */
        @Override
        public void releaseContext() {
            context = null;
        }

        @Override
        public void onClick(final View view) {
            try {
                ViewClickTracker.track(view);
                // The inherited click event fires before the game starts, using the event key and
                // value the binder set.
                fire(context);
                AppSettings.startGameFromInformation(context, actionKey, 1);
                // The context must be a BaseActivity and itemId must parse as an integer. A
                // ClassCastException or NumberFormatException is printed and the game does not
                // start.
                GameLauncher launcher = new GameLauncher((BaseActivity) context, null);
                launcher.start(Integer.valueOf(itemId), "findVideo");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
