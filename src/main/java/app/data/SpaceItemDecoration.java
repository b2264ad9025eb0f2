/*
 * Sets each item's offset from its adapter position and the layout manager's orientation. space
 * starts at 0, so no gap appears until setSpace is called.
 */
package app.data;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of setSpace pixels after every item but the last, in the direction the list runs.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public void setSpace(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Returns NO_POSITION for a view the adapter no longer knows, such as one being removed.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // No gap for an unknown position, a missing adapter or the last item. With three items and
        // space 8, items 0 and 1 get 8 pixels and item 2 gets none.
        if (position == RecyclerView.NO_POSITION || adapter == null || position == adapter.getItemCount() - 1) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // LinearLayoutManager and its subclasses report orientation. Any other layout manager
        // always gets a bottom gap.
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
        if (horizontal) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}
