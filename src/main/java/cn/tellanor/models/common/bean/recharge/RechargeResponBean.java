/*
 * A recharge options answer. data holds the payment methods and the amounts to offer, each in its
 * own list. Both lists start empty, but data is null until set, so reaching either list needs a
 * null check on getData().
 */
package cn.tellanor.models.common.bean.recharge;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RechargeResponBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<PaymentMethodsBean> payment_methods = new ArrayList<>();
        private List<NumListBean> num_list = new ArrayList<>();

        public List<PaymentMethodsBean> getPayment_methods() {
            return payment_methods;
        }

        public void setPayment_methods(List<PaymentMethodsBean> payment_methods) {
            this.payment_methods = payment_methods;
        }

        public List<NumListBean> getNum_list() {
            return num_list;
        }

        public void setNum_list(List<NumListBean> num_list) {
            this.num_list = num_list;
        }

        public static class PaymentMethodsBean implements Serializable {

            /**
             * A string key whose meaning is decided by the code that reads it. It reads null when
             * absent.
             */
            private String payment_method;

            public String getPayment_method() {
                return payment_method;
            }

            public void setPayment_method(String payment_method) {
                this.payment_method = payment_method;
            }
        }

        public static class NumListBean implements Serializable {

            /**
             * A double, so values such as 0.1 are binary approximations. Formatting with two
             * decimals turns 6.0 into "6.00", and summing or comparing amounts exactly needs
             * BigDecimal. It reads 0.0 when absent.
             */
            private double currency_value;

            public double getCurrency_value() {
                return currency_value;
            }

            public void setCurrency_value(double currency_value) {
                this.currency_value = currency_value;
            }
        }
    }
}
