/*
 * Click handler that opens GameExtendDetailActivity for one serial, passing the isExtend choice
 * fixed at construction; recycle() marks it finished and drops the context and serial, so later
 * clicks do nothing.
 */
package cn.tellanor.client.mobile.gamedetail.actions;

import android.content.Context;
import android.view.View;

import cn.tellanor.client.mobile.gamesave.detail.GameExtendDetailActivity;
import cn.tellanor.models.common.bean.save.SerialBean;

import app.data.lifecycle.Recyclable;

public class GameExtendClickListener   implements View.OnClickListener, Recyclable {

    private Context context;
    private SerialBean serial;

    boolean finished;
    private boolean isExtend = false;
    private boolean flag;

    public GameExtendClickListener(Context context, SerialBean serial,boolean flag,boolean isExtend) {
        this.isExtend = isExtend;
        this.context = context;
        this.serial = serial;
        this.flag=flag;

    }

    @Override
    public void recycle() {
        finished = true;
        context = null;
        serial = null;
    }

    @Override
    public void onClick(View v) {
        // Checked first because recycle() nulls the context and serial this click would pass on.
        if (finished) {
            return;
        }
        GameExtendDetailActivity.start(context, serial, isExtend);
    }
}
