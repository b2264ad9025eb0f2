/*
 * Keeps the full name and the maximum length in fields and rebuilds the text from both whenever
 * either changes, so the two setters can be called in any order. Colour is separate: setIsVip
 * switches between a fixed colour and the text colour the view had when it was constructed.
 */
package cn.tellanor.client.mobile.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A user's nickname, cut to a maximum length with an ellipsis and shown in the VIP colour for a
 * VIP user.
 */
public class VipNameView extends AppCompatTextView {

    private static final int VIP_COLOR = Color.parseColor("#E0A030");

    private final int normalColor;
    private String name = "";
    private int maxLength = Integer.MAX_VALUE;

    public VipNameView(Context context) {
        this(context, null);
    }

    public VipNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read after super has applied the XML attributes, so non-VIP users get the layout's own
        // text colour back.
        normalColor = getCurrentTextColor();
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setIsVip(boolean vip) {
        setTextColor(vip ? VIP_COLOR : normalColor);
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
        show();
    }

    public void setNameMaxLength(int maxLength) {
        this.maxLength = maxLength;
        show();
    }

    private void show() {
        // Cuts by Java chars and adds one ellipsis character: "abcdefg" with maxLength 4 shows
        // "abcd…". maxLength must not be negative, or substring throws.
        setText(name.length() > maxLength ? name.substring(0, maxLength) + "\u2026" : name);
    }
}
