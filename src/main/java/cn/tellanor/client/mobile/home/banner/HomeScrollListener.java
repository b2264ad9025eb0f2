/*
 * Posts an EventBus message on each scroll of a list tagged "home", telling listeners whether the
 * list has moved at least one screen from the top. Lists with other tags post nothing.
 */
package cn.tellanor.client.mobile.home.banner;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import app.data.ObjectUtils;
import cn.tellanor.models.common.base.EventMessageBuilder;

import org.greenrobot.eventbus.EventBus;

class HomeScrollListener extends RecyclerView.OnScrollListener{

    final HomeSubFragment fragment;
    final String tag;

    HomeScrollListener(HomeSubFragment fragment,String tag) {
        this.fragment=fragment;
        this.tag=tag;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (ObjectUtils.isEqual((Object) tag,(Object) "home")){
            int offset = recyclerView.computeVerticalScrollOffset();
            int extent=recyclerView.computeVerticalScrollExtent();
            // An offset at or past the visible extent posts code 200035, otherwise 200036. With an
            // extent of 1600 px, an offset of 1700 posts 200035 and an offset of 400 posts 200036.
            if (offset>=extent){

                EventBus.getDefault().post(new EventMessageBuilder<>().setCode(200035));
            }
            else{
                EventBus.getDefault().post(new EventMessageBuilder<>().setCode(200036));
            }
        }
    }

}
