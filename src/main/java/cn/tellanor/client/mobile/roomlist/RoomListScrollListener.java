/*
 * While the grouped fragment's topVisible is true, every scroll posts an EventBus message. It
 * posts code 200035 once the vertical scroll offset reaches one visible extent, and 200036
 * otherwise. Example: extent 1200 and offset 1200 → 200035; offset 800 → 200036. When topVisible
 * is false, nothing is posted, and a message is sent on every scroll callback, even when the code
 * has not changed.
 */
package cn.tellanor.client.mobile.roomlist;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import cn.tellanor.models.common.base.EventMessageBuilder;

class RoomListScrollListener extends RecyclerView.OnScrollListener
{
    final RoomListGroupByGameFragment outer;

    RoomListScrollListener( RoomListGroupByGameFragment outer )
    {
        this.outer = outer;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);
        if( outer.topVisible )
        {
            int offset = recyclerView.computeVerticalScrollOffset();
            int extent = recyclerView.computeVerticalScrollExtent();
            if( offset >= extent )
            {
                EventBus.getDefault().post( new EventMessageBuilder().setCode( 200035 ) );
            }
            else
            {
                EventBus.getDefault().post( new EventMessageBuilder().setCode( 200036 ) );
            }
        }
    }
}
