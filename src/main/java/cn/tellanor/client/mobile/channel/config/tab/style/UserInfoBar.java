/*
 * Tab styling that keeps user info visible on every tab and uses one gradient title-bar drawable
 * regardless of TabType.
 */
package cn.tellanor.client.mobile.channel.config.tab.style;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.channel.config.tab.TabStyle;
import cn.tellanor.client.mobile.main.tab.TabType;

public class UserInfoBar implements TabStyle {

    @Override
    public Drawable getBackground(Context context, TabType type) {
       return context.getResources().getDrawable(R.drawable.app_title_bar_gradient);
    }

    @Override
    public int getTextColor(Context context) {
       // The text colour comes from resources, so it follows the app theme's colour definitions.
       return context.getResources().getColor(R.color.colorAppSubTitle);
    }

    @Override
    public int[] getGradientColors(Context context) {
        // A two-stop gradient from colorAppNewButton to colorAppButtonDark; the indicator reuses
        // the first stop's colour.
        return new int[]{
                context.getResources().getColor(R.color.colorAppNewButton),
                context.getResources().getColor(R.color.colorAppButtonDark)
        };
    }

    @Override
    public int getIndicatorColor(Context context) {
        return context.getResources().getColor(R.color.colorAppNewButton);
    }

    @Override
    public boolean isUserInfoVisible(TabType type) {
        // No type is excluded here, whereas HiddenUserBar limits visibility to HOME.
        return true;
    }
}
