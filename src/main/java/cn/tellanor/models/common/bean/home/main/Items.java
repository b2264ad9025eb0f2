/*
 * Describes one module within a home tab: ids for the module and its template, a name, two show
 * flags, a row count, a "more" action and the SubItem entries it lists. Every setter returns this,
 * so a module can be built in one chain.
 */
package cn.tellanor.models.common.bean.home.main;

import java.io.Serializable;
import java.util.List;

public class Items  implements  Serializable{
    private static final long serialVersionUID = -670960290966154698L;
    private int asher_banner_module_id;
    private  int template_id;
    private String module_name;
    /**
     * is_show_name is a String while is_show_more is an int, so the two flags are read
     * differently.
     */
    private String is_show_name;
    private int is_show_more;
    private List<SubItem> items;

    // Falls back to a single row when the value is unset or not positive
    public int getMax_row() {
        return max_row<=0?1:max_row;
    }

    /**
     * Starts at 1. Through getMax_row, 0 or -2 give 1 and 3 gives 3, but a direct read of this
     * public field returns the raw value.
     */
    public int max_row=1;

    /**
     * Null unless set, and the class does not require a more action even when is_show_more is set.
     */
    private ActionParams more_action;


    public int getAsher_banner_module_id() {
        return asher_banner_module_id;
    }

    public Items setAsher_banner_module_id(int asher_banner_module_id) {
        this.asher_banner_module_id = asher_banner_module_id;
        return this;
    }

    public int getTemplate_id() {
        return template_id;
    }

    public Items setTemplate_id(int template_id) {
        this.template_id = template_id;
        return this;
    }

    public String getModule_name() {
        return module_name;
    }

    public Items setModule_name(String module_name) {
        this.module_name = module_name;
        return this;
    }

    public String getIs_show_name() {
        return is_show_name;
    }

    public Items setIs_show_name(String is_show_name) {
        this.is_show_name = is_show_name;
        return this;
    }

    public int getIs_show_more() {
        return is_show_more;
    }

    public Items setIs_show_more(int is_show_more) {
        this.is_show_more = is_show_more;
        return this;
    }

    public ActionParams getMore_action() {
        return more_action;
    }

    public Items setMore_action(ActionParams more_action) {
        this.more_action = more_action;
        return this;
    }

    public List<SubItem> getItems() {
        return items;
    }

    public Items setItems(List<SubItem> items) {
        this.items = items;
        return this;
    }

    public Items setMax_row(int max_row) {
        this.max_row = max_row;
        return this;
    }


}
