/*
 * Draws a single line along the bottom edge of an EditText, grey when unfocused and in a highlight
 * colour when focused. Each constructor runs InitView, which creates the stroke paint and
 * registers the view as its own focus listener. onDraw picks the paint colour from the current
 * focus state on every pass before drawing the line.
 */
package cn.tellanor.client.mobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.View;

import cn.tellanor.client.mobile.R;

import app.data.Logger;

public class BottomLineEdittext extends AppCompatEditText implements View.OnFocusChangeListener {
    private Paint mPaint;

    public BottomLineEdittext(Context context) {
        super(context);
        InitView(context);
    }


    /**
     * Shared by all three constructors; the paint must exist before the first onDraw, which uses
     * it without a null check.
     */
    private void InitView(Context context){
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(context.getResources().getColor(R.color.gray_92));
        setOnFocusChangeListener(this);
    }

    public BottomLineEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        InitView(context);
    }

    public BottomLineEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        InitView(context);
    }

    /**
     * Drawing happens after the superclass has drawn text and background, so the line sits on top.
     */
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (isFocused()){
            mPaint.setColor(getContext().getResources().getColor(R.color.colorAppSubTitle));
        }else{
            mPaint.setColor(getContext().getResources().getColor(R.color.colorAppDeliver));
        }
        // The line runs from the bottom-left corner (0, height) to (width - 1, height - 2), two
        // pixels above the bottom on the right side.
        canvas.drawLine(0, this.getHeight(),this.getWidth()-1,this.getHeight()-2,mPaint);
    }

    /**
     * onDraw sets the paint colour again on each pass from isFocused(), so the colour chosen here
     * lasts only until the next draw.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Logger.d("ZQ", "hasFocus===" + hasFocus);
        if (hasFocus){
            mPaint.setColor(getContext().getResources().getColor(R.color.colorAppSubTitle));
        }else{
            mPaint.setColor(getContext().getResources().getColor(R.color.colorAppBackground));
        }

    }
}
