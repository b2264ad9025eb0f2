/*
 * Starts and stops banner playback as the banner row enters and leaves the list. Attaching a
 * holder of view type 10 calls updateBannerPlayback(true), detaching one calls it with false, and
 * other view types are ignored.
 */
package cn.tellanor.client.mobile.home.banner;

import cn.tellanor.models.common.util.adapter.AdapterAttachListener;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

class HomeAttachListener implements AdapterAttachListener {

    final HomeSubFragment fragment;

    HomeAttachListener(HomeSubFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onAttached(AdapterViewHolder viewHolder) {
        // Any exception raised inside updateBannerPlayback is printed rather than thrown back to
        // the adapter.
        try{
            if (viewHolder!=null&&
                    viewHolder.getItemViewType()==10){
                fragment.updateBannerPlayback(true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDetached(AdapterViewHolder viewHolder) {
        try{
            if (viewHolder!=null&&
                    viewHolder.getItemViewType()==10){
                fragment.updateBannerPlayback(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



}
