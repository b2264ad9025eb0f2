/*
 * Receives the parsed BaseResponse via NetCallback.onData and writes its ret and msg to the debug
 * log.
 */
package app.data;

import app.net.BaseResponse;
import app.net.NetCallback;

/**
 * Answer of the order status request; only logged.
 */
final class OrderStatusHandler extends NetCallback<BaseResponse> {
    @Override
    public void onData(BaseResponse data) {
        Logger.d("OrderStatusHandler", "order status " + data.getRet() + " " + data.getMsg());
    }
}
