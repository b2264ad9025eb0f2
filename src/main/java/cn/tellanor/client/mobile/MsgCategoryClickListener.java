/*
 * Records the click and then opens MyMsgCategoryActivity from the main activity, unless the
 * activity reports that clicks are currently blocked.
 */
package cn.tellanor.client.mobile;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.my.MyMsgCategoryActivity;

class MsgCategoryClickListener implements View.OnClickListener {
        final MainActivity activity;
        MsgCategoryClickListener(MainActivity activity){
                this.activity = activity;
                }

@Override
public void onClick(View view){
        ViewClickTracker.track(view);
        // Tracking runs before this check, so blocked clicks are still recorded.
        if(activity.isClickBlocked()){
        return;
        }

        MyMsgCategoryActivity.start(activity);
        }
        }
