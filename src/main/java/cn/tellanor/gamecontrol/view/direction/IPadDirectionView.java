/*
 * Lets the pad view switch the direction pad's mode, listen for its direction changes, set its
 * opacity, and show or hide it.
 */
package cn.tellanor.gamecontrol.view.direction;

/**
 * The on-screen direction pad as the pad view uses it.
 */
public interface IPadDirectionView {

    void setDirectionViewMode(boolean official);

    void setOnGamePadDirectionChangeListener(GamePadBaseDirectionView.OnGamePadDirectionChangeListener listener);

    void setmAlpha(float percent);

    void setVisibility(int visibility);

    int getVisibility();
}
