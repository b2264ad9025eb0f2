/*
 * Posts a form to the given verify URL, with each missing field sent as an empty string. On a
 * response, closes it and calls a script function on the web page from the main thread. The page
 * must still be open for that call to happen.
 */
package cn.tellanor.client.mobile.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import cn.tellanor.client.mobile.webview.JsCallHelper;
import cn.tellanor.client.mobile.webview.WebViewActivity;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the app server whether a Google Play order is paid (the server decides; the app grants
 * nothing itself). The answer goes to the page of the web screen that asked, as a call of its
 * script function onGooglePayVerified().
 */
public class GooglePayHelper {

    public static void verifyPayment(Activity activity, String code, String orderId, String verifyUrl,
                                     String token, String uuid, String language, final WebViewActivity page) {
        // Null values become "" because FormBody's add rejects null names and values.
        FormBody body = new FormBody.Builder()
                .add("order_id", orderId == null ? "" : orderId)
                .add("code", code == null ? "" : code)
                .add("logintoken", token == null ? "" : token)
                .add("deviceid", uuid == null ? "" : uuid)
                .add("language", language == null ? "" : language)
                .build();
        // The call is enqueued, so verifyPayment returns at once, and its callbacks run on
        // OkHttp's own threads.
        new OkHttpClient().newCall(new Request.Builder().url(verifyUrl).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is not read: any HTTP response, whatever its status, leads to the
                // script call below.
                response.close();
                if (page == null) {
                    return;
                }
                // WebView calls must run on the main thread, so the script call is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A page closed while the request was in flight is skipped rather than
                        // given a script call.
                        if (!page.isFinishing()) {
                            page.loadUrl(JsCallHelper.buildJsCall("onGooglePayVerified"));
                        }
                    }
                });
            }
        });
    }
}
