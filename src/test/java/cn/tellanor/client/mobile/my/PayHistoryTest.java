/*
 * Drives the payment history screen opened from the tab's order item. It first checks that both
 * seeded records are listed. It then sets the SVIP record's day in the date filter dialog and
 * checks that only that record remains. openDateFilter finds the title bar's calendar icon with
 * findClickableImage rather than by id, so any clickable ImageView in the bar can be picked.
 */
package cn.tellanor.client.mobile.my;

import android.app.Dialog;
import android.widget.DatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.payhistory.PayHistoryActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The orders (payment history) from the "my" tab: the records of a tab, and the date filter.
 */
@RunWith(RobolectricTestRunner.class)
public class PayHistoryTest extends MyTestSupport {

    @Test
    public void theDateFilterKeepsThatDaysRecords() {
        tab.getBinding().menuInclude.orderItem.getRoot().performClick();
        PayHistoryActivity orders = front(PayHistoryActivity.class);
        assertNotNull(findText(orders.getWindow().getDecorView(), "SVIP, 1 month"));
        assertNotNull(findText(orders.getWindow().getDecorView(), "100 gold"));

        // The day of the SVIP record (created at 1700000000 s), in this machine's time zone.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(1700000000000L);
        openDateFilter(orders);
        // Calendar.MONTH is zero-based, and DatePicker.updateDate takes a zero-based month too, so
        // the three fields are passed on unchanged.
        Dialog filter = dialog();
        ((DatePicker) filter.findViewById(R.id.pay_history_date))
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(filter.getWindow().getDecorView(), R.id.pay_history_ok);
        settle();

        assertNotNull(findText(orders.getWindow().getDecorView(), "SVIP, 1 month"));
        // This assert can pass only because the gold record's date is not the day picked above.
        // Its absence shows the filter removed it rather than the list simply being unchanged.
        assertNull(findText(orders.getWindow().getDecorView(), "100 gold"));
    }

    /** The calendar icon the screen adds to its title bar. */
    private static void openDateFilter(PayHistoryActivity orders) {
        android.view.ViewGroup bar = (android.view.ViewGroup) orders.getTitleBar();
        android.view.View icon = findClickableImage(bar);
        icon.performClick();
    }

    /**
     * Depth-first search that tests the view itself before its children, and walks children from
     * last to first. When the bar holds several clickable images, the last-added one wins. It
     * returns null when none is found, and openDateFilter calls performClick on the result without
     * a check.
     */
    private static android.view.View findClickableImage(android.view.View view) {
        if (view instanceof android.widget.ImageView && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                android.view.View found = findClickableImage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
