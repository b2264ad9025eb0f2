/*
 * Builds a centred image-plus-text row or column out of two child views and forwards text and
 * image calls to them. The constructor reads the layout attributes once, creates the image view
 * first and the text view second, and applies only the attributes that were given, so missing ones
 * keep the children's defaults. Every setter acts directly on the child it names, so changes made
 * after inflation replace the attribute values.
 */
package cn.tellanor.gamecontrol.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.gamecontrol.R;

/**
 * An image with a text beside or below it (android:orientation, horizontal by default): game pad
 * keys, menu entries, like counters. It is not a TextView; setText and setTextColor act on
 * its text, setImage and getImageDrawable on its image. Selected and pressed states reach
 * both, so selector drawables and colour lists work. Layout attributes: android:src, android:text,
 * android:textColor, android:textSize, app:imageTextImageWidth, app:imageTextImageHeight.
 */
public class ImageTextView extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Centres both children inside this layout whichever orientation the layout attributes
        // choose.
        setGravity(Gravity.CENTER);

        // defStyleAttr is passed through so a theme style can supply defaults for the same
        // attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView, defStyleAttr, 0);
        Drawable image = a.getDrawable(R.styleable.ImageTextView_android_src);
        CharSequence text = a.getText(R.styleable.ImageTextView_android_text);
        ColorStateList textColor = a.getColorStateList(R.styleable.ImageTextView_android_textColor);
        // -1 marks a missing textSize; only positive values are applied below, so a zero or absent
        // size keeps the TextView's own default.
        int textSize = a.getDimensionPixelSize(R.styleable.ImageTextView_android_textSize, -1);
        // Without imageTextImageWidth or imageTextImageHeight the image wraps its drawable's size.
        int imageWidth = a.getDimensionPixelSize(R.styleable.ImageTextView_imageTextImageWidth, LayoutParams.WRAP_CONTENT);
        int imageHeight = a.getDimensionPixelSize(R.styleable.ImageTextView_imageTextImageHeight, LayoutParams.WRAP_CONTENT);
        // Every value is read before recycle, because the TypedArray must not be used once it is
        // recycled.
        a.recycle();

        imageView = new AppCompatImageView(context);
        // FIT_CENTER keeps the drawable's aspect ratio when an explicit image size is smaller or
        // larger than the drawable.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageDrawable(image);
        // Added first, so the image comes before the text: left of it when horizontal, above it
        // when vertical.
        addView(imageView, new LayoutParams(imageWidth, imageHeight));

        textView = new AppCompatTextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        // A missing textColor leaves the TextView's theme colour in place rather than setting
        // null.
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        if (textSize > 0) {
            // Pixels, because getDimensionPixelSize already converted sp or dp; the default sp
            // unit would scale the size a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextColor(ColorStateList colors) {
        textView.setTextColor(colors);
    }

    /** Turns the text by degrees (e.g. the labels of tilted shoulder keys). */
    public void setTextRotation(float degrees) {
        textView.setRotation(degrees);
    }

    public void setImage(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public Drawable getImageDrawable() {
        return imageView.getDrawable();
    }

    /** Sets the image's size in pixels. */
    public void setImageSize(int width, int height) {
        // The cast holds because the image was added with this layout's LayoutParams;
        // setLayoutParams makes the new size take effect at the next layout.
        LayoutParams params = (LayoutParams) imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setLayoutParams(params);
    }
}
