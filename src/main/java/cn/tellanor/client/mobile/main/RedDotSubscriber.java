/*
 * Updates the red-dot state in WholeUserState from the message count response. It sets the coupon
 * count and flag from type8, and the receive-task flag from the type5 unrewarded task counts.
 * Either positive case also sets the main red tag. Afterwards, whatever the ret, it loads the
 * client version if the presenter's pendingFlag is unset, or refreshes the red dot otherwise.
 */
package cn.tellanor.client.mobile.main;

import android.content.Context;

import cn.tellanor.client.mobile.home.WholeUserState;
import cn.tellanor.models.common.bean.my.MsgNotifyCountBean;

import app.net.NetCallback;

class RedDotSubscriber extends NetCallback<MsgNotifyCountBean>{
    final MainPresenter host;
    final Context context;
    RedDotSubscriber(MainPresenter host,Context context){
        this.host=host;
        this.context=context;
    }
    @Override
    public void onData(MsgNotifyCountBean body) {
        if(body.getRet()==0){

            // A positive type8 sets the coupon flag and the main red tag; the main tag is never
            // cleared here. The count is stored either way.
            WholeUserState.getInstance().setCouponNum(body.getRed_dot_list().getType8());
            if(body.getRed_dot_list().getType8()>0){
                WholeUserState.getInstance().setHasNewCouponPackage(true);
                WholeUserState.getInstance().setOnMainRedTag(true);
            }else{
                WholeUserState.getInstance().setHasNewCouponPackage(false);
            }
            MsgNotifyCountBean.RedDotListBean.Type5Bean list5 = body.getRed_dot_list().getType5();
            // When type5 is missing, the task flag keeps its earlier value.
            if(list5!=null){
                // The daily and growth counts are summed: 0 daily and 2 growth sets the flag,
                // while 0 and 0 clears it.
                if(list5.getDaily_task_unreward_count()+list5.getGrow_task_unreward_count()>0){
                    WholeUserState.getInstance().setHasReceiveTask(true);
                    WholeUserState.getInstance().setOnMainRedTag(true);
                }else{
                    WholeUserState.getInstance().setHasReceiveTask(false);
                }
            }

        }
        if(!host.pendingFlag){
            host.loadClientVersion(context);
        }else{
            host.updateMyRedDot();
        }
    }

    @Override
    public void onServerError() {
        super.onServerError();
    }

    @Override
    public void onNetError() {

    }


}
