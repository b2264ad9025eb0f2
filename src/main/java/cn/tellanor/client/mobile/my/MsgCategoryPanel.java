/*
 * Holds no counts of its own: it reads msgType and counts from MyMsgCategoryActivity and writes
 * msgType back when a segment is picked. The constructor looks up views through the activity's
 * binding, so it must run after the layout is bound and before the first counts arrive, since
 * onCounts calls show.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.my.MsgCategoryBean;
import cn.tellanor.models.common.widget.SegmentTabLayout;

/**
 * The notices panel of the message centre: system notices or messages from users (the segments
 * pick the activity's msgType), with the count of that kind and how many are unread; a tap opens
 * that list (MsgListClickListener).
 */
class MsgCategoryPanel implements SegmentTabLayout.ISegmentListener {
    final MyMsgCategoryActivity activity;

    MsgCategoryPanel(MyMsgCategoryActivity activity) {
        this.activity = activity;
        SegmentTabLayout segments = activity.getBind().view(R.id.msg_category_segments);
        segments.setSegmentListener(this);
        // The starting segment is derived from msgType, so the segments and the shown type agree
        // from the start: TYPE_USER selects index 1, anything else index 0.
        segments.setCurrentSegmentIndex(activity.msgType == MyMsgCategoryActivity.TYPE_USER ? 1 : 0);
        activity.getBind().view(R.id.msg_category_panel).setOnClickListener(new MsgListClickListener(this));
    }

    @Override
    public void onSegmentSelected(int index) {
        // Index 1 means user notices; any other index falls back to system notices.
        activity.msgType = index == 1 ? MyMsgCategoryActivity.TYPE_USER : MyMsgCategoryActivity.TYPE_SYSTEM;
        // Before the first counts arrive only msgType changes, and the later onCounts draws the
        // chosen type.
        if (activity.counts != null) {
            show(activity.counts);
        }
    }

    void show(MsgCategoryBean.MsgDataBean counts) {
        // Picks one pair of counts. For example, with user_total 8 and user_unread 2, the summary
        // shows 8 and 2 and the badge shows 2.
        boolean user = activity.msgType == MyMsgCategoryActivity.TYPE_USER;
        int total = user ? counts.getUser_total() : counts.getSys_total();
        int unread = user ? counts.getUser_unread() : counts.getSys_unread();
        TextView summary = activity.getBind().view(R.id.msg_category_panel_text);
        summary.setText(activity.getString(R.string.my_msg_panel_summary, total, unread));
        // Shares the activity's badge rule, so an unread count of 0 hides the badge.
        activity.showUnread(R.id.msg_category_panel_count, unread);
        // The panel is made visible here, once counts exist to fill it.
        activity.getBind().view(R.id.msg_category_panel).setVisibility(View.VISIBLE);
    }
}
