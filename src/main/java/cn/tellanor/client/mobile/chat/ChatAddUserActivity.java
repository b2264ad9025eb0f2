/*
 * Shows a list of users to add as friends: recommended users when the search box is empty, and
 * server search results for a typed query. Each row shows the user's online status and follow
 * relation, and has a button to follow, unfollow or unblock. A network callback fills the adapter.
 * refreshItems then, off the main thread, matches each item to an extras map by user id and
 * derives its follow state from the dispatcher's follow lists. It then asks GameCoreManager for
 * online states. State maps arriving through onlineStatusListener are copied onto the items by
 * OnlineStatusSubscriber, which re-sorts the list and rebuilds the extras. The adapter items and
 * its extras list are parallel and indexed by position, so any reorder must rebuild the extras by
 * user id.
 */
package cn.tellanor.client.mobile.chat;






import io.reactivex.android.schedulers.AndroidSchedulers;import io.reactivex.schedulers.Schedulers;import io.reactivex.disposables.Disposable;import io.reactivex.ObservableEmitter;import io.reactivex.Observable;import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.databinding.ActivityAddFriendBinding;
import cn.tellanor.client.mobile.databinding.ChatUserItemBinding;
import cn.tellanor.models.common.bean.friend.FriendRecommendBean;
import cn.tellanor.models.common.bean.friend.FriendSearchBean;
import cn.tellanor.models.common.bean.friend.FriendUserInfo;
import cn.tellanor.models.common.bean.my.ChatUserFollowBean;
import app.net.NetCallback;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.base.rxjava.ActivityEvent;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.util.DurationFormatter;
import cn.tellanor.models.common.util.EventDispatcher;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.widget.PopListWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The screen's listeners on GameCoreManager and EventDispatcher are added in onViewCreate and
 * removed in onDestroy, so events only reach a live activity.
 */
public class ChatAddUserActivity extends BaseActivity<ActivityAddFriendBinding> {
    /**
     * Keys into each row's extras map: the ChatUserState, the user id the map belongs to, and the
     * follow relation code (0, 1, 2, 3 or 4 as read by the item binder).
     */
    private static final int statusKey = 100;
    private static final int userIdKey = 101;
    private static final int followStateKey = 110;
    /**
     * View type ids registered for the two bean classes; both map to the same row layout.
     */
    private static final int recommendType = 10;
    private static final int searchType = 11;
    AdapterBinderContext<FriendSearchBean.ContentBean> adapter;
    /**
     * Receives user state maps from GameCoreManager and runs the shared statusSubscriber with the
     * new map; the listener method is synchronized on the listener object.
     */
    GameCoreManager.BlockListUpdateListener<ChatUserState> onlineStatusListener = new GameCoreManager.BlockListUpdateListener<ChatUserState>() {
        @Override
        public synchronized void onUserStatesChanged(HashMap<Integer, ChatUserState> map) {
            // statusSubscriber is one shared instance, so each call replaces its map before
            // subscribing. Both subscribeOn and observeOn use the main thread, so flag copying,
            // sorting and extras rebuilding run there. bindUntilEvent ends the chain when the
            // activity is destroyed.
            Observable.create(statusSubscriber.setStatusMap(map))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
                public void handleResult(ArrayList<FriendSearchBean.ContentBean> value) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // Reached only when the subscriber completes. The subscriber returns early
                    // without completing when the map or the list is empty, and then no redraw
                    // happens here.
                    adapter.notifyDataSetChanged();
                    if (adapter.isEmpty()) {
                        getBind().listView.setStateEmpty();
                    } else {
                        getBind().listView.setStateSuccess();
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object o) {
                    handleResult((ArrayList) o);
                }
            });
        }
    };
    /**
     * Future of the latest online-state query. It is cancelled before a new query is submitted and
     * before each new list request.
     */
    Future<?> searchTask;
    /**
     * Binds one row from the item and its extras map; it reads status and follow state from extras
     * and writes the user id back into them.
     */
    AdapterItemBinder<FriendSearchBean.ContentBean> itemBinder = new AdapterItemBinder<FriendSearchBean.ContentBean>() {
        @Override
        public void onBindItem(AdapterBinderContext adapter, AdapterViewHolder holder, int position, int type, FriendSearchBean.ContentBean item, LinkedHashMap<Integer, Object> extras) {
            if (type == recommendType || type == searchType) {
                ChatUserItemBinding binding = DataBindingUtil.bind(holder.itemView);
                // The follow button is hidden first and shown again below for every user except id
                // 10000.
                binding.followButton.setVisibility(View.GONE);
                if (type == recommendType) {
                    FriendRecommendBean.RecommendContentBean recommendContentBean = (FriendRecommendBean.RecommendContentBean) item;
                    // The recommend reason is shown only until a status is found in extras, which
                    // then overwrites the same text view.
                    binding.statusText.setText(recommendContentBean.getRecommend_reason());
                }
                // A missing status, or the null status the rebuild stores for users absent from
                // the state map, falls to the not-online branch.
                Object o = extras.get(statusKey);
                if (o != null && o instanceof ChatUserState) {
                    ChatUserState state = (ChatUserState) o;
                    binding.statusText.setText(state.getStatusText());
                    // Checks run in order, so the first matching flag decides the tag. For
                    // example, a user who is both gaming and observing gets tag 1 because isGaming
                    // is tested before isObserving.
                    if (state.isTimOnline()) {
                        binding.avatarView.setBottomTAGState(2);
                        binding.avatarView.setHeadUrl(item.getAvatar());
                    } else if (state.isGaming()) {
                        binding.avatarView.setBottomTAGState(1);
                        binding.avatarView.setHeadUrl(item.getAvatar());
                    } else if (state.isObserving()) {
                        binding.avatarView.setBottomTAGState(3);
                        binding.avatarView.setHeadUrl(item.getAvatar());
                    } else if (state.isMultiOnline()) {
                        binding.avatarView.setBottomTAGState(1);
                        binding.avatarView.setHeadUrl(item.getAvatar());
                    } else {
                        binding.avatarView.setBottomTAGState(4);
                        binding.avatarView.setHeadUrl(item.getAvatar());
                    }
                } else {
                    binding.avatarView.setBottomTAGState(4);
                    binding.avatarView.setHeadUrl(item.getAvatar());
                    binding.statusText.setText(R.string.friend_is_not_online);
                }
                // Records which user this extras map belongs to, so refreshItems and
                // OnlineStatusSubscriber can re-match maps to users after the list is replaced or
                // re-sorted.
                extras.put(userIdKey, item.getId());
                binding.nameView.setIsVip(item.getSvip_level() > 0);
                binding.avatarView.setBackgroundRes(
                        item.getSvip_level() > 0 ?
                                R.drawable.svip_headimage_background :
                                R.drawable.user_general_headimage_background
                );
                binding.avatarView.setForegroundUrl(item.getForegroundImage());
                binding.nameView.setName(item.getNickname());
                binding.nameView.setNameMaxLength(11);
                // With no stored follow state, getFollowState returns 0 and the button reads as
                // followable.
                bindFollowText(binding.followButton, getFollowState(extras));
                binding.followButton.setVisibility(item.getId() == 10000 ? View.GONE : View.VISIBLE);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickUtil.handleClick(view);
                        ChatUserInfoActivity.launch(ChatAddUserActivity.this, item.getId());
                    }
                });
                binding.followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickUtil.handleClick(view);
                        // A visible loading view means a request for this row is in flight, so
                        // further taps are ignored until it ends.
                        if (binding.loadingView.getVisibility() == View.VISIBLE) return;
                        Integer state = getFollowState(extras);
                        // States 0 and 3 send a follow request. The button text is cleared while
                        // loading, so every failure path re-applies the text from the stored
                        // state.
                        if (state == 3 || state == 0) {
                            binding.loadingView.setVisibility(View.VISIBLE);
                            binding.followButton.setText("");
                            binding.followButton.setSelected(false);
                            // position is the one captured when this row was bound;
                            // updateFollowState writes the server's new relation code to that
                            // position.
                            ApiRequests.getInstance().followUser(ChatAddUserActivity.this, item.getId() + "", new NetCallback<ChatUserFollowBean>() {
                                @Override
                                public void onData(ChatUserFollowBean data) {
                                    binding.loadingView.setVisibility(View.GONE);
                                    if (data.getRet() == 0) {
                                        // On ret 0 the relation from the response is stored and
                                        // the button is redrawn; otherwise the unchanged stored
                                        // state is shown again.
                                        updateFollowState(position, data.getContent().getRel());
                                    } else {
                                        bindFollowText(binding.followButton, getFollowState(extras));
                                    }
                                }

                                @Override
                                public void onNetError() {
                                    super.onNetError();
                                    binding.loadingView.setVisibility(View.GONE);
                                    bindFollowText(binding.followButton, getFollowState(extras));
                                }

                                @Override
                                public void OnTimeOut() {
                                    super.OnTimeOut();
                                    binding.loadingView.setVisibility(View.GONE);
                                    bindFollowText(binding.followButton, getFollowState(extras));
                                }
                            });

                        } else if (state == 4 || state == 1) {
                            showPopList(new PopListWindow.OnItemClickListener() {
                                @Override
                                public void onItemClick(PopListWindow listWindow, View view, int postion) {
                                    if (postion == 0) {
                                        binding.loadingView.setVisibility(View.VISIBLE);
                                        binding.followButton.setText("");
                                        binding.followButton.setSelected(false);
                                        ApiRequests.getInstance().unfollowUser(ChatAddUserActivity.this, item.getId() + "", new NetCallback<ChatUserFollowBean>() {
                                            @Override
                                            public void onData(ChatUserFollowBean data) {
                                                binding.loadingView.setVisibility(View.GONE);
                                                if (data.getRet() == 0) {
                                                    updateFollowState(position, data.getContent().getRel());
                                                } else {
                                                    bindFollowText(binding.followButton, getFollowState(extras));
                                                }
                                            }

                                            @Override
                                            public void onNetError() {
                                                super.onNetError();
                                                binding.loadingView.setVisibility(View.GONE);
                                                bindFollowText(binding.followButton, getFollowState(extras));
                                            }

                                            @Override
                                            public void OnTimeOut() {
                                                super.OnTimeOut();
                                                binding.loadingView.setVisibility(View.GONE);
                                                bindFollowText(binding.followButton, getFollowState(extras));
                                            }
                                        });
                                        // The window is dismissed right after the request starts;
                                        // the result arrives later in the callback.
                                        listWindow.dismiss();
                                    } else if (postion == 1) {
                                        listWindow.dismiss();
                                    }
                                }
                            }, popStyle, getString(R.string.chat_friend_not_again_follow), getString(R.string.cancel));


                        } else if (state == 2) {
                            binding.loadingView.setVisibility(View.VISIBLE);
                            binding.followButton.setText("");
                            binding.followButton.setSelected(false);
                            ApiRequests.getInstance().unblockUser(ChatAddUserActivity.this, item.getId() + "", new NetCallback<ChatUserFollowBean>() {
                                @Override
                                public void onData(ChatUserFollowBean data) {
                                    binding.loadingView.setVisibility(View.GONE);
                                    if (data.getRet() == 0) {
                                        updateFollowState(position, data.getContent().getRel());
                                    } else {
                                        bindFollowText(binding.followButton, getFollowState(extras));
                                    }
                                }

                                @Override
                                public void onNetError() {
                                    super.onNetError();
                                    binding.loadingView.setVisibility(View.GONE);
                                    bindFollowText(binding.followButton, getFollowState(extras));
                                }

                                @Override
                                public void OnTimeOut() {
                                    super.OnTimeOut();
                                    binding.loadingView.setVisibility(View.GONE);
                                    bindFollowText(binding.followButton, getFollowState(extras));
                                }
                            });
                        }
                    }
                });
            }
        }
    };

    /**
     * Starts the screen only when given an Activity, because overridePendingTransition exists only
     * on Activity; other contexts do nothing.
     */
    public static void launch(Context context) {
        if (context instanceof Activity) {
            context.startActivity(new Intent(context, ChatAddUserActivity.class));
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_add_friend;
    }

    /**
     * Sorts in place with the user whose id is 10000 first. Next come the online flags in
     * descending order, compared in turn: Tim, multi, observer, gaming. Then higher svip level
     * comes first, with equal levels ordered by higher id first. For example, two offline users
     * with svip 2 and ids 5 and 9 compare as 5 - 9 < 0 for (9, 5), so id 9 sorts first.
     */
    public void sortUsers(List<FriendSearchBean.ContentBean> friendBeans) {
        Collections.sort(friendBeans, new Comparator<FriendSearchBean.ContentBean>() {
            @Override
            public int compare(FriendSearchBean.ContentBean o1, FriendSearchBean.ContentBean o2) {
                if (o1.getId() == 10000 || o2.getId() == 10000) {
                    // Only the sign matters to Collections.sort. A negative value puts o1 first
                    // when o1 is the id 10000, and a positive value puts o2 first.
                    return o1.getId() == o2.getId() ? 0 : (o1.getId() == 10000 ? -100 : 100);
                }

                if (o1.getmTimOnline() != o2.getmTimOnline()) { // 在线
                    // The flags are 0 or 1 as set by OnlineStatusSubscriber, so o2 - o1 places the
                    // set flag first.
                    return o2.getmTimOnline() - o1.getmTimOnline();
                }

                if (o1.getmIsMultiOnline() != o2.getmIsMultiOnline()) {
                    return o2.getmIsMultiOnline() - o1.getmIsMultiOnline();
                }

                if (o1.getmIsOberser() != o2.getmIsOberser()) { // 观战
                    return o2.getmIsOberser() - o1.getmIsOberser();
                }

                if (o2.getmIsGameing() != o1.getmIsGameing()) { // 游戏中
                    return o2.getmIsGameing() - o1.getmIsGameing();
                }

                // Equal svip levels fall back to descending id; different levels return here, so
                // every pair is decided by this point.
                if (o1.getSvip_level() == o2.getSvip_level()) {
                    if (o1.getId() == 10000) {
                        return -100;
                    }
                    return o2.getId() - o1.getId();
                } else if (o1.getSvip_level() != o2.getSvip_level()) {
                    return o2.getSvip_level() - o1.getSvip_level();
                }

                if (o1.getVip_level() == o2.getVip_level()) {
                    return o2.getId() - o1.getId();
                } else if (o1.getVip_level() != o2.getVip_level()) {
                    return o2.getVip_level() - o1.getVip_level();
                }

                if (o1.getLevel() == o2.getLevel()) {
                    return o2.getId() - o1.getId();
                } else if (o1.getLevel() != o2.getLevel()) {
                    return o2.getLevel() - o1.getLevel();
                }

                return 0;
            }
        });
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarTitle(getString(R.string.chat_add_user_activity_title));
        // The adapter picks the row type from the item's class: recommended beans bind as
        // recommendType, search beans as searchType.
        adapter = new AdapterBinderContext<>();
        adapter.setItemBinder(itemBinder)
                .registerType(FriendRecommendBean.RecommendContentBean.class, recommendType, R.layout.item_chat_user_list)
                .registerType(FriendSearchBean.ContentBean.class, searchType, R.layout.item_chat_user_list);

        // Paging and pull-to-refresh are off; each request replaces the whole list.
        getBind().listView.setLoadMoreEnable(false);
        getBind().listView.setRefreshEnable(false);
        getBind().listView.getLlState().setEmptyImage(R.drawable.icon_video_center_cache_empty);
        getBind().listView.getLlState().setEmptyText(getString(R.string.chat_add_user_empty_search) + '\n' + getString(R.string.chat_add_user_empty_search_try));
        getBind().listView.setAdapter(adapter);
        // Registration here is paired with removal in onDestroy.
        GameCoreManager.getInstance().addBlockListUpdateListener(onlineStatusListener);
        EventDispatcher.getInstance(this).addBlockStateListener(followChangeListener);
        getBind().searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickUtil.handleClick(view);
                // The keyboard is hidden before the query is read, so the results are not covered.
                DurationFormatter.hideKeyboard(getBind().searchEdit);
                String query = getBind().searchEdit.getText().toString();
                // An empty query reloads recommendations; otherwise the text goes to the search
                // request.
                if (TextUtils.isEmpty(query)) {
                    // Both callbacks are shared fields reused for every request, so both are
                    // disposed, and any pending state query cancelled, before the next request
                    // starts.
                    recommendObserver.dispose();
                    searchObserver.dispose();
                    if (searchTask != null) {
                        searchTask.cancel(true);
                        searchTask = null;
                    }
                    ApiRequests.getInstance().getRecommendFriends(ChatAddUserActivity.this, recommendObserver);
                } else {
                    recommendObserver.dispose();
                    searchObserver.dispose();
                    if (searchTask != null) {
                        searchTask.cancel(true);
                        searchTask = null;
                    }
                    ApiRequests.getInstance().searchFriend(ChatAddUserActivity.this, query, searchObserver);
                }
            }
        });
        getBind().searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the text reloads recommendations at once. Non-empty text waits for the
                // search button or the keyboard search action.
                if (TextUtils.isEmpty(charSequence)) {
                    recommendObserver.dispose();
                    searchObserver.dispose();
                    if (searchTask != null) {
                        searchTask.cancel(true);
                        searchTask = null;
                    }
                    ApiRequests.getInstance().getRecommendFriends(ChatAddUserActivity.this, recommendObserver);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        getBind().searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The keyboard's search action goes through the button's click handler, so both
                // paths share the same request logic.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getBind().searchButton.performClick();
                    return true;
                }
                return false;
            }
        });


        // First load when the screen opens is the recommendation list.
        ApiRequests.getInstance().getRecommendFriends(this, recommendObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listeners registered in onViewCreate, so later events no longer reach this
        // activity's adapter.
        EventDispatcher.getInstance(this).removeBlockStateListener(followChangeListener);
        GameCoreManager.getInstance().removeBlockListUpdateListener(onlineStatusListener);
    }

    /**
     * Cancels any running query with interruption, then submits refreshOnlineTask to a new
     * single-thread executor created for this call.
     */
    public void scheduleRefresh() {
        if (searchTask != null) {
            searchTask.cancel(true);
            searchTask = null;
        }
        searchTask = Executors.newSingleThreadExecutor().submit(refreshOnlineTask);
    }

    /**
     * Stores the new relation in the extras map at pos, then redraws the button only if a visible
     * holder has that layout position. Off-screen rows pick up the stored value at their next
     * bind. A pos outside the extras list changes nothing.
     */
    public void updateFollowState(int pos, int state) {
        for (int i = 0; i < adapter.getExtras().size(); ++i) {
            if (i == pos) {
                LinkedHashMap<Integer, Object> localData = adapter.getExtras().get(i);
                localData.put(followStateKey, state);
                break;
            }
        }

        for (AdapterViewHolder holder : adapter.getViewHolders()) {
            if (holder.getLayoutPosition() == pos) {
                ChatUserItemBinding binding = DataBindingUtil.bind(holder.itemView);
                bindFollowText(binding.followButton, state);
                break;
            }
        }
    }

    /**
     * The order of items sets the positions passed to the listener and to the style adapter.
     */
    public void showPopList(PopListWindow.OnItemClickListener listener,
                            PopListWindow.StyleAdapter adapter, String... items) {
        PopListWindow popListWindow = new PopListWindow(this);
        popListWindow.setTitle("");
        popListWindow.addItemText(items);
        popListWindow.setOnItemClickListener(listener);
        popListWindow.setStyleAdapter(adapter);
        popListWindow.show();
    }

    PopListWindow.StyleAdapter popStyle = new PopListWindow.StyleAdapter() {
        @Override
        public int getTextColor(int position) {
            // Position 0 (the unfollow action in the follow flow) is red; every other entry is
            // white.
            return position == 0 ? getResources().getColor(R.color.red) : Color.WHITE;
        }
    };

    /**
     * Missing or non-Integer values count as 0, so a row without stored state shows the follow
     * action.
     */
    public Integer getFollowState(LinkedHashMap<Integer, Object> localData) {
        Object o = localData.get(followStateKey);
        if (o != null && o instanceof Integer) {
            return (Integer) o;
        }
        return 0;
    }

    /**
     * Only the followable fallback sets the view selected. States 1, 4 and 2 have their own text;
     * every other code, including 0 and 3, shows the follow text.
     */
    public void bindFollowText(TextView followText, int state) {
        if (state == 1) {// 单向关注
            followText.setText(R.string.chat_friend_has_follow);
            followText.setSelected(false);
        } else if (state == 4) { // 相互关注
            followText.setSelected(false);
            followText.setText(R.string.chat_friend_follow_mutual);
        } else if (state == 2) { // 已拉黑
            followText.setSelected(false);
            followText.setText(R.string.chat_friend_cancel_block);
        } else { // 其他状态（如0陌生人）：可关注
            followText.setSelected(true);
            followText.setText(R.string.chat_friend_can_follow);
        }
    }

    /**
     * Applies follow or block changes made elsewhere in the app to the first row whose user id
     * matches.
     */
    EventDispatcher.BlockStateListener followChangeListener = new EventDispatcher.BlockStateListener() {
        /**
         * @param userId 用户ID
         * @param state  关注状态：0陌生人，1单向关注，2黑名单，4互相关注，-1时忽略
         */
        @Override
        public void onStateChanged(int userId, int state) {
            // Ignores events while the adapter is not yet built or the list is empty.
            if (adapter == null || adapter.isEmpty() || state == -1) return;
            for (int i = 0; i < adapter.size(); ++i) {
                FriendSearchBean.ContentBean friendBean = adapter.get(i);
                if (friendBean.getId() == userId) {
                    updateFollowState(i, state);
                    break;
                }
            }
        }
    };

    /**
     * Runs on an io thread and emits only onComplete. First it lines up a new extras list with the
     * current items by user id. Then it sets each item's follow state from the dispatcher's lists.
     * Back on the main thread it redraws and starts the online-state query.
     */
    public void refreshItems() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                ArrayList<LinkedHashMap<Integer, Object>> inlineMaps = adapter.getExtras();
                ArrayList<LinkedHashMap<Integer, Object>> localData = new ArrayList<>();
                // A user already present in the old extras keeps that map with its status; a new
                // user gets an empty map, so sizes match the item count.
                for (FriendSearchBean.ContentBean friendBean : adapter) {
                    boolean hasInit = false;
                    for (LinkedHashMap<Integer, Object> extraInfo : inlineMaps) {
                        Object o = extraInfo.get(userIdKey);
                        if (o != null && o instanceof Integer && ((Integer) o) == friendBean.getId()) {
                            localData.add(extraInfo);
                            hasInit = true;
                            break;
                        }
                    }
                    if (!hasInit) {
                        localData.add(new LinkedHashMap<Integer, Object>());
                    }
                }

                adapter.setExtras(localData);
                EventDispatcher dispatcher = EventDispatcher.getInstance(ChatAddUserActivity.this);
                // Both lists are scanned linearly for each item. Membership in the mutual list
                // wins over the plain follow list.
                List<FriendUserInfo> firstList = dispatcher.getMutualFollowList();
                List<FriendUserInfo> secondList = dispatcher.getFollowList();
                for (int i = 0; i < adapter.size(); ++i) {

                    boolean has1 = false;
                    boolean has2 = false;

                    FriendSearchBean.ContentBean friendBean = adapter.get(i);

                    for (FriendUserInfo userInfo : firstList) {
                        if (friendBean.getId() == userInfo.getId()) {
                            has1 = true;
                            break;
                        }
                    }
                    for (FriendUserInfo userInfo : secondList) {
                        if (friendBean.getId() == userInfo.getId()) {
                            has2 = true;
                            break;
                        }
                    }

                    LinkedHashMap<Integer, Object> extraInfo = localData.get(i);
                    if (has1) {
                        // For example, an id found only in the follow list gets 1 and the button
                        // reads as already followed; an id in neither list gets 0.
                        extraInfo.put(followStateKey, 4);
                    } else {
                        if (has2) {
                            extraInfo.put(followStateKey, 1);
                        } else {
                            extraInfo.put(followStateKey, 0);
                        }
                    }
                    // Writes the user id so later rebuilds can match this map even when the map
                    // was freshly created above.
                    extraInfo.put(userIdKey, friendBean.getId());
                }

                emitter.onComplete();
            }
        }).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                adapter.notifyDataSetChanged();
                getBind().listView.setStateSuccess();
                // The online query starts only after follow states are stored, so the status
                // rebuild can copy them over.
                scheduleRefresh();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    /**
     * Handles the recommendation response. ret 0 replaces the list and runs refreshItems; any
     * other ret shows the empty state.
     */
    NetCallback<FriendRecommendBean> recommendObserver = new NetCallback<FriendRecommendBean>() {
        @Override
        public void onData(FriendRecommendBean data) {
            if (data.getRet() == 0) {
                List<FriendRecommendBean.RecommendContentBean> list = data.getContent();
                adapter.clear();
                // RecommendContentBean items are added to the search-bean adapter as a subtype;
                // their class selects recommendType in the binder.
                adapter.addAll(list);
                refreshItems();
            } else {
                getBind().listView.setStateEmpty();
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            super.onSubscribe(disposable);
            // Shows the loading state as soon as the request is subscribed, before any data
            // arrives.
            getBind().listView.setStateLoadding();
        }

        @Override
        public void onNetError() {
            super.onNetError();
            getBind().listView.setStateError();
        }

        @Override
        public void OnTimeOut() {
            super.OnTimeOut();
            getBind().listView.setStateTimeOut();
        }
    };

    /**
     * Same flow as recommendObserver, for query results; these items bind as searchType.
     */
    NetCallback<FriendSearchBean> searchObserver = new NetCallback<FriendSearchBean>() {
        @Override
        public void onData(FriendSearchBean data) {
            if (data.getRet() == 0) {
                List<FriendSearchBean.ContentBean> list = data.getContent();
                adapter.clear();
                adapter.addAll(list);
                refreshItems();
            } else {
                getBind().listView.setStateEmpty();
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            super.onSubscribe(disposable);
            getBind().listView.setStateLoadding();
        }

        @Override
        public void onNetError() {
            super.onNetError();
            getBind().listView.setStateError();
        }

        @Override
        public void OnTimeOut() {
            super.OnTimeOut();
            getBind().listView.setStateTimeOut();
        }
    };

    /**
     * Copies online flags from the latest state map onto each item, sorts the items, then rebuilds
     * the extras so each row's status and follow state follow its user.
     */
    public class OnlineStatusSubscriber implements ObservableOnSubscribe<ArrayList<FriendSearchBean.ContentBean>> {
        HashMap<Integer, ChatUserState> statusMap;

        public OnlineStatusSubscriber setStatusMap(HashMap<Integer, ChatUserState> map) {
            statusMap = map;
            return this;
        }

        @Override
        public void subscribe(ObservableEmitter<ArrayList<FriendSearchBean.ContentBean>> emitter) throws Exception {
            // Returning without onComplete leaves the list as it was and skips the redraw in the
            // listener's observer.
            if (statusMap == null || statusMap.isEmpty()) {
                System.out.println("没有在线状态");
                return;
            }

            if (adapter.isEmpty()) {
                System.out.println("没有数据");
                return;
            }

            for (int i = 0; i < adapter.size(); ++i) {
                FriendSearchBean.ContentBean item = adapter.get(i);
                // Items whose user is missing from the map, or mapped to null, have all four flags
                // cleared to 0, so stale flags do not affect the sort.
                if (statusMap.containsKey(item.getId())) {
                    ChatUserState chatUserState = statusMap.get(item.getId());
                    if (chatUserState != null) {
                        item.setmIsGameing(chatUserState.isGaming() ? 1 : 0);
                        item.setmTimOnline(chatUserState.isTimOnline() ? 1 : 0);
                        item.setmIsOberser(chatUserState.isObserving() ? 1 : 0);
                        item.setmIsMultiOnline(chatUserState.isMultiOnline() ? 1 : 0);
                    } else {
                        item.setmIsGameing(0);
                        item.setmTimOnline(0);
                        item.setmIsOberser(0);
                        item.setmIsMultiOnline(0);
                    }
                } else {
                    item.setmIsGameing(0);
                    item.setmTimOnline(0);
                    item.setmIsOberser(0);
                    item.setmIsMultiOnline(0);
                }
            }

            // The extras are copied before sorting because sortUsers reorders items but not their
            // extras, leaving positions mismatched until the rebuild below.
            ArrayList<LinkedHashMap<Integer, Object>> oldArray = new ArrayList<>(adapter.getExtras());
            // The adapter is passed as the List to sort, so its own item order changes.
            sortUsers(adapter);

            // 排序后按用户ID重建每项的附加数据
            ArrayList<LinkedHashMap<Integer, Object>> localArray = new ArrayList<>();
            for (int i = 0; i < adapter.size(); ++i) {
                FriendSearchBean.ContentBean item = adapter.get(i);
                ChatUserState userState = statusMap.get(item.getId());
                LinkedHashMap<Integer, Object> localItem = new LinkedHashMap<>();
                localItem.put(statusKey, userState);
                for (LinkedHashMap<Integer, Object> localData : oldArray) {
                    Object o = localData.get(userIdKey);
                    if (o == null || !(o instanceof Integer)) continue;
                    Integer userId = (Integer) o;
                    if (userId == item.getId()) {
                        localItem.put(userIdKey, userId);
                        o = localData.get(followStateKey);
                        if (o != null && o instanceof Integer) {
                            // Only the follow state and user id carry over from the old map; the
                            // status always comes from the current map.
                            localItem.put(followStateKey, (int) o);
                        }
                        break;
                    }
                }
                // Builds a fresh extras list with one entry per item, installed after the loop. The
                // status put here may be null for users absent from the map, and onBind then shows
                // them as not online.
                localArray.add(localItem);
            }
            // Installed only after the full rebuild, so the list and the extras are again the same
            // size and order.
            adapter.setExtras(localArray);

            for (FriendSearchBean.ContentBean c : adapter) {
                System.out.println(c);
            }

            emitter.onComplete();
        }
    }
    /**
     * One subscriber instance serves every state update; setStatusMap replaces its map each time.
     */
    OnlineStatusSubscriber statusSubscriber = new OnlineStatusSubscriber();

    /**
     * Runs on the executor thread. It collects the current user ids in list order and passes them
     * to GameCoreManager.queryUserStates.
     */
    Runnable refreshOnlineTask = new Runnable() {
        @Override
        public void run() {
            // With an empty list no query is made, so no status update is requested.
            if (!adapter.isEmpty()) {
                int[] userIds = new int[adapter.size()];
                for (int i = 0; i < adapter.size(); ++i) {
                    userIds[i] = adapter.get(i).getId();
                }
                GameCoreManager.getInstance().queryUserStates(userIds);
            }
        }
    };
}
