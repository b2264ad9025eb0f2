/*
 * Empty Serializable type with no fields, methods or state of its own.
 */
package cn.tellanor.models.common.bean.chargepoint;

import java.io.Serializable;

public class GainCouponBean implements Serializable {
}
