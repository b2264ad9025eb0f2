/*
 * Adapts a Retrofit response stream to a small set of callbacks. onSubscribe keeps the Disposable
 * so the callback itself can cancel the call. onNext screens out bad HTTP answers and the
 * invalid-token ret before anything reaches onData, and onError maps exceptions onto three hooks.
 * Subclasses must implement onData, while the three failure hooks and onComplete do nothing by
 * default. The token listener is one static slot shared by every instance.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.data.Logger;
import cn.tellanor.models.common.base.BaseBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * Receives one server answer. A successful HTTP answer goes to onData, unless its ret is
 * RET_TOKEN_INVALID: then the listener set with SetTokenInvalidCallback gets the server message
 * and onData is not called. Failures are sorted by onError: a timeout goes to OnTimeOut, any other
 * I/O failure to onNetError, and everything else (HTTP error status, unreadable body) to
 * onServerError. dispose() cancels the request it is subscribed to.
 */
public abstract class NetCallback<T> implements Observer<Response<T>>, Disposable {

    /** The ret the server answers when the login token sent with a request is no longer valid. */
    public static final int RET_TOKEN_INVALID = -100;

    public interface TokenInvalidListener {
        void onTokenInvalid(String tips);
    }

    /**
     * One listener for the whole process: each SetTokenInvalidCallback call replaces the previous
     * one, and while it is null, token-invalid answers are dropped without any callback.
     */
    private static TokenInvalidListener tokenInvalidListener;

    public static void SetTokenInvalidCallback(TokenInvalidListener listener) {
        tokenInvalidListener = listener;
    }

    protected Context mContext;
    /**
     * Set by onSubscribe and null until then, which makes dispose a no-op and isDisposed false.
     */
    protected Disposable disposable;

    public NetCallback() {
    }

    public NetCallback(Context context) {
        this.mContext = context;
    }

    public abstract void onData(T data);

    public void onNetError() {
    }

    public void OnTimeOut() {
    }

    public void onServerError() {
    }

    /** Shows the server's refusal text as an error snackbar (nothing without a context or text). */
    /**
     * A server refusal as shown to the user: its message with the code, e.g. "No such game(-1)".
     */
    public static String buildMsg(int ret, String msg) {
        // A null msg becomes empty, so buildMsg(-1, null) gives "(-1)".
        return (msg == null ? "" : msg) + "(" + ret + ")";
    }

    public void showResponseError(String msg) {
        // mContext is null for callbacks built with the no-argument constructor, so those never
        // show anything here.
        if (mContext != null && !TextUtils.isEmpty(msg)) {
            TSnackbar.make(mContext, msg, -1).setStyle(SnackbarStyle.ERROR).show();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(Response<T> response) {
        T body = response.body();
        // A non-2xx status and an empty body both end here as onServerError, with the HTTP code
        // logged.
        if (!response.isSuccessful() || body == null) {
            Logger.e("NetCallback", "server answered " + response.code());
            onServerError();
            return;
        }
        // Only bodies that are a BaseBean are checked for the token ret; other body types always
        // reach onData.
        if (body instanceof BaseBean && ((BaseBean) body).getRet() == RET_TOKEN_INVALID) {
            if (tokenInvalidListener != null) {
                tokenInvalidListener.onTokenInvalid(((BaseBean) body).getMsg());
            }
            return;
        }
        onData(body);
    }

    @Override
    public void onError(Throwable e) {
        Logger.e("NetCallback", "request failed: " + e);
        // SocketTimeoutException is itself an IOException, so it must be tested first or timeouts
        // would land in onNetError.
        if (e instanceof SocketTimeoutException) {
            OnTimeOut();
        } else if (e instanceof IOException) {
            onNetError();
        } else {
            onServerError();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposable != null && disposable.isDisposed();
    }
}
