/*
 * One coupon pack list: a result list of groups, each with its own item list, and both lists start
 * empty. Items reuse MyCouponPackageBean.ResultBean.ItemBean through an empty subclass, so every
 * field and method of that type is available on them.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewCouponPackList extends BaseBean {

    private List<ResultBean> result = new ArrayList<>();

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Nested under each ResultBean, so showing all items means walking result and then each
         * group's item list.
         */
        private List<ItemBean> item = new ArrayList<>();

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * The same coupon item as in the coupon centre, so it opens MyCouponPackageDetailActivity too.
         */
        public static class ItemBean extends MyCouponPackageBean.ResultBean.ItemBean implements Serializable {
        }
    }
}
