package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.home.GameCateSubListBean;

import app.data.StatisticsManager;
import app.data.ViewClickTracker;

/**
 * Handles a tap on a game card. It starts the game through a GameLauncher kept on the fragment,
 * or, when no launcher can be made, opens the game's detail screen. Both paths tag "index" as the
 * source.
 */
class GameItemClickListener implements View.OnClickListener {

    private final GameCardBinder presenter;
    private final GameCateSubListBean.GamesBean game;

    GameItemClickListener(GameCardBinder presenter, GameCateSubListBean.GamesBean game) {
        this.presenter = presenter;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.track(v);
        // The launcher is created lazily, at most once per fragment, and only when the fragment is
        // attached to a BaseActivity; every card in the fragment then shares it.
        if (presenter.fragment.getActivity() != null
                && presenter.fragment.getActivity() instanceof BaseActivity
                && presenter.fragment.gameHelper == null) {
            presenter.fragment.gameHelper = new GameLauncher((BaseActivity) presenter.fragment.getActivity(), null);
        }
        if (presenter.fragment.gameHelper != null) {
            presenter.fragment.gameHelper.start(game.getGame_id(), "index");
        } else {
            // Fallback when there is no launcher, for example when the activity is null or not a
            // BaseActivity: record "index" as the source, then open GameInfoActivity with the game
            // id as a string.
            StatisticsManager.getInstance().setSource("index");
            GameInfoActivity.start(presenter.fragment.getContext(), String.valueOf(game.getGame_id()));
        }
    }
}
