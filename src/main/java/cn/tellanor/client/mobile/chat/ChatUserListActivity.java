/*
 * Hosts three tabbed pages of ChatUserListFragment, created with arguments 1, 3 and 4 under the
 * focus, fans and friend titles. The tab to open is passed in the "data" intent extra, and -1
 * keeps the pager's default tab. Two toolbar buttons are added: one opens ChatAddUserActivity, the
 * other opens a pop-up menu leading to notification settings or the block list.
 */
package cn.tellanor.client.mobile.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.ChatUserListBinding;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.widget.PopListWindow;

public class ChatUserListActivity extends BaseActivity<ChatUserListBinding> {

    /**
     * Tab to select after setup; -1 or any negative value leaves the pager on its default page.
     */
    public int tabIndex = -1;

    public static void start(Context context) {

        startWithTab(context, -1);
    }

    public static void startWithTab(Context context, int tab) {

        // overridePendingTransition needs an Activity, so any other context starts nothing.
        if (!(context instanceof Activity))
            return;

        Intent intent = new Intent(context, ChatUserListActivity.class);
        intent.putExtra("data", tab);
        context.startActivity(intent);

        ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_chat_user_list;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {

        this.tabIndex = getIntent().getIntExtra("data", -1);

        setBarTitle(getString(R.string.chat_user_list_activity_title));
        addExtendButtons();

        // The pager needs its fragment manager before fragments are added; titles and fragments
        // are added in the same order so each title lines up with its page.
        getBind().tabPager.setFragmentManager(getSupportFragmentManager());
        getBind().tabPager.SetTitleCenter();
        getBind().tabPager.setPageNavigatorMode(true);

        getBind().tabPager.addTitle(getString(R.string.friend_list_my_focus_lab));
        getBind().tabPager.addTitle(getString(R.string.friend_list_my_fans_lab));
        getBind().tabPager.addTitle(getString(R.string.friend_list_my_friend_lab));

        getBind().tabPager.addFragment(ChatUserListFragment.newInstance(1));
        getBind().tabPager.addFragment(ChatUserListFragment.newInstance(3));
        getBind().tabPager.addFragment(ChatUserListFragment.newInstance(4));

        // Pages appear only after this notify, and setCurrentItem comes afterwards so the chosen
        // index exists.
        getBind().tabPager.notifyFragmentChanged();
        getBind().tabPager.setStateSuccess();

        if (tabIndex >= 0)
            getBind().tabPager.setCurrentItem(tabIndex);

    }

    public void addExtendButtons() {


        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The padding comes from the px_48 dimension despite the local name, and both buttons use
        // it.
        int padding_8 = (int) getResources().getDimension(R.dimen.px_48);
        imageView.setPadding(padding_8, padding_8, padding_8, padding_8);
        imageView.setImageResource(R.drawable.selector_add_friend);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClickUtil.handleClick(v);

                ChatAddUserActivity.launch(ChatUserListActivity.this);

            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.px_146),
                (int) getResources().getDimension(R.dimen.px_146));

        ImageView moreBtn = new ImageView(this);
        moreBtn.setPadding(padding_8, padding_8, padding_8, padding_8);
        moreBtn.setImageResource(R.drawable.chat_message_dialog_more_normal);
        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtil.handleClick(v);

                showPopMenu(new PopListWindow.OnItemClickListener() {
                    @Override
                    public void onItemClick(PopListWindow popListWindow, View view, int position) {

                        // Menu positions follow the order of the strings passed below: 0 opens
                        // notification settings, 1 opens the block list, 2 (cancel) only
                        // dismisses.
                        if (position == 0) {
                            ChatNotifySettingActivity.launch(ChatUserListActivity.this);
                        } else if (position == 1) {
                            ChatUserBlockActivity.start(ChatUserListActivity.this);
                        }

                        popListWindow.dismiss();
                    }
                }, getString(R.string.account_secury_setting), getString(R.string.chat_user_list_pop_manager_block), getString(R.string.cancel));
            }
        });


        addExtend(imageView, params);

        // A new params object, so the right margin applies only to the more button and not to the
        // add-friend button.
        params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.px_146),
                (int) getResources().getDimension(R.dimen.px_146));
        params.rightMargin = (int) getResources().getDimension(R.dimen.px_36);

        addExtend(moreBtn, params);

    }


    public void showPopMenu(PopListWindow.OnItemClickListener listener, String... items) {

        PopListWindow popListWindow = new PopListWindow(this);
        popListWindow.setTitle("");
        popListWindow.addItemText(items);

        popListWindow.setOnItemClickListener(listener);
        popListWindow.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Marks the current page's fragment as visible each time the activity resumes; any error
        // here, such as a pager with no fragments, is printed and ignored.
        try {
            int position = getBind().tabPager.getVpPagers().getCurrentItem();

            Fragment fragment = getBind().tabPager.getFragments().get(position);

            fragment.setUserVisibleHint(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
