/*
 * Observer for the speed-test report response whose value, error and completion callbacks all do
 * nothing, so no outcome of the report is passed back through it.
 */
package cn.tellanor.client.mobile.queue;



import retrofit2.Response;import io.reactivex.observers.DisposableObserver;import app.net.BaseResponse;

class EmptyResponseSubscriber extends DisposableObserver<Response<BaseResponse>> {
    final RegionSubmitFunction owner;

    EmptyResponseSubscriber(RegionSubmitFunction owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Response<BaseResponse> t) {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}
