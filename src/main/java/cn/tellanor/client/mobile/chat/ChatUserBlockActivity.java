/*
 * Shows the current user's block list as a paged list of rows, each with an online-status avatar
 * and a button that blocks or unblocks that user. The list pages come from
 * ApiRequests.getBlockUserList through searchCallback into handleSearchResult, which fills the
 * adapter and then sends the shown ids to GameCoreManager.queryUserStates on a background thread.
 * User state maps that GameCoreManager hands to BlockLoader's listener are copied into each row's
 * extras map off the main thread, and the list is then redrawn through the shared handler. Block
 * state is kept per row in the same extras map, so binding, clicks and the external block-state
 * listener all read and write one place.
 */
package cn.tellanor.client.mobile.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.databinding.ChatUserBlockBinding;
import cn.tellanor.client.mobile.databinding.ChatUserItemBinding;
import cn.tellanor.models.common.bean.friend.FriendSearchBean;
import cn.tellanor.models.common.bean.my.ChatUserFollowBean;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.base.rxjava.ActivityEvent;
import app.net.NetCallback;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.util.EventDispatcher;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;
import cn.tellanor.models.common.widget.StateRecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;

public class ChatUserBlockActivity extends BaseActivity<ChatUserBlockBinding> implements AdapterItemBinder<FriendSearchBean.ContentBean>, StateRecyclerView.ICallListener {

    /**
     * Holds both the user beans and a parallel list of per-row extras maps; row index i in one
     * matches index i in the other, which updateBlockState and StateSubscriber rely on.
     */
    AdapterBinderContext<FriendSearchBean.ContentBean> adapter;
    /**
     * Page number of the last request; handleSearchResult compares it with 1 to choose between
     * replacing and appending rows.
     */
    int page = 1;

    /**
     * Keys into each row's extras map: the latest ChatUserState, the user id, and the block state
     * read by getBlockState.
     */
    private static final int KEY_ENTRY_STATE = 100;
    private static final int KEY_USER_ID = 101;
    private static final int KEY_BLOCK_STATE = 110;


    @Override
    public int onBindLayout() {
        return R.layout.activity_chat_user_block_list;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarTitle(getString(R.string.chat_user_block_activity_title));
        getBind().recyclerView.setListener(this);

        getBind().recyclerView.setRefreshEnable(false);

        adapter = new AdapterBinderContext<FriendSearchBean.ContentBean>().setItemBinder(this).setItemLayout(R.layout.item_chat_user_list);

        getBind().recyclerView.setAdapter(adapter);

        // Registered here and removed in onDestroy, so state updates stop reaching rows of a
        // destroyed activity.
        GameCoreManager.getInstance().addBlockListUpdateListener(loader.getListener());

        // Starts the first page load; the callback switches the list to its loading state on
        // subscribe.
        onRefresh();

        EventDispatcher.getInstance(this).addBlockStateListener(blockStateListener);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {

        GameCoreManager.getInstance().removeBlockListUpdateListener(loader.getListener());

        EventDispatcher.getInstance(this).removeBlockStateListener(blockStateListener);

        super.onDestroy();
    }

    public static void start(Context context) {

        // overridePendingTransition needs an Activity, so any other context starts nothing.
        if (!(context instanceof Activity))
            return;

        Intent intent = new Intent(context, ChatUserBlockActivity.class);
        context.startActivity(intent);

        ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }

    /**
     * Applies block changes made elsewhere to the matching row; a state of -1 is ignored, and only
     * the first row with that user id is updated.
     */
    EventDispatcher.BlockStateListener blockStateListener = new EventDispatcher.BlockStateListener() {
        @Override
        public void onStateChanged(int userId, int state) {

            if (null == adapter || adapter.isEmpty() || state == -1)
                return;

            for (int i = 0; i < adapter.size(); i++) {

                if (adapter.get(i).getId() == userId) {
                    updateBlockState(i, state);
                    return;
                }

            }

        }
    };

    /**
     * Runs the state query on a new single-thread executor, so the id array is read away from the
     * main thread.
     */
    public void runBlockIdsTask() {

        loader.runInBackground(blockIdsTask);
    }

    Runnable blockIdsTask = new Runnable() {
        @Override
        public void run() {

            // An empty list sends no query, so no state update is asked for when there are no
            // rows.
            if (adapter.isEmpty())
                return;

            int[] data = new int[adapter.size()];
            for (int i = 0; i < adapter.size(); i++) {

                data[i] = adapter.get(i).getId();
            }

            GameCoreManager.getInstance().queryUserStates(data);
        }
    };

    /**
     * One callback shared by refresh, load-more and reload requests; it maps each network outcome
     * to a state of the recycler view.
     */
    NetCallback<FriendSearchBean> searchCallback = new NetCallback<FriendSearchBean>() {

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            getBind().recyclerView.setStateLoadding();
        }

        @Override
        public void onData(FriendSearchBean data) {

            handleResult(data);
        }

        public void handleResult(FriendSearchBean data) {
            // A non-zero ret is shown as an empty list rather than an error, and the rows already
            // loaded are left in the adapter.
            if (data.getRet() == 0) {
                handleSearchResult(data);
            } else {
                getBind().recyclerView.setStateEmpty();
            }
        }

        @Override
        public void onServerError() {
            super.onServerError();
            getBind().recyclerView.setStateError();
        }

        @Override
        public void onNetError() {
            super.onNetError();
            getBind().recyclerView.setStateNoNet();
        }

        @Override
        public void OnTimeOut() {
            super.OnTimeOut();
            getBind().recyclerView.setStateTimeOut();
        }
    };

    /**
     * Chooses among four cases by page and by whether the page has content, so an empty later page
     * only stops load-more and keeps the rows already shown.
     */
    private void handleSearchResult(FriendSearchBean data) {
        List<FriendSearchBean.ContentBean> data_list = getContentList(data);

        // First page with no users: rows are cleared and redrawn so no stale entries stay visible.
        if (page == 1 && isContentEmpty(data)) {

            LogUtil.log("没有搜索到结果");

            getBind().recyclerView.setStateEmpty();
            adapter.clear();

            handler.obtainMessage(updateWhat).sendToTarget();

            getBind().recyclerView.setRefreshEnd(false);

        } else if (page > 1 && isContentEmpty(data)) {

            LogUtil.log("没有更多的结果");

            getBind().recyclerView.setStateSuccess();

            getBind().recyclerView.setLoadMoreEnable(false);
            getBind().recyclerView.setLoadEnd(false);

        } else if (page == 1 && !isContentEmpty(data)) {

            // First page with users: old rows are replaced, load-more is re-enabled, and a state
            // query is started for the new ids.
            getBind().recyclerView.setLoadMoreEnable(true);

            getBind().recyclerView.setStateSuccess();

            adapter.clear();

            adapter.addAll(getContentList(data));

            handler.obtainMessage(updateWhat).sendToTarget();

            getBind().recyclerView.setLoadEnd(false);
            getBind().recyclerView.setRefreshEnd(false);

            runBlockIdsTask();

        } else if (page > 1 && !isContentEmpty(data)) {

            LogUtil.log("搜索到新的数据");

            getBind().recyclerView.setStateSuccess();

            adapter.addAll(getContentList(data));

            // The inserted range starts at the item count minus the new page size; e.g. 20 rows
            // plus a page of 10 gives an item count of 30, so the range is 20 to 29.
            adapter.notifyItemRangeInserted(adapter.getItemCount() - getContentList(data).size(), getContentList(data).size());

            getBind().recyclerView.setLoadEnd(false);

            // Queries states for all rows, not just the new ones, because the task builds its id
            // array from the whole adapter.
            runBlockIdsTask();
        }
    }

    private boolean isContentEmpty(FriendSearchBean data) {

        return data.getContent().isEmpty();
    }

    private List<FriendSearchBean.ContentBean> getContentList(FriendSearchBean data) {

        return data.getContent();
    }

    @Override
    public void onRefresh() {

        // Resets paging so handleSearchResult treats the reply as a fresh first page.
        page = 1;
        ApiRequests.getInstance().getBlockUserList(this, page, searchCallback);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and the reply is sorted by this new value.
        page += 1;
        ApiRequests.getInstance().getBlockUserList(this, page, searchCallback);
    }

    @Override
    public void onStateReload(View view) {
        onRefresh();
    }

    /**
     * Message code the handler reacts to by calling notifyDataSetChanged; it is posted after bulk
     * changes to the list data.
     */
    int updateWhat = 555;

    @Override
    public void onBindItem(final AdapterBinderContext adapter, final AdapterViewHolder holder, final int pos, int type, final FriendSearchBean.ContentBean o, LinkedHashMap<Integer, Object> itemData) {

        // Only rows of view type -6 are bound; other types get no content or listeners here.
        if (type == -6) {
            final ChatUserItemBinding binding = DataBindingUtil.bind(holder.itemView);

            binding.followButton.setVisibility(View.GONE);


            // Stores the row's user id in its extras so other code can find the row without the
            // bean.
            itemData.put(KEY_USER_ID, o.getId());

            Object state_obj = itemData.get(KEY_ENTRY_STATE);

            // Until a ChatUserState has been copied in by StateSubscriber, the row shows the
            // not-online text and the fallback avatar tag.
            if (null != state_obj && state_obj instanceof ChatUserState) {

                ChatUserState state = (ChatUserState) state_obj;

                binding.statusText.setText(state.getStatusText());

                // Branches are checked in a fixed order, so a user both online and gaming gets the
                // tag for the first match; gaming and multi-online share tag value 1.
                if (state.isTimOnline()) {
                    binding.avatarView.setBottomTAGState(2);
                    binding.avatarView.setHeadUrl(o.getAvatar());

                } else if (state.isGaming()) {
                    binding.avatarView.setBottomTAGState(1);

                    binding.avatarView.setHeadUrl(o.getAvatar());
                } else if (state.isObserving()) {
                    binding.avatarView.setBottomTAGState(3);

                    binding.avatarView.setHeadUrl(o.getAvatar());
                } else if (state.isMultiOnline()) {
                    binding.avatarView.setBottomTAGState(1);

                    binding.avatarView.setHeadUrl(o.getAvatar());

                } else {
                    binding.avatarView.setBottomTAGState(4);

                    binding.avatarView.setHeadUrl(o.getAvatar());
                }

            } else {
                binding.avatarView.setBottomTAGState(4);
                binding.avatarView.setHeadUrl(o.getAvatar());
                binding.statusText.setText(R.string.friend_is_not_online);
            }

            binding.nameView.setIsVip(o.getSvip_level() > 0);
            binding.avatarView.setBackgroundRes(o.getSvip_level() > 0 ? R.drawable.svip_headimage_background : R.drawable.user_general_headimage_background);
            binding.avatarView.setForegroundUrl(o.getForegroundImage());
            binding.nameView.setName(o.getNickname());
            binding.nameView.setNameMaxLength(11);
            //顯示是否可以拉黑
            setBlockText(binding.followButton, getBlockState(itemData));

            // Hides the block button for user id 10000.
            binding.followButton.setVisibility(10000 == o.getId() ? View.GONE : View.VISIBLE);

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickUtil.handleClick(v);

                    ChatUserInfoActivity.launch(ChatUserBlockActivity.this, o.getId());
                }
            });

            // A new listener is made on every bind, so it always holds the current bean, binding,
            // extras and adapter position of this row.
            BlockClickListener listener = new BlockClickListener();
            binding.followButton.setOnClickListener(listener.setUser(o).setBinding(binding).setItemData(itemData).setPosition(pos));

        }
    }

    /**
     * Click handler for one row's block button; the fields are set by chained setters in
     * onBindItem before it is attached.
     */
    public class BlockClickListener implements View.OnClickListener {

        int position;
        public BlockClickListener setPosition(int position) {
            this.position = position;
            return this;
        }

        FriendSearchBean.ContentBean user;
        public BlockClickListener setUser(FriendSearchBean.ContentBean user) {
            this.user = user;
            return this;
        }

        ChatUserItemBinding binding;
        public BlockClickListener setBinding(ChatUserItemBinding binding) {
            this.binding = binding;
            return this;
        }

        LinkedHashMap<Integer, Object> itemData;
        public BlockClickListener setItemData(LinkedHashMap<Integer, Object> itemData) {
            this.itemData = itemData;
            return this;
        }

        @Override
        public void onClick(View v) {
            ClickUtil.handleClick(v);

            // While the spinner is visible a request is already running, so further taps are
            // dropped to avoid a second request.
            if (binding.loadingView.getVisibility() == View.VISIBLE) {
                return;
            }

            // State 2 means blocked; any other value, including the server's relation value after
            // an unblock, is treated as not blocked.
            if (getBlockState(itemData) != 2) {
                //如果没有拉黑，那么进行拉黑动作

                binding.loadingView.setVisibility(View.VISIBLE);
                binding.followButton.setText("");
                binding.followButton.setSelected(false);

                ApiRequests.getInstance().blockUser(ChatUserBlockActivity.this, String.valueOf(user.getId()), new NetCallback() {
                    @Override
                    public void onData(Object data) {

                        handleFollowResult((ChatUserFollowBean) data);

                    }

                    public void handleFollowResult(ChatUserFollowBean data) {
                        binding.loadingView.setVisibility(View.GONE);

                        if (data.getRet() == 0) {
                            //拉黑成功
                            updateBlockState(position, 2);
                        } else {
                            // On failure the button text is rebuilt from the stored state, undoing
                            // the blank text set before the request.
                            setBlockText(binding.followButton, getBlockState(itemData));
                        }

                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();

                        binding.loadingView.setVisibility(View.GONE);

                        setBlockText(binding.followButton, getBlockState(itemData));
                    }

                    @Override
                    public void OnTimeOut() {
                        super.OnTimeOut();
                        binding.loadingView.setVisibility(View.GONE);
                        setBlockText(binding.followButton, getBlockState(itemData));
                    }
                });

            } else {
                //如果已经拉黑，点击解除拉黑
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.followButton.setText("");
                binding.followButton.setSelected(false);

                ApiRequests.getInstance().unblockUser(ChatUserBlockActivity.this, String.valueOf(user.getId()), new NetCallback() {
                    @Override
                    public void onData(Object data) {

                        handleFollowResult((ChatUserFollowBean) data);

                    }

                    public void handleFollowResult(ChatUserFollowBean data) {
                        binding.loadingView.setVisibility(View.GONE);

                        if (data.getRet() == 0) {
                            //解除拉黑成功
                            int state = data.getContent().getRel();
                            updateBlockState(position, state);

                        } else {
                            setBlockText(binding.followButton, getBlockState(itemData));
                        }

                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();

                        binding.loadingView.setVisibility(View.GONE);

                        setBlockText(binding.followButton, getBlockState(itemData));
                    }

                    @Override
                    public void OnTimeOut() {
                        super.OnTimeOut();
                        binding.loadingView.setVisibility(View.GONE);
                        setBlockText(binding.followButton, getBlockState(itemData));
                    }
                });

            }

        }
    }

    /**
     * Writes the new state into the extras at position, then redraws only the button of the holder
     * at that layout position; an off-screen row is updated in data only and picks up the change
     * when next bound.
     */
    public void updateBlockState(int position, int state) {

        for (int j = 0; j < adapter.getExtras().size(); j++) {

            if (j == position) {
                LinkedHashMap<Integer, Object> item = adapter.getExtras().get(j);
                item.put(KEY_BLOCK_STATE, state);

                break;
            }

        }

        for (AdapterViewHolder holder : adapter.getViewHolders()) {

            if (holder.getLayoutPosition() == position) {

                ChatUserItemBinding binding = DataBindingUtil.bind(holder.itemView);

                setBlockText(binding.followButton, state);

                break;
            }

        }

    }

    /**
     * Missing or non-Integer values count as 2, so rows in this list start out as blocked.
     */
    public Integer getBlockState(LinkedHashMap<Integer, Object> data) {

        Object obj = data.get(KEY_BLOCK_STATE);
        if (null == obj || !(obj instanceof Integer))
            return 2;

        return (Integer) obj;
    }

    /**
     * State 2 leaves the button unselected with the cancel-block text; any other state selects it
     * and shows the add-block text.
     */
    public void setBlockText(TextView textView, int state) {

        if (state == 2) {
            textView.setSelected(false);
            textView.setText(R.string.chat_friend_cancel_block);
        } else {
            textView.setSelected(true);
            textView.setText(R.string.chat_friend_add_block);
        }

    }

    /**
     * Applies user states from GameCoreManager to the list rows.
     */
    public class BlockLoader {

        // Copies the received user states into the item data off the main thread, then refreshes the list
        GameCoreManager.BlockListUpdateListener<ChatUserState> listener = new GameCoreManager.BlockListUpdateListener<ChatUserState>() {
            @Override
            public synchronized void onUserStatesChanged(HashMap<Integer, ChatUserState> stateMap) {
                // One StateSubscriber is reused and its map replaced on every call; the method is
                // synchronized so two calls cannot set the map at once.
                Observable.create(subscriber.setStateMap(stateMap))
                        .compose(ChatUserBlockActivity.this.<ArrayList<FriendSearchBean.ContentBean>>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ArrayList<FriendSearchBean.ContentBean>>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ArrayList<FriendSearchBean.ContentBean> data) {

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            // The list is redrawn only on completion; onNext and onError do
                            // nothing, and emitted values are ignored.
                            @Override
                            public void onComplete() {

                                handler.obtainMessage(updateWhat).sendToTarget();

                                if (adapter.isEmpty())
                                    getBind().recyclerView.setStateEmpty();
                                else
                                    getBind().recyclerView.setStateSuccess();

                            }
                        });
            }
        };

        /**
         * Shared emitter source for all state updates.
         */
        StateSubscriber subscriber = new StateSubscriber();

        public void runInBackground(Runnable runnable) {

            // Each call creates a new single-thread executor instead of reusing one.
            Executors.newSingleThreadExecutor().execute(runnable);
        }

        /**
         * Returns the same listener instance each time, so the add and remove calls in
         * onViewCreate and onDestroy refer to one object.
         */
        public GameCoreManager.BlockListUpdateListener<ChatUserState> getListener() {
            return listener;
        }

        public class StateSubscriber implements ObservableOnSubscribe<ArrayList<FriendSearchBean.ContentBean>> {

            HashMap<Integer, ChatUserState> stateMap;

            public StateSubscriber setStateMap(HashMap<Integer, ChatUserState> stateMap) {
                this.stateMap = stateMap;
                return this;
            }

            @Override
            public void subscribe(ObservableEmitter<ArrayList<FriendSearchBean.ContentBean>> e) throws Exception {

                // A null or empty map ends without onComplete, so no redraw follows such an
                // update.
                if (null != stateMap && !stateMap.isEmpty()) {

                    final ArrayList<LinkedHashMap<Integer, Object>> originData = adapter.getExtras();

                    for (int j = 0; j < adapter.size(); j++) {

                        final FriendSearchBean.ContentBean chatUser = adapter.get(j);

                        // Rows whose id is missing from the map, or maps to null, keep their
                        // earlier state.
                        if (stateMap.containsKey(chatUser.getId())) {

                            ChatUserState state = stateMap.get(chatUser.getId());

                            if (null != state) {
                                originData.get(j).put(KEY_ENTRY_STATE, state);
                            }
                        }

                    }

                    e.onComplete();

                }

            }
        }

    }

    BlockLoader loader = new BlockLoader();

    /**
     * Created while the activity is being constructed, so notifyDataSetChanged runs on that
     * thread's looper; returning false lets Handler still run its own handleMessage.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg.what == updateWhat) {
                adapter.notifyDataSetChanged();
            }

            return false;
        }
    });

}
