/*
 * RecyclerView decoration for the RegionSelectDialog list. It gives each item a bottom gap equal
 * to the px_30 dimension and leaves the other sides as the default sets them.
 */
package cn.tellanor.client.mobile.queue;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.client.mobile.R;

class QueueItemSpacingDecoration extends RecyclerView.ItemDecoration {
     final RegionSelectDialog host;

     QueueItemSpacingDecoration(RegionSelectDialog host) {
        super();
        this.host = host;
    }


    @Override
    public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, itemView, parent, state);
        // Resolved through the dialog's context every time offsets are measured.
        outRect.bottom = host.context.getResources().getDimensionPixelOffset(R.dimen.px_30);

    }
}
