/*
 * Adds no fields to BaseBean, so the teenager dialog answer carries only BaseBean's contents,
 * under a type of its own.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.base.BaseBean;

public class ShowTeenagerDialogDataBean extends BaseBean {
}
