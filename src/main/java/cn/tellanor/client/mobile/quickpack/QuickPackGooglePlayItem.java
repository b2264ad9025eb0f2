/*
 * Card for the Google Play membership pack: a fixed px_60 width, its own title, the open-VIP
 * button text whatever data is, no icon, and isGooglePlayPack true so callers can tell it apart
 * from QuickPackVipItem.
 */
package cn.tellanor.client.mobile.quickpack;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.tellanor.client.mobile.R;

public class QuickPackGooglePlayItem implements QuickPackItem{

    @Override
    public int getWidth(Context context) {
        return (int) context.getResources().getDimension(R.dimen.px_60);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.userinfo_quickpack_title_for_google_play_pack);
    }

    @Override
    public String getButtonText(Context context, int data) {
        return context.getString(R.string.setting_vip_open);
    }

    @Override
    public Drawable getIcon(Context context, int data) {
        return null;
    }

    @Override
    public boolean isGooglePlayPack() {
        return true;
    }
}
