/*
 * A menu dialog for the pad editor with five entries, and each entry is wired to one
 * GamePadSaveListener call. The GamePadSaveOptions are read once, in the constructor, to enable or
 * disable each entry, so changing an option later does not change a menu that is already built.
 * Every click closes the menu before the listener method runs.
 */
package cn.tellanor.client.mobile.virtualgamepad;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.R;

/**
 * The pad editor's menu: pad settings (add keys back), default layout, reset, exit and save, each
 * offered as the options allow.
 */
public class GamePadSaveDialog extends Dialog {

    public interface GamePadSaveListener {
        void openPadSettingDialog();

        void parseDefaultConfig();

        void resetToDefault();

        void onExitRequested();

        void showSaveDialog();
    }

    public interface GamePadSaveOptions {
        boolean isPadSettingEnabled();

        boolean isDefaultEnabled();

        boolean isResetEnabled();

        boolean isExitEnabled();

        boolean isSaveEnabled();
    }

    /**
     * The layout must hold all five ids, because item() calls methods on each view it finds.
     */
    public GamePadSaveDialog(Activity activity, final GamePadSaveListener listener, GamePadSaveOptions options) {
        super(activity);
        setContentView(R.layout.dialog_virtual_pad_menu);
        item(R.id.pad_menu_setting, options.isPadSettingEnabled(), new Runnable() {
            @Override
            public void run() {
                listener.openPadSettingDialog();
            }
        });
        item(R.id.pad_menu_default, options.isDefaultEnabled(), new Runnable() {
            @Override
            public void run() {
                listener.parseDefaultConfig();
            }
        });
        item(R.id.pad_menu_reset, options.isResetEnabled(), new Runnable() {
            @Override
            public void run() {
                listener.resetToDefault();
            }
        });
        item(R.id.pad_menu_exit, options.isExitEnabled(), new Runnable() {
            @Override
            public void run() {
                listener.onExitRequested();
            }
        });
        item(R.id.pad_menu_save, options.isSaveEnabled(), new Runnable() {
            @Override
            public void run() {
                listener.showSaveDialog();
            }
        });
    }

    private void item(int id, boolean enabled, final Runnable action) {
        View view = findViewById(id);
        // A disabled view does not perform clicks from touch, so the listener set below fires only
        // for entries the options enabled.
        view.setEnabled(enabled);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is dismissed first, so it is already gone when the action opens the
                // next dialog or leaves the editor.
                dismiss();
                action.run();
            }
        });
    }
}
