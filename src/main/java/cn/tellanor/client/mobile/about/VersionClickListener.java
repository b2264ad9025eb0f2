/*
 * Click listener that is set on the update row only when a newer version is found. It opens
 * UpdateDialog in the fragment's activity with the fetched version data.
 */
package cn.tellanor.client.mobile.about;

import android.view.View;

import cn.tellanor.client.mobile.init.UpdateDialog;
import cn.tellanor.models.common.bean.init.ClientVersionBean;

 class VersionClickListener implements View.OnClickListener {
     final VersionDataCallback owner;
     final ClientVersionBean bean;

     VersionClickListener(VersionDataCallback aOwner, ClientVersionBean aClientVersionBean){
         owner = aOwner;
         bean = aClientVersionBean;
     }

     @Override
     public void onClick(View v) {
         // The third argument is true only when force_update is greater than 1, so the values 0
         // and 1 both give false.
         UpdateDialog dialog = new UpdateDialog(owner.fragment.getActivity(), bean.getVer(), bean.getVer().getLatest().getForce_update() > 1);
         dialog.show();
     }
 }
