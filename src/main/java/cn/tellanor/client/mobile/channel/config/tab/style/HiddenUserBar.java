/*
 * Tab styling that shows user info and a plain white background only on the HOME tab. Every other
 * tab gets the gradient title-bar drawable and blue accents.
 */
package cn.tellanor.client.mobile.channel.config.tab.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.channel.config.tab.TabStyle;
import cn.tellanor.client.mobile.main.tab.TabType;

public class HiddenUserBar implements TabStyle {
    @Override
    public Drawable getBackground(Context context, TabType type) {
        // Equal ordinals mean type is HOME; all other types fall through to the gradient drawable.
        if (type.ordinal() == TabType.HOME.ordinal()) {
            return new ColorDrawable(ContextCompat.getColor(context,R.color.white));
        }
        return context.getResources().getDrawable(R.drawable.app_title_bar_gradient);
    }

    @Override
    public int getTextColor(Context context) {
       // A fixed colour parsed from the hex literal, the same for every context.
       return Color.parseColor("#818181");
    }

    @Override
    public int[] getGradientColors(Context context) {
        // Both stops use the same colour, so the gradient shows as one flat colour.
        return new int[]{
                context.getResources().getColor(R.color.colorAppBlue),
                context.getResources().getColor(R.color.colorAppBlue)
        };
    }

    @Override
    public boolean isUserInfoVisible(TabType type) {
        return type.ordinal() == TabType.HOME.ordinal();
    }

    @Override
    public int getIndicatorColor(Context context) {
        return context.getResources().getColor(R.color.colorAppBlue);
    }
}
