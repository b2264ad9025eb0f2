/*
 * Adds spacing around grid items in a RecyclerView. Items in a GridLayoutManager whose view holder
 * is found get a left inset from px_174. Every item, whatever the layout manager, gets a top inset
 * from px_120.
 */
package cn.tellanor.client.mobile.game.panel;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.ViewHolder holder=parent.findContainingViewHolder(view);
        RecyclerView.LayoutManager layoutManager=parent.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager){
            GridLayoutManager gridLayoutManager=(GridLayoutManager)layoutManager;
            int spanCount=gridLayoutManager.getSpanCount();
            if(holder!=null){
                // This test picks the first column: with spanCount 3, positions 0, 3 and 6 give
                // (pos+1)%3 == 1. With spanCount 1 the result is always 0, so the else branch
                // runs. Both branches use px_174.
                if((holder.getAdapterPosition()+1)%spanCount==1){
                    outRect.left=(int)(parent.getResources().getDimension(R.dimen.px_174));
                }else{
                    outRect.left=(int)(parent.getResources().getDimension(R.dimen.px_174));
                }
            }
        }
        // This top inset is applied even when the layout manager is not a grid or the holder is
        // null.
        outRect.top=(int)(parent.getResources().getDimension(R.dimen.px_120)); //行距
    }
}
