/*
 * Hands a loaded float ad to the parent fragment's showFloatAd, together with that fragment's
 * current bannerList and position; load errors are ignored.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.models.common.bean.home.FloatAdBean;

class FloatAdCallback implements FloatAdManager.FloatAdCallback{
final HomeSubViewPagerFragment parent;

FloatAdCallback(HomeSubViewPagerFragment parent){
this.parent = parent;
        }

@Override
public void onLoaded( FloatAdBean floatAdBean) {
        parent.showFloatAd(parent.bannerList,floatAdBean,parent.position);
        }

@Override
public void onError() {

        }
}
