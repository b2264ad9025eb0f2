/*
 * Edits a layout name in a dialog filled in with the current name. When OK is pressed, the name is
 * checked against the given configs, and only a name that passes closes the dialog and goes to the
 * listener, trimmed. A refused name sets the hint text and leaves the dialog open for another try.
 */
package cn.tellanor.client.mobile.virtualgamepad;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;

import java.util.List;

/**
 * Renames a pad layout. The name is the layout's key in the saved list, so it must be new and not
 * empty; such a name is refused with a hint and the dialog stays open.
 */
public class RenameConfigDialog extends Dialog {

    public interface RenameConfigListener {
        void onRenameConfirmed(String name);
    }

    public RenameConfigDialog(Activity activity, final String currentName, final List<CustomVirtualConfig> configs,
                              final RenameConfigListener listener) {
        super(activity);
        setContentView(R.layout.dialog_virtual_pad_rename);
        final EditText input = (EditText) findViewById(R.id.pad_name_input);
        final TextView hint = (TextView) findViewById(R.id.pad_name_hint);
        input.setText(currentName);
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces at both ends are cut, so "  Pad 1 " is checked and saved as "Pad 1". A
                // name made only of spaces counts as empty.
                String name = input.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    hint.setText(R.string.virtual_pad_name_empty);
                    return;
                }
                for (CustomVirtualConfig config : configs) {
                    // Keeping the current name passes: renaming "A" to "A" is accepted even though
                    // "A" is in the list. Renaming "A" to "B" is refused when another layout is
                    // already called "B".
                    if (name.equals(config.getName()) && !name.equals(currentName)) {
                        hint.setText(R.string.virtual_pad_name_exists);
                        return;
                    }
                }
                // The dialog closes before the callback, so the listener always runs after the
                // dialog is finished.
                dismiss();
                listener.onRenameConfirmed(name);
            }
        });
    }
}
