/*
 * Paged list of comment or like messages for the message type passed in the "type" extra,
 * defaulting to 3. Each page of 10 records from get_msg_list_by_type is flattened into video rows
 * and information rows. These use distinct view types but share one item layout, so one binding
 * class serves both. Tapping a row opens the video or its action page and sends a read_msg
 * request; on success the row's unread dot is cleared. finish() is overridden to send read_all_msg
 * first, and the page closes only from that request's data or network-error callback. pageIndex is
 * set by the refresh and load-more callbacks and read by the response handler to choose between
 * replacing and appending rows.
 */
package cn.tellanor.client.mobile.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.videocenter.VideoCenterDetailActivity;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.client.mobile.databinding.MsgCommentZanBinding;
import cn.tellanor.client.mobile.databinding.MsgZanItemBinding;
import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.models.common.bean.home.MyMsgItem317Bean;
import cn.tellanor.models.common.bean.my.SingleVideoBean;
import app.net.ApiClient;
import cn.tellanor.models.common.base.BaseBean;
import app.net.NetCallback;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.util.ItemSpaceDecoration;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.ParamUtil;
import app.data.HttpExecutor;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.widget.StateRecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的消息-评论/赞页面
 * 页面内容：
 * 1.主体列表；用于展示从消息接口中获取到的数据
 *
 * 页面功能：
 * 1.以分页的方式获取到消息数据，并展示在列表上
 * 2.当点击视频消息时，跳转到消息对应的视频页；点击其他消息时，打开消息对应的页面
 * 3.当退出页面时，发起一个“全部已读”的请求
 * 4.当点击某条消息时，发送一个“单条已读”的请求
 */
public class MsgCommentZanActivity extends BaseActivity<MsgCommentZanBinding> implements AdapterItemBinder<Object>, StateRecyclerView.ICallListener {

    //================open method============

    public static void start(Context context, int type) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, MsgCommentZanActivity.class);
            // The key must match the one read in onViewCreate.
            intent.putExtra("type", type);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    //===============init UI&data============
    @Override
    public int onBindLayout() {
        return R.layout.activity_msg_comment_zan;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        // A missing extra gives 3; values other than 3 and 4 get no title but are still sent as
        // msg_type.
        msgType = getIntent().getIntExtra("type", 3);
        setBarVisible(View.VISIBLE);
        SetBarTransparent(true);
        if (msgType == 3) {
            setBarTitle(getString(R.string.my_msg_category_chat));
        }
        if (msgType == 4) {
            setBarTitle(getString(R.string.my_msg_category_zan));
        }
        // Both bean classes are registered to the same layout, which is why onBindItem can always
        // bind MsgZanItemBinding and tell rows apart only by viewType.
        adapter = (new AdapterBinderContext<>())
                .register(MyMsgItem317Bean.MsgDataBean.VideoBean.class, videoViewType, R.layout.item_msg_zan_chat)
                .register(MyMsgItem317Bean.MsgDataBean.InformationBean.class, infoViewType, R.layout.item_msg_zan_chat)
                .setItemBinder(this);
        getBind().recyclerView.setAdapter(adapter);
        ItemSpaceDecoration myDecoration = new ItemSpaceDecoration();
        myDecoration.setRightSpace((int) getResources().getDimension(R.dimen.px_36));
        getBind().recyclerView.addItemDecoration(myDecoration);
        // Routes refresh, load-more and reload-from-state callbacks to this activity.
        getBind().recyclerView.setListener(this);
        getBind().recyclerView.setStateLoadding();
        getBind().recyclerView.setLoadMoreEnable(true);
        getBind().recyclerView.setRefreshEnable(false);
        loadMessages();
    }

    //============AdapterItemBinder=============
    @Override
    public void onBindItem(AdapterBinderContext adapter, AdapterViewHolder holder, int type, int viewType, Object data, LinkedHashMap<Integer, Object> itemTypes) {
        // Binds to the row's existing view on every bind call, rather than keeping the binding in
        // the holder.
        MsgZanItemBinding mBind = DataBindingUtil.bind(holder.itemView);
        if (viewType == infoViewType) {
            MyMsgItem317Bean.MsgDataBean.InformationBean msg = (MyMsgItem317Bean.MsgDataBean.InformationBean) data;
            // Information rows pass an empty picture, which hides the picture view; video rows
            // pass empty message text, which hides that line.
            bindItemView(mBind, "", msg.getNickname(), msg.getFormatCreateTime(), msg.getAccount_title_image(), msg.getAvatar(), msg.getContent(), msg.getSvip_level() > 0, msg.getInformation_content(), msg.getUnread() > 0);
        } else if (viewType == videoViewType) {
            MyMsgItem317Bean.MsgDataBean.VideoBean msg = (MyMsgItem317Bean.MsgDataBean.VideoBean) data;
            bindItemView(mBind, msg.getVideo_short_pic(), msg.getNickname(), msg.getFormatCreateTime(), msg.getAccount_title_image(), msg.getAvatar(), msg.getContent(), msg.getSvip_level() > 0, "", msg.getUnread() > 0);
        }
        // A fresh listener is set on each bind and replaces the previous one for the reused view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickUtil.handleClick(view);
                if (viewType == videoViewType) {
                    // The video branch looks up the row's current adapter position and does
                    // nothing if it is NO_POSITION; the information branch uses the bean captured
                    // at bind time.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    MyMsgItem317Bean.MsgDataBean.VideoBean msg = (MyMsgItem317Bean.MsgDataBean.VideoBean) adapter.get(position);
                    // Opening the video and marking it read are separate requests, and neither
                    // waits for the other.
                    openVideo(msg.getVideo_id() + "", msg.getType());
                    markMsgRead(msg.getMsg_type(), msg.getMsg_id() + "", msg, mBind);
                } else {
                    MyMsgItem317Bean.MsgDataBean.InformationBean msg = (MyMsgItem317Bean.MsgDataBean.InformationBean) data;
                    new ActionPageClickListener(msg.getAction_page(), msg.getAction_params()).onClick(view);
                    markMsgRead(msg.getMsg_type(), msg.getMsg_id() + "", msg, mBind);
                }
            }
        });
    }

    public void bindItemView(MsgZanItemBinding mBind, String pic, String nickname, String time, String crown, String avatar, String videoContent, boolean isVip, String msgContent, boolean unread) {
        mBind.setPic(pic);
        mBind.setNickname(nickname);
        mBind.setTime(time);
        mBind.setCrown(crown);
        mBind.setAvatar(avatar);
        mBind.setVideoContent(videoContent);
        mBind.setIsVip(isVip);
        mBind.setMsgContent(msgContent);

        // INVISIBLE rather than GONE keeps the view's space, so row layout stays the same whether
        // or not a picture is present.
        if (TextUtils.isEmpty(pic) == true) {
            mBind.picView.setVisibility(View.INVISIBLE);
        } else {
            mBind.picView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(msgContent)) {
            mBind.msgContentView.setVisibility(View.INVISIBLE);
        } else {
            mBind.msgContentView.setVisibility(View.VISIBLE);
        }
        // Shows the avatar's dot only for unread messages.
        mBind.avatarView.setRadVisibiliy(unread ? View.VISIBLE : View.GONE);

        mBind.executePendingBindings();
    }

    //============ICallListener===========
    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the response handler replace the list instead of appending.
        pageIndex = 1;
        loadMessages();
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request, and the handler reads it to know this is
        // an appended page.
        this.pageIndex++;
        loadMessages();
    }

    @Override
    public void onStateReload(View v) {
        // Reloading from an error or empty state restarts from page 1.
        onRefresh();
    }

    //===============other method===============
    public boolean hasNoMsgData(List<MyMsgItem317Bean.MsgDataBean> result) {
        // A null page counts as empty, the same as an empty list.
        return isListEmpty(result);
    }

    /**
     * Each record adds its video part and then its information part, when present. For example,
     * [{video A}, {video B, info C}, {}] gives [A, B, C], so one page can add more or fewer rows
     * than records.
     */
    public List flattenMsgItems(List<MyMsgItem317Bean.MsgDataBean> result) {
        List itemList = new ArrayList();
        for (MyMsgItem317Bean.MsgDataBean bean : result) {
            MyMsgItem317Bean.MsgDataBean.VideoBean video = bean.getVideo();
            if (video != null) {
                itemList.add(video);
            }
            MyMsgItem317Bean.MsgDataBean.InformationBean info = bean.getInformation();
            if (info != null) {
                itemList.add(info);
            }
        }
        return itemList;
    }

    public boolean isListEmpty(List list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }

    //===============网络请求部分==============
    public void loadMessages() {
        // Requests 10 records per page; "page" is 1-based.
        Map<String, String> params = ParamUtil.getCommonParams(this);
        params.put("m", "Message");
        params.put("a", "get_msg_list_by_type");
        params.put("rows", "10");
        params.put("page", "" + pageIndex);
        params.put("msg_type", "" + msgType);
        HttpExecutor.wrap(ApiClient.getInstance().getApi().getMsgListByType(params)).subscribe(new NetCallback<MyMsgItem317Bean>() {
            @Override
            public void onData(MyMsgItem317Bean result) {
                handleMsgPage(result);
            }

            public void handleMsgPage(MyMsgItem317Bean result) {
                // A nonzero ret changes nothing, so the list keeps whatever state it had.
                if (result.getRet() == 0) {
                    // The four branches split first-page versus later-page and empty versus
                    // non-empty; pageIndex starts at 1 and only grows or resets to 1, so every
                    // response with ret 0 lands in exactly one.
                    if (pageIndex == 1 && hasNoMsgData(result.getMsg_data())) {
                        LogUtil.log("没有搜索到结果");
                        getBind().recyclerView.setStateEmpty();
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    } else if (pageIndex > 1 && hasNoMsgData(result.getMsg_data())) {
                        LogUtil.log("没有更多的结果");
                        getBind().recyclerView.setStateSuccess();
                        // An empty later page turns off load-more, so no further pages are
                        // requested.
                        getBind().recyclerView.setLoadMoreEnable(false);
                        getBind().recyclerView.setLoadEnd(false);
                    } else if (pageIndex == 1 && !hasNoMsgData(result.getMsg_data())) {
                        getBind().recyclerView.setStateSuccess();
                        getBind().recyclerView.setLoadMoreEnable(true);
                        adapter.clear();
                        adapter.addAll(flattenMsgItems(result.getMsg_data()));
                        adapter.notifyDataSetChanged();
                        getBind().recyclerView.setRefreshEnd(false);
                    } else if (pageIndex > 1 && !hasNoMsgData(result.getMsg_data())) {
                        LogUtil.log("搜索到新的数据");
                        getBind().recyclerView.setStateSuccess();
                        List list = flattenMsgItems(result.getMsg_data());
                        adapter.addAll(list);
                        // Start position is the new count minus the added rows. For example, 10
                        // existing rows plus 7 new ones gives count 17, so rows 10–16 are reported
                        // as inserted.
                        adapter.notifyItemRangeInserted(adapter.getItemCount() - list.size(), list.size());
                        getBind().recyclerView.setLoadEnd(false);
                    }
                }
            }

            @Override
            public void onNetError() {
                getBind().recyclerView.setStateNoNet();
            }
        });
    }

    //结束当前页面的时候，需要请求“全部已读”接口。
    @Override
    public void finish() {
        // Does not call super here; the page closes only when markAllRead's callback calls
        // super.finish().
        markAllRead();
    }

    public void markAllRead() {
        Map<String, String> params = ParamUtil.getCommonParams(this);
        params.put("m", "Message");
        params.put("a", "read_all_msg");
        params.put("msgtype", "" + msgType);
        HttpExecutor.wrap(ApiClient.getInstance().getApi().readAllMsg(params)).subscribe(new NetCallback<BaseBean>(this) {
            @Override
            public void onData(BaseBean baseBean) {
                handleResponse(baseBean);
            }

            public void handleResponse(BaseBean baseBean) {
                // Calls super.finish() directly because calling finish() would reach the override
                // and send read_all_msg again.
                MsgCommentZanActivity.super.finish();
                // Set after finishing, so the exit uses the slide-out animation with no enter
                // animation.
                MsgCommentZanActivity.this.overridePendingTransition(0, R.anim.right_out_from_left);
            }

            @Override
            public void onNetError() {
                // 无网络时也要能退出页面
                MsgCommentZanActivity.super.finish();
                MsgCommentZanActivity.this.overridePendingTransition(0, R.anim.right_out_from_left);
            }
        });
    }

    public void openVideo(String id, String type) {
        ApiRequests.getInstance().getSingleVideo(this, id, type, new NetCallback<SingleVideoBean>(this) {
            @Override
            public void onData(SingleVideoBean bean) {
                handleVideo(bean);
            }

            public void handleVideo(SingleVideoBean video) {
                if (video.getRet() == 0) {
                    // Opens the detail page with the returned video data; on a nonzero ret the
                    // server message is shown instead.
                    VideoCenterDetailActivity.start(MsgCommentZanActivity.this, video.getData(), false, false);
                } else {
                    showResponseError(video.getMsg());
                }
            }

            @Override
            public void onNetError() {
            }
        });
    }

    public class ActionPageClickListener implements View.OnClickListener {
        int pageId;
        ActionCommenBean actionBean;

        public ActionPageClickListener(int pageId, ActionCommenBean actionBean) {
            this.pageId = pageId;
            this.actionBean = actionBean;
        }

        @Override
        public void onClick(View view) {
            ClickUtil.handleClick(view);
            try {
                ActionCommenBean source = actionBean;
                // With no action parameters, an empty bean is launched.
                ActionCommenBean bean = new ActionCommenBean();
                if (source != null) {
                    // 复制一份参数，不修改原数据
                    bean = new Gson().fromJson(new Gson().toJson(source), ActionCommenBean.class);
                    // Appends the flag to the copied URL only, so the bean held by the row keeps
                    // its original URL.
                    bean.setUrl(source.getUrl() + "&enableStartGame=0");
                }
                new WebActionLauncher(MsgCommentZanActivity.this).launch(pageId, bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void markMsgRead(String msg_type, String msg_id, Object data, MsgZanItemBinding mBind) {
        Map<String, String> params = ParamUtil.getCommonParams(this);
        params.put("m", "Message");
        params.put("a", "read_msg");
        params.put("msgid", "" + msg_id);
        params.put("msgtype", msg_type);
        HttpExecutor.wrap(ApiClient.getInstance().getApi().readMsg(params)).subscribe(new NetCallback<BaseBean>() {
            @Override
            public void onData(BaseBean baseBean) {
                handleResponse(baseBean);
            }

            public void handleResponse(BaseBean baseBean) {
                // On success, clears unread on the bean the adapter holds, so later binds show no
                // dot, and hides the dot on the binding captured when the row was tapped.
                if (baseBean.getRet() == 0) {
                    if (data instanceof MyMsgItem317Bean.MsgDataBean.VideoBean) {
                        ((MyMsgItem317Bean.MsgDataBean.VideoBean) data).setUnread(0);
                        mBind.avatarView.setRadVisibiliy(((MyMsgItem317Bean.MsgDataBean.VideoBean) data).getUnread() > 0 ? View.VISIBLE : View.GONE);
                    } else {
                        ((MyMsgItem317Bean.MsgDataBean.InformationBean) data).setUnread(0);
                        mBind.avatarView.setRadVisibiliy(((MyMsgItem317Bean.MsgDataBean.InformationBean) data).getUnread() > 0 ? View.VISIBLE : View.GONE);
                    }

                }
            }

            @Override
            public void onNetError() {
            }
        });
    }

    //==============data===============
    Integer msgType;
    /**
     * The two view types only need to differ from each other; onBindItem compares against these
     * fields.
     */
    int videoViewType = 5;
    int infoViewType = 6;
    AdapterBinderContext adapter;
    int pageIndex = 1;
}
