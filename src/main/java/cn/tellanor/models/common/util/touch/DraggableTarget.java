/*
 * Positions something by x and y against a container and reports its sizes; UNSET (-1) marks an
 * unknown minimum or container size.
 */
package cn.tellanor.models.common.util.touch;

import android.view.View;

public interface DraggableTarget {

    int UNSET = -1;

    void setX(float x);

    void setY(float y);

    int getContainerWidth();

    int getContainerHeight();

    int getViewHeight();

    int getViewWidth();

    View getView();

    float getMinX();

    float getMinY();

    float getX();

    float getY();

    void requestDisallowInterceptTouchEvent(boolean disallowIntercept);


}
