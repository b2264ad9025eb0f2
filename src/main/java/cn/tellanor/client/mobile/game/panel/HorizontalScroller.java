/*
 * Slides a view horizontally with an android.widget.Scroller over 500 ms. startScroll sets up the
 * motion, and computeScroll must then be called on each frame to move the view's X until the
 * scroller finishes. abortAnimation stops it early.
 */
package cn.tellanor.client.mobile.game.panel;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Scroller;

import cn.tellanor.client.mobile.widget.factory.ScrollerFactory;

public class HorizontalScroller implements ScrollerFactory
{
    Scroller scroller=null;
    View view;
    int duration=500;
    public HorizontalScroller(View view) {
        this.view=view;
        scroller=new Scroller(view.getContext());
    }

    @Override
    public void abortAnimation()
    {
        scroller.abortAnimation();
    }
    @Override
    public boolean computeScroll()
    {
        // Only the current X is applied, through setX. The method returns false once the scroll
        // has finished, which tells the caller to stop asking for frames.
        if(scroller.computeScrollOffset()) {
            view.setX(scroller.getCurrX());
            return true;
        }
        return false;
    }
    /*
    开始滚动：有父容器时滚动到view右边缘与父容器右边缘对齐，否则按panelWidth偏移.
     */
    @Override
    public void startScroll(int start, int dx, int panelWidth,int delta, int tabWith) {

        int offsetX=panelWidth;
        ViewParent parent=view.getParent();
        if(parent instanceof ViewGroup) {
            ViewGroup vg= (ViewGroup) parent;
            // Example: parent width 1920, start 1000 and view width 600 give offsetX 320, so the
            // view stops at x 1320 with its right edge at 1920.
            offsetX= vg.getMeasuredWidth()-start-view.getMeasuredWidth();
        }
        scroller.startScroll(start,dx,offsetX,0,duration);
    }
}
