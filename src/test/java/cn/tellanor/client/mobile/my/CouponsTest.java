/*
 * Drives the coupon list from the my tab along three paths: exchanging a usable coupon, opening a
 * coupon good for several games and searching those games, and listing used or expired coupons.
 * Each tab is a CouponListFragment told apart by the type id in its arguments, which couponTab
 * looks up. Results are checked on screen with findText and clickText, and in the server's
 * MyModule coupon records and request log.
 */
package cn.tellanor.client.mobile.my;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.tellanor.client.mobile.R;
import android.support.v4.app.Fragment;

import cn.tellanor.client.mobile.my.coupon.CouponListActivity;
import cn.tellanor.client.mobile.my.coupon.CouponListFragment;
import cn.tellanor.models.common.widget.LoadingLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The coupons from the "my" tab: the tabs and their usable coupons, exchanging one, and the games a
 * coupon is good for.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest extends MyTestSupport {

    private CouponListActivity openCoupons() {
        tab.getBinding().menuInclude.couponItem.getRoot().performClick();
        return front(CouponListActivity.class);
    }

    /**
     * Scans only the activity's own fragments, not child fragments, matching the type id each tab
     * was created with; no match fails the test instead of returning null.
     */
    private static CouponListFragment couponTab(CouponListActivity coupons, int typeId) {
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponListFragment && f.getArguments().getInt(CouponListFragment.TYPE_ID_KEY) == typeId) {
                return (CouponListFragment) f;
            }
        }
        throw new AssertionError("no coupon tab " + typeId);
    }

    @Test
    public void exchangingACouponUsesItAndTakesItOffTheList() {
        CouponListActivity coupons = openCoupons();
        // Switches to the second page (index 1), whose tab is later found by type id 2; settle
        // lets it load before its text is looked up.
        coupons.getBind().couponPager.setCurrentItem(1);
        settle();
        clickText(coupons.getWindow().getDecorView(), "2 hours of fast time");
        Dialog confirm = dialog();
        // Confirming in the dialog sends the exchange; coupon 502 then carries status 1 on the
        // server.
        click(confirm.getWindow().getDecorView(), R.id.ok_btn);
        settle();

        assertEquals(1, my().coupon(ANN, "502").get("coupon_status").getAsInt());
        // The tab asks for its list again and, with nothing usable left, shows its empty state.
        assertEquals(LoadingLayout.EMPTY, couponTab(coupons, 2).getBinding().couponList.getLlState().getStatus());
    }

    @Test
    public void aCouponForSeveralGamesListsThemAndSearches() {
        CouponListActivity coupons = openCoupons();
        // clickText taps the nearest clickable parent of the text, which is the coupon's row.
        clickText(coupons.getWindow().getDecorView(), "One of three puzzle games");
        MyCouponPackageDetailActivity detail = front(MyCouponPackageDetailActivity.class);
        assertNotNull(findText(detail.getWindow().getDecorView(), "Block Garden"));
        // The coupon's head and its three games (the last ones lie below the screen's end).
        assertEquals(4, detail.getBind().recyclerView.getAdapter().getItemCount());

        detail.getBind().editText.setText("tile");
        // The search runs on the icon's click, not on typing; the keyword is read from the second
        // get_gamelist_by_coupon request (index 1), after the first, unfiltered load.
        detail.getBind().iconView.performClick();
        settle();

        assertNotNull(findText(detail.getWindow().getDecorView(), "Tile Tower"));
        // Block Garden being gone shows the results replaced the list instead of adding to it.
        assertNull(findText(detail.getWindow().getDecorView(), "Block Garden"));
        assertEquals("tile", requests("Coupon", "get_gamelist_by_coupon").get(1).str("keyword"));
    }

    @Test
    public void usedAndExpiredCouponsShowOnTheInvalidList() {
        CouponListActivity coupons = openCoupons();
        coupons.getBind().invalidCouponButton.performClick();
        CouponPackageInvalidActivity invalid = front(CouponPackageInvalidActivity.class);

        assertNotNull(findText(invalid.getWindow().getDecorView(), "1 hour of fast time"));
        assertNotNull(findText(invalid.getWindow().getDecorView(), "Weekend pass"));
        // The coupon still usable in the other tests must not appear here, since this list holds
        // only used and expired ones.
        assertTrue(findText(invalid.getWindow().getDecorView(), "2 hours of fast time") == null);
    }
}
