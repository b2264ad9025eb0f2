/*
 * Persists the chosen option index as the jsharer quality for the id captured at construction.
 * Each id gets its own callback instance, and the index is stored without conversion; true is
 * returned every time.
 */
package cn.tellanor.client.mobile.game.choice;

import android.content.Context;

import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;

import app.data.AppSettings;

public class ContextPairChooseCallback implements GameSettingChooseOneWidget.IchooseItemCallback {

           Context context;
           int id;
           public ContextPairChooseCallback(Context context, int id) {
               this.context = context;
               this.id = id;
           }
           @Override
           public boolean OnChoose(int index ,int pos ) {
               AppSettings.setJsharerQuality(context, id, index);
               return true;
           }
       }
