/*
 * Loads a paged friend list from ApiRequests into a StateRecyclerView and keeps each row current
 * through two listeners. listCallback fills the adapter, publishes the following or friends list
 * to EventDispatcher, and then asks GameCoreManager for the users' online states; stateListener
 * stores the states that come back as row extras. relationListener stores each relation change,
 * from this tab's follow button or from another screen, under KEY_RELATION, which overrides the
 * tab's type when a row is bound. The listeners are registered in onCreateView and removed in
 * onDestroyView, and every load shares one page counter and one callback.
 */
package cn.tellanor.client.mobile.chat;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.databinding.ChatUserItemBinding;
import cn.tellanor.models.common.bean.friend.FriendSearchBean;
import cn.tellanor.models.common.bean.friend.FriendUserInfo;
import cn.tellanor.models.common.bean.my.ChatUserFollowBean;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.util.EventDispatcher;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;
import cn.tellanor.models.common.widget.PopListWindow;
import cn.tellanor.models.common.widget.StateRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.net.NetCallback;

/**
 * One tab of ChatUserListActivity: the users of one friend list of the user logged in, a page of
 * 20 at a time (Friend/my_friend). The list type is the relation the users have to the user: 1
 * following, 3 fans, 4 friends (mutual follows). Each row shows the user's online state and a
 * follow button (follow a fan back, unfollow after asking); a tap opens the user's page. The tab
 * loads again whenever it becomes visible, so changes made on other screens show up.
 */
public class ChatUserListFragment extends Fragment implements StateRecyclerView.ICallListener,
        AdapterItemBinder<FriendSearchBean.ContentBean> {

    /**
     * These values are sent as the list type to getFriendList. They match the relation codes
     * bindFollowText reads, so a row with no answered relation shows the button for its tab's
     * type.
     */
    public static final int TYPE_FOLLOWING = 1;
    public static final int TYPE_FANS = 3;
    public static final int TYPE_FRIENDS = 4;

    /**
     * Keys in each row's extras map. KEY_STATE holds a ChatUserState and KEY_RELATION an Integer
     * relation; the adapter keeps them per row, so they outlive rebinding.
     */
    private static final int KEY_STATE = 100;
    private static final int KEY_RELATION = 110;

    private int type;
    /**
     * Page of the last request. onRefresh resets it to 1, and listCallback reads it to decide
     * whether to replace the rows or append to them.
     */
    private int page = 1;
    private StateRecyclerView listView;
    private AdapterBinderContext<FriendSearchBean.ContentBean> adapter;
    /** The users of all pages loaded, for EventDispatcher's follow lists. */
    private final List<FriendUserInfo> loadedUsers = new ArrayList<>();

    /**
     * The type travels in the arguments, so it is restored when the system recreates the fragment.
     */
    public static ChatUserListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ChatUserListFragment fragment = new ChatUserListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getType() {
        return type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Missing arguments fall back to the following list.
        type = getArguments() != null ? getArguments().getInt("type", TYPE_FOLLOWING) : TYPE_FOLLOWING;
        listView = (StateRecyclerView) inflater.inflate(R.layout.fragment_chat_user_list, container, false);
        adapter = new AdapterBinderContext<FriendSearchBean.ContentBean>().setItemBinder(this).setItemLayout(R.layout.item_chat_user_list);
        listView.setAdapter(adapter);
        listView.setListener(this);
        listView.setLoadMoreEnable(true);
        // Both listeners are added here and removed in onDestroyView, pairing one registration
        // with each view.
        GameCoreManager.getInstance().addBlockListUpdateListener(stateListener);
        EventDispatcher.getInstance(getContext()).addBlockStateListener(relationListener);
        // The first page loads as soon as the view exists.
        onRefresh();
        return listView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager the hint can arrive before onCreateView. listView is still null then, and the
        // refresh in onCreateView covers the load.
        if (isVisibleToUser && listView != null) {
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        GameCoreManager.getInstance().removeBlockListUpdateListener(stateListener);
        EventDispatcher.getInstance(getContext()).removeBlockStateListener(relationListener);
        // The shared callback is disposed before the view goes, as onRefresh does before each new
        // first page.
        listCallback.dispose();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // page must be 1 before the request is sent, because listCallback checks it when the
        // response arrives to clear the old rows.
        page = 1;
        listCallback.dispose();
        ApiRequests.getInstance().getFriendList(getContext(), type, page, listCallback);
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request, so listCallback sees a page above 1 and appends.
        page += 1;
        ApiRequests.getInstance().getFriendList(getContext(), type, page, listCallback);
    }

    @Override
    public void onStateReload(View v) {
        listView.setStateLoadding();
        onRefresh();
    }

    private final NetCallback<FriendSearchBean> listCallback = new NetCallback<FriendSearchBean>() {
        @Override
        public void onData(FriendSearchBean data) {
            // One callback serves both pull-to-refresh and load-more, so both indicators are ended
            // whatever the outcome.
            listView.setRefreshEnd();
            listView.setLoadEnd();
            // A non-zero ret is a refused request. Only on the first page does the error state
            // replace the list; a refused later page leaves the rows already shown.
            if (data.getRet() != 0) {
                if (page == 1) {
                    listView.setStateError();
                }
                return;
            }
            // A null content is read as an empty page.
            List<FriendSearchBean.ContentBean> users = data.getContent() == null
                    ? new ArrayList<FriendSearchBean.ContentBean>() : data.getContent();
            // Page 1 replaces everything, and loadedUsers is rebuilt alongside so the published
            // contacts mirror the rows.
            if (page == 1) {
                adapter.clear();
                loadedUsers.clear();
            }
            adapter.addAll(users);
            // Contacts are copied into FriendUserInfo objects carrying only id, nickname and
            // avatar.
            for (FriendSearchBean.ContentBean user : users) {
                FriendUserInfo info = new FriendUserInfo();
                info.setId(user.getId());
                info.setNickname(user.getNickname());
                info.setAvatar(user.getAvatar());
                loadedUsers.add(info);
            }
            publishContacts();
            // A page is 20 users, so a short page means the end: 20 results keep load-more on, and
            // 7 turn it off. A last page of exactly 20 leaves it on, and the next, empty page
            // turns it off.
            listView.setLoadMoreEnable(users.size() >= 20);
            adapter.notifyDataSetChanged();
            // adapter.isEmpty counts every page, so an empty later page still shows the earlier
            // rows.
            if (adapter.isEmpty()) {
                listView.setStateEmpty();
            } else {
                listView.setStateSuccess();
                // States are asked for every loaded row, not only the new page, and the answers
                // return through stateListener.
                queryStates();
            }
        }

        @Override
        public void onNetError() {
            super.onNetError();
            listView.setRefreshEnd();
            listView.setLoadEnd();
            listView.setStateNoNet();
        }

        @Override
        public void OnTimeOut() {
            super.OnTimeOut();
            listView.setRefreshEnd();
            listView.setLoadEnd();
            listView.setStateTimeOut();
        }

        @Override
        public void onServerError() {
            super.onServerError();
            listView.setRefreshEnd();
            listView.setLoadEnd();
            listView.setStateError();
        }
    };

    /** The following and friends tabs are the contact lists the other chat screens read. */
    private void publishContacts() {
        EventDispatcher dispatcher = EventDispatcher.getInstance(getContext());
        if (type == TYPE_FOLLOWING) {
            // A copy is passed, so later pages added to loadedUsers don't change the list the
            // dispatcher holds.
            dispatcher.setFollowList(new ArrayList<>(loadedUsers));
        } else if (type == TYPE_FRIENDS) {
            dispatcher.setMutualFollowList(new ArrayList<>(loadedUsers));
        }
    }

    private void queryStates() {
        // Ids are read from the adapter in row order into one array for a single query.
        int[] ids = new int[adapter.size()];
        for (int i = 0; i < adapter.size(); i++) {
            ids[i] = adapter.get(i).getId();
        }
        GameCoreManager.getInstance().queryUserStates(ids);
    }

    private final GameCoreManager.BlockListUpdateListener<ChatUserState> stateListener = new GameCoreManager.BlockListUpdateListener<ChatUserState>() {
        @Override
        public void onUserStatesChanged(HashMap<Integer, ChatUserState> states) {
            // Rows missing from the map keep what they had, and the list is redrawn only if at
            // least one row got a state.
            boolean changed = false;
            for (int i = 0; i < adapter.size(); i++) {
                // The int id is boxed to Integer for the lookup, matching the map's key type.
                ChatUserState state = states.get(adapter.get(i).getId());
                if (state != null) {
                    adapter.getExtras(i).put(KEY_STATE, state);
                    changed = true;
                }
            }
            if (changed) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    private final EventDispatcher.BlockStateListener relationListener = new EventDispatcher.BlockStateListener() {
        @Override
        public void onStateChanged(int userId, int state) {
            // A state of -1 is ignored, and the null check guards a call made before onCreateView
            // set the adapter.
            if (state == -1 || adapter == null) {
                return;
            }
            // Every row with that id is updated, so a user who appears twice has both rows
            // changed.
            for (int i = 0; i < adapter.size(); i++) {
                if (adapter.get(i).getId() == userId) {
                    adapter.getExtras(i).put(KEY_RELATION, state);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    };

    /** The relation shown on a row: the one a follow request answered, else the list's own. */
    private int relationOf(LinkedHashMap<Integer, Object> extras) {
        Object value = extras.get(KEY_RELATION);
        // An absent or non-Integer value falls back to the tab's type. On the fans tab, a row with
        // no answer reads 3 and offers to follow.
        return value instanceof Integer ? (Integer) value : type;
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, final int position, int viewType,
                           final FriendSearchBean.ContentBean item, final LinkedHashMap<Integer, Object> extras) {
        // Rows are recycled, so every view that any branch changes is set again on every bind.
        final ChatUserItemBinding binding = DataBindingUtil.bind(holder.itemView);
        Object state = extras.get(KEY_STATE);
        binding.avatarView.setHeadUrl(item.getAvatar());
        // The badge is chosen in order of precedence: IM online first, then gaming or multi
        // online, then observing, and offline otherwise. A user who is both IM online and gaming
        // gets 2.
        if (state instanceof ChatUserState) {
            ChatUserState userState = (ChatUserState) state;
            binding.statusText.setText(userState.getStatusText());
            if (userState.isTimOnline()) {
                binding.avatarView.setBottomTAGState(2);
            } else if (userState.isGaming() || userState.isMultiOnline()) {
                binding.avatarView.setBottomTAGState(1);
            } else if (userState.isObserving()) {
                binding.avatarView.setBottomTAGState(3);
            } else {
                binding.avatarView.setBottomTAGState(4);
            }
        } else {
            // Until states arrive, a row shows as offline.
            binding.avatarView.setBottomTAGState(4);
            binding.statusText.setText(R.string.friend_is_not_online);
        }
        binding.nameView.setIsVip(item.getSvip_level() > 0);
        binding.avatarView.setBackgroundRes(item.getSvip_level() > 0
                ? R.drawable.svip_headimage_background : R.drawable.user_general_headimage_background);
        binding.avatarView.setForegroundUrl(item.getForegroundImage());
        binding.nameView.setName(item.getNickname());
        binding.nameView.setNameMaxLength(11);
        // Each bind starts with the spinner hidden and the button text taken from relationOf.
        binding.loadingView.setVisibility(View.GONE);
        bindFollowText(binding.followButton, relationOf(extras));
        // The follow button is hidden for the user with id 10000.
        binding.followButton.setVisibility(item.getId() == 10000 ? View.GONE : View.VISIBLE);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtil.handleClick(v);
                ChatUserInfoActivity.launch(getActivity(), item.getId());
            }
        });
        binding.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtil.handleClick(v);
                // A visible spinner marks a pending follow request on this row, so the tap is
                // ignored.
                if (binding.loadingView.getVisibility() == View.VISIBLE) {
                    return;
                }
                int relation = relationOf(extras);
                // Following and mutual rows ask before unfollowing, unfollowed and fan rows follow
                // at once, and a blocked row (2) does nothing.
                if (relation == 1 || relation == 4) {
                    confirmUnfollow(binding, item, extras);
                } else if (relation == 0 || relation == 3) {
                    operate(binding, item, extras, true);
                }
            }
        });
    }

    private void confirmUnfollow(final ChatUserItemBinding binding, final FriendSearchBean.ContentBean item,
                                 final LinkedHashMap<Integer, Object> extras) {
        PopListWindow popListWindow = new PopListWindow(getActivity());
        popListWindow.setTitle("");
        // The first item confirms and is drawn red by the style adapter; the second cancels.
        popListWindow.addItemText(getString(R.string.chat_friend_not_again_follow), getString(R.string.cancel));
        popListWindow.setStyleAdapter(new PopListWindow.StyleAdapter() {
            @Override
            public int getTextColor(int position) {
                return position == 0 ? getResources().getColor(R.color.red) : Color.WHITE;
            }
        });
        popListWindow.setOnItemClickListener(new PopListWindow.OnItemClickListener() {
            @Override
            public void onItemClick(PopListWindow window, View view, int position) {
                window.dismiss();
                // Only position 0 unfollows; cancel just closes the window.
                if (position == 0) {
                    operate(binding, item, extras, false);
                }
            }
        });
        popListWindow.show();
    }

    /** Follows (or unfollows) the row's user; the answered relation is kept for the row and told to the other screens. */
    private void operate(final ChatUserItemBinding binding, final FriendSearchBean.ContentBean item,
                         final LinkedHashMap<Integer, Object> extras, boolean follow) {
        // The button text is cleared while the spinner shows in its place.
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.followButton.setText("");
        NetCallback<ChatUserFollowBean> callback = new NetCallback<ChatUserFollowBean>() {
            @Override
            public void onData(ChatUserFollowBean data) {
                binding.loadingView.setVisibility(View.GONE);
                if (data.getRet() == 0) {
                    // On success the button text is not set here. The new relation goes to
                    // EventDispatcher, where relationListener is registered for this tab.
                    EventDispatcher.getInstance(getContext()).dispatchStateChanged(item.getId(), data.getContent().getRel());
                } else {
                    // On refusal the text goes back to the relation held before the tap.
                    bindFollowText(binding.followButton, relationOf(extras));
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                binding.loadingView.setVisibility(View.GONE);
                bindFollowText(binding.followButton, relationOf(extras));
            }

            @Override
            public void OnTimeOut() {
                super.OnTimeOut();
                binding.loadingView.setVisibility(View.GONE);
                bindFollowText(binding.followButton, relationOf(extras));
            }
        };
        if (follow) {
            // The API takes ids as strings.
            ApiRequests.getInstance().followUser(getContext(), item.getId() + "", callback);
        } else {
            ApiRequests.getInstance().unfollowUser(getContext(), item.getId() + "", callback);
        }
    }

    /** 1 following, 4 mutual, 2 blocked; 0 and 3 (a fan) can be followed. */
    private void bindFollowText(TextView followText, int relation) {
        if (relation == 1) {
            followText.setSelected(false);
            followText.setText(R.string.chat_friend_has_follow);
        } else if (relation == 4) {
            followText.setSelected(false);
            followText.setText(R.string.chat_friend_follow_mutual);
        } else if (relation == 2) {
            followText.setSelected(false);
            followText.setText(R.string.chat_friend_cancel_block);
        } else {
            // Any other relation, including codes not listed, is shown as followable and drawn
            // selected.
            followText.setSelected(true);
            followText.setText(R.string.chat_friend_can_follow);
        }
    }
}
