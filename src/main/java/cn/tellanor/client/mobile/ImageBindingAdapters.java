/*
 * Data-binding adapters that load images into an ImageView from URL attributes, plus two view
 * helpers for margins and HTML text. Most image adapters first ask ImageUtils for a URL resized to
 * the pWidth attribute; the blur adapter also appends a style built from pR and pS. Every image
 * path ends in loadPicWithCorners, which builds an ImageLoadRequest with the URL, an eight-entry
 * corner array, a placeholder and a filter flag. A null or empty URL ends the call without
 * loading, so the image keeps whatever it showed before.
 */
package cn.tellanor.client.mobile;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.ImageUtils;

import cn.tellanor.client.mobile.ui.ImageLoadRequest;

public class ImageBindingAdapters {


    @BindingAdapter(value = {"android:picUrl", "android:placeUrl", "android:pWidth", "android:pHeight"})
    public static void loadPic(ImageView img, String imgUrl, Drawable errorDrawable, float width, float height) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        // The float width is truncated before resizing; for example, 120.7 requests a width of
        // 120.
        String getUrl = ImageUtils.resizeUrl(imgUrl, Float.valueOf(width).intValue());
        loadPicPlain(img, getUrl, errorDrawable);
    }


    @BindingAdapter(value = {"android:picUrl", "android:placeUrl"})
    public static void loadPlacePic(ImageView img, String imgUrl, Drawable errorDrawable) {
        loadPicPlain(img, imgUrl, errorDrawable);
    }

    public static void loadPicPlain(ImageView img, String imgUrl, Drawable palce) {
        // A fresh float[8] is all zeros, which gives plain corners with no rounding.
        loadPicWithCorners(img, imgUrl, palce, new float[8], false);
    }

    public static void loadPicFlag(ImageView img, String imgUrl, Drawable palce, boolean isCycle) {
        loadPicWithCorners(img, imgUrl, palce, new float[8], isCycle);
    }


    @BindingAdapter(value = {"android:picUrl", "android:placeUrl", "android:pWidth", "android:pHeight", "android:pRadius"})
    public static void loadRoundPic(ImageView img, String imgUrl, Drawable errorDrawable, float width, float height, float cycle) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        String getUrl = ImageUtils.resizeUrl(imgUrl, Float.valueOf(width).intValue());
        // The radius is truncated to an int here, so 12.9 becomes 12.
        loadPicRadius(img, getUrl, errorDrawable, (int) cycle);
    }

    @BindingAdapter(value = {"android:picUrl", "android:placeUrl", "android:pWidth", "android:pHeight", "android:trans"})
    public static void loadTransPic(ImageView img, String imgUrl, Drawable errorDrawable, float width, float height, Integer type) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        String getUrl = ImageUtils.resizeUrl(imgUrl, Float.valueOf(width).intValue());
        // Only a trans value of 1 turns the filter flag on; every other value loads the image
        // without it.
        loadPicFlag(img, getUrl, errorDrawable, type == 1);
    }

    @BindingAdapter(value = {"android:picUrl", "android:placeUrl", "android:pWidth", "android:pHeight", "android:pR", "android:pS"})
    public static void loadBlurPic(ImageView img, String imgUrl, Drawable placeDrawable, float width, float height, int pR, int pS) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        // Style example: pR 10 and pS 5 produce the suffix "/blur,r_10,s_5" passed with the
        // resized URL.
        String getUrl = ImageUtils.resizeUrlWithStyle(imgUrl, Float.valueOf(width).intValue(),
                String.format("/blur,r_%d,s_%d", pR, pS));

        loadPicPlain(img, getUrl, placeDrawable);
    }


    public static void loadPicRadius(ImageView img, String imgUrl, Drawable errorDrawable, int cycle) {
        // The single radius fills all eight entries, so every corner gets the same rounding.
        loadPicWithCorners(img, imgUrl, errorDrawable, new float[]{cycle, cycle, cycle, cycle, cycle, cycle, cycle, cycle}, false);
    }

    public static void loadPicCorners(ImageView img, String imgUrl, Drawable errorDrawable, float[] corners) {
        loadPicWithCorners(img, imgUrl, errorDrawable, corners, false);
    }

    public static void loadPicWithCorners(ImageView img, String imgUrl, Drawable errorDrawable, float[] corners, boolean isCycle) {

        if (img == null) {
            return;
        }
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        String getUrl = imgUrl;
        // Once the view has been measured, its own width drives the resize. Before the first
        // measure the width is 0, so the URL passed in is used as given.
        if (img.getMeasuredWidth() > 0) {
            getUrl = ImageUtils.resizeUrl(imgUrl, img.getMeasuredWidth());
        }
        ImageLoadRequest.create().setTarget(img)
                .setUrl2(getUrl)
                .setCorners(corners)
                        .setPlaceholder(errorDrawable)
                        .setUseFilter(isCycle)
                        .build()
                        .load();
    }


    @BindingAdapter(value = {"android:b_margin_top", "android:b_margin_left"})
    public static void setMargins(ImageView view, float topMargin, float leftmargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();

        if (null == params) {
            return;
        }

        if (params instanceof LinearLayout.LayoutParams) {

            LinearLayout.LayoutParams layParams = (LinearLayout.LayoutParams) params;

            layParams.topMargin = (int) topMargin;

            layParams.leftMargin = (int) leftmargin;

        }

        if (params instanceof FrameLayout.LayoutParams) {

            FrameLayout.LayoutParams layParams = (FrameLayout.LayoutParams) params;

            layParams.topMargin = (int) topMargin;

            layParams.leftMargin = (int) leftmargin;

        }
        // The layout request makes the changed margins take effect on the next layout pass.
        view.requestLayout();
    }

    @BindingAdapter("android:htmlDesc")
    public static void setHtmlDesc(TextView text, String desc) {
        // A null description leaves the current text in place; an empty one still replaces it with
        // empty styled text.
        if (desc != null) {
            text.setText(Html.fromHtml(desc));
        }
    }

}
