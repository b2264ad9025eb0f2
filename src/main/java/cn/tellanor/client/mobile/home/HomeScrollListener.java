/*
 * After each scroll of the game list, while the fragment is marked visible, posts one of two event
 * codes on the default EventBus.
 */
package cn.tellanor.client.mobile.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import cn.tellanor.models.common.base.EventMessageBuilder;

import org.greenrobot.eventbus.EventBus;

class HomeScrollListener extends RecyclerView.OnScrollListener {
    final GameListFragment fragment;

    HomeScrollListener(GameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!fragment.visible)
            return;

        // 200035 is posted once the list has scrolled at least one visible height (offset >=
        // extent), and 200036 otherwise. With extent 800, an offset of exactly 800 already counts.
        // The test is the reverse of the offset < extent check in
        // GameListFragment.isFooterVisible.
        if (recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollExtent()) {
            EventBus.getDefault().post(new EventMessageBuilder<Object>().setCode(200035));
        } else {
            EventBus.getDefault().post(new EventMessageBuilder<Object>().setCode(200036));
        }

    }
}
