package cn.tellanor.client.mobile;

import android.view.View;

 /**
  * Click handler that only dismisses the application's tokenDialog and does nothing else.
  */
 class ExitClickListener2 implements View.OnClickListener {
     final TellanorApplication application;

     ExitClickListener2(TellanorApplication aApplication){
         application = aApplication;
     }

     @Override
         public void onClick(View v) {
         application.tokenDialog.dismiss();
     }
}
