/*
 * Sets spacing around each list item. The first item gets px_30 on its left and the last item gets
 * px_30 on its right, while every other left or right side gets px_15. Each item also gets px_36
 * above and px_32 below.
 */
package cn.tellanor.client.mobile.home;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.client.mobile.R;

class SpacingItemDecoration extends RecyclerView.ItemDecoration{
    final MyGameListFragment fragment;

    SpacingItemDecoration(MyGameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // 获取该ItemView在ViewParent中的位置
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // With 4 items, positions 0 to 2 get px_15 on the right and position 3 gets px_30. A lone
        // item at position 0 gets px_30 on both sides, because each side is chosen separately.
        if (parent.getAdapter().getItemCount()-1 != position){
            outRect.right = (int) parent.getContext().getResources().getDimension(R.dimen.px_15);
        }else {
            outRect.right = (int) parent.getContext().getResources().getDimension(R.dimen.px_30);
        }
        if (position == 0){
            outRect.left = (int) parent.getContext().getResources().getDimension(R.dimen.px_30);
        }else {
            outRect.left = (int) parent.getContext().getResources().getDimension(R.dimen.px_15);
        }
        // Top and bottom spacing are the same for every item, whatever its position.
        outRect.top = (int) parent.getContext().getResources().getDimension(R.dimen.px_36);
        outRect.bottom = (int) parent.getContext().getResources().getDimension(R.dimen.px_32);


    }
}
