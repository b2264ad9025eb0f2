/*
 * Inserts advert rows and a suggested-games row into the My Games adapter once the game list is
 * loaded, then refreshes it once.
 */
package cn.tellanor.client.mobile.home;

import java.util.Date;

import app.data.AppSettings;
import app.data.AppState;
import app.net.NetCallback;
import cn.tellanor.models.common.bean.my.MyGameListAdvertBean;

/**
 * The game library's adverts: each advert row goes after the expanded game, unless the user closed
 * it within the last day (MyGameAdvertClickListener keeps that time); the row of suggested games
 * goes at the end.
 */
class GameListAdvertCallback extends NetCallback<MyGameListAdvertBean> {
    /**
     * One day in seconds (86400), compared against Unix-second timestamps.
     */
    static final int HIDE_SECONDS = 24 * 60 * 60;
    final MyGameListFragment fragment;

    GameListAdvertCallback(MyGameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onData(MyGameListAdvertBean data) {
        if (fragment.getBinding() == null || fragment.getActivity() == null || data.getRet() != 0) {
            return;
        }
        // The close-time key holds both the user id and the advert id, so closing an advert hides
        // it for this account only.
        int uid = AppState.getInstance(fragment.getActivity()).getUserInfo().getId();
        int now = MyGameListFragment.toUnixTime(new Date());
        // Adverts start right after the expanded game, clamped to the list size. Example:
        // gamePosition 0 with 5 rows inserts at 1; an empty list inserts at 0.
        int insertAt = Math.min(fragment.gamePosition + 1, fragment.adapter.getData().size());
        if (data.getAdvert() != null) {
            for (MyGameListAdvertBean.AdvertBean advert : data.getAdvert()) {
                String closed = AppSettings.getString(fragment.getActivity(),
                        String.format("my_game_list_advert_last_show_time_%s_%s", uid + "", advert.getId() + ""), "");
                // An empty stored value means the advert was never closed. Example: closed at 1000
                // and now 50000 gives 49000 < 86400, so it is skipped.
                if (!closed.isEmpty() && now - Integer.parseInt(closed) < HIDE_SECONDS) {
                    continue;
                }
                // insertAt advances after each insert, so several adverts keep the server's order.
                fragment.adapter.getData().add(insertAt++, advert);
            }
        }
        if (data.getData() != null && data.getData().getTransverse() != null && !data.getData().getTransverse().isEmpty()) {
            // The suggestion row is appended after every game and advert, and only when it has
            // items.
            fragment.adapter.getData().add(data.getData());
        }
        fragment.adapter.notifyDataChanged();
    }
}
