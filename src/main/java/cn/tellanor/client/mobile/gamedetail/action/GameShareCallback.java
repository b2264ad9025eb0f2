/*
 * Handles the share-info response for the game detail page. On ret 0 it describes an image share
 * of the returned share_url, tags it with this page's game id, and passes it to a new
 * WebActionLauncher with code 41. Any other ret shows the server's message.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.content.Context;

import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.game.GameShareInfoBean;
import cn.tellanor.models.common.bean.home.ActionCommenBean;

import app.data.ShareUtils;
import app.net.NetCallback;

class GameShareCallback extends NetCallback<GameShareInfoBean> {
    final Context context;
    final GameActionController owner;

    GameShareCallback(GameActionController owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onData(GameShareInfoBean bean) {

        if (bean.getRet() == 0) {

            WebActionLauncher launcher = new WebActionLauncher(context);
            ActionCommenBean actionCommenBean = new ActionCommenBean();
            // The URL returned by the server becomes the share picture, which matches the IMG
            // content type set on the next line.
            actionCommenBean.setShare_pic(bean.getData().getShare_url());
            actionCommenBean.setShareContentType(ShareUtils.ShareType.IMG);
            actionCommenBean.setShare_type(3);
            actionCommenBean.setId(owner.getGameId());
            launcher.launch(41, actionCommenBean);
        } else {

            showResponseError(bean.getMsg());
        }
    }

    @Override
    public void onNetError() {
    }

    @Override
    public void onServerError() {
        super.onServerError();
    }
}
