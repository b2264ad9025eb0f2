/*
 * Presenter for the serial list screen, sending the serial-list and charge-point purchase
 * requests. Each reply comes back through SerialListCallback or PurchaseCallback to the bound
 * SerialListView. Those callbacks read the view field when the reply arrives, so after detachView
 * later replies are dropped instead of reaching a gone screen.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.tellanor.client.mobile.gamesave.view.SerialListView;

import app.data.AppSettings;
import app.data.HttpExecutor;
import app.net.ApiClient;

import java.util.HashMap;

public class GameSavePresenter {

    SerialListView view;
    public GameSavePresenter(SerialListView view){
        this.view = view;
    }

    public GameSavePresenter bindView(SerialListView view){
        this.view = view;
        return this;
    }


    public void loadSerialList(Context c, int gameId){
        HashMap<String,String> map= AppSettings.buildCommonParams(c);
        map.put("m", "GameSave");
        map.put("a", "my_serial_list");
        map.put("gameid", gameId+"");
        HttpExecutor.execute(ApiClient.getInstance().getApi().getMySerialList(map),c,new SerialListCallback(this,c));
    }

    public void purchaseChargePoints(Context context,@NonNull Integer[] chargePoints) {
        HashMap<String,String> map=AppSettings.buildCommonParams(context);
        map.put("m","money");
        map.put("a", "purchase");
        map.put("money", "gold");
        // Joins the ids with commas, e.g. {3, 7, 12} gives "3,7,12", and an empty array sends an
        // empty string.
        StringBuilder join=new StringBuilder();
        for (int i = 0; i < chargePoints.length; i++) {
            join.append(chargePoints[i].intValue());
            if(i!=chargePoints.length-1){
                join.append(",");
            }
        }
        map.put("chargepointid",join.toString());
        HttpExecutor.execute(ApiClient.getInstance().getApi().purchase(map),context,new PurchaseCallback(this,context));
    }

    public void detachView(){
        this.view = null;
    }
}
