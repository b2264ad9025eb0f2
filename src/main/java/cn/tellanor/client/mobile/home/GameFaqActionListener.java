package cn.tellanor.client.mobile.home;

import cn.tellanor.client.mobile.gamedetail.GameDetailMoreDialog;
import cn.tellanor.client.mobile.webview.WebViewActivity;

import app.data.AppSettings;

class GameFaqActionListener implements GameDetailMoreDialog.MoreDialogListener {
    final MyGameListFragment fragment;
    final int gameId;

    GameFaqActionListener(MyGameListFragment fragment, int gameId) {
        this.fragment = fragment;
        this.gameId = gameId;
    }

    @Override
    public void onVelocityClick() {
        // The speed test: game info is fetched first, and the region list opens only when a game
        // comes back.
        AppSettings.requestGameInfo(fragment.getActivity(), gameId, new GameRegionClickListener(this));
    }

    @Override
    public void onQuestionClick() {
        // The game id goes into the gameid query parameter.
        String url = "http://help.example/faq/index.html?gameid=" + gameId;
        WebViewActivity.start(fragment.getActivity(), url);
    }
}
