/*
 * Mutable menu entry holding a title, icon, tint and click listener; each setter returns the same
 * object for chaining. Every field is null until set, and InGameMenuBuilder changes its first
 * entry in place when ping updates arrive.
 */
package cn.tellanor.client.mobile.game.menuitem;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

public class MenuItem {

    String title;
    Drawable icon;
    ColorStateList tint;
    View.OnClickListener listener;


    public View.OnClickListener getListener() {
        return listener;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public ColorStateList getTint() {
        return tint;
    }

    public MenuItem setListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public MenuItem setTint(ColorStateList tint) {
        this.tint = tint;
        return this;
    }

    public MenuItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public MenuItem setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }
}
