/*
 * Callback contract for a queue session: a start signal, connection info, and separate error,
 * warning and failure reports, each with a code and message.
 */
package cn.tellanor.client.mobile.queue;

import com.tellanor.clientcore.GlsNotify;

public interface QueueEventListener {

    void onStart();

    void onConnect(GlsNotify.GlsConnectGSInfo info);

    void onError(int code, String msg);

    void onWarning(int code, String msg);

    void onFailure(int code, String msg);

}
