/*
 * Hosts a single chat conversation. launch() passes the chat id as the "data" extra. onViewCreate
 * reads it back and loads a ChatFragment for it into the shared setting layout with a transparent
 * bar and swipe-back enabled.
 */
package cn.tellanor.client.mobile.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.SettingBinding;
import cn.tellanor.models.common.base.BaseActivity;

public class ChatActivity extends BaseActivity<SettingBinding> {

    private int chatId;
    @Override
    public int onBindLayout() {
        return R.layout.activity_setting;
    }

    public static void launch(Context context, int chatId){

        Intent intent = new Intent(context, ChatActivity.class);
        // Starting an Activity from a non-Activity context, such as a service or the application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        intent.putExtra("data", chatId);

        context.startActivity(intent);

    }


    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarVisible(View.GONE);
        SetBarTransparent(true);

        // A missing extra yields chat id 0.
        chatId = getIntent().getIntExtra("data", 0);

        // After recreation the fragment manager restores the existing ChatFragment, so the check
        // prevents stacking a second one.
        if(findFragment(ChatFragment.class) == null)
            loadRootFragment(R.id.set_activity_root, ChatFragment.newInstance(chatId));


        getSwipeBackLayout().setEdgeOrientation(1);
        setDefaultFragmentBackground(R.color.transparent);
        getSwipeBackLayout().setParallaxOffset(-1.0F);

    }
}
