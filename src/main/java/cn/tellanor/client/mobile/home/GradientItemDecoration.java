/*
 * Spaces the rows of MyCollectFragment's list and paints a gradient drawable behind the top of the
 * list. getItemOffsets gives every row side margins of px_36 and a px_18 gap above every row but
 * the first. The bottom gap is px_18, or px_36 for the last row. onDraw finds the attached child
 * bound to adapter position 0 and draws the gradient from the RecyclerView's top down to px_170
 * below that child's top.
 */
package cn.tellanor.client.mobile.home;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.client.mobile.R;

class GradientItemDecoration extends RecyclerView.ItemDecoration {
    final MyCollectFragment fragment;

    GradientItemDecoration(MyCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The layout position is compared with the adapter's item count: with 5 items, position 4
        // gets the larger bottom gap.
        if (params.getViewLayoutPosition() == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = fragment.getResources().getDimensionPixelOffset(R.dimen.px_36);
        }
        else {
            outRect.bottom = fragment.getResources().getDimensionPixelOffset(R.dimen.px_18);
        }
        if(params.getViewLayoutPosition() != 0) {
            outRect.top = fragment.getResources().getDimensionPixelOffset(R.dimen.px_18);
        }
        outRect.left = fragment.getResources().getDimensionPixelOffset(R.dimen.px_36);
        outRect.right = fragment.getResources().getDimensionPixelOffset(R.dimen.px_36);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);


        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            // The gradient is drawn only while the first item is attached, so once that row is
            // scrolled off and recycled nothing is painted.
            if(params.getViewAdapterPosition() == 0) {
                Paint p = new Paint();
                p.setColor(Color.BLACK);
                p.setTextSize(30);
                p.setStyle(Paint.Style.STROKE);

                RectF rectF = new RectF();
                rectF.left = parent.getLeft();
                rectF.right = parent.getRight();
                rectF.top = parent.getTop();
                // view.getTop() changes as the list scrolls, so the gradient's bottom edge moves
                // with the first row.
                rectF.bottom = view.getTop() + fragment.getResources().getDimension(R.dimen.px_170);
                Drawable drawable = fragment.getResources().getDrawable(R.drawable.app_title_bar_gradient);

                drawable.setBounds((int) rectF.left, (int) rectF.top,(int) rectF.right,(int) rectF.bottom);
                drawable.draw(c);
            }
        }
    }

}
