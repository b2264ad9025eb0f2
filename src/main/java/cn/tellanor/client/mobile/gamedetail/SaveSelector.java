/*
 * Holds only the listener interface through which GameSaveLoader reports its result. Each of that
 * loader's paths calls one of the two methods.
 */
package cn.tellanor.client.mobile.gamedetail;

import cn.tellanor.models.common.bean.save.SaveinfoBean;

/**
 * The save a game starts with (GameSaveLoader).
 */
public class SaveSelector {

    public interface OnSaveInfoListener {
        /**
         * The save to start with, or null for none.
         */
        void onSaveInfo(SaveinfoBean save);

        /**
         * A serial to start without a save of its own (the bean carries the serial id only).
         */
        void onStartInfo(SaveinfoBean start);
    }
}
