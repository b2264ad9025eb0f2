/*
 * Shows one kind of message as a paged list. onViewCreate reads the kind from the intent and calls
 * load(1), and each load sends a request whose PageCallback remembers its page number. onPage
 * drops any answer that is not for the latest requested page before filling the adapter. Each row
 * is bound with a MsgListPresenter: a tap sends read_msg, and on success ReadCallback clears the
 * unread flag on the same bean and rebinds the row. finish() is overridden to send read_all_msg
 * first, and ReadAllCallback calls leave() whatever the outcome.
 */
package cn.tellanor.client.mobile.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.data.AppSettings;
import app.data.HttpExecutor;
import app.data.ViewClickTracker;
import app.net.ApiClient;
import app.net.BaseResponse;
import app.net.NetCallback;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.MyMsgListItemBinding;
import cn.tellanor.client.mobile.gamedetail.ScreenBinding;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.home.MyMsgListBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * One list of notices (system notices or messages from users: the msgType extra), PAGE_ROWS a page
 * (m=Message a=get_msg_list). A tap on an unread message marks it read (read_msg); leaving the list
 * marks all of its kind read (read_all_msg), as the comment / like list does.
 */
public class MyMsgListActivity extends BaseActivity<ScreenBinding>
        implements AdapterItemBinder<MyMsgListBean.MsgListBeanX.MsgListBean>, StateRecyclerView.ICallListener {

    /**
     * A page of exactly PAGE_ROWS rows turns load-more on and a shorter page turns it off, so 10
     * rows enable it and 7 disable it.
     */
    static final int PAGE_ROWS = 10;

    /**
     * Set from the intent before the first request and sent with every request: the list, read_msg
     * and read_all_msg.
     */
    int msgType;
    /**
     * The latest requested page; onPage compares each answer against it, so a late answer from an
     * earlier refresh or load-more is ignored.
     */
    int page = 1;
    AdapterBinderContext<MyMsgListBean.MsgListBeanX.MsgListBean> adapter;
    /**
     * Set by the first finish() call and never reset, so read_all_msg is sent at most once per
     * activity.
     */
    boolean leaving;

    /** newTask: started from outside an activity (a notification). */
    public static void start(Context context, int msgType, boolean newTask) {
        Intent intent = ActivityNavigator.createIntent(context, MyMsgListActivity.class);
        intent.putExtra("msgType", msgType);
        // Android refuses to start an activity from a non-activity context without
        // FLAG_ACTIVITY_NEW_TASK.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityNavigator.startActivity(context, intent);
        ActivityNavigator.overrideTransition(context, R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_my_msg_list;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        // A missing extra falls back to TYPE_SYSTEM; only TYPE_USER picks the user title, and any
        // other value shows the system title.
        msgType = getIntent().getIntExtra("msgType", MyMsgCategoryActivity.TYPE_SYSTEM);
        setBarTitle(getString(msgType == MyMsgCategoryActivity.TYPE_USER ? R.string.my_msg_user : R.string.my_msg_system));
        adapter = new AdapterBinderContext<>();
        adapter.setLayout(R.layout.my_msg_list_item);
        adapter.setBinder(this);
        list().setLayoutManager(new LinearLayoutManager(this));
        list().setAdapter(adapter);
        list().setListener(this);
        // The loading state stays until onPage or PageCallback.onNetError replaces it.
        list().setStateLoadding();
        load(1);
    }

    StateRecyclerView list() {
        return getBind().view(R.id.msg_list);
    }

    void load(int page) {
        // The page is stored before the request goes out, so a later load overwrites it and an
        // answer for the earlier page is then dropped in onPage.
        this.page = page;
        Map<String, String> params = AppSettings.buildCommonParams(this);
        params.put("m", "Message");
        params.put("a", "get_msg_list");
        params.put("msgtype", String.valueOf(msgType));
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(PAGE_ROWS));
        // The callback carries its own page so that onPage can tell which request it answers.
        HttpExecutor.execute(ApiClient.getInstance().getService().getMsgList(params), this, new PageCallback(this, page));
    }

    void onPage(int page, MyMsgListBean bean) {
        // Example: a refresh (page 1) sent while a load-more for page 3 is pending sets this.page
        // to 1, so the page-3 answer returns here without touching the list.
        if (page != this.page) {
            return;
        }
        if (!bean.isOk()) {
            list().setStateError();
            return;
        }
        // A missing outer object and a missing inner list both become null, which counts as zero
        // rows.
        List<MyMsgListBean.MsgListBeanX.MsgListBean> messages =
                bean.getMsg_list() == null || bean.getMsg_list().getMsg_list() == null ? null : bean.getMsg_list().getMsg_list();
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            adapter.clear();
        }
        if (messages != null) {
            adapter.addAll(messages);
        }
        adapter.notifyDataSetChanged();
        list().setRefreshEnd(true);
        list().setLoadEnd(true);
        // With PAGE_ROWS 10, a page of 10 rows enables load-more, while 0 to 9 rows or null
        // disable it.
        list().setLoadMoreEnable(messages != null && messages.size() >= PAGE_ROWS);
        // The empty state depends on the whole adapter, so an empty page 2 after a filled page 1
        // still shows success.
        if (adapter.isEmpty()) {
            list().setStateEmpty();
        } else {
            list().setStateSuccess();
        }
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int position, int viewType,
                           MyMsgListBean.MsgListBeanX.MsgListBean msg, LinkedHashMap<Integer, Object> extras) {
        // DataBindingUtil.bind returns the binding already attached to a recycled row view, so
        // each bind gives that row the new message and a fresh presenter.
        MyMsgListItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setMsg(msg);
        binding.setPresenter(new MsgListPresenter(msg, binding));
        // The bindings are applied at once so that a recycled row does not briefly show the
        // previous message.
        binding.executePendingBindings();
    }

    void markRead(MyMsgListBean.MsgListBeanX.MsgListBean msg, MyMsgListItemBinding binding) {
        Map<String, String> params = AppSettings.buildCommonParams(this);
        params.put("m", "Message");
        params.put("a", "read_msg");
        params.put("msgid", String.valueOf(msg.getId()));
        params.put("msgtype", String.valueOf(msgType));
        // ReadCallback holds the same bean and binding, so a success updates the row in place
        // without reloading the list.
        HttpExecutor.execute(ApiClient.getInstance().getService().readMsg(params), this, new ReadCallback(msg, binding));
    }

    @Override
    public void onRefresh() {
        load(1);
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one requested, which then becomes the only page onPage
        // accepts.
        load(page + 1);
    }

    @Override
    public void onStateReload(View v) {
        // A reload from the error or no-network state starts over at page 1 with the loading
        // state.
        list().setStateLoadding();
        load(1);
    }

    /** Leaving marks the whole list read first (closing anyway without network). */
    @Override
    public void finish() {
        // A second back press while read_all_msg is pending does nothing, because the activity
        // closes only through leave().
        if (leaving) {
            return;
        }
        leaving = true;
        Map<String, String> params = AppSettings.buildCommonParams(this);
        params.put("m", "Message");
        params.put("a", "read_all_msg");
        params.put("msgtype", String.valueOf(msgType));
        HttpExecutor.execute(ApiClient.getInstance().getApi().readAllMsg(params), this, new ReadAllCallback(this));
    }

    void leave() {
        // Calling super.finish() skips the overridden finish, so leave() closes the activity
        // without sending another read_all_msg request.
        super.finish();
        // Replaces the default exit animation; 0 means no animation for the activity underneath.
        overridePendingTransition(0, R.anim.right_out_from_left);
    }

    /** The click of one row (MyMsgListItemBinding): an unread message becomes read. */
    public class MsgListPresenter {
        final MyMsgListBean.MsgListBeanX.MsgListBean msg;
        final MyMsgListItemBinding binding;

        MsgListPresenter(MyMsgListBean.MsgListBeanX.MsgListBean msg, MyMsgListItemBinding binding) {
            this.msg = msg;
            this.binding = binding;
        }

        public void onClick(View view) {
            ViewClickTracker.trackClick(view);
            // Only rows with unread == 1 send read_msg; tapping a read row only records the tap.
            if (msg.getUnread() == 1) {
                markRead(msg, binding);
            }
        }
    }

    static final class PageCallback extends NetCallback<MyMsgListBean> {
        final MyMsgListActivity activity;
        final int page;

        PageCallback(MyMsgListActivity activity, int page) {
            this.activity = activity;
            this.page = page;
        }

        @Override
        public void onData(MyMsgListBean data) {
            activity.onPage(page, data);
        }

        @Override
        public void onNetError() {
            // setRefreshEnd(false) ends the pull indicator as failed. The no-network state
            // replaces the list only when nothing is shown yet, so rows already loaded stay on
            // screen.
            activity.list().setRefreshEnd(false);
            if (activity.adapter.isEmpty()) {
                activity.list().setStateNoNet();
            }
        }
    }

    static final class ReadCallback extends NetCallback<BaseResponse> {
        final MyMsgListBean.MsgListBeanX.MsgListBean msg;
        final MyMsgListItemBinding binding;

        ReadCallback(MyMsgListBean.MsgListBeanX.MsgListBean msg, MyMsgListItemBinding binding) {
            this.msg = msg;
            this.binding = binding;
        }

        @Override
        public void onData(BaseResponse data) {
            // On a refusal nothing changes, so the row stays unread and another tap tries again.
            if (data.isOk()) {
                // Clearing the flag on the bean itself also stops later taps from sending
                // read_msg.
                msg.setUnread(0);
                binding.setMsg(msg);
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Data, network error, timeout and server error all call leave(), so the screen closes even
     * when marking everything read fails.
     */
    static final class ReadAllCallback extends NetCallback<BaseResponse> {
        final MyMsgListActivity activity;

        ReadAllCallback(MyMsgListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onData(BaseResponse data) {
            activity.leave();
        }

        @Override
        public void onNetError() {
            activity.leave();
        }

        @Override
        public void OnTimeOut() {
            activity.leave();
        }

        @Override
        public void onServerError() {
            activity.leave();
        }
    }
}
