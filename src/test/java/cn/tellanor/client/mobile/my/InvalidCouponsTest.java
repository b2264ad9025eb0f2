/*
 * Runs the shared setup with account 10002 instead of ANN by overriding account(). It then follows
 * the coupon list to its invalid list and checks that used or expired coupons, with each row's
 * last-day line, show even when none is usable.
 */
package cn.tellanor.client.mobile.my;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.tellanor.client.mobile.my.coupon.CouponListActivity;

import static org.junit.Assert.assertNotNull;

/**
 * An account whose coupons are all used or expired (10002) still sees them on the invalid list.
 */
@RunWith(RobolectricTestRunner.class)
public class InvalidCouponsTest extends MyTestSupport {

    @Override
    protected int account() {
        return 10002;
    }

    @Test
    public void withNoUsableCouponTheInvalidOnesStillShow() {
        // Same path as in CouponsTest, repeated here because this class does not share that
        // helper.
        tab.getBinding().menuInclude.couponItem.getRoot().performClick();
        CouponListActivity coupons = front(CouponListActivity.class);
        coupons.getBind().invalidCouponButton.performClick();
        CouponPackageInvalidActivity invalid = front(CouponPackageInvalidActivity.class);

        assertNotNull(findText(invalid.getWindow().getDecorView(), "30 minutes of fast time"));
        assertNotNull(findText(invalid.getWindow().getDecorView(), "Trial pass"));
        // each row tells the coupon's last day
        assertNotNull(findText(invalid.getWindow().getDecorView(), "Valid until 2020-01-31"));
    }
}
