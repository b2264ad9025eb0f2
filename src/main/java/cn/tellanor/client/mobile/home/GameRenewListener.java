/*
 * Handles the game info fetched when renewing a game; a null game does nothing. A game whose
 * action is below 3 gets an alert that uses the game's pop text and button if present and local
 * strings otherwise. Any other game opens the renew page in a WebView, built from the H5 domain,
 * the renew path and query parameters.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.webview.WebViewActivity;
import cn.tellanor.models.common.bean.home.GameBean;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;

import java.util.HashMap;

class GameRenewListener implements AppSettings.GameInfoCallback {
    final MyGameListFragment fragment;
    final int gameId;

    GameRenewListener(MyGameListFragment fragment, int gameId) {
        this.fragment = fragment;
        this.gameId = gameId;
    }

    @Override
    public void onGameInfo(GameBean game) {
        if (game != null) {
            if(game.getAction()<3){//当游戏action状态非可启动状态，显示弹窗

                    GameBean.PopTextBean pop = game.getPop();
                    String text = fragment.getActivity().getResources().getText(R.string.game_detail_action_game_no_online).toString();
                    String dif = fragment.getActivity().getResources().getText(R.string.sure).toString();
                    if (pop != null){
                        text = pop.getText();
                        dif = pop.getButton();
                    }
                    fragment.showAlert(text,dif);
            }else {

                // The base parameters, plus the domain, the game id and the fixed mygame,renew
                // source tag, go to ImageUtils.buildUrl along with the domain-plus-path base URL.
                HashMap<String, String> params = AppSettings.getBaseParams(fragment.getActivity());
                params.put("domain", AppConstants.getH5Domain(fragment.getActivity()));
                params.put("gameid", String.valueOf(gameId));

                params.put("From", "mygame,renew");
                String url = AppConstants.getH5Domain(fragment.getActivity()) + AppSettings.getRenewPath(fragment.getActivity());
                url = ImageUtils.buildUrl(fragment.getActivity(), url, params);


                WebViewActivity.start(fragment.getActivity(), url);
            }

        }
    }
}
