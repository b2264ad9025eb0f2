/*
 * Composes an input row from three child views built in the constructor: an icon, a hidden label,
 * and an EditText that fills the rest of the width. The constructor reads the icon, hint, input
 * type and max length from XML. The public methods forward to those children, so callers read and
 * change the input through this layout rather than through the EditText directly.
 */
package cn.tellanor.client.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;

/**
 * An input row of the login and account forms: an optional icon on the left and a single-line
 * text field. Layout attributes: app:tellanorEditLeftIcon, android:hint, android:inputType,
 * android:maxLength.
 */
public class TellanorEditText extends LinearLayout {
    private final ImageView leftIcon;
    private final EditText editText;
    /** The label left of the input (e.g. the "+86" country code); hidden until setLeftTv. */
    private final TextView leftText;

    public TellanorEditText(Context context) {
        this(context, null);
    }

    public TellanorEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TellanorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Children are added in the order icon, label, input, which fixes their left-to-right
        // placement.
        leftIcon = new AppCompatImageView(context);
        leftIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(leftIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        leftText = new AppCompatTextView(context);
        leftText.setVisibility(GONE);
        addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new AppCompatEditText(context);
        editText.setSingleLine(true);
        // Removing the background lets the field blend into the row instead of drawing its own
        // underline.
        editText.setBackground(null);
        // Width 0 with weight 1 lets the input take all the width the icon and label leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // The typed array is recycled right after the values are read, since it comes from a
        // shared pool.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TellanorEditText, defStyleAttr, 0);
        Drawable icon = a.getDrawable(R.styleable.TellanorEditText_tellanorEditLeftIcon);
        CharSequence hint = a.getText(R.styleable.TellanorEditText_android_hint);
        // Without an inputType attribute, the field takes plain text.
        int inputType = a.getInt(R.styleable.TellanorEditText_android_inputType, InputType.TYPE_CLASS_TEXT);
        // -1 marks a missing maxLength, so no length filter is installed.
        int maxLength = a.getInt(R.styleable.TellanorEditText_android_maxLength, -1);
        a.recycle();

        leftIcon.setImageDrawable(icon);
        // A row without an icon attribute hides the icon, so it takes no space.
        leftIcon.setVisibility(icon == null ? GONE : VISIBLE);
        editText.setHint(hint);
        editText.setInputType(inputType);
        if (maxLength >= 0) {
            setEditTextLength(maxLength);
        }
    }

    public EditText getEdittext() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    /** The most characters the field takes. */
    public void setEditTextLength(int length) {
        // Replaces all existing input filters with this single length filter; e.g. 11 stops input
        // at 11 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /** Shows the label left of the input (hidden again for an empty text). */
    public void setLeftTv(String text) {
        leftText.setText(text);
        // Null or empty hides the label, so the input moves left.
        leftText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /** The input's type (InputType flags). */
    public void setEdittextInputType(int inputType) {
        editText.setInputType(inputType);
    }

    /** Shows the error on the input (the server's refusal); null or "" clears it. */
    public void SetErrorMessage(String message) {
        // An empty message passes null, which clears the error and its icon.
        editText.setError(TextUtils.isEmpty(message) ? null : message);
    }

    /** Whether the input can be edited. */
    public void setEnable(boolean enable) {
        editText.setEnabled(enable);
    }

    public void SetLeftIconSize(int width, int height) {
        // The cast to LinearLayout params holds because the constructor added the icon to this
        // LinearLayout.
        LayoutParams params = (LayoutParams) leftIcon.getLayoutParams();
        params.width = width;
        params.height = height;
        leftIcon.setLayoutParams(params);
    }
}
