package cn.tellanor.client.mobile.my;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.my.coupon.CouponListActivity;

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

    @Test
    public void exchangingACouponUsesItAndTakesItOffTheList() {
        CouponListActivity coupons = openCoupons();
        coupons.getBind().couponPager.setCurrentItem(1);
        settle();
        clickText(coupons.getWindow().getDecorView(), "2 hours of fast time");
        Dialog confirm = dialog();
        click(confirm.getWindow().getDecorView(), R.id.ok_btn);
        settle();

        assertEquals(1, my().coupon(ANN, "502").get("coupon_status").getAsInt());
        assertNull(findText(coupons.getWindow().getDecorView(), "2 hours of fast time"));
    }

    @Test
    public void aCouponForSeveralGamesListsThemAndSearches() {
        CouponListActivity coupons = openCoupons();
        clickText(coupons.getWindow().getDecorView(), "One of three puzzle games");
        MyCouponPackageDetailActivity detail = front(MyCouponPackageDetailActivity.class);
        assertNotNull(findText(detail.getWindow().getDecorView(), "Block Garden"));
        assertNotNull(findText(detail.getWindow().getDecorView(), "Pipe Maze"));

        detail.getBind().editText.setText("tile");
        detail.getBind().iconView.performClick();
        settle();

        assertNotNull(findText(detail.getWindow().getDecorView(), "Tile Tower"));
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
        assertTrue(findText(invalid.getWindow().getDecorView(), "2 hours of fast time") == null);
    }
}
