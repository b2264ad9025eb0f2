/*
 * Detail presenter for a serial shown as a web page. bindView reads the serial from the intent's
 * "data" extra and titles the bar with its short name. It then loads the action's URL with the
 * common parameters plus the H5 domain, or destroys the web view when the serial has no action.
 * Launch and save operations do nothing here, and onDestroy drops the view reference.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.tellanor.client.mobile.gamesave.view.SaveDetailView;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.save.SerialBean;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;

import java.util.HashMap;

public class SerialWebPresenter implements SaveDetailPresenter {

    SaveDetailView view;

    @Override
    public void bindView(Context context, Intent intent, SaveDetailView view) {
        this.view = view;
        serialBean = intent.getSerializableExtra("data")==null?null:(SerialBean)intent.getSerializableExtra("data");
        // exposes the web bridge to the page's scripts as "android"
        view.addJavascriptInterface(new WebActionLauncher(context),"android");
        view.setBarTitle(serialBean.getShort_name());
        if(serialBean.getAction()!=null){
            HashMap<String,String>map=AppSettings.buildCommonParams(context);
            map.put("domain", AppConstants.getH5Domain(context));
            // The domain is added to the shared request parameters before they are combined with
            // the action URL.
            view.loadUrl(ImageUtils.buildUrl(context,serialBean.getAction().getAction_param().getUrl(),map));
        }else{
            view.destroy();
        }
        // Called on both branches, so the view finishes setup even after being destroyed.
        view.onInitFinished();
    }

    @Override
    public void onDestroy() {
       view=null;
    }

    @Override
    public void startGame(Activity activity, int requestCode, int control) {

    }

    @Override
    public void selectSave(Context context, int requestCode, int control) {

    }

    @Override
    public void setDefaultSave(Context context, int requestCode, int control) {

    }


    /**
     * The serial being shown, set only by bindView.
     */
    SerialBean serialBean;
}
