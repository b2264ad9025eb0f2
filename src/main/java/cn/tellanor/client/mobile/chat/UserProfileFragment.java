/*
 * Shows a user's profile as five labelled rows. newInstance turns the gender code into its label
 * and packs every value into the fragment's arguments, and onCreateView reads them back into the
 * rows, so the values survive the fragment being recreated from its arguments. Each row's label is
 * a format string filled with the value or with the not-set text.
 */
package cn.tellanor.client.mobile.chat;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

/**
 * The profile tab of a user's page (ChatUserInfoActivity): level, gender, age, QQ and motto, as
 * the user info request returned them. An empty value shows the "not set" text.
 */
public class UserProfileFragment extends Fragment {

    /**
     * gender is the server's code as text: "1" female, "2" male, anything else unknown; context
     * resolves it to its label.
     */
    public static UserProfileFragment newInstance(Context context, int accountId, String avatar, String level,
                                                  String gender, String age, String qq, String motto) {
        // The label is resolved here, so the arguments keep display text rather than the code. An
        // unknown code becomes "", which the row later shows as not set.
        String genderText;
        if ("1".equals(gender)) {
            genderText = context.getString(R.string.chat_user_profile_gender_female);
        } else if ("2".equals(gender)) {
            genderText = context.getString(R.string.chat_user_profile_gender_male);
        } else {
            genderText = "";
        }
        Bundle args = new Bundle();
        args.putInt("accountID", accountId);
        args.putString("avatar", avatar);
        args.putString("level", level);
        args.putString("gender", genderText);
        args.putString("age", age);
        args.putString("qq", qq);
        args.putString("motto", motto);
        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile, container, false);
        // Without arguments every row shows the not-set text.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        show(view, R.id.profile_level_text, R.string.chat_user_profile_level, args.getString("level"));
        show(view, R.id.profile_gender_text, R.string.chat_user_profile_gender, args.getString("gender"));
        show(view, R.id.profile_age_text, R.string.chat_user_profile_age, args.getString("age"));
        show(view, R.id.profile_qq_text, R.string.chat_user_profile_qq, args.getString("qq"));
        show(view, R.id.profile_motto_text, R.string.chat_user_profile_motto, args.getString("motto"));
        return view;
    }

    /**
     * Fills the label's format with the value: level "12" goes into the level label's placeholder,
     * while null or "" puts the not-set text there instead.
     */
    private void show(View root, int viewId, int labelId, String value) {
        ((TextView) root.findViewById(viewId)).setText(getString(labelId,
                TextUtils.isEmpty(value) ? getString(R.string.chat_user_profile_not_set) : value));
    }
}
