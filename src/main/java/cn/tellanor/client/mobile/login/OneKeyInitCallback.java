/*
 * Two-way result callback: onSuccess carries no data, while onFailure carries the init result
 * bean, which implementations must check for null.
 */
package cn.tellanor.client.mobile.login;

import cn.tellanor.models.common.bean.login.OneKeyLoginInitResultBean;

/**
 * Outcome of TellanorApplication.initOneKeyLogin: init and number prefetch both done, or the
 * SDK's failure (its result JSON, or null when that could not be read).
 */
public interface OneKeyInitCallback {
    void onSuccess();

    void onFailure(OneKeyLoginInitResultBean infomation);
}
