/*
 * Contract for a tab bar's look: a background per TabType, text, gradient and indicator colours,
 * and whether user info shows for a type.
 */
package cn.tellanor.client.mobile.channel.config.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.tellanor.client.mobile.main.tab.TabType;

public interface TabStyle {
    Drawable getBackground(Context context,TabType type);
    int getTextColor(Context context);

    int[] getGradientColors(Context context);

    int getIndicatorColor(Context context);

    boolean isUserInfoVisible(TabType type);
}
