/*
 * BaseBean subclass that declares no fields or methods of its own.
 */
package cn.tellanor.models.common.bean.game;

import cn.tellanor.models.common.base.BaseBean;

public class GameLastSaveInfoBean extends BaseBean {
}
