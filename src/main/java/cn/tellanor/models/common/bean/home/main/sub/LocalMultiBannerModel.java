/*
 * Wraps a list of SubItem; the setter returns the instance, so the holder can be created and
 * filled in one expression.
 */
package cn.tellanor.models.common.bean.home.main.sub;

import cn.tellanor.models.common.bean.home.main.SubItem;

import java.util.List;

public class LocalMultiBannerModel {

    public LocalMultiBannerModel() {
    }

    List<SubItem> subItems;

    /**
     * Keeps the caller's list reference rather than a copy; getSubItems returns null until this
     * runs.
     */
    public LocalMultiBannerModel setSubItems(List<SubItem> subItems) {
        this.subItems = subItems;
        return this;
    }

    public List<SubItem> getSubItems() {
        return subItems;
    }
}
