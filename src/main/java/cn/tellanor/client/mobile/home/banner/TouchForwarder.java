/*
 * Copies ad touches onto the state list's layout. When the fragment's ad touch listener exists and
 * its onTouch returns true for the touch frame, the event is also dispatched to
 * stateList.getSrLayout(). The method returns false on every path.
 */
package cn.tellanor.client.mobile.home.banner;

import android.view.MotionEvent;

import cn.tellanor.models.common.util.touch.TouchInterceptor;

class TouchForwarder implements TouchInterceptor {
    final HomeSubFragment fragment;

    TouchForwarder(HomeSubFragment fragment) {

        this.fragment=fragment;
    }

    @Override
    public boolean interceptTouch(MotionEvent ev) {
        if (fragment.getAdTouchListener() != null) {
            if (fragment.getAdTouchListener().onTouch(fragment.getTouchFrame(), ev)) {

                fragment.getBinding().stateList.getSrLayout().dispatchTouchEvent(ev);
            }
        }
        return false;
    }
}
