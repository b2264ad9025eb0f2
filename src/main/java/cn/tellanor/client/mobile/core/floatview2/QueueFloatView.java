/*
 * Floating overlay holding two alternative layouts. The old layout has an icon, a title and a
 * queue position, and the new layout has a rounded game picture and detail text. createView
 * inflates it hidden and caches the children. The name and position updates call showFloat and
 * then fill the old layout only while gaming is false, and updateGameInfo fills the new layout.
 * Layout switches posted on handler run in ToggleLayoutRunnable and ShowNewLayoutRunnable, which
 * read this object's package-private fields.
 */
package cn.tellanor.client.mobile.core.floatview2;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.OosImageView;
import cn.tellanor.models.common.util.touch.FloatTouchUtil;

import app.floatwindow.FloatView;

public class QueueFloatView implements FloatView {

    /**
     * Null before createView and after destroyFloat; most methods then change nothing.
     */
    View floatView;

    private ImageView lineUpTypeIcon;
    private TextView titleText;
    private LinearLayout currentPositionLayout;
    private ImageView currentPositionImage;
    private TextView currentPositionText;

    private OosImageView gamePicView;
    private TextView detailText;
    /**
     * Set by setTouchable; when false, showFloat never shows the view.
     */
    boolean enabled = true;

    LinearLayout oldLayout;
    LinearLayout newLayout;

    @Override
    public void destroyFloat() {
        if (floatView != null) {
            hideFloat();
            ViewParent parent = floatView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(floatView);
            }
            floatView = null;
        }
    }

    @Override
    public View getFloatView() {
        return floatView;
    }

    @Override
    public void hideFloat() {
        if (floatView != null) {
            floatView.setVisibility(View.GONE);
        }

    }

    @Override
    public void showFloat() {
        if (floatView != null && enabled) {
            floatView.setVisibility(View.VISIBLE);
            // Exactly one layout is visible: gaming true shows newLayout, and false shows
            // oldLayout.
            oldLayout.setVisibility(gaming ? View.GONE : View.VISIBLE);
            newLayout.setVisibility(gaming ? View.VISIBLE : View.GONE);
            floatView.postInvalidate();
        }
    }

    @Override
    public void updateViewClick(View.OnClickListener listener) {
        // showFloat runs first. The check after it also hides a view that was visible before
        // setTouchable(false), and only a present, enabled view gets the drag-aware click
        // listener.
        showFloat();
        if (floatView == null || !enabled) {
            hideFloat();
        } else {
            FloatTouchUtil.setDragClickListener(this.floatView, listener);
        }
    }


    @Override
    public void updateViewGameName(String gameName) {

        try {
            showFloat();
            if (floatView == null || !enabled) {
                hideFloat();
            } else {
                // While gaming, the name is not written anywhere; any Throwable in this method is
                // swallowed.
                if (!gaming) {
                    currentPositionLayout.setVisibility(View.GONE);
                    titleText.setText(gameName);
                    lineUpTypeIcon.setBackgroundResource(R.drawable.line_up_gameing_icon);
                    return;
                }
            }
        } catch (Throwable w) {
        }


    }


    @Override
    public void updateViewNameAndPosition(String gameName, int position) {
        showFloat();
        if (floatView == null || !enabled) {
            hideFloat();
        } else {
            // The old layout is filled only while not gaming, and a position of 3 becomes the text
            // "3".
            if (!gaming) {
                currentPositionLayout.setVisibility(View.VISIBLE);
                currentPositionText.setText(position + "");
                titleText.setText(gameName);
                lineUpTypeIcon.setBackgroundResource(R.drawable.line_up_queue_icon);
            }
        }
    }

    @Override
    public View createView(Context context) {
        if (floatView != null) {
            // Recreating drops the previous view first, so the inflate branch below always runs.
            destroyFloat();
        }
        if (floatView == null) {
            floatView = LayoutInflater.from(context).inflate(R.layout.view_app_queue_floatview, null);
            oldLayout = floatView.findViewById(R.id.old_floatview);
            lineUpTypeIcon = oldLayout.findViewById(R.id.line_up_type_icon);
            titleText = oldLayout.findViewById(R.id.floatview_title);
            currentPositionLayout = oldLayout.findViewById(R.id.current_postion_layout);
            currentPositionImage = oldLayout.findViewById(R.id.current_postion_img);
            currentPositionText = (TextView) oldLayout.findViewById(R.id.current_postion_tv);
            floatView.setVisibility(View.GONE);
            newLayout = floatView.findViewById(R.id.new_floatview);
            gamePicView = newLayout.findViewById(R.id.game_lineup_gamepic);
            float l = getFloatView().getContext().getResources().getDimension(R.dimen.px_10);
            float[] p = new float[]{l, l, l, l, l, l, l, l};
            gamePicView.setRoundPx(p);
            detailText = newLayout.findViewById(R.id.detail_tv);

        }
        return floatView;
    }

    boolean gaming = false;

    @Override
    public void setDraggable(boolean draggable) {
        // The argument is stored as the layout choice, not as a drag setting. The switch is posted
        // and reads gaming when it runs. createView must have run first, because the runnable uses
        // both layouts without a null check.
        gaming = draggable;
        handler.post(new ToggleLayoutRunnable(this));
    }

    /**
     * Bound to the Looper of the thread that constructs this object, which must have one.
     */
    Handler handler = new Handler();

    @Override
    public void setTouchable(boolean touchable) {
        enabled = touchable;
    }

    private String currentUrl = "";

    /**
     * Before createView (no screen of the app shown yet) there is nothing to update.
     */
    @Override
    public void updateGameInfo(String pic, String detail) {
        if (floatView == null) {
            return;
        }
        // An empty or null pic keeps the current picture. detail is written on every call, and
        // then the new layout is forced visible whatever gaming says.
        if (!TextUtils.isEmpty(pic)) {
            gamePicView.setUrl(pic);
            currentUrl = pic;
        }

        detailText.setText(detail);
        handler.post(new ShowNewLayoutRunnable(this));

    }

}
