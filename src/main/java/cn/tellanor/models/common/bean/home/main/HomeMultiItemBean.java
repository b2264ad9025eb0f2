/*
 * Describes one home tab: its name, the list of Items modules shown in it, and a double index id.
 * The no-argument constructor leaves indexID at the class constant, while the three-argument
 * constructor sets all three fields.
 */
package cn.tellanor.models.common.bean.home.main;

import java.io.Serializable;
import java.util.List;

public class HomeMultiItemBean implements Serializable {
    private static final long serialVersionUID = 3745949093532329518L;



    private String tab_name;
    private List<Items> items;

    /**
     * Default value for indexID; because indexID is public, code can also read or change it
     * without the accessors.
     */
    public  static final double HomeMultiItemBeanFlag=9568;
    public double indexID=HomeMultiItemBeanFlag;
    public HomeMultiItemBean() {
    }

    public HomeMultiItemBean(double indexId, String tab_name, List<Items> items) {
        this.indexID = indexId;
        this.tab_name = tab_name;
        this.items = items;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }

    public String getTab_name() {
        return tab_name;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<Items> getItems() {

        return items;
    }

    public double getIndexID() {
        return indexID;
    }

    public void setIndexID(double indexID) {
        this.indexID = indexID;
    }
}
