/*
 * Card for the regular VIP pack: a px_43 wide item whose icon and button text switch on data. With
 * data above 0 it shows the continue icon and the buy-svip text; with 0 or less, the svip icon and
 * the open-VIP text.
 */
package cn.tellanor.client.mobile.quickpack;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.tellanor.client.mobile.R;

/**
 * 普通vip的item
 */
public class QuickPackVipItem implements QuickPackItem {

    @Override
    public Drawable getIcon(Context context, int data) {
        if (data > 0) {
            return context.getResources().getDrawable(R.drawable.userinfo_pack_continue_icon);
        } else {
            return context.getResources().getDrawable(R.drawable.userinfo_pack_svip_icon);
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.userinfo_quickpack_tips1);
    }

    @Override
    public String getButtonText(Context context, int data) {
        // Same threshold as getIcon, so icon and text change together.
        if (data > 0) {
            return context.getString(R.string.userinfo_quickpack_buy_svip_str1);
        } else {
            return context.getString(R.string.setting_vip_open);
        }
    }

    @Override
    public int getWidth(Context context) {
        return (int) context.getResources().getDimension(R.dimen.px_43);
    }

    @Override
    public boolean isGooglePlayPack() {
        return false;
    }
}
