/*
 * Lists a setting's options as SettingItem rows built at runtime. newInstance packs title, type,
 * current text, ticked position and an optional cap into arguments; initViews unpacks them and
 * showOptions fills the list. A tap records the position, then calls the previous fragment before
 * the activity, so the choice is stored before the activity reacts.
 */
package cn.tellanor.client.mobile.setting;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamedetail.ScreenBinding;
import cn.tellanor.client.mobile.widget.SettingItem;
import cn.tellanor.models.common.base.BaseBindingFragment;

/**
 * The choices of one setting (a page pushed over the settings page): the options of the setting's
 * type, the current one ticked. A tap on an option hands the choice to the page below
 * (OnSettingChosenListener: it saves it) and tells the activity (OnSelectListener), which closes
 * this page.
 */
public class SettingDetailFragment extends BaseBindingFragment<ScreenBinding> {

    /** The setting types and their options (string arrays). */
    public static final int TYPE_DISPLAY_SIZE = 1;
    /**
     * These values are both the keys optionsOf switches on and the type handed back to
     * onSettingChosen.
     */
    public static final int TYPE_DISPLAY_QUALITY = 2;
    public static final int TYPE_DECODE = 3;

    /** What the host activity is told of a choice (the option's text). */
    public interface OnSelectListener {
        void onSelect(String str);
    }

    /** The page below this one, which stores the chosen option. */
    public interface OnSettingChosenListener {
        void onSettingChosen(int type, int position);
    }

    /**
     * Argument keys shared by newInstance and initViews; changing a key means changing it in both
     * places.
     */
    static final String KEY_TITLE = "title";
    static final String KEY_TYPE = "type";
    static final String KEY_CONTENT = "content";
    static final String KEY_SELECTED = "selected";
    static final String KEY_COUNT = "count";

    String title;
    int type;
    String content;
    /**
     * Index of the ticked row; it is -1 when missing from the arguments, which ticks no row.
     */
    int selectedPosition;
    /** How many of the type's options are offered (the first ones); -1 for all. */
    int optionCount = -1;

    public static SettingDetailFragment newInstance(String title, int type, String content, int selectedPosition) {
        // The four-argument form passes -1, so every option of the type is listed.
        return newInstance(title, type, content, selectedPosition, -1);
    }

    public static SettingDetailFragment newInstance(String title, int type, String content, int selectedPosition, int optionCount) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_TYPE, type);
        args.putString(KEY_CONTENT, content);
        args.putInt(KEY_SELECTED, selectedPosition);
        args.putInt(KEY_COUNT, optionCount);
        SettingDetailFragment fragment = new SettingDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The options of a setting type; none for an unknown type. */
    public static int optionsOf(int type) {
        switch (type) {
            case TYPE_DISPLAY_SIZE:
                return R.array.setting_display_size_options;
            case TYPE_DISPLAY_QUALITY:
                return R.array.setting_display_quality_options;
            case TYPE_DECODE:
                return R.array.setting_decode_options;
            default:
                // 0 is not a valid resource id; showOptions checks for it and lists nothing.
                return 0;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_setting_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Missing arguments give defaults: a null title and content, type 0 (no options), nothing
        // ticked and no cap.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        title = args.getString(KEY_TITLE);
        type = args.getInt(KEY_TYPE);
        content = args.getString(KEY_CONTENT);
        selectedPosition = args.getInt(KEY_SELECTED, -1);
        optionCount = args.getInt(KEY_COUNT, -1);
        setTitle2(title);
        showOptions();
    }

    void showOptions() {
        LinearLayout list = getBinding().view(R.id.setting_detail_list);
        // Rows are cleared first so that a second call does not append duplicates.
        list.removeAllViews();
        int arrayId = optionsOf(type);
        String[] options = arrayId == 0 ? new String[0] : getResources().getStringArray(arrayId);
        // A negative cap means all options; otherwise the cap is clipped to what exists. For
        // example, cap 2 with 3 options shows 2, and cap 5 shows 3.
        int count = optionCount < 0 ? options.length : Math.min(optionCount, options.length);
        int height = getResources().getDimensionPixelSize(R.dimen.px_146);
        int padding = getResources().getDimensionPixelSize(R.dimen.px_36);
        for (int i = 0; i < count; i++) {
            SettingItem item = new SettingItem(getContext());
            item.setText(options[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setPadding(padding, 0, padding, 0);
            // Only the row at selectedPosition gets the selected label; the others get an empty
            // string.
            item.SetRightStr(i == selectedPosition ? getString(R.string.setting_detail_selected) : "");
            item.setOnClickListener(new OptionClickListener(this, i, options[i]));
            list.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
    }

    void choose(int position, String text) {
        // selectedPosition updates, but the rows are not rebuilt, so the tick on screen stays
        // where it was until showOptions runs again.
        selectedPosition = position;
        if (getPreFragment() instanceof OnSettingChosenListener) {
            ((OnSettingChosenListener) getPreFragment()).onSettingChosen(type, position);
        }
        if (getActivity() instanceof OnSelectListener) {
            ((OnSelectListener) getActivity()).onSelect(text);
        }
    }

    /**
     * Captures a row's index and text when the row is built, so choose gets them without reading
     * the views.
     */
    static final class OptionClickListener implements View.OnClickListener {
        final SettingDetailFragment fragment;
        final int position;
        final String text;

        OptionClickListener(SettingDetailFragment fragment, int position, String text) {
            this.fragment = fragment;
            this.position = position;
            this.text = text;
        }

        @Override
        public void onClick(View v) {
            ViewClickTracker.track(v);
            fragment.choose(position, text);
        }
    }
}
