/*
 * Adds no fields to BaseBean; isOk just compares the inherited getRet() with 0.
 */
package app.net;

import cn.tellanor.models.common.base.BaseBean;

/**
 * A server answer that carries only the common head (ret, msg). ret 0 means success.
 */
public class BaseResponse extends BaseBean {

    public boolean isOk() {
        return getRet() == 0;
    }
}
