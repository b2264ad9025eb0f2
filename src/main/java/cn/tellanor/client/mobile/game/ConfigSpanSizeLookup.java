/*
 * Makes String entries in the config adapter's item list span two grid columns and every other
 * entry span one.
 */
package cn.tellanor.client.mobile.game;

import android.support.v7.widget.GridLayoutManager;

class ConfigSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final VirtualConfigPanel.ItemAdapter adapter;

    ConfigSpanSizeLookup(VirtualConfigPanel.ItemAdapter paramItemAdapter) {
        this.adapter = paramItemAdapter;
    }

    @Override
    public int getSpanSize(int paramInt) {
        // An out-of-range index or any other throwable falls back to a span of 1.
        try {
            if (this.adapter.items.get(paramInt) instanceof String) {
                return 2;
            }
            return 1;
        } catch (Throwable localThrowable) {
        }
        return 1;
    }
}
