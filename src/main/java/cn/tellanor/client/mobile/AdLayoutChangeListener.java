/*
 * Centers a floating ad view over the view this listener is attached to whenever that view's
 * layout changes. The ad is sized from the anchor's measured height. It is inflated and added to
 * the window's decor view on first use, then reused and made visible again on later calls.
 * MainActivity is told each time the ad is shown.
 */
package cn.tellanor.client.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.data.Logger;

class AdLayoutChangeListener implements View.OnLayoutChangeListener {
        final MainActivity activity;
        AdLayoutChangeListener(MainActivity activity){
                this.activity = activity;
                }
@Override
public void onLayoutChange(View view,int left,int top,int right,int bottom,int oldLeft,int oldTop,int oldRight,int oldBottom){
        int x;
        int y;
        int w;
        int h;
        w = view.getMeasuredWidth();
        h = view.getMeasuredHeight();
        int location[] = new int[2];
        view.getLocationInWindow(location);
        Logger.d("Main", "中间广告布局 location=" + location[0] + "," + location[1]);
        Logger.d("Main", "中间广告布局 wh=" + w + "," + h);
        x = location[0];
        y = location[1];
        // The location is the anchor's top-left corner, so adding half the measured size gives its
        // center in window coordinates.
        x += w / 2;
        y += h / 2;

        View vAd = activity.findViewById(R.id.ll_ad_info);
        float wNew = h+ activity.getResources().getDimensionPixelOffset(R.dimen.px_20);
        // Example: with an anchor 100 px tall and px_20 at 20 px, wNew is 120 and hNew is
        // 230*120/140, about 197. The view is then laid out 197 wide and 120 tall.
        float hNew = 230*wNew/140f;

        if(vAd==null){
            vAd = LayoutInflater.from(activity).inflate(R.layout.view_main_tab_ad_show, null);
            vAd.setOnClickListener(new AdViewClickListener(this));

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams((int)hNew,(int)wNew);
        ViewGroup decorView = ((ViewGroup) activity.getWindow().getDecorView());
        decorView.addView(vAd, lp);
        }else{
        vAd.setVisibility(View.VISIBLE);
        }

        vAd.setX(x -hNew/2);
        vAd.setY(y -wNew /2);
        activity.onAdViewShown();

        }


        }
