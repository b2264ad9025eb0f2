/*
 * onViewCreate wires the title buttons, the comment and like rows and the panel, then asks for the
 * counts. CountsCallback hands the answer to onCounts, which keeps it in counts and fills the row
 * badges and the panel. The panel reads and writes the msgType and counts fields directly.
 * refreshRequired is set when a list is opened and is consumed in onResume, which triggers one
 * reload per return.
 */
package cn.tellanor.client.mobile.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import app.data.AppSettings;
import app.data.HttpExecutor;
import app.data.ViewClickTracker;
import app.net.ApiClient;
import app.net.NetCallback;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamedetail.ScreenBinding;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.my.MsgCategoryBean;

/**
 * The message centre (the main screen's message button): comments and likes on the user's videos
 * and posts (MsgCommentZanActivity), and the notices (system, or from users: the panel, whose tap
 * opens that list), each with its unread count (m=Message a=msg_category). The title bar leads to
 * the chat notification settings and to the friend lists. Coming back from a list reloads the
 * counts.
 */
public class MyMsgCategoryActivity extends BaseActivity<ScreenBinding> {

    /** The message types of the lists (Message get_msg_list / get_msg_list_by_type msgtype). */
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_USER = 2;
    /**
     * TYPE_COMMENT and TYPE_ZAN are never panel types; they are passed to
     * MsgCommentZanActivity.start by the comment and like rows.
     */
    public static final int TYPE_COMMENT = 3;
    public static final int TYPE_ZAN = 4;

    /** The notices the panel shows: TYPE_SYSTEM or TYPE_USER. */
    int msgType = TYPE_SYSTEM;
    /** A list was opened: its messages may have been read, so the counts are asked for again. */
    boolean refreshRequired;
    /**
     * Null until the first good answer. The panel checks it before redrawing on a segment change.
     */
    MsgCategoryBean.MsgDataBean counts;
    MsgCategoryPanel panel;

    public static void start(Context context) {
        ActivityNavigator.startActivity(context, ActivityNavigator.createIntent(context, MyMsgCategoryActivity.class));
        // The transition is set right after the start, so it applies to this screen switch.
        ActivityNavigator.overrideTransition(context, R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_my_msg_category;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarTitle(getString(R.string.my_msg_title));
        // The buttons are appended in call order, so the notification settings button comes before
        // the friends button.
        addTitleButton(R.drawable.my_game_setting, R.string.chat_notify_setting_title, new MsgCategoryNotifyClickListener(this));
        addTitleButton(R.drawable.my_bind_account, R.string.my_msg_friends, new MsgCategoryUserListClickListener(this));
        getBind().view(R.id.msg_category_comment).setOnClickListener(new OpenZanListener(this, TYPE_COMMENT));
        getBind().view(R.id.msg_category_zan).setOnClickListener(new OpenZanListener(this, TYPE_ZAN));
        // Must be built before loadCounts, because onCounts calls panel.show.
        panel = new MsgCategoryPanel(this);
        loadCounts();
    }

    private void addTitleButton(int icon, int description, View.OnClickListener listener) {
        ImageView button = new ImageView(this);
        button.setImageResource(icon);
        button.setContentDescription(getString(description));
        // The buttons are square, and the padding insets the icon equally on every side.
        int size = getResources().getDimensionPixelSize(R.dimen.px_146);
        int padding = getResources().getDimensionPixelSize(R.dimen.px_36);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(listener);
        addExtend(button, new LinearLayout.LayoutParams(size, size));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshRequired) {
            // Cleared before loading, so each return from a list reloads the counts only once.
            refreshRequired = false;
            loadCounts();
        }
    }

    void loadCounts() {
        Map<String, String> params = AppSettings.buildCommonParams(this);
        params.put("m", "Message");
        params.put("a", "msg_category");
        HttpExecutor.execute(ApiClient.getInstance().getService().getMsgCategory(params), this, new CountsCallback(this));
    }

    void onCounts(MsgCategoryBean bean) {
        // A failed or empty answer keeps the previous counts, badges and panel.
        if (!bean.isOk() || bean.getMsg_data() == null) {
            showResponseError(bean.getMsg());
            return;
        }
        counts = bean.getMsg_data();
        // Video and post counts are summed: 2 unread video comments plus 3 unread post comments
        // show 5.
        showUnread(R.id.msg_category_comment_count, counts.getVideo_comment_unread() + counts.getInformation_comment_unread());
        showUnread(R.id.msg_category_zan_count, counts.getVideo_thumbs_unread() + counts.getInformation_thumbs_unread());
        panel.show(counts);
    }

    void showUnread(int viewId, int unread) {
        TextView view = getBind().view(viewId);
        view.setText(String.valueOf(unread));
        // The text is set even when the badge is hidden; a count of 0 or less hides it.
        view.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    static final class OpenZanListener implements View.OnClickListener {
        final MyMsgCategoryActivity activity;
        final int type;

        OpenZanListener(MyMsgCategoryActivity activity, int type) {
            this.activity = activity;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            ViewClickTracker.trackClick(v);
            // Set before the list starts, so the onResume on return reloads the counts.
            activity.refreshRequired = true;
            MsgCommentZanActivity.start(activity, type);
        }
    }

    static final class CountsCallback extends NetCallback<MsgCategoryBean> {
        final MyMsgCategoryActivity activity;

        CountsCallback(MyMsgCategoryActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void onData(MsgCategoryBean data) {
            activity.onCounts(data);
        }
    }
}
