package cn.tellanor.models.common.widget.indicator;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.tellanor.gloudutils.b_2;

import net.lucode.hackware.magicindicator.b.b.a.d_2;

/**
 * Wraps a title view and adds a badge image. Pager callbacks are forwarded to the wrapped view.
 */
public class RedTabFrameLayout extends FrameLayout implements d_2 {
 
    ImageView ivMsg;
    RelativeLayout flContent;
    d_2 iPagerContentView;


    public RedTabFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RedTabFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this layout, which must contain iv_red and fl_content or the casts below
        // give null fields.
        inflate(context,b_2.l.layout_red_tab,this);
        ivMsg = (ImageView)findViewById(b_2.i_2.iv_red);
        flContent = (RelativeLayout) findViewById(b_2.i_2.fl_content);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Callbacks are dropped when the inner view does not implement d_2.
        if(iPagerContentView!=null){
            iPagerContentView.onDeselected(index,totalCount);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if(iPagerContentView!=null){

            iPagerContentView.onEnter(index,totalCount,enterPercent,leftToRight);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if(iPagerContentView!=null){
            iPagerContentView.onLeave(index,totalCount,leavePercent,leftToRight);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if(iPagerContentView!=null){
            iPagerContentView.onSelected(index,totalCount);
        }
    }

    public void setInnerContent(View view){
        if(view instanceof d_2){
            iPagerContentView =(d_2)view;
        }
        // Each call adds another child. Only the last d_2 view receives callbacks.
        flContent.addView(view);

    }
    public void showRed(boolean bShow){
        // GONE, not INVISIBLE, so a hidden badge takes no space.
        ivMsg.setVisibility(bShow?VISIBLE:GONE);
    }
}
