/*
 * Emits the IM unread message count once, and only when AppSettings.isNotGooglePlay returns true.
 * It emits no completion. Exceptions while reading the count are printed and swallowed, so in that
 * case the stream emits nothing.
 */
package cn.tellanor.client.mobile.main;

import android.content.Context;

import cn.tellanor.mobile.imcore.TellanorIM;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.data.AppSettings;

class UnreadCountSource implements ObservableOnSubscribe<Long> {
    final MainPresenter host;
    final Context context;

    UnreadCountSource(MainPresenter host,Context context){
        this.host=host;
        this.context = context;
    }
    @Override
    public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        try{
            if(AppSettings.isNotGooglePlay(context)) {
                long aLong = TellanorIM.getInstance().getUnReadMsgCount();
                emitter.onNext(aLong);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
