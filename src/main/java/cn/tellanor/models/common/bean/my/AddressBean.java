/*
 * A region tree for address picking, given as three flat lists in AddressContentBean for
 * provinces, cities and areas. The levels are linked only by ids, never by nesting. For example, a
 * CityBean whose father is 11 belongs to the ProvinceBean whose provinceid is 11, so a picker
 * narrows a level by filtering the next list on father. Every entry's toString returns its name,
 * so any list of entries can be shown directly by something that renders items with toString.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressBean extends BaseBean {

    private AddressContentBean address_content;

    public AddressContentBean getAddress_content() {
        return address_content;
    }

    public void setAddress_content(AddressContentBean address_content) {
        this.address_content = address_content;
    }

    /**
     * A city or area entry: father is the id of the province or city it belongs to.
     */
    public static class ChildNode implements Serializable {

        /**
         * An int that reads 0 until it is set, so an entry whose father was never filled links to
         * whichever parent has id 0, if any has it.
         */
        private int father;

        public int getFather() {
            return father;
        }

        public void setFather(int father) {
            this.father = father;
        }
    }

    public static class AddressContentBean implements Serializable {

        /**
         * All three lists start empty rather than null, so code can iterate them before anything
         * is set. Passing null to a setter removes that default.
         */
        private List<ProvinceBean> province = new ArrayList<>();
        private List<CityBean> city = new ArrayList<>();
        private List<AreaBean> area = new ArrayList<>();

        public List<ProvinceBean> getProvince() {
            return province;
        }

        public void setProvince(List<ProvinceBean> province) {
            this.province = province;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        public void setArea(List<AreaBean> area) {
            this.area = area;
        }
    }

    public static class ProvinceBean implements Serializable {

        private int provinceid;
        private String name;

        public int getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(int provinceid) {
            this.provinceid = provinceid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns only the name, which is null if it was never set, so a widget that renders with
         * toString shows "null" text or nothing for such an entry.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Inherits father from ChildNode, which must match a ProvinceBean's provinceid for this city
     * to appear under that province.
     */
    public static class CityBean extends ChildNode implements Serializable {

        private int cityid;
        private String name;

        public int getCityid() {
            return cityid;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Inherits father from ChildNode, which must match a CityBean's cityid for this area to appear
     * under that city.
     */
    public static class AreaBean extends ChildNode implements Serializable {

        private int areaid;
        private String name;

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
