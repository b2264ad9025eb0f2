/*
 * Turns the position picked in a one-of-many setting widget into a decode type and passes it to
 * the subclass through setDecoderType. The choice list depends on hardwareDecode: with it, index 1
 * means HEVC; without it there is no HEVC entry, so MediaCodec and FFMPEG each move down one
 * index.
 */
package cn.tellanor.client.mobile.game.codec;

import android.content.Context;

import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;

import app.data.SettingEnums;

public abstract class CodecChooseListener implements GameSettingChooseOneWidget.IchooseItemCallback {
	protected Context context;
	protected boolean hardwareDecode;
	public CodecChooseListener(Context context, boolean hardwareDecode) {
		this.context = context;
		this.hardwareDecode = hardwareDecode;
	}

	@Override
	public boolean OnChoose(int index, int what) {
		// An index that matches no case keeps Auto, and OnChoose still returns true.
		SettingEnums.DecodeType type = SettingEnums.DecodeType.Auto;
		if(hardwareDecode){
			switch (index){
				case 0:
					type = SettingEnums.DecodeType.Auto;
				break;
				case 1:
					type = SettingEnums.DecodeType.HEVC;
				break;
				case 2:
					type = SettingEnums.DecodeType.MediaCodec;
				break;
				case 3:
					type = SettingEnums.DecodeType.FFMPEG;
				break;
			}
		} else {
			switch (index){
				case 0:
					type = SettingEnums.DecodeType.Auto;
				break;
				case 1:
					type = SettingEnums.DecodeType.MediaCodec;
				break;
				case 2:
					type = SettingEnums.DecodeType.FFMPEG;
				break;
			}
		}
		setDecoderType(type);
		return true;
	}

	public abstract void setDecoderType(SettingEnums.DecodeType type);
}
