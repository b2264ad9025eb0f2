/*
 * Spaces coupon cards in a RecyclerView: every item gets the px_36 dimension as left, right and
 * bottom offset, and only the item at position 0 also gets it on top, so the gap above the first
 * card matches the single gap between neighbouring cards.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ui.ActivityNavigator;

class CouponItemDecoration extends RecyclerView.ItemDecoration {
    final CouponListFragment fragment;

    CouponItemDecoration(CouponListFragment couponListFragment) {
        this.fragment = couponListFragment;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = (int) ActivityNavigator.getDimension(fragment.getContext(), R.dimen.px_36);
        outRect.right = (int) ActivityNavigator.getDimension(fragment.getContext(), R.dimen.px_36);
        outRect.bottom = (int) ActivityNavigator.getDimension(fragment.getContext(), R.dimen.px_36);

        // Layout position is read from the view's RecyclerView layout params rather than the
        // adapter position.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (position == 0) {
            outRect.top = (int) ActivityNavigator.getDimension(fragment.getContext(), R.dimen.px_36);
        }
    }
}
