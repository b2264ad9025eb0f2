/*
 * Builds the in-game floating menu as an ordered list of MenuItem entries and serves it to
 * FloatMenuPresenter through the FloatMenuCallback methods. The constructor adds a latency item
 * first, then optional record-video and SVIP items, then settings, repair, keyboard, more and
 * exit. Each item's click listener forwards to the GameControlView. Later, onMenuChanged rewrites
 * the latency item in place from a ping value, choosing a Wi-Fi or mobile icon and a tint by
 * quality level.
 */
package cn.tellanor.client.mobile.game.control2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.menuitem.MenuItem;
import cn.tellanor.client.mobile.game.view.GameControlView;
import cn.tellanor.client.mobile.ui.ActivityNavigator;

import app.data.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class InGameMenuBuilder implements FloatMenuPresenter.FloatMenuCallback {
    /**
     * Shared with the presenter by reference through getMenuItems. Index 0 must stay the latency
     * item, since getPrimaryItem and onMenuChanged rely on it.
     */
    List<MenuItem> items = new ArrayList<>();

    /**
     * Only showVideo and showSvip change the list: with both false it holds six items, with both
     * true eight. The latency item starts as "--ms" with the level-1 icon and tint until the first
     * ping arrives.
     */
    public InGameMenuBuilder(Context context, boolean showSvip, boolean showVideo, @android.support.annotation.NonNull GameControlView controlView) {

        //1 网络延迟
        items.add(
                createItem(
                        "--ms",
                        wifiOrMobileIcon(context, 1),
                        createTint(ContextCompat.getColor(context, R.color.colorNetLevel1)),
                        new ClickTrackListener(this)
                )
        );

        //2 录像
        if (showVideo) {
            items.add(
                    createItem(
                            ActivityNavigator.getString(context, R.string.game_record_video_lab),
                            ContextCompat.getDrawable(context, R.drawable.gameing_menu_record_video_icon),
                            createTint(ContextCompat.getColor(context, R.color.white)),
                            new RecordVideoListener(this, controlView)
                    )
            );
        }

        //3 svip
        if (showSvip) {
            items.add(
                    createItem(
                            "SVIP",
                            ContextCompat.getDrawable(context, R.drawable.gameing_buy_svip_icon),
                            createTint(ContextCompat.getColor(context, R.color.colorSvipTvColor)),
                            new SvipListener(this, controlView)
                    )
            );
        }

        //4 设置
        items.add(
                createItem(
                        ActivityNavigator.getString(context, R.string.new_game_inner_menu_setting),
                        ContextCompat.getDrawable(context, R.drawable.icon_game_inner_menu_setting),
                        createTint(ContextCompat.getColor(context, R.color.white)),
                        new SettingListener(this, controlView)
                )
        );

        //5 修复
        items.add(
                createItem(
                        ActivityNavigator.getString(context, R.string.new_game_inner_menu_repire),
                        ContextCompat.getDrawable(context, R.drawable.icon_game_inner_menu_repire),
                        createTint(ContextCompat.getColor(context, R.color.white)),
                        new RepairListener(this, controlView)
                )
        );

        //6 键盘
        items.add(
                createItem(
                        ActivityNavigator.getString(context, R.string.new_game_inner_menu_keyboard),
                        ContextCompat.getDrawable(context, R.drawable.icon_game_inner_menu_keyboard),
                        createTint(ContextCompat.getColor(context, R.color.white)),
                        new KeyboardListener(this, controlView)
                )
        );

        //7 更多
        items.add(
                createItem(
                        ActivityNavigator.getString(context, R.string.new_game_inner_menu_more),
                        ContextCompat.getDrawable(context, R.drawable.icon_game_inner_menu_more),
                        createTint(ContextCompat.getColor(context, R.color.white)),
                        new MoreListener(this, controlView)
                )
        );

        //8 退出
        items.add(
                createItem(
                        ActivityNavigator.getString(context, R.string.new_game_inner_menu_exit),
                        ContextCompat.getDrawable(context, R.drawable.icon_game_inner_menu_exit),
                        createTint(ContextCompat.getColor(context, R.color.white)),
                        new ExitListener(this, controlView)
                )
        );

    }

    /**
     * Picks a level from the ping: 200 or more, or exactly 0, is level 1; 100 to 199 is level 2;
     * anything lower is level 3. The level selects both the icon and the color resource.
     */
    @Override
    public void onMenuChanged(Context context, int ping) {
        int level;
        int color;
        MenuItem first = getPrimaryItem();
        if (ping >= 200 || ping == 0) {
            level = 1;
            color = R.color.colorNetLevel1;
        } else if (ping >= 100) {
            level = 2;
            color = R.color.colorNetLevel2;
        } else {
            level = 3;
            color = R.color.colorNetLevel3;
        }
        // The title is capped at 999, and a ping of 0 is shown as 333. For example, 1500 gives
        // level 1 and "999ms", 150 gives level 2 and "150ms", and 0 gives level 1 and "333ms".
        if (ping > 999) {
            ping = 999;
        } else if (ping == 0) {
            ping = 333;
        }

        first.setIcon(wifiOrMobileIcon(context, level))
                .setTint(createTint(ContextCompat.getColor(context, color)))
                .setTitle(ping + "ms");

    }

    /**
     * Always the latency item, because the constructor adds it first and unconditionally.
     */
    public MenuItem getPrimaryItem() {
        return items.get(0);
    }

    /**
     * Network type is checked on every call, so the icon follows a switch between Wi-Fi and mobile
     * at the next ping update. Levels 1 and 2 have their own icons; any other level falls to the
     * level-3 icon.
     */
    public Drawable wifiOrMobileIcon(Context context, int level) {
        if (NetworkUtils.isWifi(context)) {
            if (level == 1) {
                return ActivityNavigator.getDrawable(context, R.drawable.icon_game_inner_menu_wifi_1);
            } else if (level == 2) {
                return ActivityNavigator.getDrawable(context, R.drawable.icon_game_inner_menu_wifi_2);
            } else {
                return ActivityNavigator.getDrawable(context, R.drawable.icon_game_inner_menu_wifi_3);
            }
        } else {
            if (level == 1) {
                return ActivityNavigator.getDrawable(context, R.drawable.icon_game_inner_menu_mobile_1);
            } else if (level == 2) {
                return ActivityNavigator.getDrawable(context, R.drawable.icon_game_inner_menu_mobile_2);
            } else {
                return ActivityNavigator.getDrawable(context, R.drawable.icon_game_inner_menu_mobile_3);
            }
        }
    }

    /**
     * Builds a new MenuItem through its chaining setters.
     */
    public MenuItem createItem(String title, Drawable icon, ColorStateList tint, View.OnClickListener listener) {
        return new MenuItem().setTitle(title)
                .setIcon(icon)
                .setTint(tint)
                .setListener(listener);
    }

    /**
     * A single empty state set matches every view state, so the list always resolves to this one
     * color.
     */
    public ColorStateList createTint(int color) {
        return new ColorStateList(new int[][]{new int[0]}, new int[]{color});

    }

    @Override
    public List<MenuItem> getMenuItems() {
        return items;
    }
}
