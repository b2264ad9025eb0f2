package cn.tellanor.client.mobile.core.region;

import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import io.reactivex.functions.Function;

import java.util.List;

// 按本地权重从未选中的选区中选出最优选区
final class BestRegionSelector implements Function<List<RegionsBean>, RegionsBean> {
    // Stands for "no region" in the stream, which carries no null.
    static final RegionsBean NO_REGION = new RegionsBean();

    @Override
    public RegionsBean apply(List<RegionsBean> regionsBeans) throws Exception {
        // Returns NO_REGION when the list is empty, every region is selected, or no weight exceeds 0.
        RegionsBean maxWeightSelected = null;
        float maxWeight = 0;
        // One LocalRegionBean is rebuilt for each region instead of allocating per item.
        LocalRegionBean localRegionBean = new LocalRegionBean();
        for (RegionsBean regionsBean : regionsBeans) {
            if (regionsBean.isSelected()) {
                continue;
            }
            localRegionBean.buildBean(regionsBean);
            float weight = localRegionBean.getWeight();
            // Strictly greater, so on a tie the earlier region wins.
            if (weight > maxWeight) {
                maxWeightSelected = regionsBean;
                maxWeight = weight;
            }
        }
        return maxWeightSelected != null ? maxWeightSelected : NO_REGION;
    }
}
