/*
 * Recolours the layout after the base dialog sets it: the content root gets the dark background,
 * and any of four known text ids that is present turns white.
 */
package cn.tellanor.models.common.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellanor.models.R;

/**
 * The TellanorDialog builders in the dark look used over a running game: dark panel, light
 * title and message.
 */
public class TellanorBlackDialog extends TellanorDialog {
    private static final int BACKGROUND = 0xE6202428;

    public TellanorBlackDialog(Context context) {
        super(context);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // android.R.id.content is the window's content frame; its first child is the root of the
        // layout just set.
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setBackgroundColor(BACKGROUND);
        }
        lighten(R.id.tv_title);
        lighten(R.id.dilaog_title_tv);
        lighten(R.id.dilaog_msg_tv);
        lighten(R.id.tv_msg);
    }

    private void lighten(int id) {
        // Ids the layout does not contain return null and are skipped, so one override serves
        // layouts with any subset of the four ids.
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(Color.WHITE);
        }
    }
}
