/*
 * Rx filter over the loaded region list. An empty list is blocked and also makes the activity show
 * the test-failed state as a side effect, while a non-empty list passes through.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;

class NonEmptyRegionPredicate implements Predicate<ArrayList<LocalRegionBean>> {
    final GameQueueStepActivity activity;

    NonEmptyRegionPredicate(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(ArrayList<LocalRegionBean> list) throws Exception {
        boolean isEmpty = list.isEmpty();
        if (isEmpty) {
            //直接显示失败
            activity.showTestFailed();
        }
        boolean notEmpty = !isEmpty;
        return notEmpty;
    }

}
