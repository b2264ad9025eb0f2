/*
 * Singleton that stores objects as JSON strings in a DiskCache named cache_temp, using Gson to
 * convert in both directions.
 */
package cn.tellanor.client.mobile.home;

import android.text.TextUtils;

import app.data.AppContext;
import cn.tellanor.models.common.base.DiskCache;

import com.google.gson.Gson;

/**
 * 这是一个工具类，方便将对象转成Json并写入文件或者从文件中读文件转换成对象
 *
 * <br>使用了{@link DiskCache}作为磁盘读写类
 */
@Deprecated
public class JsonCache {
    String cacheName = "cache_temp";

    /**
     * Built eagerly when the class loads, so the DiskCache gets whatever AppContext.context holds
     * at that moment.
     */
    private static final JsonCache instance = new JsonCache();
    DiskCache cache;

    private JsonCache() {
        createCache();
    }

    public static synchronized JsonCache getInstance() {
        return instance;
    }

    private void createCache() {
        cache = new DiskCache(AppContext.context, cacheName);
    }


    public <T> void put(String key, T jobj) {
        Gson gson = new Gson();
        String json = gson.toJson(jobj);
        cache.put(key, json);
    }

    /**
     * A missing or empty entry returns null without calling Gson; malformed stored JSON makes Gson
     * throw.
     */
    public <T> T get(String key, Class<T> clz) {
        Gson gson = new Gson();
        String json = cache.getString(key);
        if (TextUtils.isEmpty(json))
            return null;
        return gson.fromJson(json, clz);
    }
}
