/*
 * Builds a white vertical LinearLayout in code, with a title row first and one row per added text,
 * and shows it as a focusable, outside-touchable, full-width popup. mItems and mRows grow in step,
 * so an index names the same text and row in both. Styling is re-run for every existing row
 * whenever the StyleAdapter or IWindowCallBack is set, so either may be set before or after
 * addItemText. The callback runs after the colour and can override it.
 */
package cn.tellanor.models.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices that pops up from the bottom of the screen, with an optional title over it.
 * A tap on a row calls the OnItemClickListener with the row's index; the list stays open until
 * dismissed. A StyleAdapter colours the row texts; an IWindowCallBack is handed every row to
 * adjust it.
 */
public class PopListWindow extends PopupWindow {
    private final Context mContext;
    private final LinearLayout mRoot;
    private final TextView mTitle;
    private final List<String> mItems = new ArrayList<>();
    private final List<TextView> mRows = new ArrayList<>();
    private OnItemClickListener mListener;
    private StyleAdapter mStyleAdapter;
    private IWindowCallBack mWindowCallBack;

    public interface OnItemClickListener {
        void onItemClick(PopListWindow popListWindow, View view, int position);
    }

    public interface StyleAdapter {
        int getTextColor(int position);
    }

    public interface IWindowCallBack {
        void onBindData(TextView view, String text, int position);
    }

    public PopListWindow(Context context) {
        super(context);
        mContext = context;
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);
        // The title row starts visible but with no text until setTitle is called; setTitle hides
        // it for a null or empty title.
        mTitle = newRow(context);
        mTitle.setTextColor(Color.GRAY);
        mRoot.addView(mTitle);
        setContentView(mRoot);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private static TextView newRow(Context context) {
        TextView row = new TextView(context);
        // 48dp tall, which is 144px at density 3.
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        row.setGravity(Gravity.CENTER);
        row.setTextSize(15);
        row.setTextColor(Color.DKGRAY);
        return row;
    }

    public PopListWindow setTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public PopListWindow addItemText(String... texts) {
        if (texts == null) {
            return this;
        }
        for (String text : texts) {
            // Taken before the add, so rows are numbered 0, 1, 2 in call order across all
            // addItemText calls, without counting the title.
            final int position = mItems.size();
            mItems.add(text);
            TextView row = newRow(mContext);
            row.setText(text);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Passes the popup itself so the listener can dismiss it; the click alone
                        // doesn't close the list.
                        mListener.onItemClick(PopListWindow.this, v, position);
                    }
                }
            });
            mRows.add(row);
            mRoot.addView(row);
            styleRow(position);
        }
        return this;
    }

    private void styleRow(int position) {
        TextView row = mRows.get(position);
        if (mStyleAdapter != null) {
            row.setTextColor(mStyleAdapter.getTextColor(position));
        }
        if (mWindowCallBack != null) {
            mWindowCallBack.onBindData(row, mItems.get(position), position);
        }
    }

    public PopListWindow setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
        return this;
    }

    public PopListWindow setStyleAdapter(StyleAdapter styleAdapter) {
        mStyleAdapter = styleAdapter;
        for (int i = 0; i < mRows.size(); i++) {
            styleRow(i);
        }
        return this;
    }

    public PopListWindow setiWindowCallBack(IWindowCallBack callBack) {
        mWindowCallBack = callBack;
        for (int i = 0; i < mRows.size(); i++) {
            styleRow(i);
        }
        return this;
    }

    /** Shows the list at the bottom of the activity it was made for. */
    public void show() {
        // Does nothing when the popup was made from a non-Activity context or the activity is
        // finishing. The decor view serves only as the anchor for the bottom position.
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

}
