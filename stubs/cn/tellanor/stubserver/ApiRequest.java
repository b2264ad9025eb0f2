/*
 * Part of the stand-in for the app's own HTTP API server (see StubServer): one request as the
 * server received it.
 */
package cn.tellanor.stubserver;

import java.util.Collections;
import java.util.Map;

/**
 * Holds one received request's method, path and parameters; str and integer give defaults for
 * missing parameters, so handlers never get null from them.
 */
public final class ApiRequest {
    public final String method;
    public final String path;
    public final Map<String, String> params;

    public ApiRequest(String method, String path, Map<String, String> params) {
        this.method = method;
        this.path = path;
        // unmodifiableMap wraps without copying: handlers cannot change params, but later changes
        // to the caller's map still show through.
        this.params = Collections.unmodifiableMap(params);
    }

    public String m() {
        // Null when missing, unlike str.
        return params.get("m");
    }

    public String a() {
        return params.get("a");
    }

    public String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public int integer(String name, int fallback) {
        try {
            // A missing parameter throws on trim and a non-number on parsing; both are caught, so
            // " 12 " gives 12 and "x" gives fallback.
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params;
    }
}
