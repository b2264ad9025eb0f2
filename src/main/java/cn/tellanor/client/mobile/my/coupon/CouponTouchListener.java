/*
 * Watches touches on a fragment's coupon list to tell the view model's callback when a drag starts
 * and ends; it never consumes the event, so the list still scrolls normally.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.view.MotionEvent;
import android.view.View;

class CouponTouchListener implements View.OnTouchListener {

    final CouponListFragment fragment;
    float startY = 0;

    CouponTouchListener(CouponListFragment couponListFragment) {
        this.fragment = couponListFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Cancel and up both count as a drag end; the callback may be null, so it is checked
            // each time.
            if (fragment.viewModel.getCallback() != null) {
                fragment.viewModel.getCallback().onDragEnd();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (fragment.viewModel.getCallback() != null) {
                fragment.viewModel.getCallback().onDragEnd();
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startY = fragment.getBinding().couponList.getRecyclerView().computeVerticalScrollOffset();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float currentY = fragment.getBinding().couponList.getRecyclerView().computeVerticalScrollOffset();
            // Example: down at offset 40 and a move at 150 gives 110, which fires a drag start,
            // and every later move past the threshold fires it again; scrolling back gives a
            // negative delta and no call.
            float delta = currentY - startY;
            // list scrolled more than 100px since the finger went down
            if (delta > 100) {
                if (fragment.viewModel.getCallback() != null) {
                    fragment.viewModel.getCallback().onDragStart();
                }
            }
        }
        return false;
    }
}
