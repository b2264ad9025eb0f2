/*
 * Stores a decoder choice under one id. The codec chooser base class passes the chosen DecodeType
 * to this override, which converts it with AppSettings.toDecodeTypeValue and saves it for the id
 * fixed at construction.
 */
package cn.tellanor.client.mobile.game.choice;

import android.content.Context;

import app.data.AppSettings;
import app.data.SettingEnums;
import cn.tellanor.client.mobile.game.codec.CodecChooseListener;

public class ContextDisplayChooseCallback extends CodecChooseListener {


    int id;
    public ContextDisplayChooseCallback(Context context, boolean gblHardWare , int id) {
        super(context, gblHardWare);
        this.id = id;
    }
    @Override
    public void setDecoderType(SettingEnums.DecodeType type) {
        AppSettings.setJsharerDecodeType(context, id, AppSettings.toDecodeTypeValue(type) );

    }
}
