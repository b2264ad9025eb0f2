/*
 * Callbacks the presenter uses to fill the serial detail screen and report results. The purchase
 * and default-change outcomes carry the game, serial and save ids involved.
 */
package cn.tellanor.client.mobile.gamesave.view;

/**
 * The screen a serial's detail presenter (gamesave.launch.SaveDetailPresenter) drives: its web
 * content, title, messages and the outcomes of buying a serial and making it the default.
 */
public interface SaveDetailView {

    void setBarTitle(String title);

    void addJavascriptInterface(Object bridge, String name);

    void loadUrl(String url);

    /**
     * The serial has no web content: the web part goes away.
     */
    void destroy();

    /**
     * ExtendDetailPage.bindView calls this once binding is done, whether or not the intent held a
     * serial.
     */
    void onInitFinished();

    void showMessage(String message);

    void showError(String message, int code);

    void onSerialPurchased(int gameId, int serialId, int saveId);

    void onDefaultSaveChanged(int gameId, int serialId, int saveId);
}
