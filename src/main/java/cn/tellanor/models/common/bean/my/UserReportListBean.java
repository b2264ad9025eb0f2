/*
 * Holds an array of return codes and exposes it as a fixed-size list view backed by that array.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.base.BaseBean;

import java.util.Arrays;
import java.util.List;

public class UserReportListBean extends BaseBean {

    private String[] return_code;

    public List<String> getReturn_code() {
        return Arrays.asList(return_code);
    }

}
