/*
 * Opens the message centre directly from the main activity and checks read state on the server.
 * Reading one notice must mark only that notice read. Leaving the comments list must send
 * read_all_msg for its kind, which clears comments but leaves likes unread.
 */
package cn.tellanor.client.mobile.my;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.tellanor.client.mobile.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The message centre the main screen opens: the notices' counts, reading one notice, and the
 * comments list marking its kind read when left.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends MyTestSupport {

    private MyMsgCategoryActivity openCentre() {
        MyMsgCategoryActivity.start(main);
        return front(MyMsgCategoryActivity.class);
    }

    @Test
    public void readingANoticeMarksItRead() {
        MyMsgCategoryActivity centre = openCentre();
        // The summary string filled with 2 and 1 must match the panel text exactly, so the counts
        // shown come from the server's notices for ANN.
        assertEquals(main.getString(R.string.my_msg_panel_summary, 2, 1),
                text(centre.getWindow().getDecorView(), R.id.msg_category_panel_text));

        centre.getBind().view(R.id.msg_category_panel).performClick();
        MyMsgListActivity list = front(MyMsgListActivity.class);
        clickText(list.getWindow().getDecorView(), "Thanks for joining. Your first hour of fast time is on us.");
        settle();

        assertEquals(0, my().message(ANN, "1001").get("unread").getAsInt());
        // Notice 1001 is the one clicked; 1003 keeps unread 1, showing the click marked one
        // notice, not all of them.
        assertEquals(1, my().message(ANN, "1003").get("unread").getAsInt());
    }

    @Test
    public void leavingTheCommentsMarksThemRead() {
        MyMsgCategoryActivity centre = openCentre();
        centre.getBind().view(R.id.msg_category_comment).performClick();
        MsgCommentZanActivity comments = front(MsgCommentZanActivity.class);
        assertNotNull(findText(comments.getWindow().getDecorView(), "Great run!"));

        // Finishing the screen is what sends the request, so nothing is asserted until back() has
        // settled.
        back(comments);

        // msgtype 3 is the kind sent for the comments list; like 2003 is outside it and keeps its
        // unread flag.
        assertEquals("3", requests("Message", "read_all_msg").get(0).str("msgtype"));
        assertEquals(0, my().message(ANN, "2001").get("unread").getAsInt());
        assertEquals("likes stay unread", 1, my().message(ANN, "2003").get("unread").getAsInt());
    }
}
