/*
 * Shows a user's profile page, either another user's or the viewer's own. It loads profile data
 * and the follow relation from the server, asks GameCoreManager for the user's online state, and
 * lets the viewer follow, unfollow, block, unblock, remove a fan or report. The relation code from
 * the server is kept in `relation`. It picks which followStateLayout page is shown and which menu
 * moreButton opens. Follow and fan counts live in infoList and are adjusted locally after each
 * successful action instead of being reloaded. Online-state updates come through a listener
 * registered in onViewCreate and removed in onDestroy.
 */
package cn.tellanor.client.mobile.chat;






import io.reactivex.android.schedulers.AndroidSchedulers;import io.reactivex.schedulers.Schedulers;import io.reactivex.disposables.Disposable;import io.reactivex.ObservableEmitter;import io.reactivex.Observable;import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import cn.tellanor.client.mobile.ApiRequests;
import app.imageload.ImageLoader;
import cn.tellanor.client.mobile.my.MyEditActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.videohelper.BaseVideoActivity;
import cn.tellanor.client.mobile.videohelper.ReportInputDialog;
import cn.tellanor.client.mobile.videohelper.UserVideoFragment;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.databinding.ChatUserInfoBinding;
import cn.tellanor.mobile.imcore.TellanorIM;
import cn.tellanor.models.common.bean.my.ChatUserFollowBean;
import cn.tellanor.models.common.bean.my.ChatUserInfoBean;
import cn.tellanor.models.common.bean.my.UserReportListBean;
import cn.tellanor.models.common.base.BaseBean;
import app.net.NetCallback;
import cn.tellanor.models.common.base.rxjava.ActivityEvent;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.util.EventDispatcher;
import app.data.DialogBuilder;
import cn.tellanor.models.common.util.UserManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;
import cn.tellanor.models.common.widget.LoadingLayout;
import cn.tellanor.models.common.widget.PopListWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;

public class ChatUserInfoActivity extends BaseVideoActivity<ChatUserInfoBinding> implements LoadingLayout.OnReloadListener{

    /**
     * Does nothing unless the context is an Activity, because the slide transition is applied
     * through Activity.overridePendingTransition. The "accountID" extra is read back in
     * onViewCreate, which falls back to -1 when it is missing.
     */
    public static void launch(Context context, int accountID){

        if(context instanceof Activity){
            Intent intent = new Intent(context, ChatUserInfoActivity.class);
            intent.putExtra("accountID", accountID);
            context.startActivity(intent);

            ((Activity)context).overridePendingTransition(R.anim.fragment_slide_right_in,R.anim.fragment_slide_left_out);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_chat_user_info;
    }

    /**
     * Stats list from the last successful loadUserInfo. Position 0 is likes, 1 is follow count and
     * 2 is fan count. It stays null until the first load succeeds, and the count getters return 0
     * until then.
     */
    List<ChatUserInfoBean.InfoBean> infoList;

    /**
     * Receives a map of states keyed by account id. Each call loads the map into the shared
     * onlineSource and subscribes a new stream that filters it to this user. The filtering runs on
     * the io scheduler, the result is drawn on the main thread, and the stream is disposed when
     * the activity reaches DESTROY.
     */
    GameCoreManager.BlockListUpdateListener<ChatUserState> onlineStateListener = new GameCoreManager.BlockListUpdateListener<ChatUserState>() {

        @Override
        public synchronized void onUserStatesChanged(HashMap<Integer, ChatUserState> states) {

            // Observable.create with onlineSource emits at most one state. compose(bindUntilEvent)
            // keeps a late emission from touching views after destroy.
            Observable.create(onlineSource.setOnlineMap(states)).compose(ChatUserInfoActivity.this.bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object o) {
                    // Only ChatUserState values reach here, because OnlineSource is typed to
                    // ChatUserState.
                    updateOnlineState((ChatUserState) o);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }

                private void updateOnlineState(ChatUserState o) {
                    // The viewer's own profile hides the online label, while other users show it.
                    // The icon and text below are still set either way.
                    if(isSelf()){

                        getBind().onlineStateText.setVisibility(View.GONE);

                    }
                    else {

                        getBind().onlineStateText.setVisibility(View.VISIBLE);
                    }
                    // A gaming or observing state gets the gaming icon on the left. Every other
                    // state has its drawables cleared, so an earlier icon does not stay.
                    if(o.isGaming() || o.isObserving()){
                        getBind().onlineStateText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_gamming),null,null,null);

                    }else {

                        getBind().onlineStateText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                    }

                    getBind().onlineStateText.setText(o.getStatusText());

                }
            });

        }
    };


    /**
     * Emits the state stored for userAccountId and then completes. When the map is null or empty
     * it only prints a line and neither emits nor completes. When the key is missing or maps to
     * null it completes without emitting.
     */
    public class OnlineSource implements  ObservableOnSubscribe<ChatUserState>{


        HashMap<Integer, ChatUserState> onlineMap;



        /**
         * Returns this so the source can be passed straight into Observable.create. Each call
         * replaces the map read by the next subscription.
         */
        public OnlineSource setOnlineMap(HashMap<Integer, ChatUserState> source){

            this.onlineMap = source;
            return this;
        }


        @Override
        public void subscribe(ObservableEmitter<ChatUserState> e) throws Exception {
            if(onlineMap == null || onlineMap.isEmpty()){
                System.out.println("没有在线状态");


            }
            else {
                if(onlineMap.containsKey(userAccountId)){
                    ChatUserState cs = onlineMap.get(userAccountId);
                    if(cs!= null)e.onNext(cs);
                }
                e.onComplete();
            }
        }
    }
    OnlineSource onlineSource = new OnlineSource();

    /**
     * Asks for the state of this one account only. The answer arrives asynchronously through
     * onlineStateListener, not as a return value.
     */
    Runnable requestOnlineStatus = new Runnable() {
        @Override
        public void run() {
            //请求对方在线状态
            GameCoreManager.getInstance().queryUserStates(new int[]{userAccountId});
        }
    };



    /**
     * Fades the title bar in as the app bar collapses. Example: a collapsing layout 600 px tall
     * with a 150 px minimum gives 450 px of travel. An offset of -225 gives 0.5, so alpha is 127,
     * and a full collapse of -450 gives alpha 255 on the dark grey background.
     */
    AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {


            int h = getBind().collapsingLayout.getMeasuredHeight();
            int min = getBind().collapsingLayout.getMinimumHeight();
            int expend = h - min;
            int offset = Math.abs(i);
            float alphaFloat = (float) offset / (float)expend;

            int alpha = (int) (alphaFloat * 255);
            getBind().titleBar.setBackgroundColor(Color.argb(alpha, 19,19,19));

        }
    };


    /**
     * Routes taps by comparing the view against each bound widget. Every tap is passed to
     * ClickUtil.onClick first.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            ClickUtil.onClick(view);

            if(view == getBind().backButton){
                finish();
            }
            else if(view == getBind().followIcon){
                // followIcon is on the follow page shown after the viewer follows the user. Taps
                // open the unfollow popup, except for the account that isSystemAccount reports.
                if(isSystemAccount() == false){

                    showUnfollowPop();
                }


            }
            else if(view == getBind().hasFollowIcon){
                // hasFollowIcon is on the page shown for CHAT_RELATION_FOLLOWING. Its popup
                // unfollows too, but decrements the fan count instead of the follow count.
                if(isSystemAccount() == false){
                    showUnfollowFriendPop();
                }


            }
            else if(view == getBind().addFollowButton){

                // Following is refused while the relation is blocked. Otherwise the button text is
                // cleared and the layout is switched while the request runs. followUser restores
                // the add-follow page and label if the server rejects the request.
                if(relation == CHAT_RELATION_BLOCKED){
                    showError(getString(R.string.chat_user_info_has_block_in_msg));
                }
                else {

                    getBind().addFollowButton.setText("");
                    getBind().followStateLayout.setVisibleIndex(pageIndexAddFollow, pageIndexContent);
                    followUser();
                }
            }
            else if(view == getBind().moreButton){

                // Each menu's item order must match the index checks in its listener. For example,
                // the friend menu is 0 remove fan, 1 block, 2 report, and the last item, cancel,
                // only dismisses. While relation is still -1, no menu opens.
                if(relation == CHAT_RELATION_NONE) {

                    showPopList(strangerMenuListener
                            , null
                            , getString(R.string.chat_user_info_move_in_block)
                            , getString(R.string.video_reprot)
                            , getString(R.string.cancel));
                }

                else if(relation == CHAT_RELATION_FOLLOWING){
                    //目前是关注的 只提供拉入黑名单和举报选项
                    showPopList(followingMenuListener, null
                            , getString(R.string.chat_user_info_move_in_block)
                            , getString(R.string.video_reprot)
                            , getString(R.string.cancel));
                }

                else if(relation == CHAT_RELATION_BLOCKED){
                    showPopList(blockedMenuListener
                            , null
                            , getString(R.string.chat_user_info_move_out_block)
                            , getString(R.string.video_reprot)
                            , getString(R.string.cancel));
                }

                else if(relation == CHAT_RELATION_FRIEND){
                    showPopList(friendMenuListener
                            ,null
                            , getString(R.string.chat_user_info_detach_funs)
                            , getString(R.string.chat_user_info_move_in_block)
                            , getString(R.string.video_reprot)
                            , getString(R.string.cancel));
                }

                else if(relation == CHAT_RELATION_FOLLOWED){

                    showPopList(followedMenuListener
                            , null
                            , getString(R.string.chat_user_info_detach_funs)
                            , getString(R.string.chat_user_info_move_in_block)
                            , getString(R.string.video_reprot)
                            , getString(R.string.cancel));
                }

            }
            else if(view == getBind().onlineStateText){
            }
        }
    };

    /**
     * Paints the first item red and the rest white. Only the two unfollow popups use it; their
     * first item is the unfollow action.
     */
    PopListWindow.StyleAdapter popStyleAdapter = new PopListWindow.StyleAdapter() {
        @Override
        public int getTextColor(int position) {

            if(position == 0)
                return getResources().getColor(R.color.red);

            return Color.WHITE;
        }
    };

    View.OnClickListener sendMsgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickUtil.onClick(view);
            //进入消息聊天窗口
            ChatActivity.launch(ChatUserInfoActivity.this, userAccountId);
        }
    };

    View.OnClickListener editProfileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            ClickUtil.onClick(view);
            MyEditActivity.start(ChatUserInfoActivity.this);
            // Set after starting the edit screen so that onResume reloads the profile once the
            // user comes back.
            pendingReload = true;
        }
    };


    boolean pendingReload = false;

    /**
     * Values of the rel field returned by the relation, follow, unfollow and block requests.
     * updateRelation and the moreButton menus both branch on them.
     */
    static final int CHAT_RELATION_NONE = 0;
    static final int CHAT_RELATION_FOLLOWING = 1;
    static final int CHAT_RELATION_BLOCKED = 2;
    static final int CHAT_RELATION_FRIEND = 3;
    static final int CHAT_RELATION_FOLLOWED = 4;

    /**
     * Stays -1 when the launching intent carries no "accountID" extra. The requests are still made
     * with "-1" in that case.
     */
    int userAccountId = -1;

    /**
     * Menu for CHAT_RELATION_FOLLOWED: 0 unfollowUser, 1 block, 2 report, 3 cancel. The popup is
     * dismissed right after any item. The chosen action then opens its own confirmation dialog or
     * report menu.
     */
    PopListWindow.OnItemClickListener followedMenuListener = new PopListWindow.OnItemClickListener() {
        @Override
        public void onItemClick(PopListWindow popListWindow, View view, int i) {
            if(i == 0){
                //取消关注弹出确认框
                unfollowUser();

            }
            else if(i == 1){
                //拉入黑名单弹出确认框
                confirmBlock();
            }
            else if(i == 2){
                //举报
                loadReportReasons();

            }
            popListWindow.dismiss();
        }
    };

    /**
     * Menu for CHAT_RELATION_FRIEND: 0 remove fan, 1 block, 2 report. Cancel, at index 3, falls
     * through to the dismiss.
     */
    PopListWindow.OnItemClickListener friendMenuListener = new PopListWindow.OnItemClickListener() {
        @Override
        public void onItemClick(PopListWindow popListWindow, View view, int i) {
            if(i == 0){
                removeFan();
            }
            else if(i == 1){
                confirmBlock();
            }
            else if(i == 2){
                loadReportReasons();
            }

            popListWindow.dismiss();
        }
    };

    /**
     * Menu for CHAT_RELATION_FOLLOWING: 0 block, 1 report, 2 cancel.
     */
    PopListWindow.OnItemClickListener followingMenuListener = new PopListWindow.OnItemClickListener() {
        @Override
        public void onItemClick(PopListWindow popListWindow, View view, int i) {
            if(i == 0){
                //拉入黑名单弹出确认框
                confirmBlock();
            }
            else if(i == 1){
                //举报
                loadReportReasons();
            }

            popListWindow.dismiss();
        }
    };

    /**
     * Menu for CHAT_RELATION_NONE, with the same layout as the following menu: 0 block, 1 report,
     * 2 cancel.
     */
    PopListWindow.OnItemClickListener strangerMenuListener = new PopListWindow.OnItemClickListener() {
        @Override
        public void onItemClick(PopListWindow popListWindow, View view, int i) {

            if(i == 0){
                //弹出确认框拉入黑名单
                confirmBlock();
            }
            else if(i == 1){
                //举报
                loadReportReasons();

            }


            popListWindow.dismiss();
        }
    };

    /**
     * Menu for CHAT_RELATION_BLOCKED: item 0 unblocks after a confirmation, 1 reports, 2 cancels.
     */
    PopListWindow.OnItemClickListener blockedMenuListener = new PopListWindow.OnItemClickListener() {
        @Override
        public void onItemClick(PopListWindow popListWindow, View view, int i) {

            if(i == 0){

                //弹出确认框 拉出黑名单
                unblockUser();
            }
            else if(i == 1){
                //举报
                loadReportReasons();

            }


            popListWindow.dismiss();
        }
    };



    @Override
    protected void onViewCreate(Bundle savedInstanceState) {

        // Must be read before anything below, because isSelf, isSystemAccount and every request
        // use this id.
        userAccountId = getIntent().getIntExtra("accountID", -1);

        setBarVisible(View.GONE);
        SetBarTransparent(true, false);
        // Registers for online-state updates. The matching removal is in onDestroy, so the manager
        // does not keep calling into a destroyed activity.
        GameCoreManager.getInstance().addBlockListUpdateListener(onlineStateListener);

        getBind().pagerLayout.setFragmentManager(getSupportFragmentManager());
        getBind().pagerLayout.setAdapterCacheEnable(false);
        getBind().pagerLayout.SetTitleCenter();
        getBind().pagerLayout.setPageNavigatorMode(true);
        // The pager starts in the loading state. loadUserInfo later switches it to success, empty,
        // error, timeout or no-network. setStateLayoutListener(this) sends reload taps to
        // onReload.
        getBind().pagerLayout.setStateLoading();
        getBind().pagerLayout.SetTitleCenter();
        getBind().pagerLayout.setStateLayoutListener(this);



        getBind().appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        getBind().backButton.setOnClickListener(clickListener);
        getBind().followIcon.setOnClickListener(clickListener);
        getBind().hasFollowIcon.setOnClickListener(clickListener);
        getBind().addFollowButton.setOnClickListener(clickListener);
        getBind().moreButton.setOnClickListener(clickListener);
        getBind().onlineStateText.setOnClickListener(clickListener);
        getBind().actionButton.setVisibility(View.VISIBLE);

        // On the viewer's own profile, the relation controls are hidden and the action button
        // opens profile editing. For other users it opens chat, and the more button is hidden only
        // for the system account.
        if(this.isSelf()){
            getBind().moreButton.setVisibility(View.GONE);
            getBind().followStateLayout.setVisibility(View.GONE);
            getBind().actionButton.setOnClickListener(editProfileClickListener);
            getBind().actionButton.setText(R.string.chat_user_info_edit_title);
        }
        else {

            getBind().actionButton.setOnClickListener(sendMsgClickListener);
            getBind().actionButton.setText(R.string.chat_user_info_send_msg_title);
            if(isSystemAccount()){
                getBind().moreButton.setVisibility(View.GONE);
            }
            else {
                getBind().moreButton.setVisibility(View.VISIBLE);
            }
            getBind().followStateLayout.setVisibility(View.VISIBLE);
        }

        // Both requests start together and may finish in either order. The profile fills the
        // header and pager, while the relation sets followStateLayout.
        loadUserInfo(userAccountId + "");
        loadRelation();



        // Runs the online-state query on a new single-thread executor so the manager call is made
        // off the main thread.
        Executors.newSingleThreadExecutor().execute(requestOnlineStatus);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared before reloading so that one visit to the edit screen causes exactly
        // one reload.
        if(pendingReload){
            pendingReload = false;
            loadUserInfo(userAccountId + "");
        }

    }

    /**
     * Two-button dialog whose text is the confirm prefix string followed by message. The cancel
     * button dismisses the dialog itself. The OK listener must dismiss it, as every caller here
     * does.
     */
    public void showConfirmDialog(String message, TellanorDialog.DialogListener okButtonListener){

        DialogBuilder.showDialog(this
                , getResources().getString(R.string.chat_user_info_dialog_is_ok) + message
                , getResources().getString(R.string.cancel)
                , new TellanorDialog.DialogListener() {
                    @Override
                    protected void onClick(View v, Dialog gDialog) {

                        ClickUtil.onClick(v);
                        gDialog.dismiss();
                    }
                }
                , getResources().getString(R.string.ok)
                , okButtonListener
        );

    }


    /**
     * Block path used by the menus: it asks for confirmation and shows the success message.
     */
    public void confirmBlock() {

        blockUserWithConfirm(true, true);

    }


    /**
     * The report flow calls this with both flags false, because the user has already asked to
     * block. With showsuccessNotice false, both the success message and any server error are
     * suppressed.
     */
    public void blockUserWithConfirm(boolean needConfirm, boolean showsuccessNotice) {

        if(needConfirm){
            showConfirmDialog(getString(R.string.chat_user_info_move_in_block), new TellanorDialog.DialogListener() {
                @Override
                protected void onClick(View v, Dialog gDialog) {
                    ClickUtil.onClick(v);
                    gDialog.dismiss();

                    blockUser(showsuccessNotice);
                }
            });
        }
        else{
            blockUser(showsuccessNotice);
        }


    }

    /**
     * On ret 0 it adds the user to the IM blacklist and lowers both the displayed fan and follow
     * counts by one. It then applies the relation returned by the server. Example: 5 following and
     * 8 fans become 4 and 7.
     */
    public void blockUser(boolean showsuccessNotice){
        //请求网络数据
        ApiRequests.getInstance().blockUser(ChatUserInfoActivity.this, userAccountId + "", new NetCallback(ChatUserInfoActivity.this) {
            @Override
            public void onData(Object data) {
                handleFollowResult((ChatUserFollowBean) data);
            }

            private void handleFollowResult(ChatUserFollowBean data) {
                if(data.getRet() == 0){

                    if(showsuccessNotice){
                        ChatUserInfoActivity.this.showMessage(getString(R.string.chat_user_info_move_in_block_suc_msg));
                    }

                    TellanorIM.getInstance().AddToBlackList(userAccountId + "");
                    setFunCount(getFunCount() - 1);
                    setFollowCount(getFollowCount() - 1);
                    updateRelation(data.getContent().getRel());
                }
                else {
                    if(showsuccessNotice)
                        showResponseError(data.getMsg());
                }
            }
        });
    }


    /**
     * Asks for confirmation, then sends the unblock request. On success the user is removed from
     * the IM blacklist and the new relation is applied. Counts are left unchanged.
     */
    public void unblockUser() {
        //弹出确认框 拉出黑名单

        showConfirmDialog(getString(R.string.chat_user_info_move_out_block), new TellanorDialog.DialogListener() {
            @Override
            protected void onClick(View v, Dialog gDialog) {

                ClickUtil.onClick(v);
                gDialog.dismiss();

                ApiRequests.getInstance().unblockUser(ChatUserInfoActivity.this, userAccountId + "", new NetCallback(ChatUserInfoActivity.this) {
                    @Override
                    public void onData(Object data) {
                        handleFollowResult((ChatUserFollowBean) data);
                    }

                    private void handleFollowResult(ChatUserFollowBean data) {
                        if(data.getRet() == 0){
                            ChatUserInfoActivity.this.showMessage(getString(R.string.chat_user_info_move_out_block_suc_msg));

                            TellanorIM.getInstance().RemoveByBlackList(userAccountId + "");

                            updateRelation(data.getContent().getRel());
                        }
                        else showResponseError(data.getMsg());
                    }
                });
            }
        });



    }



    /**
     * Clears the add-follow label and switches the layout before the request returns. On ret 0 it
     * lowers the follow count (infoList index 1) and applies the server relation. On failure it
     * shows the error and puts back the add-follow page and label.
     */
    public void removeFan() {

        //弹出确认框 移除粉丝
        showConfirmDialog(getString(R.string.chat_user_info_detach_funs), new TellanorDialog.DialogListener() {
            @Override
            protected void onClick(View v, Dialog gDialog) {
                ClickUtil.onClick(v);
                gDialog.dismiss();

                getBind().addFollowButton.setText("");
                getBind().followStateLayout.setVisibleIndex(pageIndexAddFollow, pageIndexContent);
                //提交移除
                ApiRequests.getInstance().unfollowFan(ChatUserInfoActivity.this, userAccountId + "", new NetCallback() {
                    @Override
                    public void onData(Object data) {
                        handleFollowResult((ChatUserFollowBean) data);
                    }

                    private void handleFollowResult(ChatUserFollowBean data){
                        if(data.getRet() == 0){
                            setFollowCount(getFollowCount() - 1);
                            updateRelation(data.getContent().getRel());
                        }
                        else {
                            showResponseError(data.getMsg());
                            getBind().followStateLayout.setVisibleIndex(pageIndexAddFollow);
                            getBind().addFollowButton.setText(R.string.chat_user_info_add_follow_title);

                        }
                    }
                });
            }
        });
    }

    /**
     * Confirmed through the same dialog text as removeFan. It blanks the follow icon while the
     * request runs. Success lowers the follow count, and failure restores the follow page and
     * icon.
     */
    public void unfollowUser() {
        //弹出确认框
        showConfirmDialog(getString(R.string.chat_user_info_detach_funs), new TellanorDialog.DialogListener() {
            @Override
            protected void onClick(View v, Dialog gDialog) {
                ClickUtil.onClick(v);
                gDialog.dismiss();

                getBind().followIcon.setImageDrawable(null);
                getBind().followStateLayout.setVisibleIndex(pageIndexFollow, pageIndexContent);
                //移除关注
                ApiRequests.getInstance().unfollowFan(ChatUserInfoActivity.this, userAccountId + "", new NetCallback() {
                    @Override
                    public void onData(Object data) {
                        handleFollowResult((ChatUserFollowBean) data);
                    }

                    private void handleFollowResult(ChatUserFollowBean data){
                        if(data.getRet() == 0){
                            setFollowCount(getFollowCount() - 1);
                            updateRelation(data.getContent().getRel());
                        }
                        else {
                            showResponseError(data.getMsg());
                            getBind().followStateLayout.setVisibleIndex(pageIndexFollow);
                            getBind().followIcon.setImageResource(R.drawable.icon_follow);
                        }
                    }
                });
            }
        });

    }

    /**
     * On ret 0 the relation is applied first, then the fan count rises by one. A returned rel of 1
     * also sends a chat message to the user, and rel 4 raises the follow count too. Example: 8
     * fans and 3 following with rel 4 become 9 and 4.
     */
    public void followUser(){
        ApiRequests.getInstance().followUser(ChatUserInfoActivity.this, userAccountId + "", new NetCallback() {
            @Override
            public void onData(Object data) {
                handleFollowResult((ChatUserFollowBean)data);
            }

            private void handleFollowResult(ChatUserFollowBean data) {
                if(data.getRet() == 0){

                    updateRelation(data.getContent().getRel());

                    setFunCount(getFunCount() + 1);
                    if(data.getContent().getRel() == 1){
                        ChatHelper.sendMessage(ChatUserInfoActivity.this
                                , userAccountId
                                , getString(R.string.chat_user_info_attach_friend_msg));
                    }
                    if(data.getContent().getRel() == 4){
                        setFollowCount(getFollowCount() + 1);
                    }

                }
                else {
                    showResponseError(data.getMsg());
                    getBind().followStateLayout.setVisibleIndex(pageIndexAddFollow);
                    getBind().addFollowButton.setText(R.string.chat_user_info_add_follow_title);
                }
            }
        });
    }


    /**
     * Report reasons from the server, with a final "other" entry appended. The last position opens
     * the free-text dialog in reportDialogListener. The list is filled once and reused for the
     * activity's lifetime.
     */
    List<String> reportReasons = new ArrayList<String>();

    /**
     * Fetches only while the list is empty. A failed fetch leaves it empty, so the next report
     * attempt tries again.
     */
    public void loadReportReasons(){
        //加载举报理由 没有获取到的时候是空的
        if(reportReasons.isEmpty()){
            ApiRequests.getInstance().getReportTypes(ChatUserInfoActivity.this, new NetCallback() {
                @Override
                public void onData(Object data) {
                    handleReportReasons((UserReportListBean)data);
                }

                private void handleReportReasons(UserReportListBean data) {
                    if(data.getRet() == 0){
                        reportReasons.clear();
                        // Server reasons come first and "other" is always last. Example: three
                        // server reasons give a list of four, with "other" at index 3.
                        reportReasons.addAll(data.getReturn_code());
                        reportReasons.add(getString(R.string.chat_user_info_report_other_content));

                        showReportMenu();
                    }
                    else showResponseError(data.getMsg());
                }
            });
        }
        else {

            showReportMenu();
        }
    }

    /**
     * content carries the chat history as a JSON array string. The custom-input path passes the
     * typed text as reason instead of a preset reason.
     */
    public void submitReport(String reason, String content){
        ApiRequests.getInstance().reportUser(ChatUserInfoActivity.this
                , userAccountId + ""
                , reason
                , content
                , new NetCallback(ChatUserInfoActivity.this) {
            @Override
            public void onData(Object data) {
                handleReportResult((BaseBean)data);
            }

            private void handleReportResult(BaseBean data){
                if(data.getRet() == 0){
                    ChatUserInfoActivity.this.showMessage(getString(R.string.chat_report_success_tips));
                }else {
                    showResponseError(data.getMsg());
                }
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in onViewCreate.
        GameCoreManager.getInstance().removeBlockListUpdateListener(onlineStateListener);
    }

    /**
     * True only for account id 10000. That account gets no more button, and taps on its follow
     * icons are ignored.
     */
    public boolean isSystemAccount(){
        return  (userAccountId == 10000);
    }

    public boolean isSelf(){

        // Compares the logged-in user's id with the profile id. It is called for layout,
        // online-state and video-fragment decisions.
        return UserManager.getInstance(this).getCurrentUser().getId() == userAccountId;
    }


    /**
     * On ret 0 it fills the header, stores the stats list, rebuilds the pager and marks it
     * successful. Any other ret shows the empty state. The server, timeout and network callbacks
     * set matching pager states, from which onReload can retry.
     */
    public void loadUserInfo(String account){
        ApiRequests.getInstance().getUserInfo(this, account, new NetCallback() {
            @Override
            public void onData(Object data) {
                handleUserInfo((ChatUserInfoBean)data);
            }

            private void handleUserInfo(ChatUserInfoBean data){
                if(data.getRet() == 0){


                    getBind().infoLayout.setVisibility(View.VISIBLE);
                    //成功:更新界面

                    ChatUserInfoBean.DataBean dataBean = data.getData();
                    ChatUserInfoBean.DataBean.PersonalInfoBean personalInfo = dataBean.getPersonal_info();

                    // An svip level above 0 switches the head frame and shows the svip icon.
                    // Otherwise the default frame is used and the icon is cleared and hidden.
                    if(data.getData().getPersonal_info().getSvip_level() > 0){
                        getBind().headImage.setBackgroundRes(R.drawable.svip_headimage_background);
                        getBind().svipIcon.setImageResource(R.drawable.svip_icon);
                        getBind().svipIcon.setVisibility(View.VISIBLE);
                    }
                    else {
                        getBind().headImage.setBackgroundRes(R.drawable.user_general_headimage_background);
                        getBind().svipIcon.setImageResource(0);
                        getBind().svipIcon.setVisibility(View.GONE);
                    }

                    // The requested width is the view's measured width, which is 0 if layout has
                    // not happened yet.
                    ImageLoader.load(getBind().backgroundImage, personalInfo.getAvatar()
                            , null
                            , getBind().backgroundImage.getMeasuredWidth()
                            , 0.0f, 30, 20);

                    getBind().headImage.setHeadUrl(personalInfo.getAvatar());
                    getBind().headImage.setForegroundImage(personalInfo.getForegroundImage());
                    getBind().nicknameText.setText(personalInfo.getNickname());

                    // An empty age type hides the label. The placeholder text is set but not
                    // visible.
                    if(TextUtils.isEmpty(personalInfo.getAgeType())){
                        getBind().ageText.setVisibility(View.GONE);
                        getBind().ageText.setText(getString(R.string.game_queue_unknown_tag));
                    }
                    else {

                        getBind().ageText.setVisibility(View.VISIBLE);
                        getBind().ageText.setText(personalInfo.getAgeType());
                    }

                    // Gender 1 shows the female icon and 2 the male icon. 0 and any other value
                    // hide the icon with INVISIBLE, which keeps its space in the layout.
                    if(personalInfo.getGender() == 0){
                        getBind().genderIcon.setVisibility(View.INVISIBLE);
                    }
                    else if(personalInfo.getGender() == 1){
                        getBind().genderIcon.setVisibility(View.VISIBLE);
                        getBind().genderIcon.setImageResource(R.drawable.icon_sex_women);
                    }
                    else if(personalInfo.getGender() == 2){
                        getBind().genderIcon.setVisibility(View.VISIBLE);
                        getBind().genderIcon.setImageResource(R.drawable.icon_sex_man);
                    }
                    else {
                        getBind().genderIcon.setVisibility(View.INVISIBLE);
                    }

                    List<ChatUserInfoBean.InfoBean> infoList = dataBean.getInfo();
                    // Stored so the count getters and setters can change these entries after
                    // follow, block and unfollow actions.
                    setInfoList(infoList);

                    // Only the first three entries are displayed. A shorter list leaves the
                    // remaining labels as they were, but getFollowCount and getFunCount still
                    // index 1 and 2.
                    for(int i = 0; i < infoList.size(); i++){

                        int content = infoList.get(i).getContent();
                        if(i == 0)//赞
                        {
                            getBind().likeCountText.setText(content + getString(R.string.chat_user_info_zan_num));

                        }

                        else if(i ==1) {//关注
                            getBind().followCountText.setText(content + getString(R.string.chat_user_info_follow_num));

                        }

                        else if(i == 2)//粉丝
                        {
                            getBind().fansCountText.setText(content + getString(R.string.chat_user_info_fun_num));

                        }
                    }


                    //个人简介 和视频


                    getBind().pagerLayout.clearFragment();
                    // Clears the pager first, so a reload (for example after editing) replaces the
                    // old tabs instead of adding to them. Titles and fragments are added in the
                    // same order: profile, then videos.
                    getBind().pagerLayout.addTitle(getString(R.string.chat_user_info_tag_archie));
                    getBind().pagerLayout.addTitle(getString(R.string.chat_user_info_tag_video));

                    UserProfileFragment userProfileFragment = UserProfileFragment.newInstance(ChatUserInfoActivity.this, userAccountId
                            , personalInfo.getAvatar()
                            , personalInfo.getLevel()+ ""
                            , personalInfo.getGender() + ""
                            , personalInfo.getAgeType()
                            , personalInfo.getQq()
                            , personalInfo.getMotto());
                    getBind().pagerLayout.addFragment(userProfileFragment);
                    //只对自己做单独处理
                    UserVideoFragment videoFragment = UserVideoFragment.newInstance(userAccountId, !isSelf());
                    // notifyFragmentChanged must follow the adds, or the pager keeps showing the
                    // cleared set.
                    getBind().pagerLayout.addFragment(videoFragment);
                    getBind().pagerLayout.notifyFragmentChanged();

                    getBind().pagerLayout.setStateSuccess();
                }
                else {

                    getBind().pagerLayout.setStateEmpty();
                }
            }

            @Override
            public void onServerError() {
                super.onServerError();
                getBind().pagerLayout.setStateError();
            }


             @Override
            public void OnTimeOut() {
                super.OnTimeOut();
                getBind().pagerLayout.setStateTimeOut();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                getBind().pagerLayout.setStateNoNet();
            }
        });
    }


    /**
     * Replaces the list held for the count helpers. The count getters and setters rely on it
     * having at least three entries.
     */
    private void setInfoList(List<ChatUserInfoBean.InfoBean> infoList) {
        this.infoList = infoList;
    }

    /**
     * Reads index 1 and returns 0 before any profile has loaded. Callers use it as the base for
     * plus or minus one updates.
     */
    public int getFollowCount(){

        return infoList == null?0: infoList.get(1).getContent();
    }

    public int getFunCount(){
        return infoList == null?0: infoList.get(2).getContent();
    }

    /**
     * Updates the stored entry when the list exists and always updates the label. A later
     * getFollowCount therefore sees the new value.
     */
    public void setFollowCount(int value){
        if(infoList!= null)
            infoList.get(1).setContent(value);

        getBind().followCountText.setText(value + getString(R.string.chat_user_info_follow_num));
    }

    /**
     * Same as setFollowCount but for the fan entry at index 2 and the fans label.
     */
    public void setFunCount(int value){
        if(infoList!= null)
            infoList.get(2).setContent(value);

        getBind().fansCountText.setText(value + getString(R.string.chat_user_info_fun_num));
    }


    /**
     * Only ret 0 is handled, and failures are silent. relation then stays at its last value, -1 on
     * first load, so moreButton shows no menu.
     */
    public void loadRelation(){
        ApiRequests.getInstance().getFriendRelation(ChatUserInfoActivity.this, userAccountId + "", new NetCallback() {
            @Override
            public void onData(Object data) {
                handleFollowResult((ChatUserFollowBean) data);
            }

            private void handleFollowResult(ChatUserFollowBean data){
                if(data.getRet() == 0){
                    int value = data.getContent().getRel();
                    updateRelation(value);
                }
            }
        });
    }


    int relation = -1;
    /**
     * Indexes of followStateLayout's pages, passed to setVisibleIndex in updateRelation and in the
     * pending states of the follow requests.
     */
    int pageIndexFollow = 0, pageIndexFollowed = 1, pageIndexAddFollow = 2, pageIndexContent = 3;


    /**
     * Stores the value, then broadcasts (userAccountId, value) through EventDispatcher before
     * changing any views. NONE, FRIEND and BLOCKED all show the add-follow page with the same
     * label, FOLLOWED shows the follow icon page and FOLLOWING shows the has-follow page. Any
     * other value is stored and dispatched but leaves the page as it is.
     */
    public void updateRelation(int value){
        //更新关注状态 切换页面 修改按钮显示

        this.relation = value;
        EventDispatcher.getInstance(this).dispatchStateChanged(userAccountId, value);

        if(value == CHAT_RELATION_NONE){
            //没有关系请添加关注
            relation = CHAT_RELATION_NONE;
            getBind().followStateLayout.setVisibleIndex(pageIndexAddFollow);
            getBind().addFollowButton.setText(R.string.chat_user_info_add_follow_title);
        }
        else if(value == CHAT_RELATION_FRIEND){
            //互相关注
            relation = CHAT_RELATION_FRIEND;
            getBind().followStateLayout.setVisibleIndex(pageIndexAddFollow);
            getBind().addFollowButton.setText(R.string.chat_user_info_add_follow_title);

        }
        else if(value == CHAT_RELATION_FOLLOWED){
            //自己关注了对方
            relation = CHAT_RELATION_FOLLOWED;
            getBind().followStateLayout.setVisibleIndex(pageIndexFollow);
            getBind().followIcon.setImageResource(R.drawable.icon_follow);

        }
        else if(value == CHAT_RELATION_FOLLOWING){
            //对方关注的自己
            relation = CHAT_RELATION_FOLLOWING;
            getBind().followStateLayout.setVisibleIndex(pageIndexFollowed);
            getBind().hasFollowIcon.setImageResource(R.drawable.icon_has_follow);


        }
        else if(value == CHAT_RELATION_BLOCKED){
            //被拉黑
            relation = CHAT_RELATION_BLOCKED;
            getBind().followStateLayout.setVisibleIndex(pageIndexAddFollow);
            getBind().addFollowButton.setText(R.string.chat_user_info_add_follow_title);

        }
    }

    /**
     * Items appear in argument order, so each listener's index i is the position of the string
     * passed here. A null style adapter is passed by the moreButton menus.
     */
    public void showPopList(PopListWindow.OnItemClickListener itemClickListener, PopListWindow.StyleAdapter styleAdapter, String ...popDate){
        PopListWindow popListWindow = new PopListWindow(this);
        popListWindow.setTitle("");
        popListWindow.addItemText(popDate);
        popListWindow.setOnItemClickListener(itemClickListener);
        popListWindow.setStyleAdapter(styleAdapter);

        popListWindow.show();
    }



    public void showUnfollowPop() {


        // Item 0 dismisses, blanks the icon and calls the unfollow request. Success lowers the
        // follow count and applies the returned relation, and failure restores the follow page and
        // icon. Item 1 only dismisses.
        PopListWindow.OnItemClickListener unfollow = new PopListWindow.OnItemClickListener() {
            @Override
            public void onItemClick(PopListWindow popListWindow, View view, int i) {

                if(i == 0){
                    popListWindow.dismiss();
                    getBind().followIcon.setImageDrawable(null);
                    getBind().followStateLayout.setVisibleIndex(pageIndexFollow, pageIndexContent);
                    ApiRequests.getInstance().unfollow(ChatUserInfoActivity.this, userAccountId + "", new NetCallback() {
                        @Override
                        public void onData(Object data) {
                            handleFollowResult((ChatUserFollowBean) data);
                        }

                        private void handleFollowResult(ChatUserFollowBean data){
                            if(data.getRet() == 0){
                                setFollowCount(getFollowCount() - 1);
                                updateRelation(data.getContent().getRel());
                            }
                            else {
                                showResponseError(data.getMsg());
                                getBind().followStateLayout.setVisibleIndex(pageIndexFollow);
                                getBind().followIcon.setImageResource(R.drawable.icon_follow);
                            }
                        }
                    });

                }
                else if(i == 1){
                    popListWindow.dismiss();
                }
            }
        };


        showPopList(unfollow, popStyleAdapter, getString(R.string.chat_friend_not_again_follow), getString(R.string.cancel));


    }

    public void showUnfollowFriendPop() {


        // Same flow as showUnfollowPop for the has-follow page. Success here lowers the fan count,
        // index 2, rather than the follow count.
        PopListWindow.OnItemClickListener unfollow = new PopListWindow.OnItemClickListener() {
            @Override
            public void onItemClick(PopListWindow popListWindow, View view, int i) {

                if(i == 0){
                    popListWindow.dismiss();
                    getBind().hasFollowIcon.setImageDrawable(null);
                    getBind().followStateLayout.setVisibleIndex(pageIndexFollowed, pageIndexContent);
                    //取消关注
                    ApiRequests.getInstance().unfollow(ChatUserInfoActivity.this, userAccountId + "", new NetCallback() {
                        @Override
                        public void onData(Object data) {
                            handleFollowResult((ChatUserFollowBean) data);
                        }

                        private void handleFollowResult(ChatUserFollowBean data){
                            if(data.getRet() == 0){
                                setFunCount(getFunCount() - 1);
                                updateRelation(data.getContent().getRel());
                            }
                            else {
                                showResponseError(data.getMsg());
                                getBind().followStateLayout.setVisibleIndex(pageIndexFollowed);
                                getBind().hasFollowIcon.setImageResource(R.drawable.icon_has_follow);
                            }
                        }
                    });
                }
                else if(i == 1){
                    popListWindow.dismiss();
                }
            }
        };


        showPopList(unfollow, popStyleAdapter, getString(R.string.chat_friend_not_again_follow), getString(R.string.cancel));


    }


    /**
     * Free-text report dialog: up to 30 characters, with submit enabled only while the input is
     * non-empty. On confirm it optionally blocks, then loads recent chat records and submits them
     * with the report.
     */
    public void showReportDialog(String reason, boolean block){
        ReportInputDialog dialog = new ReportInputDialog(this);

        dialog.setTitle(getString(R.string.chat_user_info_report_pop_title))
                .setMaxLength(30)
                .setSubmitEnabled(false)
                .setHint(getString(R.string.chat_user_info_report_pop_hint))
                .setSubmitText(getString(R.string.submit))
                .addTextWatcher(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // Re-evaluated on every keystroke, so deleting all text disables submit
                        // again.
                        if(TextUtils.isEmpty(s)){

                            dialog.setSubmitEnabled(false);
                        }
                        else
                            dialog.setSubmitEnabled(true);

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                })
                .setListener(new ReportInputDialog.OnReportInputListener() {
                    @Override
                    public void onCancel(Dialog dialogView, Context context) {

                        dialogView.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialogView, Context context) {
                        dialogView.dismiss();

                        // Read before the asynchronous record load so the typed text is captured.
                        final String input = ((ReportInputDialog)dialogView).getInputText();

                        // Blocks silently with no confirmation or notices. The block request is
                        // not waited on before the report is sent.
                        if(block){
                            blockUserWithConfirm(false, false);
                        }

                        // Loads up to 20 chat records with this user. Their JSON array string
                        // becomes the report content.
                        ChatHelper.loadRecords(userAccountId + "", 20, new ChatHelper.OnRecordsLoadedListener() {
                            @Override
                            public void onRecordsLoaded(@NonNull JSONArray messages) {


                                // Empty input falls back to the reason passed in. Otherwise the
                                // typed text is sent as the reason.
                                if(TextUtils.isEmpty(input)){
                                    //如果选择了原因
                                    //提交举报数据
                                    submitReport(reason, messages.toString());
                                }
                                else {
                                    //如果选择了自定义输入框
                                    //提交举报数据
                                    submitReport(input, messages.toString());
                                }

                            }
                        });
                    }
                })
                .show();



    }


    /**
     * Copies the cached reasons into an array for the menu. The flag passed is true unless the
     * relation is already blocked, and the listener receives the menu's mark as `marked`.
     */
    public void showReportMenu(){
        String[] itemList = new String[reportReasons.size()];
        reportReasons.toArray(itemList);
        showMenu(reportDialogListener, relation!= CHAT_RELATION_BLOCKED, itemList);
    }

    public void showMenu(ListMenuDialog.OnMenuItemSelectListener listener, boolean hasDeleted, String ...popDate){
        new ListMenuDialog(this)
                .setItems(popDate)
                .setCancelable(true)
                .setListener(listener)
                .setDangerFirst(hasDeleted)
                .show();
    }




    /**
     * Position -1 shows the no-result error and does not dismiss the menu here. The last position
     * opens the free-text dialog and carries `marked` along. Any other position optionally blocks
     * silently, then submits that reason with the last 20 chat records.
     */
    ListMenuDialog.OnMenuItemSelectListener reportDialogListener = new ListMenuDialog.OnMenuItemSelectListener() {
        @Override
        public void onMenuItemSelected(ListMenuDialog dialog, int position, boolean marked) {


            if(position == -1){
                //cancel

                String errorMsg = getResources().getString(R.string.chat_user_info_no_report_result);


                showError(errorMsg);
            }
            else {
                dialog.dismiss();
                if(position == reportReasons.size() - 1){
                    //输入框弹出


                    showReportDialog(reportReasons.get(position), marked);
                }
                else{

                    //阻止聊天
                    if(marked){


                        blockUserWithConfirm(false, false);

                    }

                    ChatHelper.loadRecords(userAccountId + "", 20, new ChatHelper.OnRecordsLoadedListener() {
                        @Override
                        public void onRecordsLoaded(@NonNull JSONArray messages) {

                            //提交举报数据
                            submitReport(reportReasons.get(position), messages.toString());
                        }
                    });

                }

            }

        }
    };

    /**
     * Puts the pager back into loading and repeats both initial requests. The online-state query
     * is not repeated.
     */
    @Override
    public void onReload(View view) {
        getBind().pagerLayout.setStateLoading();
        loadUserInfo(userAccountId + "");
        loadRelation();
    }

}
