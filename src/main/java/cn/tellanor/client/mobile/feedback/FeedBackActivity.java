/*
 * Hosts the feedback screen for a game or for a screenshot. The static entry points put a game id,
 * and optionally a screenshot path and capture time, into the intent. onViewCreate copies those
 * extras into the arguments of a FeedBackFragment and loads it into the root container. Photos
 * returned by the inherited photo-selection flow arrive in onPhotoSelected and are passed to that
 * same fragment once it exists.
 */
package cn.tellanor.client.mobile.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.SettingBinding;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.models.common.base.BaseSelectPhotoActivity;

public class FeedBackActivity extends BaseSelectPhotoActivity<SettingBinding> {
    /**
     * Created in onViewCreate; onPhotoSelected forwards picked photos to it and ignores them while
     * it is still null.
     */
    private FeedBackFragment feedBackFragment = null;
    int gameId = -1;

    @Override
    public int onBindLayout() {

        return R.layout.activity_setting;
    }

    public static void launch(Context context, int gameId) {

        // A non-Activity context is ignored and nothing starts, because the slide transition below
        // can only be applied to an Activity.
        if (context instanceof Activity) {
            Intent intent = new Intent(context, FeedBackActivity.class);
            intent.putExtra("gameid", gameId);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }


    /** The same as launch (the web pages' feedback button). */
    public static void start(Context context, int gameId) {
        launch(context, gameId);
    }

    /**
     * After a screenshot (ShareFeedBackHelper): feedback with the screenshot at path attached;
     * time is when it was taken (ms).
     */
    public static void start(Context context, String path, long time) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, FeedBackActivity.class);
            // -1 means no game; it matches the default that onViewCreate uses when the extra is
            // absent.
            intent.putExtra("gameid", -1);
            intent.putExtra("path", path);
            intent.putExtra("time", time);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {


        gameId = getIntent().getIntExtra("gameid", -1);
        feedBackFragment = new FeedBackFragment();
        // A missing path becomes null and a missing time becomes 0L, so the fragment gets a
        // screenshot only when launched through the path/time start.
        feedBackFragment.setArguments(BundleBuilder.create().putInt("gameid", gameId)
                .putString("path", getIntent().getStringExtra("path"))
                .put("time", getIntent().getLongExtra("time", 0L)).build());

        setBarVisible(View.GONE);
        // The activity's own bar is hidden first, so the fragment fills the root container.
        loadRootFragment(R.id.set_activity_root, feedBackFragment);

        // swipe back from the left edge
        getSwipeBackLayout().setEdgeOrientation(1);
        getSwipeBackLayout().setParallaxOffset(-1.0f);


    }

    @Override
    public void onPhotoSelected(String path) {
        // The instanceof test only adds a null check, since the field's declared type is already
        // FeedBackFragment.
        if (feedBackFragment != null && feedBackFragment instanceof FeedBackFragment) {
            feedBackFragment.addPhoto(path);
        }
    }
}
