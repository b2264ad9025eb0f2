/*
 * Holds a list of SubItem and a name string in the field modleName. Both setters return the
 * instance for chaining and validate nothing, so values never set read back as null.
 */
package cn.tellanor.models.common.bean.home.main.sub;

import cn.tellanor.models.common.bean.home.main.SubItem;

import java.util.List;

public class LocalMultiGridPicActionModel {
    List<SubItem> subItems;
    String modleName;

    public String getModleName() {
        return modleName;
    }

    public LocalMultiGridPicActionModel setModleName(String modleName) {
        this.modleName = modleName;
        return this;
    }

    public List<SubItem> getSubItems() {
        return subItems;
    }

    public LocalMultiGridPicActionModel setSubItems(List<SubItem> subItems) {
        this.subItems = subItems;
        return this;
    }
}
