/*
 * Behaves exactly as DetailClickListener for the given fragment and game; no code is added, so
 * changes there change this button too.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.models.common.bean.my.MyGameListBean;

/**
 * The multiplayer button: the game's detail page, where its rooms are.
 */
class MultiPlayerClickListener extends DetailClickListener {

    MultiPlayerClickListener(MyGameListFragment fragment, MyGameListBean.GamesBean game) {
        super(fragment, game);
    }
}
