/*
 * Draws a thin, half-transparent white line under every visible row of a RecyclerView.
 * getItemOffsets reserves the space and onDrawOver paints the line into it.
 */
package cn.tellanor.client.mobile.home;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.client.mobile.R;

class DividerDecoration extends RecyclerView.ItemDecoration {
    final GameCategoryFragment fragment;

    DividerDecoration(GameCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, including the last, gets px_2 of extra bottom space, which is where
        // onDrawOver places the line.
        outRect.bottom = (int) fragment.getResources().getDimension(R.dimen.px_2);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // A new Paint is built on every draw pass; alpha 127 out of 255 makes the white line about
        // 50% opaque.
        Paint paint = new Paint();
        paint.setColor(parent.getContext().getResources().getColor(R.color.colorAppWhite));//底部分割线的颜色
        paint.setAlpha(127);//透明度
        //底部分割线的粗细
        paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.px_2));
        paint.setStyle(Paint.Style.FILL);
        //Y坐标
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The line runs from the left edge (x 0) to the child's right edge, px_2 below the
            // child's bottom, so it lies inside the gap reserved by getItemOffsets.
            int Y1 = child.getBottom()+(int) parent.getResources().getDimension(R.dimen.px_2);
            int X2 = child.getRight();
            c.drawLine(0, Y1, X2, Y1, paint);
        }
    }
}
