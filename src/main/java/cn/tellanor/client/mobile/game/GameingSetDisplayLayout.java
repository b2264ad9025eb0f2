/*
 * A settings panel for in-game display options: size, quality, auto-down, screen orientation, and
 * in Jsharer mode a per-game fps. Each option is a choose-one widget whose starting choice is read
 * through ParamUtil and whose callback writes the new choice back; a callback that returns false
 * rejects the pick. Outside Jsharer mode, a non-SVIP user who picks size position 0 or quality
 * position 1 gets an SVIP purchase prompt instead. In Jsharer mode, values are stored per game id
 * without that limit. initView builds the size and quality widgets, updateMode switches modes and
 * wires the rest, and refreshSettings re-reads size and quality.
 */
package cn.tellanor.client.mobile.game;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.control2.SizeIndexMapper;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.ParamUtil;
import cn.tellanor.models.common.util.SettingConfig;
import cn.tellanor.models.common.util.UserManager;
import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

public class GameingSetDisplayLayout extends RelativeLayout {

    private GameSettingChooseOneWidget displaySizeWidget;

    private GameSettingChooseOneWidget displayQualityWidget;

    private GameSettingChooseOneWidget autoDownWidget;

    private GameSettingChooseOneWidget screenOriginWidget;



    /**
     * The host dialog, if any. Buying SVIP dismisses it, and closing the SVIP prompt reapplies
     * full screen to its window.
     */
    private Dialog dialog = null;



    View contentView;

    private Handler handler = new Handler();

    /**
     * Read once in initView; the size and quality callbacks check its SVIP level.
     */
    private UserInfoBean userInfo;

    private GameBean game;

    /**
     * Set by the four-argument constructor before initView runs; the XML constructors leave it
     * false.
     */
    boolean isJsharerMode = false;
    private Context context;

    /**
     * The only constructor that sets dialog, game and mode. Jsharer paths, including those in
     * refreshSettings, read game.getGame_id(), so game must be non-null whenever those run.
     */
    public GameingSetDisplayLayout(Context context, Dialog dialog, GameBean game, boolean isJsharer) {
        super(context);
        this.context = context;
        this.dialog = dialog;
        this.game = game;
        this.isJsharerMode = isJsharer;
        initView(context);
    }

    public GameingSetDisplayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameingSetDisplayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GameingSetDisplayLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    /**
     * In Jsharer mode the size is stored as a size value per game and turned into a widget
     * position by sizeToPosition. Quality is read from a key formatted with the game id,
     * defaulting to 0. In normal mode both values are stored as positions and used directly.
     */
    public void refreshSettings() {
        displaySizeWidget.ChooseItem(isJsharerMode() ? SizeIndexMapper.sizeToPosition(ParamUtil.getJsharerDisplaySetting(context, game.getGame_id()).displaySize) :
                ParamUtil.getDisplaySetting(getContext()).displaySize);
        displayQualityWidget.ChooseItem(isJsharerMode() ? ParamUtil.getInt(context, String.format("CONFIG_SETJSHARER__DISPLAY_QUALITY_%d", game.getGame_id()), 0) :
                ParamUtil.getQualitySetting(getContext()).displayQuality);

        // Logging only. It re-reads every setting and always logs the normal-mode quality, even in
        // Jsharer mode.
        LogUtil.log((isJsharerMode() ? ParamUtil.getJsharerDisplaySetting(context, game.getGame_id()) : ParamUtil.getDisplaySetting(getContext())) + "  SET------------ " + (isJsharerMode() ? SizeIndexMapper.sizeToPosition(ParamUtil.getJsharerDisplaySetting(context, game.getGame_id()).displaySize) :
                ParamUtil.getDisplaySetting(getContext()).displaySize) + "   quality = " + ParamUtil.getQualitySetting(getContext()).displayQuality);

    }

    private void initView(Context context) {


        userInfo = UserManager.getInstance(context).getUserInfo();


        contentView = View.inflate(context, R.layout.layout_gaming_displayset, null);

        addView(contentView);

        displaySizeWidget = contentView.findViewById(R.id.display_set_widget);

        // The first drawable entry marks position 0 with the SVIP icon only in normal mode, where
        // that position is restricted.
        if (isJsharerMode()) {
            displaySizeWidget.SetLeftDrawableRes(
                    new int[]{0, 0});
        } else {
            displaySizeWidget.SetLeftDrawableRes(
                    new int[]{R.drawable.svip_icon, 0});
        }



        displaySizeWidget.setmContentArray(isJsharerMode() ? context.getResources().getStringArray(R.array.setting_game_jsharer_display_size) :
                context.getResources().getStringArray(R.array.setting_game_display_size));

        SettingConfig.DisplaySetting displaySetting = ParamUtil.getDisplaySetting(getContext());

        if (isJsharerMode()) {
            displaySetting = ParamUtil.getJsharerDisplaySetting(getContext(), game.getGame_id());

        }
        // In Jsharer mode this raw stored size is not mapped to a position; the refreshSettings
        // call at the end of initView replaces it with the mapped one.
        displaySizeWidget.ChooseItem(displaySetting.displaySize);


        LogUtil.logWithTag("XY", "displaySize===" + ParamUtil.getDisplaySetting(getContext()).displaySize);

        displaySizeWidget.setChhoseItemCallback(new GameSettingChooseOneWidget.IchooseItemCallback() {
            @Override
            public boolean OnChoose(int position, int what) {

                // non-SVIP users may not pick the first (highest) display size
                if ( !isJsharerMode() && userInfo.getSvip_level() <= 0) {

                    // Returning false rejects the pick, and the prompt is posted to show
                    // afterwards.
                    if (position == 0) {
                        showSvipDialog(getContext().getString(R.string.normal_user_use720));
                        return false;
                    }
                }

                if (isJsharerMode()) {
                    // Jsharer mode stores the size, converted from the position by positionToSize,
                    // under this game; refreshSettings converts it back. Normal mode stores the
                    // position itself.
                    ParamUtil.setJsharerDisplaySize(GameingSetDisplayLayout.this.context, game.getGame_id(), SizeIndexMapper.positionToSize(position));
                } else {
                    ParamUtil.setDisplaySize(context, position);
                }

                LogUtil.log("chose = " + position);
                return true;
            }
        });
        displayQualityWidget = contentView.findViewById(R.id.displayquality_set_widget);
        displayQualityWidget.setChhoseItemCallback(new GameSettingChooseOneWidget.IchooseItemCallback() {
            @Override
            public boolean OnChoose(int position, int what) {

                // The same SVIP rule as for size, applied to quality position 1, the item
                // updateMode marks with the SVIP icon.
                if (!isJsharerMode() && userInfo.getSvip_level() <= 0) {
                    if (position == 1) {
                        showSvipDialog(getContext().getString(R.string.normal_user_use_h_bitrate));
                        return false;
                    }
                }

                if (isJsharerMode()) {
                    ParamUtil.setJsharerDisplayQuality(context, game.getGame_id(), position);
                } else {
                    ParamUtil.setDisplayQuality(context, position);
                }
                LogUtil.log("chose = " + position);
                return true;
            }
        });

        // Runs last, so both widgets end on the stored values, including the mapped Jsharer size.
        refreshSettings();
    }

    private boolean isJsharerMode() {
        return isJsharerMode;
    }


    /**
     * Must run after initView, since it uses contentView and the size and quality widgets.
     * gameBean is used only for the fps widget; refreshSettings still reads the game passed to the
     * constructor.
     */
    public void updateMode(boolean isJsharer, GameBean gameBean) {
        this.isJsharerMode = isJsharer;

        displaySizeWidget.SetLeftDrawableRes(isJsharerMode() ? new int[]{0, 0, 0, 0} :
                new int[]{R.drawable.svip_icon, 0, 0});

        displayQualityWidget.SetLeftDrawableRes(isJsharerMode() ? new int[]{0, 0, 0, 0} :
                new int[]{0, R.drawable.svip_icon, 0, 0});


        displaySizeWidget.setmContentArray(isJsharerMode() ? getContext().getResources().getStringArray(R.array.setting_game_jsharer_display_size) :
                getContext().getResources().getStringArray(R.array.setting_game_display_size));


        // The variable names are crossed with the ids: in_jshare holds R.id.in_no_jshare. Jsharer
        // mode shows the R.id.in_jshare block, which also has an fps widget, and normal mode shows
        // the R.id.in_no_jshare block.
        View in_jshare = contentView.findViewById(R.id.in_no_jshare);
        View in_nojshare = contentView.findViewById(R.id.in_jshare);

        if (isJsharerMode()) {
            in_jshare.setVisibility(View.GONE);
            in_nojshare.setVisibility(View.VISIBLE);
            // Both blocks contain widgets with the same ids, so these fields point at the copies
            // in whichever block is visible.
            autoDownWidget = in_nojshare.findViewById(R.id.autodown_set_widget);
            screenOriginWidget = in_nojshare.findViewById(R.id.screen_orign_widget);

            GameSettingChooseOneWidget autodown_set_game_fps = in_nojshare.findViewById(R.id.autodown_set_game_fps);

            autodown_set_game_fps.ChooseItem(ParamUtil.getJsharerFpsSetting(getContext(), gameBean.getGame_id()).fps);
            autodown_set_game_fps.setChhoseItemCallback(new GameSettingChooseOneWidget.IchooseItemCallback() {
                @Override
                public boolean OnChoose(int position, int what) {

                    ParamUtil.setJsharerFps(getContext(), gameBean.getGame_id(), position);
                    return true;
                }
            });
        } else {
            in_jshare.setVisibility(View.VISIBLE);
            in_nojshare.setVisibility(View.GONE);
            autoDownWidget = in_jshare.findViewById(R.id.autodown_set_widget);
            screenOriginWidget = in_jshare.findViewById(R.id.screen_orign_widget);
        }

        // Position 0 means enabled. A stored true selects 0, and picking 1 stores false.
        autoDownWidget.ChooseItem(ParamUtil.isAutoDownEnabled(getContext()) ? 0 : 1);
        autoDownWidget.setChhoseItemCallback(new GameSettingChooseOneWidget.IchooseItemCallback() {
            @Override
            public boolean OnChoose(int position, int what) {
                ParamUtil.setAutoDownEnabled(getContext(), position == 0);
                return true;
            }
        });

        // Position 0 is sensor landscape and 1 is fixed landscape. A pick is saved and applied to
        // the host at once, which needs getContext() to be an Activity.
        screenOriginWidget.ChooseItem(ParamUtil.isSensorLandscape(getContext()) ? 0 : 1);
        screenOriginWidget.setChhoseItemCallback(new GameSettingChooseOneWidget.IchooseItemCallback() {

            @Override
            public boolean OnChoose(int position, int what) {

                ParamUtil.setSensorLandscape(getContext(), position == 0);
                ((Activity) getContext()).setRequestedOrientation(position == 0 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                return true;
            }
        });


        // Re-reads size and quality, because the mode decides which stored values they come from.
        refreshSettings();


    }

    /**
     * Posted to the handler, so the prompt is built after the current choose callback has returned
     * false.
     */
    private void showSvipDialog(String contentText) {
        handler.post(new Runnable() {
            @Override
            public void run() {

                TellanorDialog dialog = new TellanorDialog(context);
                // Full screen is applied to the prompt's window before it is shown.
                ParamUtil.applyFullScreen(dialog.getWindow());

                // The first listener is paired with the cancel label and only closes the prompt.
                // The second is paired with the buy label: it starts the purchase, then closes the
                // prompt and the host dialog.
                dialog.BuildTwoBtnView(contentText, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                }, getContext().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        BuySvipLauncher.start(context);

                        dialog.dismiss();


                        if (GameingSetDisplayLayout.this.dialog != null) {
                            GameingSetDisplayLayout.this.dialog.dismiss();
                        }
                    }
                }, getContext().getString(R.string.buy_svip));
                // Closing the prompt reapplies full screen to the host dialog's window.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (GameingSetDisplayLayout.this.dialog != null) {
                            ParamUtil.applyFullScreen(GameingSetDisplayLayout.this.dialog.getWindow());
                        }
                    }
                });
                dialog.show();
            }
        });

    }
}
