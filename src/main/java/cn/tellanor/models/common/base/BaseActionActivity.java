/*
 * Lifecycle base for the app's activities. Each lifecycle callback pushes an ActivityEvent into a
 * per-activity BehaviorSubject for Rx binding. It also scans one static, app-wide list of
 * LifeActions and posts any that match on the EventBus. The events rise after super for create,
 * start and resume, and before super for pause, stop and destroy. Subscribers therefore see the
 * activity while it is still fully usable.
 */
package cn.tellanor.models.common.base;

import android.arch.lifecycle.Lifecycle;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.tellanor.models.common.base.Activity.TellanorBaseActivity;
import cn.tellanor.models.common.base.rxjava.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

import org.greenrobot.eventbus.EventBus;

/**
 * Tracks its own lifecycle for RxJava (getLifecycleSubject, bindUntilEvent) and delivers life
 * actions: an action added with addLifeAction waits until some other activity of this kind
 * reaches the action's lifecycle event, and is then posted on the EventBus as an
 * EventMessageBuilder carrying its code and data. One-shot actions are dropped after delivery.
 */
public abstract class BaseActionActivity<B extends ViewDataBinding> extends TellanorBaseActivity<B> {

    /**
     * Copy-on-write lets onLifeEvent remove one-shot actions while iterating, because the loop
     * walks a snapshot and never throws a concurrent-modification error.
     */
    private static final List<LifeAction> sLifeActions = new CopyOnWriteArrayList<>();

    /**
     * A BehaviorSubject replays the latest event to new subscribers, so late binders learn the
     * current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    public static void addLifeAction(LifeAction action) {
        // LifeAction does not override equals, so this duplicate check is by identity. Two
        // separately built actions with the same code are both kept.
        if (action != null && !sLifeActions.contains(action)) {
            sLifeActions.add(action);
        }
    }

    public static void removeLifeAction(LifeAction action) {
        sLifeActions.remove(action);
    }

    public BehaviorSubject<ActivityEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    /**
     * Completes the stream when this activity reaches the given event.
     */
    public <T> ObservableTransformer<T, T> bindUntilEvent(final ActivityEvent event) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // takeUntil completes the upstream on the first matching event. An event that has
                // already passed stays in the BehaviorSubject only as its latest value, so it ends
                // a new stream at once only if it is still the most recent event.
                return upstream.takeUntil(lifecycleSubject.filter(new Predicate<ActivityEvent>() {
                    @Override
                    public boolean test(ActivityEvent e) {
                        return e == event;
                    }
                }));
            }
        };
    }

    private void onLifeEvent(ActivityEvent event, Lifecycle.Event lifeEvent) {
        lifecycleSubject.onNext(event);
        for (LifeAction action : sLifeActions) {
            // Actions are skipped in their owner's own lifecycle. Once the weakly held owner has
            // been collected, getOwner returns null, so the action fires on any activity.
            if (action.getEvent() != lifeEvent || action.getOwner() == this) {
                continue;
            }
            // A one-shot action is removed before posting, so a subscriber that re-enters a
            // lifecycle callback cannot trigger it twice.
            if (action.isOneShot()) {
                sLifeActions.remove(action);
            }
            EventBus.getDefault().post(new EventMessageBuilder<>().setCode(action.getCode()).setData(action.getData()));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onLifeEvent(ActivityEvent.CREATE, Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        onLifeEvent(ActivityEvent.START, Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onLifeEvent(ActivityEvent.RESUME, Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // The event is raised before super.onPause, and likewise for stop and destroy, so handlers
        // run before the framework tears anything down.
        onLifeEvent(ActivityEvent.PAUSE, Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        onLifeEvent(ActivityEvent.STOP, Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        onLifeEvent(ActivityEvent.DESTROY, Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /**
     * A message to deliver at a lifecycle event of another activity (see the class comment).
     */
    public static class LifeAction {
        /**
         * Held weakly so a pending action does not keep its owner activity alive.
         */
        private WeakReference<Object> owner;
        private Lifecycle.Event event;
        private int code;
        private boolean oneShot;
        private Bundle data;

        public LifeAction setOwner(Object owner) {
            this.owner = new WeakReference<>(owner);
            return this;
        }

        public Object getOwner() {
            return owner == null ? null : owner.get();
        }

        public LifeAction setEvent(Lifecycle.Event event) {
            this.event = event;
            return this;
        }

        public Lifecycle.Event getEvent() {
            return event;
        }

        public LifeAction setCode(int code) {
            this.code = code;
            return this;
        }

        public int getCode() {
            return code;
        }

        public LifeAction setOneShot(boolean oneShot) {
            this.oneShot = oneShot;
            return this;
        }

        public boolean isOneShot() {
            return oneShot;
        }

        public LifeAction setData(Bundle data) {
            this.data = data;
            return this;
        }

        public Bundle getData() {
            return data;
        }
    }
}
