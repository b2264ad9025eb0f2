/*
 * Builds a bottom menu sheet. The setters only store options and show() builds the rows from them,
 * so call the setters before show(). Each item row reports its index and the mark's state to the
 * listener. The cancel row, back and an outside tap (when cancelable) all go through the dialog's
 * cancel, which reports -1. The sheet closes by itself only on cancel, or on an item when no
 * listener is set.
 */
package cn.tellanor.client.mobile.chat;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

/**
 * A menu sheet at the bottom of the screen: one row per item and a cancel row. With
 * setDangerFirst(true) a check row comes first (the danger choice, checked at first, e.g. "block
 * this user as well"); its state is handed to the listener as marked. Cancel (the row, back or a
 * tap outside when cancelable) reports position -1 and closes the sheet; for an item the listener
 * decides when to close it.
 */
public class ListMenuDialog {

    public interface OnMenuItemSelectListener {
        void onMenuItemSelected(ListMenuDialog dialog, int position, boolean marked);
    }

    private final Context context;
    private final Dialog dialog;
    private String[] items = new String[0];
    private OnMenuItemSelectListener listener;
    private boolean dangerFirst;
    /**
     * Found in show(), so it is null until the first show(); select() can only run after show has
     * made the rows.
     */
    private CheckBox markView;

    public ListMenuDialog(Context context) {
        this.context = context;
        this.dialog = new Dialog(context, R.style.CostomStyle);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public ListMenuDialog setItems(String... items) {
        this.items = items == null ? new String[0] : items;
        return this;
    }

    public ListMenuDialog setListener(OnMenuItemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public ListMenuDialog setDangerFirst(boolean dangerFirst) {
        this.dangerFirst = dangerFirst;
        return this;
    }

    public ListMenuDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        // The content is set again on every show, so a second show rebuilds the rows from the
        // current items and mark setting.
        dialog.setContentView(R.layout.dialog_list_menu);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        markView = (CheckBox) dialog.findViewById(R.id.list_menu_mark);
        markView.setVisibility(dangerFirst ? View.VISIBLE : View.GONE);
        LinearLayout itemsLayout = (LinearLayout) dialog.findViewById(R.id.list_menu_items);
        itemsLayout.removeAllViews();
        // Rows are 48 dp high, converted to pixels for this screen: at a density of 2.0 that is 96
        // px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        for (int i = 0; i < items.length; i++) {
            TextView row = new TextView(context);
            row.setText(items[i]);
            row.setTextColor(Color.WHITE);
            row.setGravity(Gravity.CENTER);
            final int position = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            itemsLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        dialog.findViewById(R.id.list_menu_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss(), so the cancel listener below runs and the
                // listener hears -1, just as for back or an outside tap.
                dialog.cancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onMenuItemSelected(ListMenuDialog.this, -1, false);
                }
            }
        });
        dialog.show();
    }

    private void select(int position) {
        if (listener != null) {
            // The mark counts only when it is shown: with dangerFirst off, the hidden box's state
            // is ignored and false is reported.
            listener.onMenuItemSelected(this, position, dangerFirst && markView.isChecked());
        } else {
            // Without a listener an item just closes the sheet.
            dismiss();
        }
    }
}
