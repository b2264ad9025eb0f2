/*
 * Draws a single tab as a label with an indicator underneath. The label and indicator views are
 * created by TabBar and passed in, and overriding setSelected switches both between the selected
 * and unselected look whenever the selection changes.
 */
package cn.tellanor.client.mobile.game.panel;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class TabItemView extends LinearLayout {

    final TextView mTextView;
    final ImageView mImageView;
    final TabBar tabBar;

    TabItemView(TabBar tabBar,Context context, TextView textView, ImageView imageView) {
        super( context);
        this.tabBar=tabBar;
        mTextView = textView;
        mImageView = imageView;
    }


    @Override
    public void setSelected(boolean selected) {
        super.setSelected( selected );
        // When selected, the label gets the fixed highlight colour and the indicator is shown.
        // Otherwise the label turns white and the indicator is hidden but still takes its space.
        if (selected){
            mTextView.setTextColor(Color.parseColor("#23aa37"));
            mImageView.setVisibility(VISIBLE);
        }else{
            mTextView.setTextColor(Color.WHITE);
            mImageView.setVisibility(INVISIBLE);
        }
    }
}
