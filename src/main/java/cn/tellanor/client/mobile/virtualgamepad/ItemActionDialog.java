/*
 * Shows a bottom pop list of four entries and passes the chosen row to the listener as its
 * position, which is also the action type. The list is built again on every show().
 */
package cn.tellanor.client.mobile.virtualgamepad;

import android.app.Activity;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.util.DialogUtil;
import cn.tellanor.models.common.widget.PopListWindow;

/**
 * What to do with a pad layout: 0 edit, 1 rename, 2 delete (a bottom list with cancel).
 */
public class ItemActionDialog {

    public interface ItemActionListener {
        void onItemSelected(int type);
    }

    final Activity activity;
    final ItemActionListener listener;

    public ItemActionDialog(Activity activity, ItemActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        DialogUtil.showPopList(activity, new PopListWindow.OnItemClickListener() {
            @Override
            public void onItemClick(PopListWindow window, View view, int position) {
                window.dismiss();
                // Positions 0 to 2 are edit, rename and delete. Position 3 is cancel, so the list
                // only closes.
                if (position <= 2) {
                    listener.onItemSelected(position);
                }
            }
        }, "", activity.getString(R.string.virtual_pad_edit), activity.getString(R.string.virtual_pad_rename),
                activity.getString(R.string.virtual_pad_delete), activity.getString(R.string.cancel));
    }
}
