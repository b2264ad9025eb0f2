/*
 * A debug settings screen. The activity hosts SettingsFragment as its whole content and reports
 * pause and resume to the Umeng analytics agent. The fragment loads preferences from
 * R.xml.settings into the shared-preferences file named SET_XML_NAME. It shows package, version,
 * build and channel details, plus the current KCP address, and attaches KcpAddressValidator to the
 * address editor. Clicks on the debug switch push its stored value into both loggers. Clicks on
 * the host-address item rebuild the global channel and API host from the stored address.
 */
package cn.tellanor.client.mobile.magicsetting;

import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.GoServerConnector;

import com.tellanor.clientcore.util.MyLog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;
import app.data.Logger;

import java.util.regex.Pattern;

public class MagicSettingsActivity extends PreferenceActivity {
    public static class SettingsFragment extends PreferenceFragment {
        // Checks for a dotted IPv4 address
        public boolean isValidIpAddress(String ipAddress) {
            String ipv4Pattern = "((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})(\\.((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})){3}";
            Pattern pattern = Pattern.compile(ipv4Pattern);
            return pattern.matcher(ipAddress).matches();
        }

        @Override
        public void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            // The file name must be set before addPreferencesFromResource so that the inflated
            // preferences read from and save to it. getBooleanPref later reads the same name.
            getPreferenceManager().setSharedPreferencesName("SET_XML_NAME");
            addPreferencesFromResource(R.xml.settings);

            Preference pf = findPreference(getString(R.string.perf_key_debug_version_code));
            // The result is null when the XML has no item with this key, and then the summary is
            // left unchanged.
            if (pf != null) {
                int code = ImageUtils.getVersionCode(getActivity());
                String buildVs = ImageUtils.getBuildVersion(getActivity());
                String packageName = getActivity().getPackageName();
                String channelName = AppSettings.getChannel(getActivity());
                // The summary spans three lines: package name, then version code with build, then
                // channel.
                pf.setSummary("PackageName:" + packageName + "\nVer:" + code + " Build:" + buildVs + "\nChannel:" + channelName);
            }

            Preference kcp = findPreference(getString(R.string.perf_key_kcp_proxy));
            // instanceof also rejects null, so a missing or differently typed item gets no
            // validator.
            if (kcp instanceof EditTextPreference) {
                // Falls back to GoServerConnector.DEFAULT_DEBUG_KCP_ADDRESS when no address is
                // stored yet.
                String control = AppSettings.getStringSetting(getActivity(), "debug_go_server_kcp_address", GoServerConnector.DEFAULT_DEBUG_KCP_ADDRESS);
                kcp.setSummary("当前配置的默认KCP地址是" + control);
                EditTextPreference editTextPreference = (EditTextPreference) kcp;
                editTextPreference.setOnPreferenceChangeListener(new KcpAddressValidator(this));
            }

        }

        @Override
        public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
            if (preference.getKey().equals(getString(R.string.perf_key_debug_switch))) {
                // The switch is read back from SET_XML_NAME on click. The default is false, so
                // logging stays off if no value is present.
                boolean enable = AppSettings.getBooleanPref(getActivity(), "SET_XML_NAME", getString(R.string.perf_key_debug_switch), false);
                MyLog.setEnable(enable);
                Logger.getInstance().setDebugEnabled(enable);
            } else if (preference.getKey().equals(getString(R.string.perf_key_host_address))) {
                String hostAddress = AppSettings.getStringSetting(getActivity(), getString(R.string.perf_key_host_address), "");
                // An empty or absent address leaves both globals unchanged.
                if (!TextUtils.isEmpty(hostAddress)) {
                    AppConstants.channel = "https://" + hostAddress.replace(" ", "") + "/";
                    AppConstants.apiHost = AppConstants.channel.replaceAll("/+$", "");
                }
            }
            // The result comes from super, so these side effects never consume the click.
            return super.onPreferenceTreeClick(preferenceScreen, preference);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UMGameAgent.init(this);
        // The fragment replaces the window's content view, so the activity sets no layout of its
        // own.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
