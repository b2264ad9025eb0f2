/*
 * Holds a list of SubItem, a name string and a row count whose getter never reports less than one.
 */
package cn.tellanor.models.common.bean.home.main.sub;

import cn.tellanor.models.common.bean.home.main.SubItem;

import java.util.List;

public class LocalMultiOnlineActionModel {
    int maxRow;
    List<SubItem> subItems;

    String modleName;


    public String getModleName() {
        return modleName;
    }

    public LocalMultiOnlineActionModel setModleName(String modleName) {
        this.modleName = modleName;
        return this;
    }

    /**
     * A stored value of zero or below reads as 1, including the default 0 when setMaxRow was never
     * called. For example, setMaxRow(-3) gives 1 and setMaxRow(4) gives 4.
     */
    public int getMaxRow() {
        return maxRow <= 0 ? 1 : maxRow;
    }

    /**
     * Stores the raw value; the clamp is applied only on read.
     */
    public LocalMultiOnlineActionModel setMaxRow(int maxRow) {
        this.maxRow = maxRow;
        return this;
    }

    public List<SubItem> getSubItems() {
        return subItems;
    }

    public LocalMultiOnlineActionModel setSubItems(List<SubItem> subItems) {
        this.subItems = subItems;
        return this;
    }
}
