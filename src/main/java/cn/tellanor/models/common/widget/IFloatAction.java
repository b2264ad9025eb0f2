/*
 * Callers update, show, hide and finally destroy the floating view only through these calls, and
 * getFloatView returns the view itself.
 */
package cn.tellanor.models.common.widget;

import android.view.View;

/**
 * A floating game-status view: what it shows (a queue name and place, or a game name), what a tap
 * does, and whether it is shown.
 */
public interface IFloatAction {
    void updateViewClick(View.OnClickListener onClickListener);

    void updateViewNameAndPosition(String name, int position);

    void updateViewGameName(String gameName);

    View getFloatView();

    void showFloat();

    void hideFloat();

    void destroyFloat();
}
