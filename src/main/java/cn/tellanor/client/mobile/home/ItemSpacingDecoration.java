/*
 * Adds spacing around each card in the game list. Each card gets px_36 on the left and right, and
 * px_18 above and below, except px_36 above the first and below the last.
 */
package cn.tellanor.client.mobile.home;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.client.mobile.R;

class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private final MyGameListFragment owner;

    ItemSpacingDecoration(MyGameListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Adjacent cards each contribute px_18, so the gap between two cards adds up to the same
        // px_36 used at the ends. With only one item, that item is both first and last and gets
        // px_36 on top and bottom.
        if (lp.getViewLayoutPosition() == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = owner.getResources().getDimensionPixelOffset(R.dimen.px_36);
        } else {
            outRect.bottom = owner.getResources().getDimensionPixelOffset(R.dimen.px_18);
        }
        if (lp.getViewLayoutPosition() == 0) {
            outRect.top = owner.getResources().getDimensionPixelOffset(R.dimen.px_36);
        } else {
            outRect.top = owner.getResources().getDimensionPixelOffset(R.dimen.px_18);
        }
        outRect.left = owner.getResources().getDimensionPixelOffset(R.dimen.px_36);
        outRect.right = owner.getResources().getDimensionPixelOffset(R.dimen.px_36);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // No drawing is added; the decoration only affects spacing.
        super.onDraw(c, parent, state);
    }
}
