/*
 * Applies a ZanResponseBean's status to the item and view a request was made for. Nothing happens
 * once the fragment is destroyed or when ret is not 0. Otherwise the runtime types of the data and
 * the view pick one of three fragment update methods, each given the response's status.
 */
package cn.tellanor.client.mobile.home.banner;

import android.view.View;
import android.widget.TextView;

import cn.tellanor.gamecontrol.view.widget.ImageTextView;
import cn.tellanor.models.common.bean.find.ZanResponseBean;
import cn.tellanor.models.common.bean.home.main.find.FIndMulti1088M600BigImgModel;
import cn.tellanor.models.common.bean.home.main.find.FindMulti460M240ImgLeftTitleModel;

import cn.tellanor.client.mobile.find.DiscoverItemFactory;
import app.net.NetCallback;

class ZanCallback extends NetCallback<ZanResponseBean> {

    final HomeSubFragment fragment;
    final Object data;
    final View view;

    ZanCallback(HomeSubFragment fragment, Object data, View view) {
        this.fragment=fragment;
        this.data=data;
        this.view=view;
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onData(ZanResponseBean bean) {
        // The destroyed check comes first, so no update touches the views of a fragment that is
        // gone.
        if (fragment.destroyed){
            return;
        }
        if (bean.getRet()==0){
            // Pairs are tested in order and the first match returns. A DiscoverItem with a
            // TextView goes to updateAppreciateState, and the two find models with an
            // ImageTextView go to updateLikeState and updateLikeStateLeftTitle.
            if (data instanceof DiscoverItemFactory.DiscoverItem) {
                if (view instanceof TextView) {
                    fragment.updateAppreciateState((DiscoverItemFactory.DiscoverItem)data, (TextView)view,bean.getData().getStatus());
                    return;
                }
            }
            if (data instanceof FIndMulti1088M600BigImgModel) {
                if (view instanceof ImageTextView) {
                    fragment.updateLikeState((FIndMulti1088M600BigImgModel)data, (ImageTextView)view,bean.getData().getStatus());
                    return;
                }
            }
            if (data instanceof FindMulti460M240ImgLeftTitleModel) {
                if (view instanceof ImageTextView) {
                    fragment.updateLikeStateLeftTitle((FindMulti460M240ImgLeftTitleModel)data, (ImageTextView)view,bean.getData().getStatus());
                }
            }
        }
    }

}
