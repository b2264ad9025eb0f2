/*
 * A screen listing the rooms of one game in a pull-to-refresh recycler view, with each item drawn
 * by onBindData. onCreate reads the game, the initial rooms and a data type from the arguments and
 * sorts the rooms with RoomComparator. While the fragment is resumed, a Timer re-requests the list
 * every ten seconds. onRoomList swaps in the new rooms and posts the view update through the
 * handler. Creating a room goes onConfirm → joinGameQueue → enqueueGame → FreeInfoCallback.
 * EventBus messages with codes 200017 and 200030 replace a region in the game and rebind the last
 * chosen item.
 */
package cn.tellanor.client.mobile.roomlist;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.BaseRoomItemBinding;
import cn.tellanor.client.mobile.binding.RoomListBinding;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.client.mobile.gamedetail.RoomInfoInputDialog;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.client.mobile.widget.TellanorAvatar;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;
import cn.tellanor.models.common.widget.StateRecyclerView;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.alibaba.fastjson.JSON;
import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;
import com.tellanor.clientcore.GlsNotify.GlsRoomList.Room;
import com.tellanor.clientcore.GlsNotify.GlsRoomList.RoomUser;
import com.tellanor.clientcore.GlsNotify.GlsUserQueueInfo.QueueGameInfo;

import app.data.AppSettings;
import app.data.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomListFragment extends BaseBindingFragment<RoomListBinding> implements SimpleAdapterHelper.ISimpleNewProcessCall<BaseRoomItemBinding, Room>, GameCoreManager.RoomListListener, RoomInfoInputDialog.Callback, StateRecyclerView.ICallListener
{

   /**
    * The game whose rooms are listed, taken from the "gameinfo" argument. onBindData and onConfirm
    * dereference it without a null check.
    */
   GameBean game;
    /**
     * Replaced wholesale by onRoomList with an Arrays.asList view. That view supports set, so
     * sortRooms can still sort it in place.
     */
    List<GlsNotify.GlsRoomList.Room> rooms = new ArrayList<>();
    int dataType = 0;
    /**
     * Set by RoomListJoinListener on a failed exclusive-mode join; cleared in onResume.
     */
    boolean exclusiveJoinFailed = false;


    /*进入房间是选中的的转台*/
    int roomPosition;
    /**
     * roomItemView, selectedRoom and roomPosition describe the last chosen item. onFinishJoinGame
     * reads them to rebind that item, and for code 200017 to click it again.
     */
    BaseRoomItemBinding roomItemView;
    Room selectedRoom;
    /**
     * Created in initViews and null before then.
     */
    SimpleAdapterHelper.IAdapter adapter = null;

    /**
     * Cancelled in onPause. A cancelled java.util.Timer cannot schedule again, so onResume creates
     * a new one each time.
     */
    private Timer refreshTimer = new Timer();
    /**
     * Copied from game in onCreate; stays 0 when no arguments were given.
     */
    private int gameId = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment. onRoomList and
     * postRoomUpdate post their view work to it.
     */
    Handler handler = new Handler();

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_roomlist;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_room_list;
    }

    /**
     * The reply comes back to onRoomList, because this fragment is passed as the listener.
     */
    final void requestRoomList() {
        GameCoreManager.getInstance().requestRoomList(0, gameId, false, this);

    }

    /**
     * Sorts rooms in place, so the list must support set. Both an ArrayList and an Arrays.asList
     * view do.
     */
    private void sortRooms() {
        Collections.sort(rooms, new RoomComparator(this));
    }


    /**
     * Returns the game id, or -1 when game is null.
     */
    public Integer showAd() {
        if (game == null) return -1;
        return game.getGame_id();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist, "gameinfo" must hold a GameBean, because its id is read at once.
        // Without arguments, game stays null and rooms stays empty. The keys match those written
        // by newInstance.
        if (getArguments() != null) {
            game = (GameBean) getArguments().getSerializable("gameinfo");
            gameId = game.getGame_id();
            rooms = (List<GlsNotify.GlsRoomList.Room>) getArguments().getSerializable("GameList");
            dataType = getArguments().getInt("data");
            // Sorting here means initViews hands the adapter rooms that are already ordered.
            sortRooms();
            for (Room room: rooms)
            {
                Logger.d("ZQ", "oncreate==" + room.toString());
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the main thread. For code 200017, a RegionsBean payload replaces the game's region
     * with the same id and rebinds the chosen item. Then, if an item was chosen, the fragment
     * unregisters and re-clicks that item. Code 200030 only replaces the region and rebinds. Other
     * codes and non-region payloads fall through with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishJoinGame(EventMessageBuilder eventMessage) {
        try {
            if( eventMessage.getCode() == 200017 )
            {
                if( eventMessage.getData() instanceof RegionsBean )
                {
                    RegionsBean regionsBean = (RegionsBean) eventMessage.getData();
                    if( game != null && game.getRegion_list() != null )
                    {
                        // Linear search by region id; only the first match is replaced.
                        for (int i=0;i<game.getRegion_list().size(); ++i)
                        {
                            RegionsBean regionsBeanOld = game.getRegion_list().get( i );
                            if( regionsBeanOld.getId() ==regionsBean.getId() )
                            {
                                game.getRegion_list().set( i, regionsBean );
                                onBindData( roomItemView, selectedRoom, roomPosition );
                                break;
                            }
                        }
                    }
                }



                // Unregistering before the click stops further EventBus messages reaching this
                // fragment. The click then runs the item's tap handling again.
                if( roomItemView != null )
                {
                    EventBus.getDefault().unregister(this);
                    roomItemView.getRoot().performClick();

                }
                return;
            }

            // Unlike code 200017, this path never re-clicks the item and stays registered.
            if( 200030 == eventMessage.getCode() )
            {

                if (eventMessage.getData() instanceof RegionsBean)
                {
                    RegionsBean regionsBean = (RegionsBean) eventMessage.getData();
                    if( game != null &&game.getRegion_list() != null )
                    {
                        for (int i=0;i<game.getRegion_list().size(); ++i)
                        {
                            RegionsBean regionsBeanOld = game.getRegion_list().get( i );
                            if( regionsBeanOld.getId() ==regionsBean.getId() )
                            {
                                game.getRegion_list().set( i, regionsBean );
                                onBindData( roomItemView, selectedRoom, roomPosition );

                                return;
                            }
                        }
                    }
                }
                return;
            }


        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // cancel stops future refresh runs; the Timer cannot be reused afterwards.
            refreshTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pull-to-refresh only sends the request; the list changes when onRoomList is called.
     */
    @Override
    public void onRefresh() {
        Logger.d("ZQ", "onRefresh.....");
        requestRoomList();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onStateReload(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before the request, so one failed join triggers one game-info
        // refresh, handled by GameBeanUpdateListener.
        if( exclusiveJoinFailed )
        {
            exclusiveJoinFailed = false;
            AppSettings.requestGameInfo( getActivity(), gameId, new GameBeanUpdateListener( this ) );
        }
        try {
            refreshTimer = new Timer();
            // Delays are in milliseconds: the first refresh comes 10 000 ms after resume, then one
            // every 10 000 ms until onPause cancels the timer.
            refreshTimer.schedule(new RefreshTask(this), 10 * 1000, 10 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * FreeInfoCallback receives the queue info, so the flow continues after the free-info reply.
     */
    public void enqueueGame(final QueueGameInfo queueGameInfo) {
        GameCoreManager.getInstance().queryFreeInfo(new FreeInfoCallback(this, queueGameInfo));
    }


    public void joinGameQueue(final QueueGameInfo queueGameInfo)
    {


        enqueueGame( queueGameInfo );
    }


    /**
     * Returns the lowest seat index in 0..s_MaxUsers-1 that no user's s_Index occupies. Example:
     * with s_MaxUsers 4 and users at 0, 1 and 3, the outer loop checks 0, 1, then 2, finds no user
     * there and returns 2. If every seat is taken, or s_MaxUsers is 0, it also returns 0.
     */
    int findFreeSeat(GlsNotify.GlsRoomList.Room room) {
        int freeSeat = 0;
        boolean hasIndex;
        int i = 0;
        for (int k = room.s_RoomGame.s_MaxUsers; i < k; ++i) {
            hasIndex = false;
            int j2 = 0;
            for (int m2 = room.s_Users.length; j2 < m2; ++j2) {
                if (i == room.s_Users[j2].s_Index) {
                    hasIndex = true;
                    break;
                }
            }

            if (!hasIndex) {
                freeSeat = i;
                break;
            }
        }
        return freeSeat;
    }
    /**
     * The rooms list is cast to Serializable for the bundle, so the list passed in must implement
     * it at runtime, as ArrayList and Arrays.asList views do.
     */
    public static RoomListFragment newInstance(GameBean gameBean, List<Room> rooms, int data) {
        RoomListFragment fragment = new RoomListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gameinfo", gameBean);
        bundle.putSerializable("GameList", (Serializable) rooms);
        bundle.putInt("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Refresh is on and load-more is off. The list is marked as loaded and successful, so no
     * loading state shows. The adapter uses this fragment to bind items and starts with the rooms
     * prepared in onCreate.
     */
    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        setTitleBarVisibility(View.VISIBLE);
        setTitle2( getString( R.string.room_list_title ));

        getBinding().roomRecyclerView.setRefreshEnable(true);
        getBinding().roomRecyclerView.setLoadMoreEnable(false);
        getBinding().roomRecyclerView.setLoadEnd(true);
        getBinding().roomRecyclerView.setStateSuccess();
        getBinding().roomRecyclerView.setListener(this);

        adapter = getBinding().roomRecyclerView.initSimpleAdapter( this );

        adapter.addAllData(rooms);
        adapter.notifyDataChanged();

        getBinding().actionButton.setOnClickListener( new AddUserClickListener( this ) );


        // The click listener is set on the whole extend layout, not on the inflated view, so a tap
        // anywhere in that layout reaches GameDetailClickListener.
        View v=View.inflate(getContext(), R.layout.view_room_list_add,null);
        getTitleBar().GetExtendLayout().addView( v );
        getTitleBar().getExtendLayout().setOnClickListener( new GameDetailClickListener( this ) );


    }

    /**
     * Exclusive-mode games look up the room's region in their own region list. Other games ask
     * RegionRepository. If nothing matches, regionsBean stays null and is still passed to
     * buildBean.
     */
    @Override
    public void onBindData(BaseRoomItemBinding holder, final Room item, int position)
    {
        RegionsBean regionsBean = null;
        if( game.isExclusiveMode() )
        {
            for (int i=0;i<game.getRegion_list().size(); ++i)
            {
                RegionsBean regionsBeanOld = game.getRegion_list().get( i );
                if( regionsBeanOld.getId() == item.s_RoomRegion.s_RegionID )
                {
                    regionsBean = regionsBeanOld;
                    break;
                }
            }
        }
        else
        {
            regionsBean = RegionRepository.getInstance().findRegion(item.s_RoomRegion.s_RegionID);
        }
        LocalRegionBean localRegionBean = new LocalRegionBean();
        localRegionBean.buildBean( regionsBean );
        holder.setRoomName( item.s_RoomBaseInfo.s_RoomName );

        holder.roomNameLayout.setSelected( true );
        holder.setUserName( item.s_RoomRegion.s_RegionName );

        // The tag text and its colour both come from the LocalRegionBean built from the region
        // found above.
        holder.setTips( getString( localRegionBean.getTagStringID() ) );
        holder.tipsView.setTextColor( getActivity().getResources().getColor( localRegionBean.getTagColorID() ) );


        // Uses the last screenshot when there is one, and otherwise the game's picture.
        String pic = TextUtils.isEmpty(item.s_RoomGame.s_LastGameScreenshot) ? item.s_RoomGame.s_GamePic : item.s_RoomGame.s_LastGameScreenshot;

        holder.setCoverUrl( pic );

        // The full flag shows only when the user count equals s_MaxUsers exactly.
        holder.fullFlag.setVisibility(item.s_RoomGame.s_MaxUsers == item.s_Users.length? View.VISIBLE:View.GONE);
        holder.statusLayout.setVisibility( View.VISIBLE );

        // Password rooms show the lock and keep the status row. Open rooms show the join icon
        // while a seat is free; otherwise the whole status row is hidden. Example: s_MaxUsers 4, 4
        // users, no password → full flag shown, join icon and status row gone.
        if( item.s_RoomBaseInfo.s_NeedPasswd )
        {
            holder.lockIcon.setVisibility( View.VISIBLE );
        }
        else
        {
            holder.lockIcon.setVisibility( View.GONE );
            if( item.s_RoomGame.s_MaxUsers > item.s_Users.length )
            {
                holder.joinIcon.setVisibility( View.VISIBLE );
            }
            else
            {
                holder.joinIcon.setVisibility( View.GONE );
                holder.statusLayout.setVisibility( View.GONE );
            }
        }


        holder.setRoom(item);

        // Item views are reused by the recycler, so old avatars must be cleared; otherwise each
        // rebind would append another set.
        holder.avatarLayout.removeAllViews();

        // One avatar is added per seat. Users fill the first seats in array order, and the
        // remaining seats keep the empty default avatar. Example: s_MaxUsers 4 with 2 users → two
        // user avatars followed by two empty ones.
        for (int i=0;i<item.s_RoomGame.s_MaxUsers; ++i)
        {
            TellanorAvatar img = new TellanorAvatar(getActivity());
            img.InitConfig(getResources().getDimensionPixelOffset(R.dimen.px_100),getResources().getDimensionPixelOffset(R.dimen.px_100));
            holder.avatarLayout.addView(img);
            if( i > 0 )
            {
                // addView gave the avatar LinearLayout params, which makes this cast valid. Every
                // avatar after the first gets the left margin.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
                layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.px_35);
                img.setLayoutParams( layoutParams );
            }
            img.SetDefaultAvatar(R.drawable.room_item_user_empty_avatar);
            if( i < item.s_Users.length )
            {
                RoomUser roomUser = item.s_Users[i];
                img.SetAvatar(roomUser.s_Avatar);
                img.SetVipBk(roomUser.s_VIPLevel, roomUser.s_SVIPLevel);
                if( !TextUtils.isEmpty( roomUser.s_Designation ) )
                {
                    img.SetTitleImg(roomUser.s_Designation);
                }
            }
        }
        // Applies the data-binding changes now, so the recycled view shows this room before it is
        // drawn.
        holder.executePendingBindings();

    }
    @Override
    public void onBindProcess(BaseRoomItemBinding holder, RecyclerView.ViewHolder viewHolder, List<Room> item) {
        // A new listener is made on every bind, carrying the binding, view holder and item list of
        // that bind.
        holder.getRoot().setOnClickListener(new RoomItemClickListener(this, holder, viewHolder, item));
    }

    void postRoomUpdate( GlsNotify.GlsRoomList.Room room )
    {
        // RoomEnterRunnable runs later on the handler's looper, not inside this call.
        handler.post(new RoomEnterRunnable(this,room));
    }


    void showJoinConfirm(int groupId, int regionId, String passwd, String roomName, String regionName)
    {
        // Skips the dialog when the fragment is no longer attached to an activity.
        if (getActivity() == null)
        {

            return;
        }

        TellanorDialog tellanorDialog = new TellanorDialog(getActivity());
        // Cancel goes to ButtonDismissListener. OK goes to RoomActionClickListener with the group,
        // region and password. The message has the room name and the region name formatted into
        // room_join_tips.
        tellanorDialog.BuildTwoTypeView(getString(R.string.room_connect_at_once), String.format(getString(R.string.room_join_tips), roomName, regionName), getString(R.string.cancel), new ButtonDismissListener(this, tellanorDialog), getString(R.string.ok), new RoomActionClickListener(this, groupId, regionId, passwd, tellanorDialog));
        tellanorDialog.show();
    }

    void joinRoom(int group_id, int region_id, String passwd)
    {
        // The join result is delivered to RoomListJoinListener.
        GameCoreManager.getInstance().joinRoom(group_id, region_id, passwd, new RoomListJoinListener( this ));
    }


    void connectGameServer(int durationStatus, GlsNotify.GlsConnectGSInfo result)
    {
        // durationStatus is passed as the id for requestGameInfo. GameStartCallback receives the
        // fetched info together with the connect result.
        AppSettings.requestGameInfo(getActivity(), durationStatus, new GameStartCallback( this, result ) );
    }

    @Override
    public boolean onRoomList(GlsNotify.GlsRoomList result) {

        // Arrays.asList wraps the server array directly; the list keeps its size fixed.
        rooms = Arrays.asList(result.s_Rooms);


        // Both outcomes post their view work to the handler and do not touch views here. The
        // method always returns true.
        if (rooms.size() == 0) {
            handler.post(new EmptyStateRunnable(this));
        } else {
            sortRooms();
            handler.post(new SuccessRefreshRunnable( this ));
        }
        return true;
    }

        @Override
    public void onConfirm(String s_RoomName, String s_RoomPasswd) {
        QueueGameInfo queueGameInfo = new QueueGameInfo();
        queueGameInfo.s_RoomName = s_RoomName;
        queueGameInfo.s_RoomPasswd = s_RoomPasswd;
        // Mode: save_enabled 1 selects single-save multiplayer; any other value selects no-save.
        queueGameInfo.s_GameMode = game.getSave_enabled() == 1 ? Common.Game_Mode.Multi_Player_Single_Save : Common.Game_Mode.Multi_Player_No_Save;
        // Payment: expired 1 with more than 300 trial left gives Trial (e.g. 301). expired 0 gives
        // SubScription. Anything else gives Time_Charge, e.g. expired 1 with 300 left.
        queueGameInfo.s_Payment = game.getExpired() == 1 && game.getLeft_trial_time() > 300 ? Common.Game_Payment.Trial
                : game.getExpired() == 0 ? Common.Game_Payment.SubScription : Common.Game_Payment.Time_Charge;
        queueGameInfo.s_GameID = game.getGame_id();
        // -1: no fixed region
        queueGameInfo.s_Regions = new int[]{-1};
        joinGameQueue(queueGameInfo);
    }


    public void startGame( QueueGameInfo queueGameInfo )
    {
        // QueueEntryHandler receives the outcome of entering the queue.
        GameLauncher.enterQueue(queueGameInfo, new QueueEntryHandler( this ), game, getContext());
    }

    void dispatchGameJoin(int[] result, final  QueueGameInfo queueGameInfo, RegionsBean regionsBean, Common.Game_Mode gameMode, Common.Game_Payment gamePayment)
    {
        Logger.d("新的排队页面", "  经典测速  " + JSON.toJSONString(result) + "   isNew=" + game.getIs_new() + " s_Payment=" + queueGameInfo.s_Payment);

        // result must have at least one element. When result[0] is 0 or less (e.g. {0}),
        // GameLauncher.queueGame runs with the queue info's own mode and payment. Otherwise (e.g.
        // {5}), startQueue gets the whole array with the gameMode and gamePayment arguments, and
        // JoinResultCallback gets the region.
        if( result[0] <= 0 )
        {
            GameLauncher.queueGame(queueGameInfo.s_GameID, queueGameInfo.s_GameMode, queueGameInfo.s_Payment, queueGameInfo.s_SaveID, queueGameInfo.s_SerialID, getActivity(), game );
        }
        else
        {
            GameCoreManager.getInstance().startQueue( result, queueGameInfo.s_GameID,
                    queueGameInfo.s_GamePackID,
                    gameMode,
                    gamePayment,
                    queueGameInfo.s_SaveID,
                    queueGameInfo.s_SerialID,
                    false,
                    queueGameInfo.s_RoomName,
                    queueGameInfo.s_RoomPasswd,
                    queueGameInfo.s_ArenaGameID,
                    queueGameInfo.s_ArenaGameExInfo,
                    queueGameInfo.s_ArenaRoomType,
                    queueGameInfo.s_ArenaRoomType, new JoinResultCallback( this,queueGameInfo,regionsBean ) );
        }

    }

}
