/*
 * Click handler that forwards a label name, an action page number and an action bean to
 * WebActionLauncher, writing the label onto the bean first. After recycle() it drops its context
 * and bean and ignores further clicks, so a view that outlives its screen cannot launch anything.
 */
package cn.tellanor.client.mobile.gamedetail.actions;

import android.content.Context;
import android.view.View;

import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.models.common.bean.home.GameBean;

import app.data.lifecycle.Recyclable;

public class CatsActionClickListener implements View.OnClickListener ,Recyclable {
    private Context context;
    private ActionCommenBean actionBean;
    int actionPage;
    String labelName;

    boolean finished;

    public CatsActionClickListener(Context context, String labelName, int actionPage, ActionCommenBean actionBean) {
        this.context = context;
        this.labelName = labelName;
        this.actionPage = actionPage;
        this.actionBean = actionBean;
    }

    @Deprecated
    public CatsActionClickListener(Context context, GameBean.CatsBean catsBean) {
        // Requires catsBean and its getParam() result to be non-null, since both are dereferenced
        // while the arguments are built.
        this(context,catsBean.getLabel_name(),catsBean.getParam().getAction_page(),catsBean.getParam().getAction_params());
    }

    @Override
    public void recycle() {
        finished = true;
        context = null;
        actionBean = null;
    }

    @Override
    public void onClick(View v) {
        if (finished) {
            return;
        }
        if (actionBean == null) {
            return;
        }
        // Mutates the shared bean on every click so that the launcher receives the label with the
        // params.
        actionBean.setLabel_name(labelName);
        new WebActionLauncher(context).handleAction(actionPage, actionBean);

    }
}
