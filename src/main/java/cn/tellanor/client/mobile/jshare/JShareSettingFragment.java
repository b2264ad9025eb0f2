/*
 * Builds a settings screen in code for one game's fast-share options: a title, an optional
 * end-time line, and three rows for picture size, quality and decoding. Each row shows the current
 * choice read from AppSettings for the game id; a tap asks JShareSettingActivity to open the
 * choices for that type, and onSettingChosen stores the picked index and redraws the three values.
 */
package cn.tellanor.client.mobile.jshare;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.AppSettings;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.setting.SettingDetailFragment;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * The fast-share settings of one game: its picture size, picture quality and decoding (kept per
 * game), and until when fast share is open. A row opens its choices (SettingDetailFragment); the
 * choice is saved here.
 */
public class JShareSettingFragment extends SwipeBackFragment implements SettingDetailFragment.OnSettingChosenListener {

    /**
     * Read from the arguments in onCreateView; -1 when none were given, and the key for every
     * AppSettings call.
     */
    int gameId;
    String endTime;
    TextView sizeValue;
    TextView qualityValue;
    TextView decodeValue;

    /**
     * The keys "gameid" and "endTime" must match the ones read in onCreateView.
     */
    public static JShareSettingFragment newInstance(int gameId, String endTime) {
        JShareSettingFragment fragment = new JShareSettingFragment();
        Bundle args = new Bundle();
        args.putInt("gameid", gameId);
        args.putString("endTime", endTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read here, so the fields are set just before the rows use them.
        gameId = getArguments() == null ? -1 : getArguments().getInt("gameid", -1);
        endTime = getArguments() == null ? null : getArguments().getString("endTime");
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.jshare_setting_title);
        title.setTextColor(0xFF222222);
        title.setTextSize(18);
        // Padding values are pixels; the text size 18 set above is in scaled points.
        title.setPadding(32, 32, 32, 16);
        root.addView(title);
        // An empty or missing end time adds no line.
        if (!TextUtils.isEmpty(endTime)) {
            TextView end = new TextView(inflater.getContext());
            end.setText(getString(R.string.jshare_setting_end_time, endTime));
            end.setTextColor(0xFF666666);
            end.setPadding(32, 0, 32, 16);
            root.addView(end);
        }
        sizeValue = addRow(root, R.string.jshare_setting_display_size, SettingDetailFragment.TYPE_DISPLAY_SIZE);
        qualityValue = addRow(root, R.string.jshare_setting_quality, SettingDetailFragment.TYPE_DISPLAY_QUALITY);
        decodeValue = addRow(root, R.string.jshare_setting_decode, SettingDetailFragment.TYPE_DECODE);
        // Filled only after all three fields exist, since showValues writes all three.
        showValues();
        return root;
    }

    TextView addRow(LinearLayout root, int titleRes, int type) {
        LinearLayout row = new LinearLayout(root.getContext());
        row.setPadding(32, 24, 32, 24);
        TextView name = new TextView(root.getContext());
        name.setText(titleRes);
        name.setTextColor(0xFF222222);
        // Width 0 with weight 1 lets the name take the remaining width, pushing the value to the
        // row's end.
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView value = new TextView(root.getContext());
        value.setTextColor(0xFF2E7DF6);
        row.addView(value);
        // Each row's listener keeps its own title and type, so one class serves all three rows.
        row.setOnClickListener(new RowClickListener(this, titleRes, type));
        root.addView(row);
        // Returned so the caller can keep it for later updates.
        return value;
    }

    int selected(int type) {
        if (type == SettingDetailFragment.TYPE_DISPLAY_SIZE) {
            return AppSettings.getJsharerDisplaySize(getContext(), gameId).value;
        } else if (type == SettingDetailFragment.TYPE_DISPLAY_QUALITY) {
            return AppSettings.getJsharerQuality(getContext(), gameId).value;
        }
        // Any type other than size or quality reads the decode setting.
        return AppSettings.getJsharerDecodeType(getContext(), gameId).value;
    }

    String text(int type) {
        int array = type == SettingDetailFragment.TYPE_DISPLAY_SIZE ? R.array.setting_display_size_options
                : type == SettingDetailFragment.TYPE_DISPLAY_QUALITY ? R.array.setting_display_quality_options
                : R.array.setting_decode_options;
        String[] options = getResources().getStringArray(array);
        int position = selected(type);
        // The stored value is an index into the option array; with three options, 2 gives the
        // third text, while 3 or -1 give an empty string.
        return position >= 0 && position < options.length ? options[position] : "";
    }

    void showValues() {
        sizeValue.setText(text(SettingDetailFragment.TYPE_DISPLAY_SIZE));
        qualityValue.setText(text(SettingDetailFragment.TYPE_DISPLAY_QUALITY));
        decodeValue.setText(text(SettingDetailFragment.TYPE_DECODE));
    }

    @Override
    public void onSettingChosen(int type, int position) {
        if (type == SettingDetailFragment.TYPE_DISPLAY_SIZE) {
            // Saved under this game's id only.
            AppSettings.setJsharerDisplaySize(getContext(), gameId, position);
        } else if (type == SettingDetailFragment.TYPE_DISPLAY_QUALITY) {
            AppSettings.setJsharerQuality(getContext(), gameId, position);
        } else if (type == SettingDetailFragment.TYPE_DECODE) {
            AppSettings.setJsharerDecodeType(getContext(), gameId, position);
        }
        // Redraws only once onCreateView has built the rows; an unknown type saves nothing but
        // still redraws.
        if (sizeValue != null) {
            showValues();
        }
    }

    /**
     * Static, so it holds the fragment only through this explicit field.
     */
    static final class RowClickListener implements View.OnClickListener {
        final JShareSettingFragment fragment;
        final int titleRes;
        final int type;

        RowClickListener(JShareSettingFragment fragment, int titleRes, int type) {
            this.fragment = fragment;
            this.titleRes = titleRes;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // Does nothing under any other activity; passes the row title, the current text and
            // the selected index so the choices open on the current value.
            if (fragment.getActivity() instanceof JShareSettingActivity) {
                ((JShareSettingActivity) fragment.getActivity()).openSettingFragment(fragment.getString(titleRes), type,
                        fragment.text(type), fragment.selected(type));
            }
        }
    }
}
