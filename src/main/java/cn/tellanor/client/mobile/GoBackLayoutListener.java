/*
 * Layout-change listener that keeps a floating go-back arrow centred on the observed view. On each
 * layout it computes the view's centre in window coordinates. The first time, it inflates the
 * arrow, adds it hidden to the window's decor view as a px_130-sized square, and wires its click
 * handler. It then places the arrow so that the arrow's centre sits on that point.
 */
package cn.tellanor.client.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

class GoBackLayoutListener implements View.OnLayoutChangeListener {
    final MainActivity activity;

    GoBackLayoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {

        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        int mWidth = v.getMeasuredWidth();
        int mHeight = v.getMeasuredHeight();
        // Example: a view at window x 100 with a width of 200 has its centre at x 200; with a size
        // of 130, the arrow's x becomes 200 - 65 = 135.
        xy[0] = xy[0] + mWidth / 2;
        xy[1] = xy[1] + mHeight / 2;
        // Because the arrow is looked up by id, it is created only once, and later layouts only
        // move it.
        View view = activity.findViewById(R.id.ll_go_back_view);
        int size = (int) activity.getResources().getDimension(R.dimen.px_130);
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.view_home_bottom_go_back_arrow, null);
            view.setOnClickListener(new GoBackClickListener(this));
            view.setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(size, size);

            ((ViewGroup) activity.getWindow().getDecorView()).addView(view, layoutParams);
        }
        // Center the arrow on the anchor view
        view.setX(xy[0] - size / 2);
        view.setY(xy[1] - size / 2);
    }
}
