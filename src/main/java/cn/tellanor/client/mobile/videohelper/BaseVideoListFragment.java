/*
 * Hosts a paged list of video rows that can refresh, with rows playing inline through the
 * VideoHelperProvider looked up for the fragment's context. initViews builds the adapter from
 * showAd and wires refresh and load-more, unless disableRefresh locked the list. It then either
 * restores rows that onSaveInstanceState copied into cachedData or calls loadData, with page set
 * by onRefresh and onLoadMore. playAt and checkPlayVideo lead to playItem; when playAt's holder is
 * not bound yet, pendingScroll and scrollPosition keep the request until playPendingItem gets that
 * holder. onPause, onDestroyView and loadData2 go through releasePlayer, and the fragment stays on
 * the default EventBus from onCreateView until onDestroy.
 */
package cn.tellanor.client.mobile.videohelper;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.SeekBar;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.FindBinding;
import cn.tellanor.client.mobile.binding.IncludedBinding;
import cn.tellanor.client.mobile.channel.ChannelConfigSelector;
import cn.tellanor.client.mobile.gamedetail.GameDetailCallback;
import cn.tellanor.client.mobile.widget.ShareListPopDialog;
import cn.tellanor.mediaplayer.media.IjkVideoView;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.bean.video.VideoCenterBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;
import cn.tellanor.models.common.widget.StateRecyclerView;

import app.data.ShareUtils;
import app.data.Logger;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base list fragment for video items. Subclasses supply the adapter (showAd), data loading,
 * playback and the video container and player views per holder. Rows play inline through the
 * screen's VideoHelperProvider. A copy of the adapter data is kept across saved state (when the
 * subclass keeps a cache) so the list can be rebuilt without loading again.
 */
public abstract class BaseVideoListFragment extends BaseBindingFragment<FindBinding> implements
        StateRecyclerView.ICallListener, BaseBindingFragment.LazyLoadHelper.LazyLoadCallback, VideoHelper.VideoHelperListener {
    /**
     * Copy of the adapter rows made by onSaveInstanceState, only when isCacheEnabled returns true;
     * it stays null until the first save and is read by initViews.
     */
    ArrayList cachedData;

    protected abstract void onVideoAction(String videoId);

    /**
     * Stops every tracked row, then releases the helper. Each step has its own catch, so a failure
     * in the first (for example adapter still null before initViews) does not skip the release. A
     * context that is not a BaseActivity fails the cast inside the second catch.
     */
    public void releasePlayer() {
        try {
            stopAllItems();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            getVideoHelper().release((BaseActivity) getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-row video data the base class reads: bindItem uses title, duration, image URL and id,
     * playVideo passes quality and id to the helper, and the seek listener keys seeks by quality.
     */
    public interface VideoItemData {
        String getVideoId();

        String getTitle();

        String getSubtitle();

        String getImageUrl();

        String getSource();

        String getResolution();

        String getFormat();

        String getDuration();

        String getPlayUrl();

        int getStatus();

        String getQuality();

        boolean isSelected();
    }

    protected GameDetailCallback gameDetailCallback;
    /**
     * Set by disableRefresh; initViews reads it, so a locked list gets refresh and load-more
     * turned off again and no state-list listener.
     */
    private boolean listLocked;

    /**
     * Turns off pull-to-refresh and load-more at once and records the lock for later initViews
     * calls.
     */
    public void disableRefresh() {
        listLocked = true;
        getBinding().stateList.setLoadMoreEnable(false);
        getBinding().stateList.setRefreshEnable(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_list;
    }

    protected AdapterBinderContext adapter;

    public AdapterBinderContext getAdapter() {
        return adapter;
    }

    /**
     * The provider is looked up from the current context on every call rather than kept in a
     * field.
     */
    public VideoHelperProvider getVideoHelper() {
        return VideoHelperProvider.getInstance(getContext());
    }

    /**
     * The list's adapter: its row types, layouts and binder.
     */
    protected abstract AdapterBinderContext showAd();

    public void onItemAction(String action, int position) {

    }

    public void onItemSeek(String progress, int position) {

    }

    /**
     * The view group whose first child is the row's IjkVideoView. pauseVideoView, removeVideoView
     * and checkPlayVideo all read it, and a null return makes them skip the row.
     */
    public abstract ViewGroup getVideoContainer(AdapterViewHolder holder);

    /**
     * The row's player views, or null for a row without video.
     */
    public IncludedBinding getPlayerBinding(AdapterViewHolder holder) {
        return null;
    }

    /**
     * The video of the row at this adapter position, or null for a row without video.
     */
    public VideoItemData createItemHolder(int position) {
        return createVideoModel(position);
    }

    public VideoItemData createVideoModel(int position) {
        return null;
    }

    /**
     * The title of the row's video (shown full screen), "" for a row without video.
     */
    public String getTitleAt(int position) {
        return getItemTitle(position);
    }

    public String getItemTitle(int position) {
        return "";
    }

    /** Whether the adapter's rows are kept across saved state. */
    public boolean isCacheEnabled() {
        return true;
    }

    /** Whether the first page loads as soon as the list is set up. */
    public boolean isLoadEnabled() {
        return true;
    }

    /** Whether rows are bound before they come into view. */
    public boolean isPreloadEnabled() {
        return true;
    }

    /** Whether the row at this position can be swiped away. */
    public boolean isSwipeEnabled(int position) {
        return false;
    }

    /** Whether the row at this position heads a section. */
    public boolean isSectionHeader(int position) {
        return false;
    }

    /** Whether an empty list shows the empty view. */
    public boolean isEmptyViewEnabled() {
        return true;
    }

    /** Whether the list ends with a footer. */
    public boolean hasFooter() {
        return false;
    }

    /** A pull-to-refresh may start. */
    public boolean canRefresh() {
        return true;
    }

    /** More rows may be loaded at the end. */
    public boolean canLoadMore() {
        return true;
    }

    /**
     * Called before the list loads again: playback stops.
     */
    public void loadData2() {
        releasePlayer();
    }

    /**
     * True while a playAt request waits for its holder to be laid out; cleared once that holder
     * plays.
     */
    boolean pendingScroll = false;

    /**
     * Last position given to playAt or playVideo; playPendingItem compares holder layout positions
     * against it.
     */
    protected int scrollPosition = 0;

    /**
     * Scrolls first, then plays at once if a tracked holder already has that layout position.
     * Example: playAt(7) while only holders 3 to 6 are tracked finds none and leaves pendingScroll
     * set until playPendingItem gets the holder at 7.
     */
    @Override
    public void playAt(int position) {
        getBinding().stateList.scrollToPositionItem(position);

        scrollPosition = position;

        for (AdapterViewHolder item : adapter.getViewHolders()) {
            if (item.getLayoutPosition() == position) {
                playItem(item);
                pendingScroll = false;
                return;
            }
        }

        // The holder is not laid out yet; play it once it is bound
        pendingScroll = true;
    }

    /**
     * Loads the page held in page: onRefresh sets it to 1 and onLoadMore raises it before calling.
     */
    public abstract void loadData();

    @Override
    public void onStateReload(View v) {
        // A reload from the error or empty state goes through onRefresh, so it starts again at
        // page 1 unless canRefresh refuses.
        onRefresh();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);
        // adapter is first set here; stopAllItems, getListSize, checkLoadMore and the other holder
        // loops all read it and need initViews to have run.
        adapter = showAd();
        getBinding().stateList.setAdapter(adapter);

        if (listLocked) {
            getBinding().stateList.setLoadMoreEnable(false);
            getBinding().stateList.setRefreshEnable(false);
        } else {
            getBinding().stateList.setLoadMoreEnable(true);
            getBinding().stateList.setRefreshEnable(true);
            getBinding().stateList.setListener(this);
        }

        adapter.setListener(new HolderAttachListener(this));

        // Null means there was no saved snapshot, and empty means nothing was cached. In both
        // cases data is loaded (when the list loads at once). Otherwise the snapshot is shown
        // without a request.
        if (!isLoadEnabled()) {
            // With loading off, the list shows the success state at once, even with no rows.
            getBinding().stateList.setStateSuccess();
        } else if (cachedData != null) {
            if (cachedData.isEmpty()) {
                loadData();
            } else {
                Logger.e("发现 - 缓存取出数据");
                adapter.clear();
                adapter.addAll(cachedData);
                adapter.notifyDataSetChanged();
                if (adapter.isEmpty()) {
                    getBinding().stateList.setStateEmpty();
                } else {
                    getBinding().stateList.setStateSuccess();
                }
            }
        } else {
            loadData();
        }

        // Attached after the list state is set; this fragment's onLazyLoad attaches it to the
        // video helper.
        getLazyHelper().attach(this);
    }

    /**
     * Starts playback in a bound holder; playAt, playPendingItem and checkPlayVideo call it.
     */
    public abstract void playItem(AdapterViewHolder holder);

    /**
     * Finishes a waiting playAt only when a request is pending and the holder's layout position
     * equals scrollPosition. playVideo also writes scrollPosition, so a later playVideo call
     * changes which holder qualifies.
     */
    public void playPendingItem(AdapterViewHolder holder) {
        if (pendingScroll && holder != null && holder.getLayoutPosition() == scrollPosition) {
            playItem(holder);
            pendingScroll = false;
        }
    }

    /**
     * Stops each holder the adapter tracks; with adapter still null it throws, which releasePlayer
     * and setUserVisibleHint catch.
     */
    public void stopAllItems() {
        for (AdapterViewHolder holder : adapter.getViewHolders()) {
            stopItem(holder);
        }
    }

    /**
     * Stops the row before detaching its IjkVideoView. The order matters because pauseVideoView
     * only finds that view while it is still the container's first child.
     */
    public void resetItem(@Nullable AdapterViewHolder holder) {
        if (holder == null) {
            return;
        }
        stopItem(holder);
        removeVideoView(getVideoContainer(holder));
    }

    /**
     * Pauses the container's video view directly, then asks the helper to stop with the row's
     * player views, which are null for a row without video.
     */
    public void stopItem(@Nullable AdapterViewHolder holder) {
        if (holder == null) {
            return;
        }
        pauseVideoView(getVideoContainer(holder));
        getVideoHelper().stop(createItemBinding(holder));
    }

    public IncludedBinding createItemBinding(AdapterViewHolder holder) {
        return getPlayerBinding(holder);
    }

    /**
     * Plays the first row whose video is fully in view, when the list plays by itself and nothing
     * plays yet.
     */
    public void checkPlayVideo() {
        // Returns early when auto-play is off, the fragment is hidden, something already plays or
        // the adapter is not set yet.
        if (!isAutoPlay() || !getUserVisibleHint() || getVideoHelper().isPlaying() || adapter == null) {
            return;
        }
        for (AdapterViewHolder holder : adapter.getViewHolders()) {
            ViewGroup container = getVideoContainer(holder);
            android.graphics.Rect rect = new android.graphics.Rect();
            // getLocalVisibleRect fills rect with the visible part, and equal heights mean fully
            // in view. For example, a 300-pixel container clipped to 180 pixels at the screen edge
            // is skipped.
            if (container != null && container.getLocalVisibleRect(rect) && rect.height() == container.getHeight()) {
                playItem(holder);
                return;
            }
        }
    }

    /**
     * Plays the row's video in its player views.
     */
    public void playVideo(IncludedBinding binding, VideoItemData model, int position) {
        // The position is recorded and the fragment attached as helper listener before the helper
        // starts playing.
        scrollPosition = position;
        getVideoHelper().attach(this);
        getVideoHelper().play(binding, model.getQuality(), model.getVideoId(), position);
    }

    /**
     * Cancels any running animation first, then turns the view one full turn every 400 ms around
     * its centre, repeating until stopLoadingAnimation.
     */
    public void startLoadingAnimation(View v) {
        if (v == null) {
            return;
        }
        stopLoadingAnimation(v);
        RotateAnimation rotateAfterAnimation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        v.setAnimation(rotateAfterAnimation);
        rotateAfterAnimation.setDuration(400);
        rotateAfterAnimation.setInterpolator(new RotateInterpolator(this));
        rotateAfterAnimation.setRepeatMode(Animation.INFINITE);
        rotateAfterAnimation.setRepeatCount(Animation.INFINITE);
        v.startAnimation(rotateAfterAnimation);
    }

    /**
     * Cancelling, resetting and clearing the view's animation together mean the next start builds
     * a fresh one; a view with no animation is left alone.
     */
    public void stopLoadingAnimation(View v) {
        if (v == null) {
            return;
        }
        Animation animation = v.getAnimation();
        if (animation != null) {
            animation.cancel();
            animation.reset();
            v.setAnimation(null);
        }
    }

    /**
     * Does nothing unless setGameDetailCallback supplied a callback.
     */
    public void dismissGameDetail() {
        if (gameDetailCallback != null) {
            gameDetailCallback.onCloseRequested();
        }
    }

    /**
     * Stops every tracked holder whose layout position differs from the clicked one; with a null
     * clickedHolder every holder is skipped and nothing stops.
     */
    public void stopOtherItems(AdapterViewHolder clickedHolder) {
        for (AdapterViewHolder holder : adapter.getViewHolders()) {
            if (clickedHolder == null) {
                continue;
            }

            if (holder.getLayoutPosition() != clickedHolder.getLayoutPosition()) {
                stopItem(holder);
            }
        }
    }

    /**
     * Returns early when either the views or the video is null. Otherwise it resets the player
     * views to idle (cover and play button shown, pause hidden, progress 0) before setting text
     * and listeners, because recycled holders keep the last row's state.
     */
    public void bindItem(IncludedBinding binding, VideoItemData model, int position) {
        if (binding == null || model == null) {
            return;
        }
        binding.titleBar.setVisibility(View.VISIBLE);
        binding.controlBinding.getRoot().setVisibility(View.VISIBLE);
        binding.controlBinding.coverImage.setVisibility(View.VISIBLE);
        binding.controlBinding.playButton.setVisibility(isControlHidden() ? View.GONE : View.VISIBLE);
        binding.controlBinding.pauseButton.setVisibility(View.GONE);
        binding.controlBinding.playButton.setSelected(false);
        binding.controlBinding.pauseButton.setSelected(false);
        binding.controlBinding.progressBar.setProgress(0);
        binding.bottomBinding.getRoot().setVisibility(View.VISIBLE);

        binding.controlBinding.setTitle(model.getTitle());
        binding.controlBinding.setDuration(model.getDuration());
        binding.controlBinding.setPosition("");

        binding.videoContainer.setVisibility(View.VISIBLE);

        ImageBindingAdapters.loadPicPlain(binding.controlBinding.coverImage, model.getImageUrl(), null);

        // The listeners capture position, binding and model at bind time, so every bind must set
        // them again.
        binding.controlBinding.playButton.setOnClickListener(new ItemPlayListener(this, position, binding, model));
        binding.controlBinding.pauseButton.setOnClickListener(new ItemStopListener(this, binding, position));
        binding.controlBinding.coverImage.setOnClickListener(new ItemDetailListener(this, position, binding, model));
        // The share button depends on the video mode, the item id and the channel configuration:
        // it shows only outside video mode, for an item with an id, in a channel with its social
        // features (friends) and not hidden.
        binding.bottomBinding.extraView.setVisibility(!isVideoMode() && (!isEmptyId(model.getVideoId()) ||
                !ChannelConfigSelector.getInstance().getConfig().isShowFriends() ||
                ChannelConfigSelector.getInstance().getConfig().isHidden()) &&
                !ChannelConfigSelector.getInstance().getConfig().isHidden() ? View.VISIBLE : View.GONE);
        // Example: outside video mode, with id "42", friends on and not hidden, the first test
        // gives VISIBLE and this one keeps it. With friends off it would turn GONE here.
        if (binding.bottomBinding.extraView.getVisibility() == View.VISIBLE) {
            binding.bottomBinding.extraView.setVisibility(ChannelConfigSelector.getInstance().getConfig().isShowFriends() ? View.VISIBLE : View.GONE);
        }
        binding.bottomBinding.extraView.setOnClickListener(new ItemShareListener(this, model));

        // The seek listener gets the model's quality string as the key it passes to seekTo.
        binding.controlBinding.progressBar.setOnSeekBarChangeListener(new VideoSeekListener(model.getQuality()));
        binding.executePendingBindings();
    }

    public void bindVideoItem(IncludedBinding binding, VideoItemData model, int position) {
        bindItem(binding, model, position);
    }

    /**
     * Treats null, "", "-1" and "0" as no id; for example "10" counts as a real id.
     */
    public boolean isEmptyId(String id) {
        return TextUtils.isEmpty(id) || id.equals("-1") || id.equals("0");
    }

    @Override
    public int getListSize() {
        // Reads adapter, so it needs initViews to have run.
        return adapter.size();
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    /**
     * Hiding the fragment stops every row while isProgressShown holds; showing it again starts
     * nothing here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isProgressShown() && !isVisibleToUser) {
            try {
                stopAllItems();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Blank ids make no request; the response goes to a VideoDetailCallback built with this
     * fragment.
     */
    public void fetchVideoDetail(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        ApiRequests.getInstance().lookVideo(getContext(), videoId, new VideoDetailCallback(this));
    }

    /**
     * Seeks the shared helper only when the user lets go of the bar; progress changes during the
     * drag do nothing.
     */
    public class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * Key passed to seekTo; bindItem fills it with the model's quality.
         */
        String videoUrl = "";

        public VideoSeekListener(String url) {
            videoUrl = url;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        /**
         * The bar's progress is treated as a percentage of the duration. For example, 120000 at
         * progress 25 gives 30000, which is truncated to int.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            VideoHelperProvider vh = getVideoHelper();
            long t = 0;
            t = (long) (vh.getDuration() * seekBar.getProgress() / 100f);
            vh.seekTo(videoUrl, (int) t);
        }
    }


    /**
     * Set to true whenever checkLoadMore starts a load-more.
     */
    public boolean loadMoreTriggered = false;

    /**
     * Starts a load-more only for the last row while load-more is on. For example, with 20 rows,
     * position 19 calls onLoadMore and returns true, but returns false when load-more is off.
     */
    @Override
    public boolean checkLoadMore(int position) {
        if (getBinding().stateList.getLoadMoreEnable() && position == adapter.size() - 1) {
            loadMoreTriggered = true;
            onLoadMore();
        }
        // False only for the last item when no more pages can be loaded
        return !(position >= adapter.size() - 1 && !getBinding().stateList.getLoadMoreEnable());
    }

    /**
     * Page number read by loadData, starting at 1.
     */
    public int page = 1;

    /**
     * When canRefresh refuses, the list's refresh state is ended instead of loading.
     */
    @Override
    public void onRefresh() {
        if (!canRefresh()) {
            getBinding().stateList.setRefreshEnd();
            return;
        }
        page = 1;
        loadData();
    }

    /**
     * page is raised before loadData reads it, so from 1 it becomes 2 for the second page. A
     * refusal ends the load state and leaves page unchanged.
     */
    @Override
    public void onLoadMore() {
        if (!canLoadMore()) {
            getBinding().stateList.setLoadEnd();
            return;
        }
        page++;
        loadData();
    }

    @Override
    public void onLazyLoad() {
        getVideoHelper().attach(this);
    }

    /**
     * Rows are stopped and the helper released before the superclass handles the pause.
     */
    @Override
    public void onPause() {
        releasePlayer();
        super.onPause();
    }

    /**
     * Default playback settings for the helper listener, which subclasses may override: no
     * looping, auto-play on, controls shown, progress shown, sound on.
     */
    @Override
    public boolean isLooping() {
        return false;
    }

    @Override
    public boolean isAutoPlay() {
        return true;
    }

    @Override
    public boolean isControlHidden() {
        return false;
    }

    @Override
    public boolean isProgressShown() {
        return true;
    }

    @Override
    public boolean isMutedByDefault() {
        return false;
    }

    /**
     * Matches by adapter position, unlike the layout-position lookups above. Returns null when no
     * holder from adapter.getViewHolders() matches.
     */
    @Nullable
    public AdapterViewHolder findItemByAdapterPosition(int position) {
        for (AdapterViewHolder item : adapter.getViewHolders()) {
            if (item.getAdapterPosition() == position) {
                return item;
            }
        }

        return null;
    }

    /**
     * Reads the videoMode flag from the arguments; false when there are no arguments.
     */
    @Override
    public boolean isVideoMode() {
        return getArguments() != null && getArguments().getBoolean("videoMode");
    }

    public void setMuted(boolean mute) {
        getVideoHelper().setMuted(mute);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unregistering first keeps a repeated onCreateView from registering twice, which EventBus
        // rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);

        View page = super.onCreateView(inflater, container, savedInstanceState);
        // The page is detached from any parent first because a view can have only one parent, and
        // addView would throw otherwise.
        if (page != null && page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        // The returned root is this touch frame wrapping the page, not the binding's own root.
        touchFrame = new TouchFrameLayout(inflater.getContext());
        touchFrame.addView(page);
        return touchFrame;
    }

    TouchFrameLayout touchFrame;

    /**
     * The frame around the page, which shows each touch to its interceptor first.
     */
    public TouchFrameLayout getTouchFrame() {
        return touchFrame;
    }

    /**
     * What drags the page's floating ad, when the page has one that moves (none here).
     */
    public View.OnTouchListener getAdTouchListener() {
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The copy goes into cachedData, not into outState, so it lasts only as long as this
        // fragment object.
        if (adapter != null && isCacheEnabled()) {
            cachedData = new ArrayList(adapter.getData());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // The player is released while the row views still exist, before the superclass tears the
        // view down.
        releasePlayer();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistered only here, matching onCreateView; the view may be created and destroyed
        // several times in between.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives video-list events on the main thread; the base version ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionMsg(EventMessageBuilder<VideoCenterBean.VideoListBean> message) {

    }

    /**
     * Shows the share dialog as a web share with the given images, texts, link and id.
     */
    public void shareVideo(String image, String shareImage, String title, String content, String url, String videoId) {
        ShareListPopDialog shareDialog = new ShareListPopDialog(getContext());
        shareDialog.setParams(image, shareImage, title, content, url, videoId, ShareUtils.ShareType.WEB.ordinal());
        shareDialog.show();
    }

    public void setGameDetailCallback(GameDetailCallback callback) {
        gameDetailCallback = callback;
    }

    public void registerListener(VideoHelper.HelperListener helperListener) {
        // Adds the listener to the provider for this fragment's context.
        getVideoHelper().addListener(helperListener);
    }

    /**
     * Removes the first child only when it is an IjkVideoView. It returns false for a null or
     * empty container or any other first child.
     */
    public boolean removeVideoView(ViewGroup vg) {
        if (vg == null) {
            return false;
        }
        if (vg.getChildCount() > 0) {
            View child = vg.getChildAt(0);
            if (child instanceof IjkVideoView) {
                vg.removeView(child);
                return true;
            }
        }

        return false;
    }

    /**
     * Pauses only a playing IjkVideoView in the first child slot; true means it was playing and is
     * now paused.
     */
    public boolean pauseVideoView(@Nullable ViewGroup vg) {
        if (vg == null) {
            return false;
        }

        if (vg.getChildCount() > 0) {
            View child = vg.getChildAt(0);
            if (child instanceof IjkVideoView) {
                IjkVideoView videoView = (IjkVideoView) child;
                if (videoView.isPlaying()) {
                    videoView.pause();
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isSingleMode() {
        return false;
    }

    public boolean isDetailMode() {
        return false;
    }

    public boolean shouldAutoPlay() {
        return true;
    }

    /**
     * Builds a jump_count record with video_type and video_id. A null source or id leaves its key
     * out, since JSONObject.put with null removes the name. A JSONException is printed and the
     * partly filled object is still returned.
     */
    public static String buildJumpCountJson(String videoId, String source) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "jump_count");
            jsonObject.put("video_type", source);
            jsonObject.put("video_id", videoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public void onPlayerReset() {

    }
}
