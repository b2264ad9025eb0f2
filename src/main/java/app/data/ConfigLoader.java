/*
 * Only declares the callback that receives loaded virtual-control configs and keyboard configs as
 * two separate lists.
 */
package app.data;

import java.util.ArrayList;

import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;

/**
 * Receivers of loaded control configs.
 */
public class ConfigLoader {

    public interface ListCallback {
        void onVirtualConfigsLoaded(ArrayList<CustomVirtualConfig> virtualConfigs);

        void onKeyboardConfigsLoaded(ArrayList<KeyboardConfigBean> keyboardConfigs);
    }
}
