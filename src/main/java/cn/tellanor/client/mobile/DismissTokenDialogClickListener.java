/*
 * Dismisses the application's tokenDialog on any click, so tokenDialog must already be set on the
 * application that was passed in when the first click comes.
 */
package cn.tellanor.client.mobile;

import android.view.View;

 /**
  * Click handler that only dismisses the application's tokenDialog and does nothing else.
  */
 class DismissTokenDialogClickListener implements View.OnClickListener {
     final TellanorApplication application;

     DismissTokenDialogClickListener(TellanorApplication aApplication){
         application = aApplication;
     }

     @Override
         public void onClick(View v) {
         application.tokenDialog.dismiss();
     }
}
