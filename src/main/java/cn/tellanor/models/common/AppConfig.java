/*
 * Small helpers for talking to the app server. getDomain trims the channel address for web pages,
 * and the list helpers wrap varargs into lists. ApiRequest turns a key list and a value list into
 * request parameters on top of AppSettings' common fields. It then schedules the call through
 * ApiClient's service and HttpExecutor. Callers set keys and values first and then call send or
 * execute. Both lists are read only when send runs.
 */
package cn.tellanor.models.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.AppConstants;
import app.data.AppSettings;
import app.data.HttpExecutor;
import app.net.ApiClient;

/**
 * The app server's address as the web pages need it, the states of the speed test screen, and
 * ApiRequest: a one-off report request built from a key list and a value list.
 */
public class AppConfig {

    /** The app server's address without the trailing slash (the "domain" of its web pages). */
    public static String getDomain() {
        return AppConstants.getChannel().replaceAll("/+$", "");
    }

    public static String getBaseUrl() {
        return getDomain();
    }

    public enum TestState {
        STATE_TESTING, STATE_FINISH, STATE_TEST_ERR, STATE_OTHER_ERR
    }

    /** The given values as a list (for ApiRequest keys and values). */
    public static List<Object> of(Object... items) {
        // Arrays.asList alone gives a fixed-size list, so the copy into an ArrayList lets callers
        // add to or remove from the result.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static List<Object> keys(Object... items) {
        return of(items);
    }

    public static List<Object> values(Object... items) {
        return of(items);
    }

    public static List<Object> params(Object... items) {
        return of(items);
    }

    public static List<Object> buildParams(Object... items) {
        return of(items);
    }

    public static List<Object> toArray(Object... items) {
        return of(items);
    }

    /**
     * A report to the app server: the first two keys are the module (m) and action (a), each
     * further key is sent with the value at the same place (the first two values are not sent).
     * The common request fields are added; the answer is not used.
     */
    public static class ApiRequest {
        private List<Object> keys = new ArrayList<>();
        private List<Object> values = new ArrayList<>();

        public ApiRequest setKeys(List<Object> keys) {
            this.keys = keys;
            return this;
        }

        public ApiRequest setValues(List<Object> values) {
            this.values = values;
            return this;
        }

        public ApiRequest setCategory(List<Object> keys) {
            return setKeys(keys);
        }

        public ApiRequest setParams(List<Object> values) {
            return setValues(values);
        }

        private Map<String, String> buildParams(Context context) {
            Map<String, String> params = AppSettings.buildCommonParams(context);
            // The size checks let a request carry fewer than two keys. With no keys neither "m"
            // nor "a" is sent.
            if (keys.size() > 0) {
                params.put("m", String.valueOf(keys.get(0)));
            }
            if (keys.size() > 1) {
                params.put("a", String.valueOf(keys.get(1)));
            }
            // Pairs run from index 2 up to the shorter of the two lists, so extra keys or values
            // are ignored. Example: keys [user, login, id, name] with values [x, x, 7] send
            // m=user, a=login, id=7, and "name" is dropped. A pair whose key matches a common
            // field overwrites it.
            for (int i = 2; i < keys.size() && i < values.size(); i++) {
                params.put(String.valueOf(keys.get(i)), String.valueOf(values.get(i)));
            }
            return params;
        }

        public void send(Context context) {
            // The call's result is not observed here, so success and failure are both invisible to
            // the caller.
            HttpExecutor.schedule(ApiClient.getInstance().getService().commonRequest(buildParams(context))).execute();
        }

        public void execute(Context context) {
            send(context);
        }
    }
}
