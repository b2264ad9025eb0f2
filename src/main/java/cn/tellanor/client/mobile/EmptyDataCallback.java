/*
 * Network callback for LoginRepository requests whose reply is ignored: onData does nothing, and
 * errors go to NetCallback's own handling because none are overridden.
 */
package cn.tellanor.client.mobile;

import app.net.NetCallback;
import app.net.BaseResponse;

class EmptyDataCallback extends NetCallback<BaseResponse> {
    final LoginRepository owner;

    EmptyDataCallback(LoginRepository loginRepository) {
        this.owner = loginRepository;
    }

    @Override
    public void onData(BaseResponse data) {

    }
}
