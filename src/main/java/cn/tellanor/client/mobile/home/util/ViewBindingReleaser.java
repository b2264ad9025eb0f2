/*
 * Maps each home list view type to its data binding class and tears that binding down: the branch
 * for the type binds the view, frees what the layout holds, then unbinds it. Types 1, 2 and 3
 * recycle an image, types 4, 11, 13 and 14 release a nested list adapter, type 10 pauses a banner
 * and type 12 recycles oosImage; any other type does nothing.
 */
package cn.tellanor.client.mobile.home.util;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.imageload.ImageRecycler;
import cn.tellanor.client.mobile.binding.BannerBindingBase;
import cn.tellanor.client.mobile.binding.BaseRecyclerTitleBinding;
import cn.tellanor.client.mobile.binding.ItemHomeAdvertBinding;
import cn.tellanor.client.mobile.binding.ItemHomeAnyCategoryBinding;
import cn.tellanor.client.mobile.binding.ItemHomeHorHotBinding;
import cn.tellanor.client.mobile.binding.ItemHomeHotActionBinding;
import cn.tellanor.client.mobile.binding.ItemHomeHotBinding;
import cn.tellanor.client.mobile.binding.ItemHomeMultiReviewerVerSubActionBinding;
import cn.tellanor.client.mobile.binding.ItemHomeTrialBinding;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;

public class ViewBindingReleaser {

    // Frees the images, adapters or banner held by a home item view, chosen by its view type.
    public static void release(View view , int type){
        // Any exception, such as a ClassCastException when the view's binding is not the class a
        // branch expects, is printed and swallowed, so it never reaches the caller.
        try {
            // The branches test type 4 before 3 and 14 before 13; the order has no effect because
            // each branch compares against one exact value.
            if (type==1){
                ItemHomeAdvertBinding vb=DataBindingUtil.bind(view);
                ImageRecycler.recycle(vb.image);
                vb.unbind();
            }
            else if (type==2){
                ItemHomeHotActionBinding vb=DataBindingUtil.bind(view);
                ImageRecycler.recycle(vb.image);
                vb.unbind();
            }
            else if (type==4){
                ItemHomeHotBinding vb=DataBindingUtil.bind(view);
                RecyclerView.Adapter adapter=vb.list.getAdapter();
                // Only adapters that implement AdapterBinderContext are released; a null or other
                // adapter fails the instanceof test and is left alone.
                if (adapter instanceof AdapterBinderContext){
                    ((AdapterBinderContext) adapter).release();
                }
                vb.unbind();
            }
            else if (type==3){
                ItemHomeTrialBinding vb=DataBindingUtil.bind(view);
                ImageRecycler.recycle(vb.image);
                vb.unbind();
            }
            else if (type==10){
                BannerBindingBase vb=DataBindingUtil.bind(view);
                // The banner is paused rather than recycled; type 10 is also the view type
                // HomeAttachListener uses to drive banner playback.
                vb.bannerView.pause();
                vb.unbind();
            }
            else if (type==11){
                ItemHomeHorHotBinding vb=DataBindingUtil.bind(view);
                RecyclerView.Adapter adapter=vb.list.getAdapter();
                if (adapter instanceof AdapterBinderContext){
                    ((AdapterBinderContext) adapter).release();
                }
                vb.unbind();
            }
            else if (type==12){
                ItemHomeMultiReviewerVerSubActionBinding vb=DataBindingUtil.bind(view);
                // This layout's picture is held in oosImage, not image.
                ImageRecycler.recycle(vb.oosImage);
                vb.unbind();
            }
            else if (type==14){
                ItemHomeAnyCategoryBinding vb=DataBindingUtil.bind(view);
                RecyclerView.Adapter adapter=vb.list.getAdapter();
                if (adapter instanceof AdapterBinderContext){
                    ((AdapterBinderContext) adapter).release();
                }
                vb.unbind();
            }
            else if (type==13){
                BaseRecyclerTitleBinding vb=DataBindingUtil.bind(view);
                RecyclerView.Adapter adapter=vb.list.getAdapter();
                if (adapter instanceof AdapterBinderContext){
                    ((AdapterBinderContext) adapter).release();
                }
                vb.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
