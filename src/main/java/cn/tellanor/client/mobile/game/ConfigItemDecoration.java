/*
 * Gives every item of the virtual config panel's grid the same spacing: px_39 on the left and
 * right, px_60 below and nothing above. The sizes are read from resources through the adapter's
 * outer panel context each time offsets are requested.
 */
package cn.tellanor.client.mobile.game;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.client.mobile.R;

class ConfigItemDecoration extends RecyclerView.ItemDecoration {
    final VirtualConfigPanel.ItemAdapter adapter;

    ConfigItemDecoration(VirtualConfigPanel.ItemAdapter paramItemAdapter) {
        this.adapter = paramItemAdapter;
    }

    @Override
    public void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState) {
        // The superclass result is computed first, but all four sides are then overwritten, so it
        // has no effect on the final offsets.
        super.getItemOffsets(paramRect, paramView, paramRecyclerView, paramState);
        paramRect.right = this.adapter.outer.context.getResources().getDimensionPixelOffset(R.dimen.px_39);
        paramRect.top = 0;
        paramRect.left = this.adapter.outer.context.getResources().getDimensionPixelOffset(R.dimen.px_39);
        paramRect.bottom = this.adapter.outer.context.getResources().getDimensionPixelOffset(R.dimen.px_60);
    }
}
