/*
 * Checks an edited KCP address before the preference accepts it. Valid IPv4 text updates the
 * summary and is saved under debug_go_server_kcp_address. Invalid text shows a long toast and is
 * rejected.
 */
package cn.tellanor.client.mobile.magicsetting;

import android.preference.Preference;
import android.widget.Toast;

import app.data.AppSettings;

class KcpAddressValidator implements Preference.OnPreferenceChangeListener {
    final MagicSettingsActivity.SettingsFragment fragment;

    KcpAddressValidator(MagicSettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The cast assumes an EditTextPreference, which hands its edited text over as a String.
        String newText = (String) newValue;
        boolean isNewIpAddressValid = fragment.isValidIpAddress(newText);
        if (isNewIpAddressValid) {
            String control = newText;
            preference.setSummary("当前配置的默认KCP地址是" + control);
            // The address is saved through AppSettings as well as being returned as accepted.
            AppSettings.setStringSetting(fragment.getActivity(), "debug_go_server_kcp_address", newText);
        } else
            Toast.makeText(fragment.getActivity(), "小哥哥/小姐姐,你的IP输出错了,例如：10.0.1.25", Toast.LENGTH_LONG).show();
        // Returning false makes the preference framework discard the new value, so an invalid
        // address is never stored.
        return isNewIpAddressValid;
    }
}
