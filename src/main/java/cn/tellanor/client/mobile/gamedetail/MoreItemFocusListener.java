/*
 * Recolours a TextView as it gains and loses focus: the title colour while focused, the subtitle
 * colour otherwise.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.view.View;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

/**
 * Colours the "more" dialog's first item by focus: the title colour when focused, the subtitle
 * colour otherwise.
 */
class MoreItemFocusListener implements View.OnFocusChangeListener {
    final GameDetailMoreDialog dialog;

    MoreItemFocusListener(GameDetailMoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Views that are not TextViews are ignored. The colour is set on every change, so it
        // returns to the subtitle colour when focus leaves.
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(v.getResources().getColor(hasFocus ? R.color.colorAppTitle : R.color.colorAppSubTitle));
        }
    }
}
