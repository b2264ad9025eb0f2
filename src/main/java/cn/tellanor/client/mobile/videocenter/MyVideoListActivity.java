/*
 * Shows the current user's videos in a two-tab pager. The first tab is a MyVideoFragment fed from
 * the loaded list, and the second comes from MyVideoFragmentFactory for the current user id.
 * loadVideoList puts the pager in its loading state and requests the list. On ret 0 it rebuilds
 * both tabs from scratch; otherwise it shows the empty state, and timeouts and network errors show
 * their own states. A reload can come from the state layout's retry, from the fragment's
 * callbacks, or from onResume once reloadOnResume is armed. After a video is created,
 * showChoiceTabOnLoad makes the next successful load open on the second tab.
 */
package cn.tellanor.client.mobile.videocenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.videohelper.BaseVideoActivity;
import cn.tellanor.client.mobile.videohelper.MyVideoFragmentFactory;
import cn.tellanor.client.mobile.videohelper.VideoFragmentConfig;
import cn.tellanor.client.mobile.databinding.MyVideoListBinding;
import cn.tellanor.models.common.bean.video.MyVideoListBean;
import app.net.NetCallback;
import cn.tellanor.models.common.util.UserManager;
import cn.tellanor.models.common.widget.LoadingLayout;

import java.util.ArrayList;

public class MyVideoListActivity extends BaseVideoActivity<MyVideoListBinding> implements LoadingLayout.OnReloadListener {

    /**
     * A non-Activity context is ignored, because the slide transition below is set on an Activity.
     */
    public static void start(Context mContext) {
        if (!(mContext instanceof Activity)) {
            return;
        }
        mContext.startActivity(new Intent(mContext, MyVideoListActivity.class));
        ((Activity) mContext).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_my_video_list;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarTitle(getString(R.string.my_video_title));
        getBind().pageLayout.setFragmentManager(getSupportFragmentManager());
        getBind().pageLayout.setAdapterCacheEnable(false);
        getBind().pageLayout.SetTitleCenter();
        getBind().pageLayout.setPageNavigatorMode(true);
        loadVideoList();
        getBind().pageLayout.setStateLayoutListener(this);
    }

    /**
     * One-shot flag: the next successful load reads it and resets it, so only that load jumps to
     * the second tab.
     */
    boolean showChoiceTabOnLoad = false;

    private void loadVideoList() {
        getBind().pageLayout.setStateLoadding();
        ApiRequests.getInstance().loadMyVideoList(this, new NetCallback() {
            @Override
            public void onData(Object data) {
                onVideoList((MyVideoListBean) data);
            }

            public void onVideoList(MyVideoListBean data) {
                if (data.getRet() == 0) {
                    MyVideoListBean.VideoListBean videoListBean = data.getVideo_list();
                    // Clearing first makes each successful load leave exactly two titles and two
                    // fragments, added in matching order, in place of the previous ones.
                    getBind().pageLayout.clearFragment();
                    getBind().pageLayout.addTitle(getString(R.string.my_video_cace_tab_cache));
                    getBind().pageLayout.addTitle(getString(R.string.my_video_cache_choice));
                    // The callback closes over this response's videoListBean, so the fragment
                    // reads its values from it and onVideoRemoved changes that same bean.
                    getBind().pageLayout.addFragment(MyVideoFragment.create(new VideoFragmentConfig.ConfigCallback() {
                        @Override
                        public int getSvip() {
                            return videoListBean.getSvip();
                        }

                        @Override
                        public VideoFragmentConfig.ButtonPosition getButtonPosition() {
                            // The checks run in priority order. With 3 selected and a limit of 3
                            // the result is BuyVideoPosition even if conversions remain today,
                            // while a VIP under the limit with none left today gets NoJoinNum.
                            if (videoListBean.getSelect_video_num() >= videoListBean.getSelect_limit_num()) {
                                return VideoFragmentConfig.ButtonPosition.BuyVideoPosition;
                            }
                            if (videoListBean.getToday_remained_convert_num() > 0) {
                                return VideoFragmentConfig.ButtonPosition.EditName;
                            }
                            if (!UserManager.getInstance(MyVideoListActivity.this).isVip()) {
                                //普通用户
                                return VideoFragmentConfig.ButtonPosition.OpenVip;
                            }
                            return VideoFragmentConfig.ButtonPosition.NoJoinNum;
                        }

                        @Override
                        public ArrayList<MyVideoListBean.VideoListBean.MyVideoBean> getMyVideos() {
                            // Each call returns a new copy, so changes the fragment makes to the
                            // list do not reach the bean's own list.
                            return new ArrayList<>(videoListBean.getMy_video());
                        }

                        @Override
                        public MyVideoListBean.VideoListBean.ChargepointBean getChargePoint() {
                            return videoListBean.getChargepoint();
                        }

                        // Only a change that leaves the choice empty arms the reload; a non-empty
                        // change cancels a reload that is still pending.
                        @Override
                        public void onChoiceChanged(boolean isEmpty) {
                            //选择变更 回到前台的时候回开启刷新
                            reloadOnResume = isEmpty;
                        }

                        @Override
                        public void onCreateVideoSuccess() {
                            // The flag is set before the reload, so the rebuilt pager lands on the
                            // second tab.
                            showChoiceTabOnLoad = true;
                            loadVideoList();
                        }

                        @Override
                        public void onReload() {
                            loadVideoList();
                        }

                        @Override
                        public void onVideoRemoved(int position) {
                            // Only the stored count drops by one; the video list inside the bean
                            // is left as it is.
                            videoListBean.setMy_video_num(videoListBean.getMy_video_num() - 1);
                        }
                    }));
                    int uid = UserManager.getInstance(MyVideoListActivity.this).getUser().getId();
                    getBind().pageLayout.addFragment(MyVideoFragmentFactory.create(uid));
                    getBind().pageLayout.notifyFragmentChanged();
                    if (showChoiceTabOnLoad) {
                        showChoiceTabOnLoad = false;
                        // Index 1 is the second tab. This runs after notifyFragmentChanged so that
                        // page exists, and the flag is cleared first so later loads keep the
                        // default tab.
                        getBind().pageLayout.getVpPagers().setCurrentItem(1, true);
                    }
                    getBind().pageLayout.setStateSuccess();
                } else {
                    getBind().pageLayout.setStateEmpty();
                }
            }

            @Override
            public void OnTimeOut() {
                super.OnTimeOut();
                getBind().pageLayout.setStateTimeOut();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                getBind().pageLayout.setStateNoNet();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag before loading means one armed change triggers one reload, not one per
        // resume.
        if (reloadOnResume) {
            reloadOnResume = false;
            loadVideoList();
        }
    }

    boolean reloadOnResume = false;

    @Override
    public void onReload(View v) {
        loadVideoList();
    }
}
