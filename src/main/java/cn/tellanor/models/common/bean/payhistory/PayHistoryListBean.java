/*
 * The record list for one page of history. Each RecordBean is read-only, and getList never returns
 * null.
 */
package cn.tellanor.models.common.bean.payhistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import cn.tellanor.models.common.base.BaseBean;

/**
 * One page of a payment or exchange history list (the m / a of a PayHistoryPageBean): each record
 * with its title, amount text and time (seconds).
 */
public class PayHistoryListBean extends BaseBean {

    private List<RecordBean> list = new ArrayList<>();

    public List<RecordBean> getList() {
        // Falls back to a new empty list when list is null, so loops over getList() need no null
        // check. Adding to that fallback list stores nothing in this object.
        return list == null ? new ArrayList<RecordBean>() : list;
    }

    public static class RecordBean implements Serializable {
        private String id;
        private String title;
        /**
         * Ready-made display text, not a number, so it is shown as given rather than summed.
         */
        private String amount;
        /**
         * A long count of seconds. Multiply it by 1000L before passing it to java.util.Date, which
         * takes milliseconds.
         */
        private long create_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
