/*
 * Exposes a FindMulti460M240ImgLeftTitleModel's action settings through TabActionSource. The
 * model's params supply the action parameters and page, read on every call, with null and 0
 * returned when params are null. The source id is the constant "-1".
 */
package cn.tellanor.client.mobile.home.banner;

import cn.tellanor.client.mobile.find.action.TabActionSource;
import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.models.common.bean.home.main.find.FindMulti460M240ImgLeftTitleModel;

class Multi460ItemActionSource implements TabActionSource {

    final HomeSubFragment owner;
    final FindMulti460M240ImgLeftTitleModel model;

    Multi460ItemActionSource(HomeSubFragment owner, FindMulti460M240ImgLeftTitleModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public ActionCommenBean getActionParams() {
        return model.getParams() == null ? null : model.getParams().getAction_params();
    }

    @Override
    public int getActionPage() {
        return model.getParams() == null ? 0 : model.getParams().getAction_page();
    }

    @Override
    public String getSourceId() {
        return "-1";
    }

    @Override
    public boolean isSkippable() {
        // Returns false for every model.
        return false;
    }
}
