/*
 * Builds the in-game panel views and tags each one with the caller's type string so the caller can
 * tell the panels apart later. Most methods just construct the view and set its tag.
 * createDisplayLayout first works out the jsharer flag. createOperateSetting copies two flags from
 * GameSettings. createWebView also sets up layout, background and a JavaScript bridge.
 */
package cn.tellanor.client.mobile.game.panel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import app.data.AppSettings;
import cn.tellanor.client.mobile.game.GameHelpView;
import cn.tellanor.client.mobile.game.GameSettingsLayout;
import cn.tellanor.client.mobile.game.GameingSetDisplayLayout;
import cn.tellanor.client.mobile.game.VirtualConfigPanel;
import cn.tellanor.client.mobile.game.control2.GameSettings;
import cn.tellanor.client.mobile.game.view.GameInnerOperateSetting;
import cn.tellanor.client.mobile.webview.TellanorWebView;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.util.ParamUtil;

import com.tellanor.clientcore.GlsNotify;

public class GameViewFactory {
	public GameingSetDisplayLayout createDisplayLayout(Context mContext, final Dialog mDialog, GameBean gameBean, GlsNotify.GlsConnectGSInfo mConnectGSInfo, String type ){
		// Jsharer mode: the game's own (jsharer) settings are on and the game mode is below
		// Multi_Player_Single_Save, as the game screen decides.
		boolean jsharer = ParamUtil.isJsharerEnabled(mContext, gameBean.getGame_id()) && mConnectGSInfo.s_Game_Mode.value < 3;
		// The same jsharer flag goes to both the constructor and updateMode, so the layout starts
		// in the matching mode as well as being told about the game bean.
		GameingSetDisplayLayout temp=new GameingSetDisplayLayout(mContext, mDialog, gameBean, jsharer  );
		temp.updateMode(jsharer, gameBean);
		// The tag is the type string given by the caller and is the only marker placed on each
		// created view.
		temp.setTag(type);
		return temp;
	}
	public GameInnerOperateSetting createOperateSetting(Context mContext, GameSettings mGameSettings, String type){
		GameInnerOperateSetting mGameInnerAttachedView = new GameInnerOperateSetting(mContext);
		mGameInnerAttachedView.setTag(type);
		// The vibrate state is taken from isNetworkLocked and the keyboard state from
		// isLowLatency, exactly as the factory passes them.
		mGameInnerAttachedView.setVibrateState(mGameSettings.isNetworkLocked());
		mGameInnerAttachedView.setKeyboardState(mGameSettings.isLowLatency());
		return mGameInnerAttachedView;
	}

	public VirtualConfigPanel createVirtualConfigPanel(Context mContext, GameBean mGameBean, Dialog mDialog, String type){
		VirtualConfigPanel mVirtualConfigPanel = new VirtualConfigPanel(mContext, mGameBean,mDialog);
		mVirtualConfigPanel.setTag(type);
		return mVirtualConfigPanel;
	}

	public GameSettingsLayout createKeyboardConfigPanel(Context mContext, GameBean mGameBean, String type){
		GameSettingsLayout mKeyboardPanel = new GameSettingsLayout(mContext, mGameBean);
		mKeyboardPanel.setTag(type);
		return mKeyboardPanel;
	}

	public GameHelpView createHelpView(Context mContext, GameBean mGameBean, String type){
		GameHelpView mHelp = new GameHelpView(mContext, mGameBean);
		mHelp.setTag(type);
		return mHelp;
	}
	public TellanorWebView createWebView(Context mContext, String type) {
		TellanorWebView mWebView = new TellanorWebView(mContext);
		mWebView.setTag(type);
		// The flag is the inverse of AppSettings.isGooglePlay, so a Google Play build passes
		// false.
		mWebView.setNonGooglePlay(!AppSettings.isGooglePlay(mContext));
		mWebView.getWebView().setBackgroundColor(Color.TRANSPARENT);
		ViewGroup.LayoutParams mLayoutParams = mWebView.getLayoutParams();
		// Existing layout params are changed in place to fill the parent. Otherwise a new
		// ViewGroup.LayoutParams with MATCH_PARENT on both axes is created, so the web view always
		// ends up filling its parent.
		if(mLayoutParams != null) {
			mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
		} else {
			mLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		// Registers a WebActionLauncher under the JavaScript name "android", so page scripts reach
		// it through that global object.
		mWebView.getWebView().addJsInterface(new WebActionLauncher(mContext),"android");
		mWebView.setLayoutParams(mLayoutParams);
		return mWebView;
	}
}
