/*
 * Row insets for a vertical RecyclerView, computed per child from four settable edges and the
 * fixed space. The *Space setters are aliases of the plain ones.
 */
package cn.tellanor.models.common.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of a vertical list: left and right insets on every row, a top inset above the first
 * row, a bottom inset under the last one, and space (the constructor's value) between rows.
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private int left;
    private int right;
    private int top;
    private int bottom;

    public ItemSpaceDecoration() {
        this(0);
    }

    public ItemSpaceDecoration(int space) {
        this.space = space;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setLeftSpace(int left) {
        setLeft(left);
    }

    public void setRightSpace(int right) {
        setRight(right);
    }

    public void setTopSpace(int top) {
        setTop(top);
    }

    public void setBottomSpace(int bottom) {
        setBottom(bottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed can report NO_POSITION (-1), and it then gets the space inset like
        // a middle row.
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.left = left;
        outRect.right = right;
        // With 3 items, space 8, top 16 and bottom 20: row 0 gets top 16, rows 1 and 2 get top 8,
        // and only row 2 gets bottom 20. A single item gets both top and bottom.
        outRect.top = position == 0 ? top : space;
        outRect.bottom = position == count - 1 ? bottom : 0;
    }
}
