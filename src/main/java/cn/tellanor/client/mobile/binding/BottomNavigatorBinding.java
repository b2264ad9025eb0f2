/*
 * Adds no views or variables of its own. The constructor passes the root and the five SVIP and VIP
 * views on to UserSvipBinding in the same order, so callers reach them through the fields that
 * class declares.
 */
package cn.tellanor.client.mobile.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The quick-SVIP panel as the user centres include it (include_userinfo_quick_svip_layout in
 * fragment_user_info_410, include_fragment_user_bottom_navigator in fragment_user_center). Both
 * layouts hold the same views, so one class serves the two, and it is also the UserSvipBinding the
 * older user centre casts the panel to.
 */
public abstract class BottomNavigatorBinding extends UserSvipBinding {

    protected BottomNavigatorBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            Button svipButton, TextView svipText, ImageView vipBadge, TextView vipLevelText,
            TextView vipNameText) {
        super(_bindingComponent, _root, _localFieldCount, svipButton, svipText, vipBadge, vipLevelText, vipNameText);
    }
}
