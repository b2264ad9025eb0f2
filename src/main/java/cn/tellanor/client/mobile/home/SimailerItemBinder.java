/*
 * Binds one Simailer entry to its row by setting the name text, loading the picture with an
 * all-zero corner array and attaching the click handler. Each bind creates a new
 * SimailerClickListener that holds this binder, and through it the fragment whose activity the
 * click uses.
 */
package cn.tellanor.client.mobile.home;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.binding.SimailerItemBinding;
import cn.tellanor.models.common.bean.my.MyGameListAdvertBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import java.util.LinkedHashMap;

// 条目绑定器
class SimailerItemBinder implements AdapterItemBinder<MyGameListAdvertBean.SimailerBean> {
    final MyGameListFragment fragment;
    SimailerItemBinder(MyGameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int position, int viewType, MyGameListAdvertBean.SimailerBean data, LinkedHashMap<Integer, Object> parentData) {
        // DataBindingUtil.bind returns the binding the view already has, if any, so a recycled row
        // reuses its binding instead of creating another.
        SimailerItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.nameText.setText(data.getAdvert_name());
        ImageBindingAdapters.loadPicCorners(binding.picImage,data.getAdvert_pic(),null,new float[]{0,0,0,0,0,0,0,0});
        binding.getRoot().setOnClickListener(new SimailerClickListener(this,data));
    }
}
