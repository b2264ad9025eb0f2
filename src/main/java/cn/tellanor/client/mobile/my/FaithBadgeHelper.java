/*
 * Builds the badge view only. The caller places it and must handle the null that comes back for a
 * null context or a level below 1.
 */
package cn.tellanor.client.mobile.my;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.NewSvipIcon;

/**
 * The faith badge next to an SVIP user's nickname: the SVIP icon with the faith level as its
 * description (no badge for a level below 1).
 */
final class FaithBadgeHelper {
    private FaithBadgeHelper() {
    }

    static View createFaithBadge(Context context, int faithLevel) {
        // For example, level 0 gives null and level 3 gives an icon.
        if (context == null || faithLevel < 1) {
            return null;
        }
        NewSvipIcon icon = new NewSvipIcon(context);
        icon.setContentDescription(context.getString(R.string.my_faith_level, faithLevel));
        // The badge is square, with one dimension used for both width and height.
        int size = context.getResources().getDimensionPixelSize(R.dimen.px_45);
        icon.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return icon;
    }
}
