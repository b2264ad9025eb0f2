/*
 * Shows the detail page for one video: the list bean passed in the intent is played by a
 * VideoPlayerFragment in fl_video, while a paged danma chat list and a bottom bar for share, like
 * and comment sit beside it. onViewCreate reads the extras, wires the list adapter and click
 * listeners, loads page 1 of chats and attaches the player. The `page` field is shared by
 * onRefresh, onLoadMore and loadChats, and its callback decides from `page` and the reply whether
 * to replace, append or end the list. Successful likes and comments update the bottom bar and post
 * an EventBus message whose type is an ActionType ordinal and whose data is the video.
 */
package cn.tellanor.client.mobile.videocenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.chat.ChatUserInfoActivity;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.videohelper.BaseVideoActivity;
import cn.tellanor.client.mobile.videohelper.VideoSourceHelper;
import cn.tellanor.client.mobile.videohelper.VideoPlayerFragment;
import cn.tellanor.client.mobile.databinding.VideoCenterDetailBinding;
import cn.tellanor.client.mobile.binding.ItemVideoCenterDetailChatBinding;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.widget.ShareListPopDialog;
import cn.tellanor.models.common.AppConfig;
import cn.tellanor.models.common.bean.video.SelectVideoBean;
import cn.tellanor.models.common.bean.video.VideoCenterBean;
import cn.tellanor.models.common.bean.video.VideoGameChatBean;
import cn.tellanor.models.common.base.BaseBean;
import app.net.NetCallback;
import cn.tellanor.models.common.base.EventMessageBuilder;
import app.data.AppContext;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.util.LogUtil;
import app.data.ShareUtils;
import cn.tellanor.models.common.util.UserManager;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;
import cn.tellanor.models.common.widget.StateRecyclerView;

import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoCenterDetailActivity extends BaseVideoActivity<VideoCenterDetailBinding>
        implements SimpleAdapterHelper.ISimpleNewProcessCall<ItemVideoCenterDetailChatBinding, VideoGameChatBean.AccountInfoBean.DanmaDataBean>, StateRecyclerView.ICallListener {
    /**
     * Copied from video.getId() in onViewCreate. It is null when no bean arrived, and it is the id
     * sent with every like, comment and chat request.
     */
    String videoId;
    /**
     * Read from the "videoMode" extra, which start() fills from needMockArgs. When true, the
     * start-game view is not added, and the value is also handed to VideoPlayerFragment.
     */
    boolean videoMode;
    boolean fromBundle;
    VideoCenterBean.VideoListBean video;
    /**
     * Built in onViewCreate from the recycler view. It stays null if the bean was missing, because
     * onViewCreate returns before creating it.
     */
    SimpleAdapterHelper.IAdapter adapter;

    /**
     * The ordinal is the event type posted on EventBus: ZAN is 0 and COMMENT is 1. Reordering or
     * inserting constants changes the numbers that receivers see.
     */
    public enum ActionType {
        ZAN, COMMENT
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickUtil.guard(v);
            if (v == getBind().bottomBar.btnShare) {
                // With no share bean the tap does nothing. share_type is turned into a string by
                // concatenating it with "".
                final VideoCenterBean.VideoListBean.ShareBean share = video.getShare_bean();
                if (share != null) {
                    share(share.getShare_url(), share.getShare_title(), share.getShare_pic(), share.getShare_content(), video.getId(), video.getShare_type() + "");
                }
            } else if (v == getBind().bottomBar.tvZan) {
                // The selected state mirrors whether the video is already liked. It is set from
                // video.isThumb() at startup and flipped only after a successful request, so a tap
                // on a selected view cancels the like.
                if (v.isSelected()) {
                    thumbDown(videoId, video.getVideo_type() + "");
                } else {
                    thumbUp(videoId, video.getVideo_type() + "");
                }
            } else if (v == getBind().bottomBar.btnComment) {
                CommentInputDialog commentInputDialog = new CommentInputDialog(v.getContext());
                commentInputDialog.setOnCommentSubmitListener(new CommentInputDialog.OnCommentSubmitListener() {
                    @Override
                    public void onSubmit(String content) {
                        // Empty or null input sends no request.
                        if (!TextUtils.isEmpty(content)) {
                            comment(videoId, content, video.getVideo_type() + "");
                        }
                    }
                });
                commentInputDialog.show();
            } else if (v == getBind().btnExpand) {
                getBind().appBar.setExpanded(true, true);
            }
        }

    };

    @Override
    public void onBindData(ItemVideoCenterDetailChatBinding viewHolder, VideoGameChatBean.AccountInfoBean.DanmaDataBean itemData, int position) {
        bindChatItem(viewHolder, itemData, position);
    }

    @Override
    public void onBindProcess(ItemVideoCenterDetailChatBinding viewHolder, RecyclerView.ViewHolder holder, List<VideoGameChatBean.AccountInfoBean.DanmaDataBean> items) {
        bindChatProcess(viewHolder, holder, items);
    }

    /**
     * The context must be an Activity, because overridePendingTransition needs the cast; any other
     * context starts nothing. The extra keys "bean", "videoMode" and "bundle" must match the ones
     * onViewCreate reads.
     */
    public static void start(Context context, VideoCenterBean.VideoListBean video, boolean needMockArgs, boolean fromBundle) {
        if (context == null) return;
        if (context instanceof Activity == false) return;
        Intent intent = new Intent(context, VideoCenterDetailActivity.class);
        intent.putExtra("bean", video);
        intent.putExtra("videoMode", needMockArgs);
        intent.putExtra("bundle", fromBundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }

    public static void startFromSelect(Context context, SelectVideoBean bean, boolean needMockArgs) {
        if (context == null) return;
        // Converts by a Gson round trip, so only JSON fields named alike in SelectVideoBean and
        // VideoListBean carry over; the rest keep their defaults. fromBundle is always false on
        // this path.
        start(context, new Gson().fromJson(new Gson().toJson(bean), VideoCenterBean.VideoListBean.class), needMockArgs, false);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_video_center_detail;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_video_center_detail_chat;
    }

    /**
     * Treats empty, "-1" and "0" as no id. For example, a game_id of "0" means no start-game view
     * is added.
     */
    public boolean isInvalidId(String id) {
        return TextUtils.isEmpty(id) || id.equals("-1") || id.equals("0");
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {

        video = getIntent().getSerializableExtra("bean") == null ? null : (VideoCenterBean.VideoListBean) getIntent().getSerializableExtra("bean");
        videoMode = getIntent().getBooleanExtra("videoMode", false);
        fromBundle = getIntent().getBooleanExtra("bundle", false);
        videoId = video == null ? null : video.getId();
        // Without a bean the page shows only the error. No adapter, listeners, chat request or
        // player fragment is set up.
        if (video == null) {
            showError(getString(R.string.video_center_detail_video_invalid));
            return;
        }
        setBarTitle(getString(R.string.video_center_detail_title));
        adapter = getBind().recyclerView.initSimpleAdapter(this);
        getBind().recyclerView.setListener(this);

        // Pull-to-refresh is off, but onRefresh is still reached after a comment and from
        // onStateReload.
        getBind().recyclerView.setRefreshEnable(false);
        getBind().recyclerView.setLoadMoreEnable(true);
        getBind().setVideo(video);
        // The start-game view appears only outside videoMode and only when the game id passes
        // isInvalidId.
        if (!videoMode && !isInvalidId(video.getGame_id())) {
            View v = LayoutInflater.from(this).inflate(R.layout.view_start_game, null);
            int is_mode_info = UserManager.getInstance(v.getContext()).getUserInfo().getIs_mode_info();
            // A positive is_mode_info replaces the button's default text with the find_look_game
            // string.
            if (is_mode_info > 0) {
                TextView tv_start_game = (TextView) v.findViewById(R.id.tv_start_game);
                tv_start_game.setText(getString(R.string.find_look_game));
            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = (int) getResources().getDimension(R.dimen.px_36);
            v.setLayoutParams(lp);
            addExtend(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickUtil.guard(v);
                    // Opens the game page with a source built from the video id and type, then
                    // sends a "Custom"/"VideoDetail"/"game_id" request carrying the game id.
                    GameInfoActivity.startByType(VideoCenterDetailActivity.this, video.getGame_id() + "", VideoSourceHelper.build(video.getId(), video.getVideo_type() + ""));
                    new AppConfig.ApiRequest()
                            .setCategory(AppConfig.buildParams("Custom", "VideoDetail", "game_id"))
                            .setParams(AppConfig.buildParams(0, 0, video.getGame_id() + ""))
                            .send(VideoCenterDetailActivity.this);
                }
            });
        }

        getBind().bottomBar.btnShare.setOnClickListener(clickListener);
        getBind().bottomBar.tvZan.setOnClickListener(clickListener);
        getBind().bottomBar.btnComment.setOnClickListener(clickListener);
        getBind().btnExpand.setOnClickListener(clickListener);
        // The initial like state and counts come from the bean; later changes come only from the
        // request callbacks.
        getBind().bottomBar.tvZan.setSelected(video.isThumb());
        getBind().bottomBar.tvZan.setText(video.getZanNum());
        getBind().bottomBar.tvCommentNum.setText(video.getCommentNumStr());

        // page is still 1 here, so this loads the first chat page.
        loadChats();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_video, VideoPlayerFragment.newInstance(videoMode, video, fromBundle)).commit();
    }

    public void share(String share_url, String title, String share_pic, String share_content, String video_id, String request_type) {
        // The dialog is built on AppContext's current activity, not on this one. If there is
        // none, no dialog is shown.
        if (AppContext.getCurrentActivity() == null) return;
        ShareListPopDialog shareListPopDialog = new ShareListPopDialog(AppContext.getCurrentActivity());
        shareListPopDialog.setParams(share_url, title, share_pic, share_content, video_id, request_type, ShareUtils.ShareType.WEB.ordinal());
        shareListPopDialog.show();
    }

    /**
     * On ret 0 the comment count shows getCommentNumAddStr(), and the list reloads from page 1 so
     * the new entry can appear. A COMMENT event is then posted. Any other ret shows the server
     * message, and network errors are ignored.
     */
    public void comment(String id, String comment, String type) {
        ApiRequests.getInstance().comment(this, id, comment, type, new NetCallback() {
            @Override
            public void onData(Object data) {
                handleResult((BaseBean) data);
            }

            void handleResult(BaseBean data) {
                if (data.getRet() == 0) {
                    getBind().bottomBar.tvCommentNum.setText(video.getCommentNumAddStr());
                    getBind().executePendingBindings();
                    onRefresh();
                    EventBus.getDefault().post(new EventMessageBuilder<VideoCenterBean.VideoListBean>().setType(ActionType.COMMENT.ordinal()).setData(video));
                } else {
                    showError(data.getMsg());
                }
            }

            @Override
            public void onNetError() {
            }
        });
    }

    /**
     * Only ret 0 changes anything: the label takes getZanNumAdd(), the thumb flag is set on both
     * the field and the binding's video, the view is selected and a ZAN event is posted. Failures
     * leave the UI untouched.
     */
    public void thumbUp(String id, String type) {
        ApiRequests.getInstance().thumbUp(this, id, type, new NetCallback() {
            @Override
            public void onData(Object data) {
                handleResult((BaseBean) data);
            }

            void handleResult(BaseBean data) {
                if (data.getRet() == 0) {
                    getBind().bottomBar.tvZan.setText(video.getZanNumAdd());
                    video.setThumb(true);
                    getBind().getVideo().setThumb(true);
                    getBind().bottomBar.tvZan.setSelected(true);
                    EventBus.getDefault().post(new EventMessageBuilder<VideoCenterBean.VideoListBean>().setType(ActionType.ZAN.ordinal()).setData(video));
                }
            }

            @Override
            public void onNetError() {
            }
        });
    }

    /**
     * This mirrors thumbUp. It uses getZanNumDec(), clears the flag on the field only and posts
     * the same ZAN event type, so receivers must read isThumb() from the data to tell a like from
     * a cancel.
     */
    public void thumbDown(String id, String type) {
        ApiRequests.getInstance().cancelThumb(this, id, type, new NetCallback() {
            @Override
            public void onData(Object data) {
                handleResult((BaseBean) data);
            }

            void handleResult(BaseBean data) {
                if (data.getRet() == 0) {
                    getBind().bottomBar.tvZan.setText(video.getZanNumDec());
                    video.setThumb(false);
                    getBind().bottomBar.tvZan.setSelected(false);
                    getBind().executePendingBindings();
                    EventBus.getDefault().post(new EventMessageBuilder<VideoCenterBean.VideoListBean>().setType(ActionType.ZAN.ordinal()).setData(video));
                }
            }

            @Override
            public void onNetError() {
            }
        });
    }

    /**
     * The 1-based chat page number. onRefresh resets it, onLoadMore raises it, and onNetError
     * steps it back.
     */
    int page = 1;

    public void loadChats() {
        // The reply falls into one of four branches, chosen by whether page is 1 and whether the
        // danma list is empty or null.
        ApiRequests.getInstance().loadDanma(this, videoId, page, video.getVideo_type(), new NetCallback() {
            @Override
            public void onData(Object data) {
                handleChats((VideoGameChatBean) data);
            }

            void handleChats(VideoGameChatBean data) {
                if (data.getRet() == 0) {
                    // An empty first page hides the list, shows emptyView and clears any old
                    // items.
                    if (page == 1 && isDanmaEmpty(data)) {
                        //清空结果
                        LogUtil.i("没有搜索到结果");
                        getBind().recyclerView.setStateEmpty();
                        adapter.clearData();
                        adapter.notifyDataChanged();
                        getBind().recyclerView.setRefreshEnd(false);
                        getBind().recyclerView.setVisibility(View.GONE);
                        getBind().emptyView.setVisibility(View.VISIBLE);

                    } else if (page > 1 && isDanmaEmpty(data)) {
                        LogUtil.i("没有更多的结果");
                        getBind().recyclerView.setStateSuccess();
                        getBind().recyclerView.setLoadMoreEnable(false);
                        getBind().recyclerView.setLoadEnd(false);
                    } else if (page == 1 && !isDanmaEmpty(data)) {
                        LogUtil.i("请求到第一页数据 " + getDanmaList(data).size());
                        getBind().recyclerView.setVisibility(View.VISIBLE);
                        getBind().emptyView.setVisibility(View.GONE);
                        getBind().recyclerView.setLoadMoreEnable(true);
                        getBind().recyclerView.setStateSuccess();
                        adapter.clearData();
                        adapter.addAllData(getDanmaList(data));
                        LogUtil.i("Size = " + adapter.getListSize());
                        adapter.notifyDataChanged();
                        getBind().recyclerView.setLoadEnd(false);
                        getBind().recyclerView.setRefreshEnd(false);
                    } else if (page > 1 && !isDanmaEmpty(data)) {
                        LogUtil.i("搜索到新的数据");
                        getBind().recyclerView.setStateSuccess();
                        adapter.addAllData(getDanmaList(data));
                        adapter.notifyDataChanged();
                        getBind().recyclerView.setLoadEnd(false);
                    }
                } else {
                    // A non-zero ret ends the refresh or load-more; the empty state shows only with no items.
                    if (adapter.getListSize() == 0) {
                        getBind().recyclerView.setStateEmpty();
                    }
                    getBind().recyclerView.setRefreshEnd(false);
                    getBind().recyclerView.setLoadEnd(false);
                }
            }


            @Override
            public void onNetError() {
                // A failed later page is rolled back, so the next load-more asks for the same
                // number again: page 3 fails, page becomes 2, and the next onLoadMore requests 3.
                // A failed first page leaves the state as it was.
                if (page > 1) {
                    page--;
                    getBind().recyclerView.setLoadEnd(false);
                }
            }
        });
    }

    /**
     * Assumes getAccount_info() is not null. The raw List is fed straight to adapter.addAllData.
     */
    private List getDanmaList(VideoGameChatBean data) {
        return data.getAccount_info().getDanma_data();
    }

    /**
     * A null list and an empty list count alike, so both end up in the empty branches of
     * handleChats.
     */
    private boolean isDanmaEmpty(VideoGameChatBean data) {
        return data.getAccount_info().getDanma_data() == null || data.getAccount_info().getDanma_data().isEmpty();
    }

    /**
     * executePendingBindings applies the bound fields at once, before the row is shown or
     * recycled. The avatar click parses the item id with Integer.valueOf, so the id must be a
     * decimal integer string, or NumberFormatException is thrown.
     */
    public void bindChatItem(ItemVideoCenterDetailChatBinding viewHolder, final VideoGameChatBean.AccountInfoBean.DanmaDataBean itemData, int position) {
        viewHolder.setDesc(itemData.getDanmu_msg());
        viewHolder.setAvatar(itemData.getAvatar());
        viewHolder.setName(itemData.getNickname());
        viewHolder.setSvip(itemData.isSvip());
        viewHolder.setForegroundImg(itemData.getAccountForegroundImg());
        viewHolder.setCreateTime(itemData.getFormatCreateTime());
        viewHolder.executePendingBindings();
        viewHolder.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtil.guard(v);
                ChatUserInfoActivity.launch(VideoCenterDetailActivity.this, Integer.valueOf(itemData.getId()));
            }
        });
    }


    public void bindChatProcess(ItemVideoCenterDetailChatBinding viewHolder, RecyclerView.ViewHolder holder, List<VideoGameChatBean.AccountInfoBean.DanmaDataBean> items) {

    }

    /**
     * Resetting page to 1 makes the reply take a first-page branch, which replaces the list rather
     * than appending to it.
     */
    @Override
    public void onRefresh() {
        page = 1;
        loadChats();
    }

    @Override
    public void onLoadMore() {
        page++;
        loadChats();
    }

    /**
     * Expands the app bar, then reloads from page 1.
     */
    @Override
    public void onStateReload(View view) {
        getBind().appBar.setExpanded(true, true);
        onRefresh();
    }
}
