/*
 * Puts horizontal space between the payment methods in the list.
 */
package cn.tellanor.client.mobile.game;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.client.mobile.R;

/**
 * Space beside each payment method.
 */
class PayTypeItemDecoration extends RecyclerView.ItemDecoration {
    final PayTypeDialog dialog;

    PayTypeItemDecoration(PayTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = dialog.getContext().getResources().getDimensionPixelOffset(R.dimen.px_39);
        // Half of the space goes on each side, so two neighbours end up one full space apart. A 40
        // px space gives 20 px a side. An odd value loses a pixel to integer division: 41 still
        // gives 20 + 20.
        outRect.left = space / 2;
        outRect.right = space / 2;
    }
}
