/*
 * Every path goes through onThreads, which casts the call to Response<T> and adds the io and
 * main-thread schedulers. execute subscribes at once, while schedule and its aliases keep the
 * scheduled Observable in a Request until a callback arrives. Either way the caller's Observer
 * gets onNext, onError and onComplete on the main thread.
 */
package app.data;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Runs service calls: the request is made on the io scheduler and the answer is delivered to the
 * callback on the main thread. execute/request(call, context, callback) start a call at once; the
 * one-argument forms (schedule, wrap, request, with, create) return a Request that starts when a
 * callback is given to it.
 */
public final class HttpExecutor {

    private HttpExecutor() {
    }

    /**
     * The cast only changes the generic type; erasure means nothing is checked at runtime, so T is
     * whatever the caller names.
     */
    static <T> Observable<Response<T>> onThreads(Observable<? extends Response<? extends T>> call) {
        @SuppressWarnings("unchecked")
        Observable<Response<T>> typed = (Observable<Response<T>>) (Observable<?>) call;
        // subscribeOn moves the request to the io scheduler and observeOn brings every callback
        // event back to the main thread, where views may be touched.
        return typed.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> void execute(Observable<? extends Response<? extends T>> call, Context context,
                                   Observer<? super Response<T>> callback) {
        HttpExecutor.<T>onThreads(call).subscribe(callback);
    }

    public static <T> void execute(Request<? extends T> request, Context context,
                                   Observer<? super Response<T>> callback) {
        // The Request already carries its schedulers, so subscribing directly keeps main-thread
        // delivery.
        request.subscribe(callback);
    }

    public static <T> void request(Observable<? extends Response<? extends T>> call, Context context,
                                   Observer<? super Response<T>> callback) {
        execute(call, context, callback);
    }

    /**
     * Building the Request subscribes to nothing, so no request runs until a callback is given.
     */
    public static <T> Request<T> schedule(Observable<? extends Response<? extends T>> call) {
        return new Request<T>(HttpExecutor.<T>onThreads(call));
    }

    public static <T> Request<T> wrap(Observable<? extends Response<? extends T>> call) {
        return schedule(call);
    }

    public static <T> Request<T> request(Observable<? extends Response<? extends T>> call) {
        return schedule(call);
    }

    public static <T> Request<T> with(Observable<? extends Response<? extends T>> call) {
        return schedule(call);
    }

    public static <T> Request<T> create(Observable<? extends Response<? extends T>> call) {
        return schedule(call);
    }

    /**
     * A call that has not been started. Each of subscribe, enqueue and execute(callback) starts it
     * once more; the callback may take the answer as T or as any supertype of T.
     */
    public static final class Request<T> {
        /**
         * Already scheduled by onThreads; the same Observable is reused for every later subscribe.
         */
        final Observable<Response<T>> call;

        Request(Observable<Response<T>> call) {
            this.call = call;
        }

        /**
         * The cast to R is unchecked, so R is not matched against T at runtime; each call
         * subscribes again and so starts the call again.
         */
        @SuppressWarnings("unchecked")
        public <R> void subscribe(Observer<? super Response<R>> callback) {
            ((Observable<Response<R>>) (Observable<?>) call).subscribe(callback);
        }

        public <R> void enqueue(Observer<? super Response<R>> callback) {
            subscribe(callback);
        }

        public <R> void execute(Observer<? super Response<R>> callback) {
            subscribe(callback);
        }

        /**
         * Starts the call and ignores its answer.
         */
        public void execute() {
            // An anonymous Observer that ignores the response and completion, so only a failure
            // leaves a trace.
            call.subscribe(new Observer<Response<T>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Response<T> response) {
                }

                @Override
                public void onError(Throwable e) {
                    // A failure is only logged; nothing reaches any caller.
                    Logger.e("HttpExecutor", "request failed: " + e);
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }
}
