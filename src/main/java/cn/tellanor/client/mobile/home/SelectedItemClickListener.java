/*
 * Inherits PlayClickListener unchanged, so this button follows exactly the same start path.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.models.common.bean.my.MyGameListBean;

/**
 * The expanded row's play button (the same start as PlayClickListener).
 */
class SelectedItemClickListener extends PlayClickListener {

    SelectedItemClickListener(MyGameListFragment fragment, MyGameListBean.GamesBean game) {
        super(fragment, game);
    }
}
