/*
 * Receives the parsed BaseResponse via NetCallback.onData and writes only its ret to the debug
 * log.
 */
package app.data;

import app.net.BaseResponse;
import app.net.NetCallback;

/**
 * Answer of the share report (share/share_callback); only logged.
 */
final class ShareResponseCallback extends NetCallback<BaseResponse> {
    @Override
    public void onData(BaseResponse data) {
        Logger.d("ShareResponseCallback", "share report answered " + data.getRet());
    }
}
