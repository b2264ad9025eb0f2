/*
 * Network callback for saving keyboard and mouse configuration. When the server returns ret 0, it
 * passes the list given at construction to ListCallback.onKeyboardConfigSaved.
 */
package app.data;

import android.content.Context;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

import app.net.BaseResponse;
import app.net.NetCallback;

/**
 * 存储数据回调
 */
final class StorageCallback extends NetCallback<BaseResponse> {
    final StorageData.ListCallback callback;
    final ArrayList items;

    StorageCallback(Context context, StorageData.ListCallback callback, ArrayList items) {
        super(context);

        this.callback = callback;
        this.items = items;
    }

    /**
     * Network errors are ignored, so the callback is never told about them.
     */
    @Override
    public void onNetError() {

    }

    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
    }

    @Override
    public void onData(BaseResponse response) {
        Logger.d("ZQ", "存储键鼠获取返回值==" + response.toString());
        // Only ret 0 reaches the callback; any other code is dropped without notice.
        if (response.getRet() == 0) {
            if (callback != null) {
                callback.onKeyboardConfigSaved(items);
            }
        }
    }
}
