/*
 * Helpers that attach a FloatDragTouchListener with an 18-pixel touch slop, wrapping the view
 * either as a window overlay (WindowDraggableTarget) or as a child of a parent
 * (ViewDraggableTarget). The listener is stored as a view tag under R.id.float_view_click so
 * setDragClickListener can route a click listener to it. Views without that tag get an ordinary
 * OnClickListener.
 */
package cn.tellanor.models.common.util.touch;

import android.support.annotation.Nullable;
import android.view.View;

import cn.tellanor.gloudutils.R;

public class FloatTouchUtil {
    public static void attachWindowDrag(View view, @Nullable FloatDragTouchListener.FloatDragCallback callback){
        if(view != null){
            WindowDraggableTarget target = new WindowDraggableTarget(view);
            FloatDragTouchListener listener = new FloatDragTouchListener(target, 18);
            listener.setDragCallback(callback);
            view.setOnTouchListener(listener);
            view.setTag(R.id.float_view_click, listener);
        }
    }

    public static void attachViewDrag(View view, @Nullable FloatDragTouchListener.FloatDragCallback callback){
        if(view != null){
            ViewDraggableTarget target = new ViewDraggableTarget(view);
            FloatDragTouchListener listener = new FloatDragTouchListener(target, 18);
            listener.setDragCallback(callback);
            view.setOnTouchListener(listener);
            view.setTag(R.id.float_view_click, listener);
        }
    }

    public static void setDragClickListener(@Nullable View view, View.OnClickListener listener){
        if(view == null){
            return;
        }
        try{
            Object tag = view.getTag(R.id.float_view_click);
            // The drag listener returns true for down, move, up and cancel, so the view's own
            // click handling never runs; clicks have to go through its handleTap.
            if(tag instanceof FloatDragTouchListener){
                ((FloatDragTouchListener) tag).setClickListener(listener);
            }else{
                view.setOnClickListener(listener);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
