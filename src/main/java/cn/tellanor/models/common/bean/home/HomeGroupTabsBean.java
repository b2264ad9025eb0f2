/*
 * Models a three-level tab tree: the bean holds groups, each group has a name and tabs, and each
 * tab has an id, a name, an int type, an action_url, an ActionBean with a category and a list of
 * ModuleListBean entries. Gson's SerializedName renames one field, so the other fields are read
 * from JSON keys spelled exactly as the field names; renaming a field changes the key it reads.
 * Lists start empty, so a missing key leaves an empty list, but an explicit null still replaces
 * it.
 */
package cn.tellanor.models.common.bean.home;

import cn.tellanor.models.common.base.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeGroupTabsBean extends BaseBean {

    /**
     * Created empty, so a JSON object without this key leaves an empty list; an explicit JSON
     * null, or setAsher_banner_tabs(null), replaces it with null.
     */
    private List<AsherBannerTabsBean> asher_banner_tabs = new ArrayList<>();

    public List<AsherBannerTabsBean> getAsher_banner_tabs() {
        return asher_banner_tabs;
    }

    public void setAsher_banner_tabs(List<AsherBannerTabsBean> asher_banner_tabs) {
        this.asher_banner_tabs = asher_banner_tabs;
    }

    public static class AsherBannerTabsBean implements Serializable {

        private String group_name;
        private List<TabsBean> tabs = new ArrayList<>();

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public List<TabsBean> getTabs() {
            return tabs;
        }

        public void setTabs(List<TabsBean> tabs) {
            this.tabs = tabs;
        }

        /**
         * Nested inside AsherBannerTabsBean, so outside code names it
         * HomeGroupTabsBean.AsherBannerTabsBean.TabsBean.
         */
        public static class TabsBean implements Serializable {

            /**
             * tab_id is a String while type is an int, so tab ids must be compared with equals,
             * not ==.
             */
            private String tab_id;
            private String tab_name;
            private int type;
            private String action_url;
            private ActionBean action;
            /**
             * Holds ModuleListBean, which is declared at the outer HomeGroupTabsBean level rather
             * than inside TabsBean.
             */
            private List<ModuleListBean> module_list = new ArrayList<>();

            public String getTab_id() {
                return tab_id;
            }

            public void setTab_id(String tab_id) {
                this.tab_id = tab_id;
            }

            public String getTab_name() {
                return tab_name;
            }

            public void setTab_name(String tab_name) {
                this.tab_name = tab_name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAction_url() {
                return action_url;
            }

            public void setAction_url(String action_url) {
                this.action_url = action_url;
            }

            public ActionBean getAction() {
                return action;
            }

            public void setAction(ActionBean action) {
                this.action = action;
            }

            public List<ModuleListBean> getModule_list() {
                return module_list;
            }

            public void setModule_list(List<ModuleListBean> module_list) {
                this.module_list = module_list;
            }

            public static class ActionBean implements Serializable {

                private int category;

                public int getCategory() {
                    return category;
                }

                public void setCategory(int category) {
                    this.category = category;
                }
            }
        }
    }

    public static class ModuleListBean implements Serializable {

        /**
         * The JSON key module_name fills the camelCase field moduleName; every other field here
         * uses its own name as the key.
         */
        @SerializedName("module_name")
        private String moduleName;
        private int category_id;

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }
    }
}
