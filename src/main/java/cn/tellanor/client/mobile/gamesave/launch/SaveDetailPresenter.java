/*
 * Contract between a serial's detail screen and its logic. bindView comes first with the opening
 * intent, then any of the three actions, and onDestroy last.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.tellanor.client.mobile.gamesave.view.SaveDetailView;

/**
 * The logic of a serial's detail screen: bound to the screen with the intent that opened it
 * (extra "data": the SerialBean).
 */
public interface SaveDetailPresenter {

    void bindView(Context context, Intent intent, SaveDetailView view);

    /**
     * Ends the binding. ExtendDetailPage drops its view reference here.
     */
    void onDestroy();

    void startGame(Activity activity, int requestCode, int control);

    void selectSave(Context context, int requestCode, int control);

    void setDefaultSave(Context context, int requestCode, int control);
}
