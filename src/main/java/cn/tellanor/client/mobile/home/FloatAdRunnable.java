/*
 * Hands a floating advert to a fragment. When run, it sets the bean's image URL on the fragment,
 * marks the fragment user-visible and attaches a FloatAdClickListener that later reads this
 * runnable's host and bean. The fragment must be a BaseBindingFragment, or each cast throws
 * ClassCastException.
 */
package cn.tellanor.client.mobile.home;

import android.support.v4.app.Fragment;

import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.home.FloatAdBean;

class FloatAdRunnable implements Runnable {

    final FloatAdBean.ContentBean bean;
    final HomeSubViewPagerFragment host;
    final Fragment fragment;

    FloatAdRunnable(HomeSubViewPagerFragment host, Fragment fragment, FloatAdBean.ContentBean bean) {
        this.host = host;
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void run() {
        ((BaseBindingFragment) fragment).setAdImageUrl(bean.getAdvert_img());
        ((BaseBindingFragment) fragment).setUserVisible(true);
        ((BaseBindingFragment) fragment).setAdClickListener(new FloatAdClickListener(this));
    }
}
