/*
 * Rx filter over activity lifecycle events that lets only PAUSE through. On PAUSE it first
 * releases the queue's running tests and sets pendingAbortDialog, as a side effect of the check.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.models.common.base.rxjava.ActivityEvent;

import io.reactivex.functions.Predicate;

class PausePredicate implements Predicate<ActivityEvent> {
    final LifecycleBoundRegionSource owner;

    PausePredicate(LifecycleBoundRegionSource owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(ActivityEvent pause) throws Exception {
        boolean result = ActivityEvent.PAUSE.equals(pause);
        if (result) {
            owner.wrapper.queue.releaseTests(true);
            owner.wrapper.queue.pendingAbortDialog = true;
        }
        return result;
    }
}
