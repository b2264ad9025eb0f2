/*
 * Shows a video center whose tabs come from the server, with a title-bar icon that opens
 * VideoCategoryActivity. loadTabs requests the tab list. On ret 0 it adds one title and one
 * VideoTabFragment for each entry in server order, or shows the empty state when the list is
 * empty. A network error shows the no-network state, and the state layout's retry calls loadTabs
 * again. The window keeps the screen on while this activity is showing.
 */
package cn.tellanor.client.mobile.videocenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.videohelper.BaseVideoActivity;
import cn.tellanor.client.mobile.videohelper.VideoTabFragment;
import cn.tellanor.client.mobile.databinding.VideoCenterBinding;
import cn.tellanor.models.common.bean.video.VideoCenterTabs;
import app.net.ApiClient;
import app.net.NetCallback;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.util.ParamUtil;
import app.data.HttpExecutor;
import cn.tellanor.models.common.widget.LoadingLayout;

import java.util.Map;

public class VideoCenterActivity extends BaseVideoActivity<VideoCenterBinding> implements LoadingLayout
        .OnReloadListener {

    @Override
    public int onBindLayout() {
        return R.layout.activity_video_center;
    }

    public static void start(Context mContext) {
        // A non-Activity context is ignored, because the transition below is set on an Activity.
        if (!(mContext instanceof Activity)) {
            return;
        }
        mContext.startActivity(new Intent(mContext, VideoCenterActivity.class));
        ((Activity) mContext).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarTitle(getString(R.string.video_center_title));
        // The title bar is made visible before the category icon is added to it.
        setBarVisible(View.VISIBLE);
        //设置页常亮
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams
                .FLAG_KEEP_SCREEN_ON);
        ImageView ivVideoCategory = new ImageView(this);
        ivVideoCategory.setImageResource(R.drawable.icon_video_category);
        // -2 is LayoutParams.WRAP_CONTENT, so the icon keeps its own size in both directions.
        LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(-2, -2);
        ivParams.rightMargin = (int) getResources().getDimension(R.dimen.px_36);
        ivVideoCategory.setLayoutParams(ivParams);
        ivVideoCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtil.check(v);
                VideoCategoryActivity.start(VideoCenterActivity.this);
            }
        });
        addExtend(ivVideoCategory);
        // The fragment manager and the retry listener are set before loadTabs starts the request
        // whose response adds fragments.
        getBind().pageLayout.setFragmentManager(getSupportFragmentManager());
        getBind().pageLayout.setStateLayoutListener(this);
        loadTabs();

        getBind().pageLayout.setContentLayoutBgColor(getResources().getColor(R.color.activity_backgroud));
        getBind().pageLayout.setTabMargin(0, (int) getResources().getDimension(R.dimen.px_24));
    }

    public void loadTabs() {
        Map<String, String> params = ParamUtil.getParams(this);
        params.put("m", "video");
        params.put("a", "share_video_center_taps");
        HttpExecutor.request(ApiClient.getInstance().getService().getVideoCenterTabs(params), this, new NetCallback
                () {
            @Override
            public void onData(Object data) {
                onTabs((VideoCenterTabs) data);
            }

            public void onTabs(VideoCenterTabs tData) {
                if (tData.getRet() == 0) {
                    // A non-zero ret changes no state here.
                    if (tData.getContent().isEmpty()) {
                        getBind().pageLayout.setStateEmpty();
                    } else {
                        getBind().pageLayout.setStateSuccess();
                        // Titles and fragments are added in pairs, so each title sits at the same
                        // index as its fragment; for example, three entries give three tabs.
                        for (VideoCenterTabs.ContentBean contentBean : tData.getContent()) {
                            getBind().pageLayout.addTitle(contentBean.getTitle());
                            // Each fragment is chosen by the entry's type value from the server.
                            VideoTabFragment videoTabFragment = VideoTabFragment.create(contentBean.getType());
                            getBind().pageLayout.addFragment(videoTabFragment);
                        }
                        // Notified once, after all pairs are in place.
                        getBind().pageLayout.notifyFragmentChanged();
                    }
                }
            }

            @Override
            public void onNetError() {
                // Only network errors set a state here. Timeouts go to NetCallback's default
                // handling.
                getBind().pageLayout.setStateNoNet();
            }
        });
    }

    @Override
    public void onReload(View v) {
        loadTabs();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Permission results go straight to the superclass; nothing is handled here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
