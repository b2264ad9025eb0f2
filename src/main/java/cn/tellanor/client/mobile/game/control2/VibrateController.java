/*
 * Passes the vibration switch on to a key event provider; calls made before setKeyEventProvider
 * are ignored.
 */
package cn.tellanor.client.mobile.game.control2;

public class VibrateController {
    VibrateKeyEventProvider provider;

    public void setKeyEventProvider(VibrateKeyEventProvider provider) {
        this.provider = provider;
    }
    public void setVibrateEnabled(boolean on){
        if( provider!=null ) provider.setVibrateEnabled(on);
    }
}
