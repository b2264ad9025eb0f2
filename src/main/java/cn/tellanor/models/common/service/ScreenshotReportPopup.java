/*
 * Shows a small floating window with a thumbnail of the screenshot and share and report buttons,
 * all built and shown from the constructor. The visible window is the inner popupWindow inflated
 * from dialog_screenshot_report. This object holds the image path, time and config that
 * ShareClickListener and ReportClickListener read. Thumbnail size and placement switch on whether
 * the current activity requested portrait. A touch listener, a dismiss listener and a task posted
 * after 5000 ms are attached to the window.
 */
package cn.tellanor.models.common.service;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.data.AppContext;
import cn.tellanor.gamecontrol.utils.BitmapUtil;
import cn.tellanor.gloudutils.R;

/**
 * 功能:截图后显示的分享/举报弹窗
 */

public class ScreenshotReportPopup extends PopupWindow {

    /**
     * Handler() binds to the looper of the constructing thread, so the popup must be created on a
     * looper thread; processScreenshot creates it on the main thread.
     */
    Handler handler = new Handler();
    private ImageView screenshotView;
    private LinearLayout shareLayout;
    private LinearLayout reportLayout;
    private ImageView reportIcon;
    private ImageView shareIcon;

    /**
     * The window actually shown; the PopupWindow this class extends is not itself displayed by the
     * constructor.
     */
    PopupWindow popupWindow;

    String imagePath;

    long screenshotTime;

    int preferredWidth = -1;
    int preferredHeight = -1;


    private int imageWidth,imageHeight;
    int popupWidth = 0;
    int popupHeight = 0;
    ScreenshotPopupConfig config;
    boolean portrait = false;

    private TextView reportText;
    private TextView shareText;
    boolean autoDismissEnabled = true;

    public ScreenshotReportPopup(Activity activity, String imagePath, long screenshotTime, ScreenshotPopupConfig config) {

        this.imagePath = imagePath;
        this.screenshotTime = screenshotTime;
        this.config = config;

        // Orientation is read from the current activity rather than the activity parameter, so a
        // current activity must exist. Any requested orientation other than exact portrait, such
        // as sensor or unspecified, takes the landscape layout.
        portrait = AppContext.getCurrentActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // -2 is LayoutParams.WRAP_CONTENT, so the window sizes itself to the inflated layout.
        popupWidth = -2;
        popupHeight = -2;


        View view = View.inflate(activity, R.layout.dialog_screenshot_report, null);
        popupWindow = new PopupWindow(view, popupWidth, popupHeight);
        popupWindow.setTouchable(true);
        /**不获取焦点..*/
        popupWindow.setFocusable(false);
        // Outside touches do not dismiss the window; combined with setFocusable(false), they reach
        // the activity underneath.
        popupWindow.setOutsideTouchable(false);
        // A transparent background drawable lets the layout's own backgrounds show through.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        reportLayout = view.findViewById(R.id.report_layout);
        shareLayout = view.findViewById(R.id.share_layout);
        screenshotView = view.findViewById(R.id.screenshot);
        shareIcon = view.findViewById(R.id.share_icon);
        reportIcon = view.findViewById(R.id.report_icon);
        reportText = view.findViewById(R.id.report_tv);
        shareText = view.findViewById(R.id.share_tv);

        // Without a config, the layout keeps its default look. With one, each getter must return a
        // valid resource id, because the values go straight to setBackgroundResource and getColor.
        if (config != null) {
            reportLayout.setBackgroundResource(config.getLayoutBackground());
            shareLayout.setBackgroundResource(config.getLayoutBackground());
            shareIcon.setBackgroundResource(config.getShareIcon());
            reportIcon.setBackgroundResource(config.getReportIcon());
            reportText.setTextColor(activity.getResources().getColor(config.getTextColor()));
            shareText.setTextColor(activity.getResources().getColor(config.getTextColor()));
        }

        /**截图显示的宽高，横竖屏取不同的尺寸*/

        imageWidth = activity.getResources().getDimensionPixelSize(portrait ? R.dimen.px_379 : R.dimen.px_245);
        // Portrait decodes the thumbnail at the px_379 by px_213 dimensions and landscape at
        // px_245 by px_435.
        imageHeight = activity.getResources().getDimensionPixelSize(portrait ? R.dimen.px_213 : R.dimen.px_435);

        /**填充图片数值..*/
        screenshotView.setImageBitmap(BitmapUtil.decodeBitmap(imagePath,imageWidth,imageHeight));
        view.setOnTouchListener(new PopupTouchListener(this));

        /**分享..*/
        shareLayout.setOnClickListener(new ShareClickListener(this));
        /**举报..*/
        reportLayout.setOnClickListener(new ReportClickListener(this));

        // Gravity and offsets switch together: in portrait the window is pinned right and shifted
        // px_30 inward, and in landscape it is pinned to the bottom and shifted px_30 up. The
        // decor view must already be attached for showAtLocation to work.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(),
                portrait ? Gravity.RIGHT : Gravity.BOTTOM,
                portrait ? activity.getResources().getDimensionPixelOffset(R.dimen.px_30) : 0,  //右边的移动的距离
                portrait ? 0 : activity.getResources().getDimensionPixelOffset(R.dimen.px_30)); //底部移动的距离

        // The dismiss listener is attached after the window is shown.
        popupWindow.setOnDismissListener(new PopupDismissListener(this));

        // The 5000 ms task is posted on the handler created with this popup.
        handler.postDelayed(new PopupAutoDismissTask(this), 5000);

    }
}
