/*
 * Builds the task-center screen, which shows the user's level progress, daily sign-in state and
 * tabbed task lists. onViewCreate binds the cached user info, wires the pager and fetches the
 * wallet and sign-in info once. onResume fetches the task list each time, and bindTaskLists splits
 * it by task_type into up to three pager fragments. A sign-in tap opens SignInDialog, whose
 * confirm runs checkIn; a successful check-in updates the sign text and WholeUserState, then
 * reloads the tasks. The EventBus subscription lasts from onViewCreate until onDestroy.
 */
package cn.tellanor.client.mobile.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.home.WholeUserState;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.ShareListPopDialog;
import app.AppConstants;
import app.data.ShareUtils;
import cn.tellanor.client.mobile.databinding.ActivityTaskCenterBinding;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.bean.home.SignInBean;
import cn.tellanor.models.common.bean.my.SignAllInfoBean;
import cn.tellanor.models.common.bean.my.TaskCenterListBean;
import app.net.ApiClient;
import cn.tellanor.models.common.base.BaseBean;
import app.net.NetCallback;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.ParamUtil;
import app.data.HttpExecutor;
import cn.tellanor.models.common.util.UserManager;
import cn.tellanor.models.common.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * UI state lives in the data-binding object from getBind(). The only fields hold the sign-in offer
 * values and the current sign click listener.
 */
public class TaskCenterActivity extends BaseActivity<ActivityTaskCenterBinding> {

    /**
     * These four fields are copied from the wallet info whenever sign-in is still open. The dialog
     * listener reads them at tap time, so a later handleSignInfo call changes what the dialog
     * shows.
     */
    private int interruptDay;
    private int renewGold;
    private int giftCoin;
    private int giftExp;

    private View.OnClickListener signClickListener;

    /**
     * Nothing happens unless the context is an Activity, because overridePendingTransition is an
     * Activity method.
     */
    public static void launch(Context pContext){
        if (pContext instanceof Activity ){
            pContext.startActivity(new Intent(pContext, TaskCenterActivity.class));
            (( Activity ) pContext ).overridePendingTransition(R.anim.fragment_slide_right_in,R.anim.fragment_slide_left_out);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_task_cetner;
    }

    @Override
    protected void onViewCreate( Bundle savedInstanceState ) {
        SetBarTransparent(true);
        setBarVisible( View.GONE );
        setViewSpaceStateFor19( View.GONE );

        // The pager gets the fragment manager before any fragment is added by bindTaskLists.
        getBind().taskPager.setFragmentManager( getSupportFragmentManager() );

        SetBarTransparent(true,false);

        // Registration lets onUserInfoChanged receive events on the main thread; onDestroy removes
        // it.
        EventBus.getDefault().register(this);

        UserInfoBean bean = UserManager.getInstance(this).getUserInfo();
        // Progress is measured within the current level. For example, exp 150, curr_lvl_exp 100
        // and next_lvl_exp 300 give progress 50 out of a max of 200.
        int curLvExp = bean.getExp() - bean.getCurr_lvl_exp();
        int nextLvExp = bean.getNext_lvl_exp() - bean.getCurr_lvl_exp();

        // Any svip_level above 0 selects the svip head background; 0 or less uses the general one.
        getBind().headImage.setBackgroundRes( bean.getSvip_level()>0?R.drawable.svip_headimage_background : R.drawable.user_general_headimage_background );
        getBind().headImage.setForegroundUrl( bean.getForegroundImage() );
        getBind().headImage.setHeadUrl( bean.getAvatar() );

        getBind().taskPager.setPageNavigatorMode(true);

        getBind().setBean(bean);

        getBind().expProgress.setMax( nextLvExp );
        getBind().expProgress.setProgress( curLvExp );

        getBind().signView.setRadVisibiliy(View.GONE);
        ((LinearLayout.LayoutParams)getBind().topLayout.getLayoutParams()).setMargins(0,getStatusBarOffset(),0,0);
        getBind().topLayout.requestLayout();

        getBind().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                finish();
            }
        });

        getBind().taskPager.setContentLayoutBgColor( Color.TRANSPARENT );
        getBind().taskPager.SetTitleCenter();
        getBind().taskPager.setAdapterCacheEnable(false);
        // A reload from the pager's state layout, such as the no-network view, fetches the task
        // list again.
        getBind().taskPager.setStateLayoutListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload( View v ) {
                loadTaskList();
            }
        });

        getBind().taskPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels ) {

            }

            @Override
            public void onPageSelected( int position ) {
                // Reads back the "data" list that bindTaskLists stored in the fragment's
                // arguments. If that list is empty, the loop below makes no request.
                ArrayList<TaskCenterListBean.TaskListBean> taskListBeans = (ArrayList<TaskCenterListBean.TaskListBean> ) getBind().taskPager.getFragment( position ).getArguments().getSerializable("data");
                // Only the first task of the selected page is reported
                for (TaskCenterListBean.TaskListBean bean : taskListBeans){
                    loadTasksOfType( bean.getTask_type() );
                    break;
                }
            }

            @Override
            public void onPageScrollStateChanged( int state ) {

            }
        });

        // Sign info is fetched only on creation, while the task list is also fetched on every
        // resume.
        loadSignInfo();

        getBind().executePendingBindings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here refreshes the tabs each time the screen comes back to the foreground. That
        // includes the first display, right after onViewCreate.
        loadTaskList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChanged( EventMessageBuilder<UserInfoBean> builder ){
        // 10001: user info updated
        if( 10001 == builder.getCode() ) {
            getBind().setBean( builder.getData() );
            LogUtil.debug(builder.getData().toString());
            getBind().executePendingBindings();
        }
    }

    /**
     * Returns the status bar height on API 19 (KITKAT) and above, and 0 on older versions.
     */
    public int getStatusBarOffset() {
        int statusBarOffset = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            statusBarOffset = getStatusBarHeight();
        }
        return statusBarOffset;
    }




    public void loadTaskList(){
        // The base params carry the "m" and "a" entries, which select the server module and action
        // for this request.
        Map<String, String> header = ParamUtil.getBaseParams(this);
        header.put("m", "Task");
        header.put("a", "get_task_list");
        HttpExecutor.request(ApiClient.getInstance().getService().getTaskList( header ), this, new NetCallback( this ){
            @Override
            public void onData( Object pData ) {
                handleTaskList( ( TaskCenterListBean ) pData );
            }

            @Override
            public void onNetError() {
                // A network failure switches the pager to its no-network state, whose reload
                // listener retries loadTaskList.
                getBind().taskPager.setStateNoNet();
            }
        });
    }

    public void handleTaskList( TaskCenterListBean bean ){

        // ret 0 means success. Any other ret shows the empty state and leaves the existing
        // fragments as they are.
        if( bean.getRet() == 0 ) {
            getBind().taskPager.setStateSuccess();
            bindTaskLists(bean.getTask_list());
        }
        else{
            getBind().taskPager.setStateEmpty();
        }
    }

    public void loadSignInfo(){
        Map<String, String> header = ParamUtil.getBaseParams(this);
        header.put("m", "Signin");
        header.put("a", "my_wallet");
        // A network error is ignored, so the sign text and click handling keep whatever they had
        // before.
        HttpExecutor.request(ApiClient.getInstance().getService().getMyWallet( header ), this, new NetCallback( this ){
            @Override
            public void onData( Object pData ) {
                handleSignInfo( ( SignAllInfoBean ) pData );
            }
            @Override
            public void onNetError() {
            }
        });
    }

    public void handleSignInfo( SignAllInfoBean bean ){
        if( bean.getRet() == 0 ) {
            // The text is built as prefix + day count + unit. For example, continuously_day 5
            // gives the sign_in_has_sign_more string, then "5", then the sign_in_unit_day string.
            String txt = getString( R.string.sign_in_has_sign_more );
            txt += bean.getMy_wallet_info().getContinuously_day();
            txt += getString( R.string.sign_in_unit_day );
            getBind().signText.setText(txt);
            int is_continue = bean.getMy_wallet_info().getIs_continue();
            // If is_continue is above 0, the streak text is replaced by the renew label. The red
            // dot is shown, sign-in is marked as not done, and tapping opens SignInDialog.
            if( is_continue > 0 ) {
                getBind().signText.setText( getString( R.string.sign_renew_lab1 ) );
                getBind().signView.setRadVisibiliy(View.VISIBLE);
                WholeUserState.getInstance().setSignedIn( false );

                interruptDay = bean.getMy_wallet_info().getInterrupt_day();
                renewGold = bean.getMy_wallet_info().getRenew_gold();
                giftCoin = bean.getMy_wallet_info().getGift_coin();
                giftExp = bean.getMy_wallet_info().getGift_exp();

                // The dialog's confirm button triggers checkIn. The dialog is built with the field
                // values as they are when the user taps.
                signClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        new SignInDialog( TaskCenterActivity.this, interruptDay, renewGold, giftCoin, giftExp, new View.OnClickListener() {
                            @Override
                            public void onClick( View v ) {
                                checkIn();
                            }
                        }).show();
                    }
                };
                getBind().signText.setOnClickListener( signClickListener );
            }else{
                // When is_continue is 0 or less, is_sign_today 0 gives the same renew label, red
                // dot and dialog as the branch above.
                if( bean.getMy_wallet_info().getIs_sign_today() == 0 ) {
                    getBind().signView.setRadVisibiliy(View.VISIBLE);
                    getBind().signText.setText( getString( R.string.sign_renew_lab1 ) );
                    WholeUserState.getInstance().setSignedIn( false );
                    interruptDay = bean.getMy_wallet_info().getInterrupt_day();
                    renewGold = bean.getMy_wallet_info().getRenew_gold();
                    giftCoin = bean.getMy_wallet_info().getGift_coin();
                    giftExp = bean.getMy_wallet_info().getGift_exp();

                    signClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick( View v ) {
                            new SignInDialog( TaskCenterActivity.this, interruptDay, renewGold, giftCoin, giftExp, new View.OnClickListener() {
                                @Override
                                public void onClick( View v ) {
                                    checkIn();
                                }
                            }).show();
                        }
                    };
                    getBind().signText.setOnClickListener( signClickListener );
                }
                else{
                    // A no-op listener replaces any earlier dialog listener, so tapping does
                    // nothing once today's sign-in is done. The streak text set above stays
                    // visible.
                    getBind().signText.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick( View v ) {

                        }
                    });
                    getBind().signView.setRadVisibiliy(View.GONE);
                    WholeUserState.getInstance().setSignedIn( true );
                }
            }
            // Applies any pending binding changes at once rather than on the next frame.
            getBind().executePendingBindings();
        }
    }

    public void checkIn(){
        Map<String, String> header = ParamUtil.getBaseParams(this);
        header.put("m", "Checkin");
        header.put("a", "checkin");
        // A network failure is ignored, so the sign area keeps its pre-check-in state.
        HttpExecutor.request(ApiClient.getInstance().getService().checkIn( header ), this, new NetCallback( this ){
            @Override
            public void onData( Object pData ) {
                handleCheckIn( ( SignInBean ) pData );
            }
            @Override
            public void onNetError() {
            }
        });
    }

    public void handleCheckIn( SignInBean bean ){
        // On success the text uses the server's cont_days in the same prefix + count + unit form
        // as handleSignInfo. A non-zero ret leaves the UI unchanged.
        if( bean.getRet() == 0 ) {
            String txt = getString( R.string.sign_in_has_sign_more );
            txt += bean.getRecord().getCont_days();
            txt += getString( R.string.sign_in_unit_day );
            getBind().signText.setText( txt );
            getBind().signView.setRadVisibiliy(View.GONE);
            WholeUserState.getInstance().setSignedIn( true );
            // The task list is reloaded so tabs and the has-receive flag reflect any tasks
            // completed by signing in.
            loadTaskList();
        }
    }

    /**
     * Requests view_task_list for one task type, sent as a decimal string. For example, 2 becomes
     * "2". The response is passed to handleResponse.
     */
    public void loadTasksOfType( int taskType ){
        Map<String, String> header = ParamUtil.getBaseParams(this);
        header.put("m", "Task");
        header.put("a", "view_task_list");
        header.put("task_type", taskType + "");
        HttpExecutor.request(ApiClient.getInstance().getService().viewTaskList( header ), this, new NetCallback(){
            @Override
            public void onData( Object pData ) {
                handleResponse( ( BaseBean ) pData );
            }

            @Override
            public void onNetError() {
            }
        });
    }

    public void handleResponse( BaseBean bean ){
    }

    /**
     * A share task's "go" button (action page 4): the share sheet with the app's page; a share
     * that goes through is reported by ShareUtils (share/share_callback, share_type "task").
     */
    public void showSharePopup() {
        ShareListPopDialog dialog = new ShareListPopDialog(this);
        dialog.setParams(AppConstants.getH5Domain(this), getString(R.string.app_name), "",
                getString(R.string.task_share_desc), "", "task", ShareUtils.ShareType.WEB.ordinal());
        dialog.show();
    }

    /**
     * Splits tasks into three lists by task_type and builds one fragment per non-empty list. The
     * daily list comes first, then rookie, then extend. Because empty lists get no tab, page
     * indexes are not fixed; with no rookie tasks, page 1 holds the extend list.
     */
    private void bindTaskLists(List<TaskCenterListBean.TaskListBean> task_list) {

        ArrayList<TaskCenterListBean.TaskListBean> dailyDatas = new ArrayList<TaskCenterListBean.TaskListBean>();
        ArrayList<TaskCenterListBean.TaskListBean> rookieDatas = new ArrayList<TaskCenterListBean.TaskListBean>();
        ArrayList<TaskCenterListBean.TaskListBean> extendDatas = new ArrayList<TaskCenterListBean.TaskListBean>();

        boolean daliy_can_show = false;
        boolean rookie_can_show = false;
        boolean extend_can_show = false;

        for (int index = 0; index < task_list.size(); index ++){
            TaskCenterListBean.TaskListBean bean = task_list.get( index );
            // A task counts as claimable when complete_time is above 0 and get_reward_time is
            // exactly 0, meaning it is finished but its reward has not been collected.
            float is_completed = bean.getComplete_time();
            float is_get_award = bean.getGet_reward_time();

            // Type 2 goes to the daily list, type 1 to the rookie list, and every other value to
            // the extend list.
            if( bean.getTask_type() == 2 ){//日常
                dailyDatas.add( bean );
                if( is_completed > 0 && is_get_award == 0 )
                    daliy_can_show = true;
            }
            else if( bean.getTask_type() == 1 ){//新手
                rookieDatas.add( bean );
                if( is_completed > 0 && is_get_award == 0 )
                    rookie_can_show = true;
            }
            else{ //扩展
                extendDatas.add( bean );
                if( is_completed > 0 && is_get_award == 0 )
                    extend_can_show = true;
            }

        }

        // Counts how many of the three groups hold at least one claimable task, from 0 to 3. For
        // example, claimable daily and extend tasks give 2.
        int guangyunjian_value = 0;

        if( daliy_can_show )
            guangyunjian_value ++ ;
        if( rookie_can_show )
            guangyunjian_value ++ ;
        if( extend_can_show )
            guangyunjian_value ++ ;

        // Any count above 0 sets the global has-receive flag to true; 0 sets it to false.
        if( guangyunjian_value > 0 )
            WholeUserState.getInstance().setHasReceiveTask( true );
        else
            WholeUserState.getInstance().setHasReceiveTask( false );

        // Clearing is required because this runs on every resume and after check-in. Without it
        // each reload would append a duplicate set of tabs.
        getBind().taskPager.clearFragment();
        if( !dailyDatas.isEmpty() ) {
            TaskCenterListFragment pTaskListFragment = new TaskCenterListFragment();
            // The list is stored under "data", which is the key onPageSelected reads back.
            pTaskListFragment.setArguments( BundleBuilder.create().putSerializable("data",dailyDatas).build() );
            getBind().taskPager.addFragment( pTaskListFragment );
            // The boolean passed with each title is that group's claimable flag from the loop
            // above.
            getBind().taskPager.addTitle( getString( R.string.task_every ), daliy_can_show);
        }
        if( !rookieDatas.isEmpty() ) {
            TaskCenterListFragment pTaskListFragment = new TaskCenterListFragment();
            pTaskListFragment.setArguments( BundleBuilder.create().putSerializable("data",rookieDatas).build() );
            getBind().taskPager.addFragment( pTaskListFragment );
            getBind().taskPager.addTitle( getString( R.string.task_grade ) , rookie_can_show);
        }
        if( !extendDatas.isEmpty() ) {
            TaskCenterListFragment pTaskListFragment = new TaskCenterListFragment();
            pTaskListFragment.setArguments( BundleBuilder.create().putSerializable("data",extendDatas).build() );
            getBind().taskPager.addFragment( pTaskListFragment );
            getBind().taskPager.addTitle( getString( R.string.task_action ), extend_can_show );
        }
        // The pager is told to rebuild its pages only after all fragments and titles have been
        // added.
        getBind().taskPager.notifyFragmentChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in onViewCreate, so the bus does not keep
        // delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
