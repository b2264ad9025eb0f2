/*
 * Wraps one RegionsBean on top of BaseBean, read and written only through getData and setData.
 */
package cn.tellanor.models.common.bean.game;

import cn.tellanor.models.common.base.BaseBean;

public class AutoSelectBean extends BaseBean{

   RegionsBean regions;

    public void setData(RegionsBean regions){
        this.regions=regions;
    }
    public RegionsBean getData() {
      return this.regions;
    }
}
