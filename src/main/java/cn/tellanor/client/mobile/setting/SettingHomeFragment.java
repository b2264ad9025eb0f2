/*
 * Builds the settings page from the binding's SettingItem rows, which all share this fragment as
 * their click listener, and fills their right-hand text from AppSettings. The size, quality and
 * decoder rows ask SettingActivity to open a SettingDetailFragment; a choice there comes back
 * through onSettingChosen, which stores it. Toggle rows flip their AppSettings flag in place, and
 * other rows start activities or dialogs. Values are redrawn after every click, after a choice and
 * whenever the page becomes visible.
 */
package cn.tellanor.client.mobile.setting;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;

import java.io.File;

import app.data.AppSettings;
import app.data.SettingEnums;
import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.about.AbloutActivity;
import cn.tellanor.client.mobile.accountsecury.AccountSecuryActivity;
import cn.tellanor.client.mobile.binding.BaseSettingsBinding;
import cn.tellanor.client.mobile.feedback.FeedBackActivity;
import cn.tellanor.client.mobile.home.WholeUserState;
import cn.tellanor.client.mobile.my.ExitDialog;
import cn.tellanor.client.mobile.my.teenagermode.TeenagerModeActivity;
import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.client.mobile.widget.SettingItem;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

/**
 * The settings page (SettingActivity): the stream's picture size, quality and decoder (each opens
 * its choices, SettingDetailFragment, and stores the one chosen), on/off switches (auto download,
 * the virtual keyboard, its vibration, resuming a game, the picture's own aspect ratio), and the
 * way to account security, teenager mode, the speed test, about (a dot when a new version is out),
 * feedback, clearing the cache and logging out.
 */
public class SettingHomeFragment extends BaseBindingFragment<BaseSettingsBinding>
        implements View.OnClickListener, SettingDetailFragment.OnSettingChosenListener {

    @Override
    protected int getLayoutResId() {
        return R.layout.settings;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitle2(getString(R.string.my_setting));
        BaseSettingsBinding b = getBinding();
        // Each row here also needs a branch in onClick; without one, a click only redraws the
        // values.
        SettingItem[] items = {b.accountSecuryItem, b.settingitemDisplaySize, b.settingitemDisplayQuality,
                b.settingitemAutoSetdown, b.settingitemGameDecode, b.virtualSetting, b.settingitemVirtualKeyVibrate,
                b.settingitemResumeGame, b.settingitemTeenagerMode, b.saveVideoSetting, b.settingitemAbout,
                b.settingitemFeedback, b.settingitemClear, b.settingitemTest};
        for (SettingItem item : items) {
            item.setOnClickListener(this);
        }
        // The exit text is not a SettingItem, so it is registered separately.
        b.exitTv.setOnClickListener(this);
        refreshValues();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // isBindingReady keeps the refresh from running before the binding exists.
        if (isBindingReady()) {
            refreshValues();
        }
    }

    /** The current values at the right of the rows. */
    void refreshValues() {
        BaseSettingsBinding b = getBinding();
        // The stored enum value is used directly as an index into the option strings; for example,
        // a stored quality value of 1 shows the second quality option.
        b.settingitemDisplaySize.SetRightStr(option(SettingDetailFragment.TYPE_DISPLAY_SIZE, AppSettings.getDisplaySize(getContext()).value));
        b.settingitemDisplayQuality.SetRightStr(option(SettingDetailFragment.TYPE_DISPLAY_QUALITY, AppSettings.getDisplayQuality(getContext()).value));
        b.settingitemGameDecode.SetRightStr(option(SettingDetailFragment.TYPE_DECODE, AppSettings.getDecodeType(getContext()).value));
        b.settingitemAutoSetdown.SetRightStr(onOff(AppSettings.isAutoDown(getContext())));
        b.virtualSetting.SetRightStr(onOff(AppSettings.isKeyboardShown(getContext())));
        b.settingitemVirtualKeyVibrate.SetRightStr(onOff(AppSettings.isVirtualVibrateEnabled(getContext())));
        b.settingitemResumeGame.SetRightStr(onOff(AppSettings.isAutoResumeGame(getContext())));
        b.saveVideoSetting.SetRightStr(onOff(AppSettings.isScreenOrigin(getContext())));
        // The about row's dot follows WholeUserState's newVersion flag as it stands at each
        // refresh.
        b.settingitemAbout.setMsgEnable(WholeUserState.getInstance().newVersion);
    }

    String option(int type, int position) {
        String[] options = getResources().getStringArray(SettingDetailFragment.optionsOf(type));
        // Out-of-range positions give an empty string instead of an exception, so an unknown
        // stored value shows as blank.
        return position >= 0 && position < options.length ? options[position] : "";
    }

    String onOff(boolean on) {
        return getString(on ? R.string.setting_on : R.string.setting_off);
    }

    /**
     * The current option is passed both as text and as the index to tick, and the title comes from
     * the row's own text; nothing opens unless the host is a SettingActivity.
     */
    void openChoices(SettingItem item, int type, int current) {
        if (getActivity() instanceof SettingActivity) {
            ((SettingActivity) getActivity()).openFragment(item.getText().toString(), type, option(type, current), current);
        }
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.track(v);
        BaseSettingsBinding b = getBinding();
        if (v == b.accountSecuryItem) {
            AccountSecuryActivity.start(getActivity());
        } else if (v == b.settingitemDisplaySize) {
            openChoices(b.settingitemDisplaySize, SettingDetailFragment.TYPE_DISPLAY_SIZE, AppSettings.getDisplaySize(getContext()).value);
        } else if (v == b.settingitemDisplayQuality) {
            openChoices(b.settingitemDisplayQuality, SettingDetailFragment.TYPE_DISPLAY_QUALITY, AppSettings.getDisplayQuality(getContext()).value);
        } else if (v == b.settingitemGameDecode) {
            openChoices(b.settingitemGameDecode, SettingDetailFragment.TYPE_DECODE, AppSettings.getDecodeType(getContext()).value);
        } else if (v == b.settingitemAutoSetdown) {
            // Each toggle reads the stored flag and writes its opposite; the refresh at the end of
            // onClick then shows the new state.
            AppSettings.setAutoDown(getContext(), !AppSettings.isAutoDown(getContext()));
        } else if (v == b.virtualSetting) {
            AppSettings.setKeyboardShown(getContext(), !AppSettings.isKeyboardShown(getContext()));
        } else if (v == b.settingitemVirtualKeyVibrate) {
            AppSettings.setVirtualVibrate(getContext(), !AppSettings.isVirtualVibrateEnabled(getContext()));
        } else if (v == b.settingitemResumeGame) {
            AppSettings.setAutoResumeGame(getContext(), !AppSettings.isAutoResumeGame(getContext()));
        } else if (v == b.saveVideoSetting) {
            AppSettings.setScreenOrigin(getContext(), !AppSettings.isScreenOrigin(getContext()));
        } else if (v == b.settingitemTeenagerMode) {
            TeenagerModeActivity.start(getActivity());
        } else if (v == b.settingitemAbout) {
            AbloutActivity.start(getActivity());
        } else if (v == b.settingitemFeedback) {
            FeedBackActivity.launch(getActivity(), -1);
        } else if (v == b.settingitemClear) {
            clearCache();
        } else if (v == b.settingitemTest) {
            GameRegionListActivity.launch(getActivity());
        } else if (v == b.exitTv) {
            new ExitDialog(getActivity()).show();
        }
        // Runs for every click, including rows that move to another screen, where it simply
        // redraws the same values.
        refreshValues();
    }

    @Override
    public void onSettingChosen(int type, int position) {
        if (type == SettingDetailFragment.TYPE_DISPLAY_SIZE) {
            // The chosen row index goes through the enum's fromValue and the resulting value is
            // stored; refreshValues later reads that value back as a row index.
            AppSettings.setDisplaySize(getContext(), SettingEnums.DisplaySize.fromValue(position).value);
        } else if (type == SettingDetailFragment.TYPE_DISPLAY_QUALITY) {
            AppSettings.setDisplayQuality(getContext(), SettingEnums.BitrateLevel.fromValue(position).value);
        } else if (type == SettingDetailFragment.TYPE_DECODE) {
            // The decoder is stored as the enum itself rather than its value.
            AppSettings.setDecodeType(getContext(), SettingEnums.DecodeType.fromValue(position));
        }
        // This can run while the detail page covers this one; if the binding is not ready the
        // refresh is skipped, and it happens again in onSupportVisible.
        if (isBindingReady()) {
            refreshValues();
        }
    }

    /** Deletes the picture cache and the cached files (screenshots, photos). */
    void clearCache() {
        // Glide's memory cache is cleared here; the file deletion below covers the app cache
        // directory.
        Glide.get(getContext()).clearMemory();
        deleteContents(getContext().getCacheDir());
        TSnackbar.make(getActivity(), getString(R.string.setting_cache_cleared), -1).setStyle(SnackbarStyle.SUCCESS).show();
    }

    private static void deleteContents(File dir) {
        // listFiles gives null for a null, missing or non-directory path, or on an I/O error; in
        // that case the walk simply ends.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children go first because File.delete removes only empty directories; the top cache
            // directory itself is kept and only its contents are removed.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
