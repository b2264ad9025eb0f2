/*
 * Shows a paged feed of discover entries in a list that can play videos. loadData asks the server
 * for one page for the current tab id and passes the reply to SearchResultCallback. showAd pairs
 * each of five DiscoverItem subclasses with a view type and a layout, and onBindItem fills the
 * matching data binding for each row. All five row kinds share a header and footer bound through
 * bindItemDetails, whose click listeners go into the clickHelper group so that release can dispose
 * them together. onViewRecycled and unbindItemDetails undo this binding for each view type, while
 * VideoShareModel, createItemBinding and getVideoContainer connect video rows to the base class's
 * player.
 */
package cn.tellanor.client.mobile.find;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.FindBinding;
import cn.tellanor.client.mobile.binding.FindExtendFuncBinding;
import cn.tellanor.client.mobile.binding.FindHeadInfoBinding;
import cn.tellanor.client.mobile.binding.FindVideoContentBinding;
import cn.tellanor.client.mobile.binding.IncludedBinding;
import cn.tellanor.client.mobile.binding.ItemFindGridBinding;
import cn.tellanor.client.mobile.binding.ItemFindRightImgBinding;
import cn.tellanor.client.mobile.binding.ItemFindTopContentBinding;
import cn.tellanor.client.mobile.binding.ItemFindTopImgBinding;
import cn.tellanor.client.mobile.binding.ItemFindVideoImgBinding;
import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.client.mobile.ui.DisposableGroup;
import cn.tellanor.client.mobile.videohelper.BaseVideoListFragment;
import cn.tellanor.client.mobile.find.callback.FindItemListener;
import cn.tellanor.client.mobile.find.listener.CommentClickListener;
import cn.tellanor.client.mobile.find.listener.LikeClickListener;
import cn.tellanor.client.mobile.find.listener.LikeToggleListener;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.find.FindShareInfoBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;
import cn.tellanor.models.common.widget.CollapsTextView;

import app.AppConstants;
import app.net.ApiClient;
import app.data.AppSettings;
import app.data.GridSpacingItemDecoration;
import app.data.HttpExecutor;
import app.data.release.ContextReleasable;
import app.imageload.ImageRecycler;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 新发现列表界面
 */
@Deprecated
public class FindDiscoverFragment extends BaseVideoListFragment implements AdapterItemBinder<DiscoverItemFactory.DiscoverItem>,
        RecyclerView.RecyclerListener, FindItemListener {

    /**
     * Tab sent as asher_banner_tab_id and used in the play-button event values; initViews replaces
     * it with the "tabId" argument, which falls back to "5" when the argument is absent.
     */
    String tabId = "5";
    /**
     * Holds every click listener registered in bindItemDetails. It is created in initViews and
     * disposed and nulled in release, so binding a row outside that window makes the register
     * calls dereference null.
     */
    DisposableGroup clickHelper;

    /**
     * Set to false in initViews and to true in release, so it shows whether the view has been
     * released since it was last set up.
     */
    boolean viewDestroyed = false;

    /**
     * View type ids. Each value must agree across the addType registration in showAd and the
     * branches of onBindItem and onViewRecycled, because those branches cast the model and the
     * binding by this number.
     */
    private static final int TYPE_VIDEO_IMG = 1;
    private static final int TYPE_RIGHT_IMG = 2;
    private static final int TYPE_GRID = 3;
    private static final int TYPE_TOP_IMG = 4;
    private static final int TYPE_TOP_CONTENT = 5;

    /**
     * Only stops the player. Any exception from releasePlayer is printed and swallowed so that a
     * failed release does not reach the caller.
     */
    @Override
    public void loadData2() {
        try {
            releasePlayer();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the row adapter by pairing each item class with a view type and a layout. It sets
     * this fragment as the binder, so onBindItem receives every row.
     */
    @Override
    protected AdapterBinderContext showAd() {
        AdapterBinderContext context = new AdapterBinderContext<>();
        context.
                addType(DiscoverItemFactory.DiscoverVideoItem.class, TYPE_VIDEO_IMG, R.layout.item_find_video_img).
                addType(DiscoverItemFactory.DiscoverBannerItem.class, TYPE_RIGHT_IMG, R.layout.item_find_right_img_content).
                addType(DiscoverItemFactory.DiscoverPicsItem.class, TYPE_GRID, R.layout.item_find_grid).
                addType(DiscoverItemFactory.DiscoverImageItem.class, TYPE_TOP_IMG, R.layout.item_find_top_img_content).
                addType(DiscoverItemFactory.DiscoverTitleItem.class, TYPE_TOP_CONTENT, R.layout.item_find_top_content).
                setBinder(this);

        return context;
    }

    /**
     * Request parameters are the common set plus module, action, tab id, page, a fixed page size
     * of 10 and the type "discover". On page 3, for example, "page" is sent as the string "3".
     */
    @Override
    public void loadData() {
        Map map = AppSettings.buildCommonParams(getContext());
        map.put("m","AsherBanner");
        map.put("a","get_asher_discover");
        map.put("asher_banner_tab_id",tabId);
        map.put("page",page+"");
        map.put("row","10");
        map.put("type","discover");

        HttpExecutor.schedule(ApiClient.getInstance().getApi().getDiscoverList(map)).execute(new SearchResultCallback(this));
    }

    /**
     * Reads the item at the current scrollPosition and refuses to load more while that item is
     * playable. If the row at the scroll position has canPlay true, this returns false.
     */
    @Override
    public boolean canLoadMore() {
        int scrollPosition = this.scrollPosition;
        DiscoverItemFactory.DiscoverItem discoverItem = (DiscoverItemFactory.DiscoverItem) getAdapter().get(scrollPosition);
        return !discoverItem.canPlay;
    }

    @Override
    public boolean canRefresh() {
        return true;
    }

    @Override
    protected void onVideoAction(String action) {

    }

    /**
     * Video rows take their title from getTitle4, and every other row kind uses the game title.
     */
    @Override
    public String getItemTitle(int position) {
        DiscoverItemFactory.DiscoverItem item = (DiscoverItemFactory.DiscoverItem) getAdapter().get(position);
        return item instanceof DiscoverItemFactory.DiscoverVideoItem ? ((DiscoverItemFactory.DiscoverVideoItem) item).getTitle4() : item.getGameTitle();
    }

    @Override
    public boolean isSectionHeader(int position) {
        return false;
    }

    /**
     * The view is inflated with no parent, so its wrap-content LinearLayout params are set here by
     * hand. bindItemDetails uses it to show the item's date.
     */
    public View createCategoryView(String text) {
        View v = View.inflate(getContext(), R.layout.view_find_category, null);
        TextView textView = v.findViewById(R.id.tv_category);
        textView.setText(text);
        textView.setTextColor(getResources().getColor(R.color.colorAppSubTitle));
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Binds the row as a video row and clicks its player's play button. A row bound to any other
     * layout fails on that cast, and the exception is printed rather than thrown.
     */
    @Override
    public void playItem(AdapterViewHolder holder) {

        try {
            ItemFindVideoImgBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.contentBinding.playerBinding.controlBinding.playButton.performClick();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean isEmptyViewEnabled() {
        return false;
    }

    /**
     * Calls release after the base teardown, so listeners and bindings are cleared every time the
     * view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        release();
    }

    /**
     * Runs because initViews registers this fragment as the list's RecyclerListener. Each branch
     * clears the listeners that onBindItem set for that view type before unbinding, so a recycled
     * view keeps no reference to its old item. Exceptions are printed and swallowed.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        try {
            int type = holder.getItemViewType();
            View root = holder.itemView;
            if (type == TYPE_VIDEO_IMG) {
                ItemFindVideoImgBinding binding = DataBindingUtil.bind(root);
                binding.descriptionText.setOnContentTextClickListener(null);
                unbindItemDetails(binding.footerBinding, binding.headerBinding);
                binding.unbind();
            } else if (type == TYPE_RIGHT_IMG) {
                ItemFindRightImgBinding binding = DataBindingUtil.bind(root);
                binding.contentLayout.setOnClickListener(null);
                unbindItemDetails(binding.footerBinding, binding.headerBinding);
                binding.unbind();
            } else if (type == TYPE_GRID) {
                ItemFindGridBinding binding = DataBindingUtil.bind(root);
                binding.contentText.setOnContentTextClickListener(null);
                unbindItemDetails(binding.footerBinding, binding.headerBinding);

                // Each grid row gets a fresh nested adapter on every bind. The previous adapter is
                // released and detached here so it does not stay attached to the recycled view.
                RecyclerView.Adapter adapter = binding.picList.getAdapter();
                if (adapter instanceof AdapterBinderContext) {
                    ((AdapterBinderContext) adapter).release();
                }

                binding.picList.setAdapter(null);
                binding.picList.setRecyclerListener(null);
                binding.unbind();
            } else if (type == TYPE_TOP_IMG) {
                ItemFindTopImgBinding binding = DataBindingUtil.bind(root);
                unbindItemDetails(binding.extendFunc, binding.headInfo);
                binding.contentLayout.setOnClickListener(null);
                binding.unbind();
            } else if (type == TYPE_TOP_CONTENT) {
                ItemFindTopContentBinding binding = DataBindingUtil.bind(root);
                binding.contentLayout.setOnClickListener(null);
                unbindItemDetails(binding.footerBinding, binding.headerBinding);
                binding.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the view as destroyed, disposes every registered click listener, then detaches the
     * list adapter before unbinding and clearing the binding. It nulls adapter and clickHelper
     * before the base release runs.
     */
    @Override
    public void release() {
        viewDestroyed = true;

        if (clickHelper != null) {
            clickHelper.dispose();
        }

        // The binding is null when release has already run, so a second call skips this block.
        if (getBinding() != null) {
            getBinding().stateList.setAdapter(null);
            getBinding().unbind();
            setBinding((FindBinding) (ViewDataBinding) null);
        }

        adapter = null;
        clickHelper = null;

        super.release();
    }

    /**
     * clickHelper is rebuilt on each call because release nulls it. This lets a fragment whose
     * view was destroyed bind rows again once a new view is created.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {

        clickHelper = new DisposableGroup();
        if (getArguments() != null) {
            tabId = getArguments().getString("tabId", "5");
        }

        viewDestroyed = false;

        super.initViews(savedInstanceState);
        // Registering this fragment here is what makes onViewRecycled run for rows of the main
        // list.
        getBinding().stateList.setBackgroundColor(getContext().getResources().getColor(R.color.colorAppBackground));
        getBinding().stateList.setRecyclerListener(this);
    }

    /**
     * Only video rows carry a player, so every other row kind returns null. getVideoContainer
     * below follows the same rule for the container view.
     */
    @Nullable
    @Override
    public IncludedBinding createItemBinding(AdapterViewHolder holder) {
        ViewDataBinding obj = DataBindingUtil.bind(holder.itemView);
        if (obj instanceof ItemFindVideoImgBinding) {
            return ((ItemFindVideoImgBinding) obj).contentBinding.playerBinding;
        }
        return null;
    }

    @Nullable
    @Override
    public ViewGroup getVideoContainer(AdapterViewHolder holder) {
        ViewDataBinding obj = DataBindingUtil.bind(holder.itemView);
        if (obj instanceof ItemFindVideoImgBinding) {
            return ((ItemFindVideoImgBinding) obj).contentBinding.playerBinding.videoContainer;
        }
        return null;
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

    /**
     * Posts click_appreciate with the item's information-flow id. ZanCallback receives the item
     * and the like text view so it can update them from the reply.
     */
    public void sendAppreciate(DiscoverItemFactory.DiscoverItem item, final TextView tv_like) {

        Map map = AppSettings.buildCommonParams(getContext());
        map.put("m", "AsherInformation");
        map.put("a", "click_appreciate");
        map.put("information_id", "" + item.getInformationFlow());

        HttpExecutor.execute(HttpExecutor.schedule(ApiClient.getInstance().getApi().clickAppreciate(map)), getContext(), new ZanCallback(this, item, tv_like));

    }

    /**
     * Adapts one DiscoverVideoItem to the base player's data interface. setItem must be called
     * before any getter, since the getters read item. Several getters return fixed values: an
     * empty title, duration, source and format, status 2, selected true and resolution "find".
     */
    public class VideoShareModel implements BaseVideoListFragment.VideoItemData{

        DiscoverItemFactory.DiscoverVideoItem item;


        public VideoShareModel setItem(DiscoverItemFactory.DiscoverVideoItem item) {
            this.item = item;
            return this;
        }

        @Override
        public String getImageUrl() {
            return item.getPic4();
        }

        @Override
        public String getSubtitle() {
            return item.getGameCaption();
        }

        @Override
        public String getTitle() {
            return "";
        }

        @Override
        public String getPlayUrl() {
            // Returns the share URL only when the share action, its params and the URL are all
            // present, and an empty string otherwise.
            FindShareInfoBean.ShareActionBean shareAction = item.getShareAction();
            if(shareAction !=null && shareAction.getAction_params() != null){
                if(shareAction.getAction_params().getShare_url()!=null) return shareAction.getAction_params().getShare_url();
            }
            return "";
        }

        @Override
        public String getDuration() {
            return "";
        }

        /**
         * The video URL of the item is exposed through this getter.
         */
        @Override
        public String getQuality() {
            return item.getVideoUrl();
        }

        @Override
        public String getResolution() {
            return "find";
        }

        @Override
        public String getSource() {
            return "";
        }

        @Override
        public int getStatus() {
            return 2;
        }

        @Override
        public boolean isSelected() {
            return true;
        }

        @Override
        public String getVideoId() {
            return item.getGameId();
        }

        @Override
        public String getFormat() {
            return "";
        }
    }

    /**
     * Throws for any row that is not a video item. onBindItem calls this only in the
     * TYPE_VIDEO_IMG branch, where the model is a DiscoverVideoItem.
     */
    @Override
    public BaseVideoListFragment.VideoItemData createVideoModel(int modelPosition) {
        DiscoverItemFactory.DiscoverItem model = (DiscoverItemFactory.DiscoverItem) getAdapter().get(modelPosition);
        if (!(model instanceof DiscoverItemFactory.DiscoverVideoItem)) {
            throw new ClassCastException("this must be FindModelAdapter.VideoItemModel");
        }
        return new VideoShareModel().setItem((DiscoverItemFactory.DiscoverVideoItem) model);
    }

    /**
     * Each branch casts model to the class that showAd registered for that view type, then binds
     * its fields. Every branch ends in bindItemDetails, so all row kinds get the same header and
     * footer wiring.
     */
    @Override
    public void onBindItem(AdapterBinderContext adapter, AdapterViewHolder holder, int position, int viewType, DiscoverItemFactory.DiscoverItem model, LinkedHashMap<Integer, Object> bindingMap) {

        View v = holder.itemView;

        if (viewType == TYPE_VIDEO_IMG) {

            final ItemFindVideoImgBinding binding = DataBindingUtil.bind(v);

            DiscoverItemFactory.DiscoverVideoItem item = (DiscoverItemFactory.DiscoverVideoItem) model;

            setupContentText(binding.descriptionText, model);
            binding.setText(item.getTitle4());
            binding.executePendingBindings();

            FindVideoContentBinding videoContentBinding = binding.contentBinding;

            // The player receives a model built for this position. The info and game bars of the
            // video content are always hidden in this list.
            bindVideoItem(videoContentBinding.playerBinding, createVideoModel(position), position);
            videoContentBinding.infoBar.setVisibility(View.GONE);
            videoContentBinding.gameBar.setVisibility(View.GONE);
            bindItemDetails(binding.footerBinding, binding.headerBinding, item);

        } else if (viewType == TYPE_RIGHT_IMG) {

            ItemFindRightImgBinding binding = DataBindingUtil.bind(v);
            DiscoverItemFactory.DiscoverBannerItem item = (DiscoverItemFactory.DiscoverBannerItem) model;
            binding.setPic(item.getPic2());
            binding.setDesc(item.getDesc());
            binding.setTitle(item.getTitle2());
            binding.executePendingBindings();
            bindItemDetails(binding.footerBinding, binding.headerBinding, item);

        } else if (viewType == TYPE_GRID) {

            DiscoverItemFactory.DiscoverPicsItem item = (DiscoverItemFactory.DiscoverPicsItem) model;

            final ItemFindGridBinding binding = (ItemFindGridBinding) DataBindingUtil.bind(v);

            setupContentText(binding.contentText, model);
            bindItemDetails(binding.footerBinding, binding.headerBinding, item);

            // The picture grid has 3 staggered columns with px_15 spacing. Because rows are
            // reused, an existing decoration is removed before a new one is added, or the spacing
            // would stack up on every bind. Only index 0 is removed, which relies on the grid
            // never holding more than one decoration.
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, (int) getResources().getDimension(R.dimen.px_15), false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            if (binding.picList.getItemDecorationCount() > 0) {
                RecyclerView.ItemDecoration decoration = binding.picList.getItemDecorationAt(0);
                binding.picList.removeItemDecoration(decoration);
            }
            binding.picList.setLayoutManager(layoutManager);
            binding.setText(item.getText());
            binding.executePendingBindings();
            binding.picList.addItemDecoration(itemDecoration);
            // A new nested adapter is built on each bind and filled from the item's picture array.
            // onViewRecycled releases it again.
            AdapterBinderContext adapterContext = new AdapterBinderContext<>()
                    .setLayoutId(R.layout.item_grid_img)
                    .setBinder(new DiscoverHeadBinder(this));
            binding.picList.setRecyclerListener(new DiscoverRecycleListener(this));
            adapterContext.addAll(Arrays.asList(item.getPics()));
            binding.picList.setAdapter(adapterContext);

        } else if (viewType == TYPE_TOP_IMG) {

            DiscoverItemFactory.DiscoverImageItem item = (DiscoverItemFactory.DiscoverImageItem) model;
            ItemFindTopImgBinding binding = DataBindingUtil.bind(v);
            binding.setPic(item.getPic3());
            ImageBindingAdapters.loadPicPlain(binding.image, item.getDesc(), null);
            binding.setTitle(item.getTitle3());
            binding.executePendingBindings();
            bindItemDetails(binding.extendFunc, binding.headInfo, item);

        } else if (viewType == TYPE_TOP_CONTENT) {

            DiscoverItemFactory.DiscoverTitleItem item = (DiscoverItemFactory.DiscoverTitleItem) model;
            ItemFindTopContentBinding binding = DataBindingUtil.bind(v);
            binding.setText(item.getText());
            binding.executePendingBindings();
            bindItemDetails(binding.footerBinding, binding.headerBinding, item);

        }

    }

    /**
     * Sets the colour and the label text of the expand and collapse controls on the collapsible
     * text view.
     */
    public void setupContentText(CollapsTextView contentText, DiscoverItemFactory.DiscoverItem item) {
        contentText.setmMoreColor(getResources().getColor(R.color.colorAppButton));
        contentText.setmLessColor(getResources().getColor(R.color.colorAppButton));
        contentText.setMoreText(getString(R.string.item_find_content_more));
        contentText.setLessText(getString(R.string.item_find_content_less));
        // 展开设置

    }

    /**
     * The category layout is cleared before the date view is added, so a reused row shows exactly
     * one label. The play button is visible and gets a listener only when the item can be played;
     * otherwise its listener is cleared. In the event payload, the first four keys get 0 and the
     * last two get tabId and the game id.
     */
    public void bindItemDetails(FindExtendFuncBinding binding, FindHeadInfoBinding headInfoBinding, DiscoverItemFactory.DiscoverItem item) {

        binding.categoryLayout.removeAllViews();
        binding.categoryLayout.addView(createCategoryView(item.getDate()));

        binding.setGameTitle(item.getGameTitle());
        ImageBindingAdapters.loadPicRadius(binding.gameIcon, item.getGamePic(), getResources().getDrawable(R.drawable.head_default), (int) getResources().getDimension(R.dimen.px_12));
        binding.playButton.setVisibility(item.isCanPlay() ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
        // The play button reports the click with these event keys and values
        binding.playButton.setOnClickListener(item.isCanPlay() ?
                clickHelper.register(new VideoClickListener(item.getGameId(), item.getInformationFlow(), getContext()))
                        .withKeys(AppConstants.join
                                ("AsherBanner", "get_asher_discover", "discover", "out", "asher_banner_tab_id", "game_id"))
                        .withValues(AppConstants.join(0, 0, 0, 0, tabId, item.getGameId())) : null);

        // A count of zero shows an empty string rather than "0". For example, 0 becomes "" and 12
        // becomes "12".
        headInfoBinding.zanText.setText((item.getZanNum() == 0 ? "" : item.getZanNum()) + "");
        headInfoBinding.commentText.setText((item.getCommentNum() == 0 ? "" : item.getCommentNum()) + "");
        headInfoBinding.zanText.setSelected(item.appreciate);

        // Every listener goes through clickHelper, so dispose in release reaches all of them.
        // unbindItemDetails clears them from the views one by one.
        headInfoBinding.zanText.setOnClickListener(clickHelper.register(new LikeToggleListener(item, headInfoBinding.zanText, this)));
        headInfoBinding.commentText.setOnClickListener(clickHelper.register(new LikeClickListener(new DiscoverActionAdapter(this, item), getContext(), tabId)));
        headInfoBinding.actionButton.setOnClickListener(clickHelper.register(new CommentClickListener(getContext(),item)));


    }

    /**
     * Mirrors bindItemDetails. It clears the four click listeners, removes the category label and
     * recycles the game icon image.
     */
    public void unbindItemDetails(FindExtendFuncBinding binding, FindHeadInfoBinding headInfoBinding) {
        binding.playButton.setOnClickListener(null);
        headInfoBinding.zanText.setOnClickListener(null);
        headInfoBinding.commentText.setOnClickListener(null);
        headInfoBinding.actionButton.setOnClickListener(null);
        binding.categoryLayout.removeAllViews();
        ImageRecycler.recycle(binding.gameIcon);
    }

    /**
     * Handles a click on the play button of a playable entry. It fires the click event, starts the
     * game from the information id, then launches the game through GameLauncher. The "0" defaults
     * are always replaced by the constructor.
     */
    public static class VideoClickListener extends AppConstants.ClickEventListener implements ContextReleasable {

        protected Context context;

        private String gameId = "0";
        private String videoId = "0";

        public VideoClickListener(String gameId, String videoId, Context context) {
            this.gameId = gameId;
            this.videoId = videoId;
            this.context = context;
        }

        @Override
        public void onClick(View v) {

            try {

                this.fire(context);

                AppSettings.startGameFromInformation(this.context, videoId, 1);

                // The context must be a BaseActivity, and the game id must parse as an int. If
                // either fails, the exception is printed and swallowed, after the event and the
                // information call have already run.
                new GameLauncher((BaseActivity) this.context, null).start(Integer.valueOf(gameId).intValue(), "findVideo");

            } catch (Exception e) {

                e.printStackTrace();
            }

        }

        /**
         * Drops the held Context. A click after this passes null to the calls in onClick.
         */
        @Override
        public void clearContext() {
            this.context = null;
        }
    }

}
