/*
 * Handles the client_ver response for AboutFragment. When ret is 0 it compares the latest version
 * code with the installed one, then updates the update row's text and setMsgEnable state and the
 * WholeUserState new-version flag to match.
 */
package cn.tellanor.client.mobile.about;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.home.WholeUserState;
import cn.tellanor.models.common.bean.init.ClientVersionBean;

import app.net.NetCallback;
import app.data.ImageUtils;

import io.reactivex.annotations.NonNull;

 class VersionDataCallback extends NetCallback<ClientVersionBean> {

     final AboutFragment fragment;

     VersionDataCallback(AboutFragment fragment){
         this.fragment = fragment;
     }

     /**
      * Network errors are ignored, so the row keeps the text initViews put there.
      */
     @Override
     public void onNetError() {

     }

     @Override
     public void onError(@NonNull Throwable throwable) {
         super.onError(throwable);
     }

     @Override
     public void onData(ClientVersionBean clientVersionBean) {
         // Any nonzero ret leaves the row and the flag untouched.
         if (clientVersionBean.getRet() == 0) {

             // The comparison is strictly greater. For example, latest 121 against installed 120
             // shows the new-version text and attaches a click listener, while 120 against 120
             // shows the not-updated text as "...(120)" and attaches no listener.
             if (clientVersionBean.getVer().getLatest().getVer() > ImageUtils.getVersionCode(fragment.getActivity())) {
                 fragment.getBinding().updateItem.SetRightStr(fragment.getString(R.string.update_find_new_version));
                 fragment.getBinding().updateItem.setMsgEnable(true);

                 WholeUserState.getInstance().setNewVersion(true);

                 fragment.getBinding().updateItem.setOnClickListener(new VersionClickListener(this, clientVersionBean));

             } else {
                 fragment.getBinding().updateItem.SetRightStr(fragment.getString(R.string.update_not_update) + "(" + ImageUtils.getVersionCode(fragment.getActivity()) + ")");
                 fragment.getBinding().updateItem.setMsgEnable(false);

                 WholeUserState.getInstance().setNewVersion(false);
             }

         }
     }
 }
