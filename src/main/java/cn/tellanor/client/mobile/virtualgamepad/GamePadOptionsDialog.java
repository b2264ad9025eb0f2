/*
 * Builds one button for each key that can be added, all at construction. First the names the
 * layout's items already show are collected. Then every edit widget whose name is missing adds a
 * button. A tap closes the dialog and hands the key's name to the listener, which does the actual
 * adding. A null config adds no key buttons.
 */
package cn.tellanor.client.mobile.virtualgamepad;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.gamecontrol.bean.CustomVirtualBean;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * The pad settings: the keys the layout offers for adding (its editWidgets) that it does not show
 * now; a tap adds the key back.
 */
public class GamePadOptionsDialog extends Dialog {

    public interface GamePadOptionsListener {
        void addItemFromConfig(String name);
    }

    public GamePadOptionsDialog(Activity activity, CustomVirtualConfig config, final GamePadOptionsListener listener) {
        super(activity);
        setContentView(R.layout.dialog_virtual_pad_options);
        LinearLayout keys = (LinearLayout) findViewById(R.id.pad_option_keys);
        // Holds the names already on the pad and, as the loop runs, the names already offered, so
        // each name gets at most one button.
        Set<String> shown = new HashSet<>();
        if (config != null) {
            for (CustomVirtualBean item : config.getItems()) {
                shown.add(item.getName());
            }
            for (CustomVirtualBean widget : config.getEditWidgets()) {
                final String name = widget.getName();
                // Widgets with no name are skipped. Example: items {A} with widgets {A, B, B,
                // null} give a single button, B.
                if (name == null || shown.contains(name)) continue;
                shown.add(name);
                Button button = new Button(activity);
                button.setText(name);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        // The dialog is dismissed before the listener runs, so the listener works
                        // with the dialog already closing.
                        listener.addItemFromConfig(name);
                    }
                });
                keys.addView(button);
            }
        }
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
