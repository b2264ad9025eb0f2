/*
 * Loads one page at a time through the video-center request. Its callback hands each reply to
 * showPage or showError, together with the page number the request was made for. Rows are bound
 * through the adapter binder: the title is set, and the row's player views go to the inherited
 * bindItem with a VideoCenterSource for that row. VideoListFragment overrides only loadData, so
 * showPage and showError serve both tabs. The page counter is inherited, and the callback rolls it
 * back when a later page fails.
 */
package cn.tellanor.client.mobile.videohelper;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.net.NetCallback;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.FindMultiVideoItemBinding;
import cn.tellanor.client.mobile.binding.IncludedBinding;
import cn.tellanor.client.mobile.home.banner.HomeFooterView;
import cn.tellanor.client.mobile.videocenter.VideoCenterDetailActivity;
import cn.tellanor.models.common.bean.video.VideoCenterBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;
import cn.tellanor.models.common.util.adapter.ParamsLinearlayoutManager;

/**
 * One tab of the video center (a video-center type such as "hot" or "new"): the shared videos of
 * that type, ten a page, each playing inline; a tap on a cover opens the video's page.
 */
public class VideoTabFragment extends BaseVideoListFragment implements AdapterItemBinder<VideoCenterBean.VideoListBean>, HomeFooterView {

    /**
     * The video-center type from the arguments; it is empty when none was given and is still sent
     * with every request.
     */
    String type;
    boolean footerVisible;

    public static VideoTabFragment create(String type) {
        return newInstance(type);
    }

    /**
     * An integer type becomes its decimal string, so create(3) and create("3") make the same tab.
     */
    public static VideoTabFragment create(int type) {
        return newInstance(String.valueOf(type));
    }

    public static VideoTabFragment newInstance(String type) {
        VideoTabFragment fragment = new VideoTabFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Read before super.initViews, so the type is set before the base setup runs.
        type = getArguments() == null ? "" : getArguments().getString("type", "");
        getBinding().stateList.setLayoutManager(new ParamsLinearlayoutManager(getContext(), RecyclerView.VERTICAL));
        // The list stays in the loading state until the first page or an error arrives.
        getBinding().stateList.setStateLoadding();
        super.initViews(savedInstanceState);
    }

    @Override
    protected AdapterBinderContext showAd() {
        // Every row uses this one layout with this fragment as its binder, so onBindItem serves
        // all rows.
        return new AdapterBinderContext<VideoCenterBean.VideoListBean>()
                .setLayout(R.layout.item_find_multi_video_top_img_1008_567_bottom_title)
                .setBinder(this);
    }

    @Override
    public void loadData() {
        ApiRequests.getInstance().getShareVideoCenter(getContext(), type, page, new VideoPageCallback(this, page));
    }

    /**
     * One page of videos: page 1 replaces the list (empty shows the empty state), later pages are
     * added; a short page ends load-more.
     */
    public void showPage(int pageNo, List<VideoCenterBean.VideoListBean> videos) {
        if (getBinding() == null) {
            return;
        }
        // The refresh and load-more indicators end first, whatever the page holds.
        getBinding().stateList.setRefreshEnd();
        getBinding().stateList.setLoadEnd();
        if (videos == null) {
            videos = new ArrayList<>();
        }
        // Page 1 replaces the rows. Example: with 30 rows loaded, a page-1 reply of 10 leaves 10
        // rows, while a page-2 reply of 10 would leave 40.
        if (pageNo == 1) {
            adapter.clear();
        }
        adapter.addAll(videos);
        adapter.notifyDataSetChanged();
        // A page of ten or more keeps load-more on. A page of 7, or an empty later page, turns it
        // off and keeps the earlier rows.
        getBinding().stateList.setLoadMoreEnable(videos.size() >= 10);
        // The empty state appears only when the whole list is empty, so an empty later page still
        // shows success.
        if (adapter.isEmpty()) {
            getBinding().stateList.setStateEmpty();
        } else {
            getBinding().stateList.setStateSuccess();
        }
    }

    public void showError() {
        if (getBinding() != null) {
            getBinding().stateList.setRefreshEnd();
            getBinding().stateList.setLoadEnd();
            // The no-network state replaces the list only when nothing is loaded; rows already
            // shown stay and only the indicators stop.
            if (adapter.isEmpty()) {
                getBinding().stateList.setStateNoNet();
            }
        }
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int position, int viewType,
                           VideoCenterBean.VideoListBean video, LinkedHashMap<Integer, Object> extras) {
        // DataBindingUtil.bind returns the binding already attached to the view when one exists,
        // so a recycled row reuses it.
        FindMultiVideoItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.titleText.setText(video.getVideo_name());
        // A fresh VideoCenterSource is built for each bind, read from the adapter at that
        // position.
        bindItem(binding.containedBinding, createItemHolder(position), position);
    }

    @Override
    public VideoItemData createItemHolder(int position) {
        // The cast holds because showPage only ever adds VideoCenterBean.VideoListBean items to
        // this adapter.
        return new VideoCenterSource((VideoCenterBean.VideoListBean) adapter.get(position));
    }

    @Override
    public String getTitleAt(int position) {
        return ((VideoCenterBean.VideoListBean) adapter.get(position)).getVideo_name();
    }

    @Override
    public ViewGroup getVideoContainer(AdapterViewHolder holder) {
        IncludedBinding binding = getPlayerBinding(holder);
        // A row without a binding gives null, so callers must handle a null container.
        return binding == null ? null : binding.videoContainer;
    }

    @Override
    public IncludedBinding getPlayerBinding(AdapterViewHolder holder) {
        FindMultiVideoItemBinding binding = DataBindingUtil.bind(holder.itemView);
        return binding == null ? null : binding.containedBinding;
    }

    @Override
    public void playItem(AdapterViewHolder holder) {
        IncludedBinding binding = getPlayerBinding(holder);
        if (binding != null) {
            // Goes through the row's play button click handler, so the row starts exactly as it
            // would from a user's tap.
            binding.controlBinding.playButton.performClick();
        }
    }

    /**
     * A cover was tapped: the video's own page opens.
     */
    @Override
    protected void onVideoAction(String videoId) {
        // Searches the loaded rows by id with equals. A row with a null id never matches, and an
        // id that is not found does nothing.
        for (Object item : adapter.getData()) {
            VideoCenterBean.VideoListBean video = (VideoCenterBean.VideoListBean) item;
            if (video.getId() != null && video.getId().equals(videoId)) {
                // The inline player is released before the video's page opens, so the list's video
                // does not keep playing under it.
                releasePlayer();
                VideoCenterDetailActivity.start(getActivity(), video, isVideoMode(), false);
                return;
            }
        }
    }

    @Override
    public void setFooterVisible(boolean visible) {
        footerVisible = visible;
    }

    @Override
    public boolean isFooterVisible() {
        return true;
    }

    @Override
    public void onLoadMore2() {
        if (getBinding() != null) {
            // Scrolls smoothly back to the first row; nothing is loaded here.
            getBinding().stateList.smoothScrollToPosition(0);
        }
    }

    static class VideoPageCallback extends NetCallback<VideoCenterBean> {
        final VideoTabFragment fragment;
        final int pageNo;

        VideoPageCallback(VideoTabFragment fragment, int pageNo) {
            this.fragment = fragment;
            this.pageNo = pageNo;
        }

        @Override
        public void onData(VideoCenterBean data) {
            // Any non-zero ret is shown as an error and leaves the page counter unchanged.
            if (data.getRet() != 0) {
                fragment.showError();
                return;
            }
            fragment.showPage(pageNo, data.getVideo_list());
        }

        @Override
        public void onNetError() {
            // A failed later page is asked for again by the next load-more.
            if (pageNo > 1 && fragment.page == pageNo) {
                // Example: page 3 fails while page is still 3, so page drops to 2 and the next
                // load-more asks for 3 again. If page has already moved on, it is left alone.
                fragment.page = pageNo - 1;
            }
            fragment.showError();
        }
    }
}
