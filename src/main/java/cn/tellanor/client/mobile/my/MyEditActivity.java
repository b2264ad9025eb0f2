/*
 * Profile edit screen that hides its bar and hands setup to a presenter, then forwards photo
 * requests, photo results and back handling to it.
 */
package cn.tellanor.client.mobile.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.client.mobile.core.EditCallback;
import cn.tellanor.client.mobile.databinding.ActivityMyEditBinding;
import cn.tellanor.models.common.base.BaseSelectPhotoActivity;

public class MyEditActivity extends BaseSelectPhotoActivity<ActivityMyEditBinding> implements EditCallback {

    MyEditPresenter presenter;

    /**
     * Starts only from an Activity context, because the slide-up transition is applied to that
     * Activity.
     */
    public static void start(Context context) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, MyEditActivity.class);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.down_to_up, R.anim.up_to_down);
        }

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_my_edit;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.GONE);
        SetBarTransparent(true, false);
        presenter = new MyEditPresenter();

        presenter.setActivity(this);
        presenter.setBinding(getBind());
        presenter.setCallback(this);
        presenter.onCreate(savedInstanceState);
    }


    /**
     * A chosen photo path is wrapped under the "path" key and passed on like any other photo
     * result.
     */
    @Override
    public void onPhotoSelected(String path) {
        onPhotoResult(BundleBuilder.create().put("path", path).build());
    }

    @Override
    public void onSelectPhoto(Bundle bundle) {
        // Type 1 takes a new photo and type 2 picks an existing one; any other value does nothing.
        int code = bundle.getInt("type");
        if (code == 1) {
            takePhoto(true);
        }
        if (code == 2) {
            pickPhoto(true);
        }
    }

    @Override
    public void onPhotoResult(Bundle params) {
        presenter.onPhotoResult(params);
    }


    /**
     * Whether back may close the screen is left to the presenter.
     */
    @Override
    public boolean canBackFinish() {
        return presenter.canBackFinish();
    }
}
