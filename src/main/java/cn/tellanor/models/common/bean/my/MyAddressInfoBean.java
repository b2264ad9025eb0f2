/*
 * A read-only view of one saved address. There are only getters and no constructor taking values,
 * so its private fields can be set only through reflection or deserialization. Each region is
 * given twice, as an id and a display name, and nothing here checks that the two agree.
 */
package cn.tellanor.models.common.bean.my;

import java.io.Serializable;

import cn.tellanor.models.common.base.BaseBean;

/**
 * The account's shipping address (m=CUser a=get_user_addres_info): address_info is null while the
 * account has none. Region ids are those of AddressBean's region lists.
 */
public class MyAddressInfoBean extends BaseBean {

    /**
     * There is no setter, so code cannot build or change this answer directly. It is null when the
     * account has no address, so check it before calling any AddressInfoBean getter.
     */
    private AddressInfoBean address_info;

    public AddressInfoBean getAddress_info() {
        return address_info;
    }

    public static class AddressInfoBean implements Serializable {
        private String consignee;
        private String consignee_phone;
        private String detail_address;
        /**
         * The region ids read 0 when absent, so an address with no province cannot be told apart
         * from one whose province id is 0.
         */
        private int province_id;
        private String province_name;
        private int city_id;
        private String city_name;
        private int area_id;
        private String area_name;

        public String getConsignee() {
            return consignee;
        }

        public String getConsignee_phone() {
            return consignee_phone;
        }

        public String getDetail_address() {
            return detail_address;
        }

        public int getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public int getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public int getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }
    }
}
