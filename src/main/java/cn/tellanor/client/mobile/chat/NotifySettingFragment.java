/*
 * Shows two radio groups for the logged-in user's chat notices: one for whose messages give a
 * notice and one for do-not-disturb. Each group is set from the stored value and then saves every
 * change at once. There is no save step, so backing out keeps what was chosen.
 */
package cn.tellanor.client.mobile.chat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.util.ParamUtil;

import app.data.AppSettings;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * The chat notice settings of the user logged in (ChatNotifySettingActivity): whose messages give a
 * notice (everyone = 1, contacts only = 0) and do-not-disturb (off = 0, on = 1). A choice is kept
 * at once (AppSettings, per user) and read where a notice is decided (ParamUtil.getChatNotifyMode /
 * getChatDndMode).
 */
public class NotifySettingFragment extends SwipeBackFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_notify_setting, container, false);
        view.findViewById(R.id.notify_setting_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the hosting activity, not just this fragment.
                getActivity().finish();
            }
        });

        RadioGroup groupOptions = (RadioGroup) view.findViewById(R.id.notify_group_options);
        // The group is checked before its listener is set, so showing the stored value does not
        // write it back. Only 1 means everyone; any other stored value shows contacts only.
        groupOptions.check(ParamUtil.getChatNotifyMode(getContext()) == 1 ? R.id.notify_group_everyone : R.id.notify_group_contacts);
        groupOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                AppSettings.setNotifyGroupSetting(getContext(), checkedId == R.id.notify_group_everyone ? 1 : 0);
            }
        });

        RadioGroup dndOptions = (RadioGroup) view.findViewById(R.id.notify_dnd_options);
        // Any nonzero stored value shows as on, while a change always saves exactly 1 or 0.
        dndOptions.check(ParamUtil.getChatDndMode(getContext()) != 0 ? R.id.notify_dnd_on : R.id.notify_dnd_off);
        dndOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                AppSettings.setNotifySetting(getContext(), checkedId == R.id.notify_dnd_on ? 1 : 0);
            }
        });
        return attachToSwipeBack(view);
    }
}
