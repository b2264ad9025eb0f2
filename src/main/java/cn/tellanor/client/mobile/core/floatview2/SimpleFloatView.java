/*
 * Single-layout floating overlay showing a rounded game picture and one line of text. createView
 * inflates it hidden, and showFloat makes it visible only while enabled, which setTouchable sets.
 * The update methods show it first and hide it again when it is missing or disabled. The same text
 * line receives both the queue position and the detail text, whichever was written last.
 * setDraggable has no effect.
 */
package cn.tellanor.client.mobile.core.floatview2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.OosImageView;
import cn.tellanor.models.common.util.touch.FloatTouchUtil;

import app.floatwindow.FloatView;

public class SimpleFloatView implements FloatView {
    /**
     * Null before createView and after destroyFloat; the update methods then leave everything
     * unchanged.
     */
    private View floatView;

    private OosImageView gamePicView;
    private TextView positionText;
    boolean enabled = true;

    @Override
    public View createView(Context context) {
        if (floatView != null) {
            // Recreating first detaches and drops the old view, so the inflate branch below always
            // runs.
            destroyFloat();
        }
        if (floatView == null) {
            // Inflated without a parent, so the caller attaches it; it stays hidden until
            // showFloat.
            floatView = LayoutInflater.from(context).inflate(R.layout.layout_new_app_innerfloatview, null);
            gamePicView = floatView.findViewById(R.id.game_lineup_gamepic);
            float l = getFloatView().getContext().getResources().getDimension(R.dimen.px_10);
            float[] p = new float[]{l, l, l, l, l, l, l, l};
            gamePicView.setRoundPx(p);

            positionText = floatView.findViewById(R.id.current_postion_tv);
            floatView.setVisibility(View.GONE);
        }
        return floatView;
    }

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
        }
    }

    @Override
    public void updateViewClick(View.OnClickListener listener) {
        showFloat();
        if (floatView == null || !enabled) {
            hideFloat();
        } else {
            FloatTouchUtil.setDragClickListener(this.floatView, listener);
        }

    }

    @Override
    public void updateViewGameName(String gameName) {
        // The game name is not displayed; this only syncs visibility, and any Throwable is
        // swallowed.
        try {
            showFloat();
            if (floatView == null || !enabled) {
                hideFloat();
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
            // A position of 12 becomes "12"; gameName is not shown.
            positionText.setText("" + position);
        }
    }

    @Override
    public void setTouchable(boolean touchable) {
        enabled = touchable;
    }

    @Override
    public void updateGameInfo(String pic, String detail) {
        // Unlike QueueFloatView, an empty pic is passed on too. Ignored until createView has run.
        if (floatView == null) {
            return;
        }
        gamePicView.setUrl(pic);
        // The detail replaces any position currently shown in this text.
        positionText.setText(detail);
    }

    @Override
    public void setDraggable(boolean draggable) {

    }
}
