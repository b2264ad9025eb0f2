/*
 * Adds a px_155 left offset before every charge point except the first, spacing the row. The page
 * supplies the resources for the dimension.
 */
package cn.tellanor.client.mobile.game;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.client.mobile.R;

/**
 * The gap between charge points (none before the first).
 */
class ChargePointItemDecoration extends RecyclerView.ItemDecoration {
    final ChargePointPage page;

    ChargePointItemDecoration(ChargePointPage page) {
        this.page = page;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no offset. A view being removed reports NO_POSITION (-1), which is not
        // above 0, so it gets none either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = page.getResources().getDimensionPixelOffset(R.dimen.px_155);
        }
    }
}
