/*
 * Receives the dragged view when a drag ends, moves or is cancelled.
 */
package cn.tellanor.models.common.util.touch;

import android.view.View;

public interface DragStateListener {
    void onDragEnd(View view);
    void onDragMove(View view);
    void onDragCancel(View view);

}
