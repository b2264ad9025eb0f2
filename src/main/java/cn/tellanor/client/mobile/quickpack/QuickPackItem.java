/*
 * Contract for a quick membership pack card: icon and button text may depend on an int data value,
 * while width and title depend only on the context.
 */
package cn.tellanor.client.mobile.quickpack;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 快速开通会员pack-item
 */
public interface QuickPackItem {
    public Drawable getIcon(Context context, int data);
    public String getTitle(Context context);
    public String getButtonText(Context context, int data);
    public int getWidth(Context context);
    public boolean isGooglePlayPack();
}
