/*
 * Wraps a pager title view in a layout inflated from layout_red_tab that also holds a badge image,
 * and forwards the four selection and scroll callbacks to that title view. Until setInnerContent
 * supplies an IPagerTitleView, the callbacks do nothing. showRed toggles the badge.
 */
package cn.tellanor.models.common.widget.indicator;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.tellanor.gloudutils.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class RedTabFrameLayout extends FrameLayout implements IPagerTitleView {
 
    ImageView ivMsg;
    RelativeLayout flContent;
    IPagerTitleView iPagerContentView;


    public RedTabFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RedTabFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's children here, so the lookups below
        // find the badge and content container.
        inflate(context,R.layout.layout_red_tab,this);
        ivMsg = (ImageView)findViewById(R.id.iv_red);
        flContent = (RelativeLayout) findViewById(R.id.fl_content);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Callbacks are dropped when the inner view does not implement IPagerTitleView.
        if(iPagerContentView!=null){
            iPagerContentView.onDeselected(index,totalCount);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if(iPagerContentView!=null){

            // Enter and leave pass the scroll fraction and direction on unchanged, so the inner
            // view can change its look while moving between tabs.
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
        if(view instanceof IPagerTitleView){
            iPagerContentView =(IPagerTitleView)view;
        }
        // Each call adds another child. Only the last IPagerTitleView receives callbacks.
        flContent.addView(view);

    }
    /**
     * GONE takes the badge out of layout rather than only hiding it.
     */
    public void showRed(boolean bShow){
        ivMsg.setVisibility(bShow?VISIBLE:GONE);
    }
}
