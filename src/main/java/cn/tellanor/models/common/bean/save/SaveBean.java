/*
 * Response wrapper holding the list of SerialBean entries, each carrying its own saves.
 * serialssave starts empty, so the getter is non-null unless it is set to null.
 */
package cn.tellanor.models.common.bean.save;

import cn.tellanor.models.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SaveBean extends BaseBean {

    private List<SerialBean> serialssave = new ArrayList<>();

    public List<SerialBean> getSerialssave() {
        return serialssave;
    }

    public void setSerialssave(List<SerialBean> serialssave) {
        this.serialssave = serialssave;
    }
}
