/*
 * Saves the decoder choice made in the codec chooser as the global decode type. Unlike the per-id
 * variant, the DecodeType enum is passed to AppSettings directly, without converting it to a
 * value.
 */
package cn.tellanor.client.mobile.game.choice;

import android.content.Context;

import app.data.AppSettings;
import app.data.SettingEnums;
import cn.tellanor.client.mobile.game.codec.CodecChooseListener;

public class ContextSettingChooseCallback extends CodecChooseListener {

	public ContextSettingChooseCallback(Context context, boolean gblHardWare ) {
		super(context, gblHardWare);
	}
	@Override
	public void setDecoderType(SettingEnums.DecodeType type) {
		AppSettings.setDecodeType(context, type);
	}

}
