/*
 * A tab view that inflates its own layout as a child and switches between selected and unselected
 * looks. Every constructor calls initView, so the title, indicator line and root views are found
 * before setTitle or setSelectTab is used.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

public class GameSttingTab extends LinearLayout {

    private TextView titleView;


    private View selectLine;
    private View rootLayout;

    public GameSttingTab(Context context) {
        super(context);
        initView(context);
    }

    public GameSttingTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameSttingTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GameSttingTab(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    /**
     * The layout is inflated without a parent and then added as a child. Calling this again would
     * add a second copy and point the fields at the new one.
     */
    public void initView(Context context) {
        View idea = View.inflate(context, R.layout.layout_gamesetting_tab, null);

        addView(idea);
        rootLayout = idea.findViewById(R.id.tab_root_layout);
        titleView = idea.findViewById(R.id.tab_title_tv);
        selectLine = idea.findViewById(R.id.current_right_line);


    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * When selected, the indicator line is visible, the title uses the dialog button colour and
     * the root is tinted. When unselected, the line becomes INVISIBLE rather than GONE, so it
     * keeps its space; the title turns gray and the background becomes transparent.
     */
    public void setSelectTab(boolean isSelectTab) {

        selectLine.setVisibility(isSelectTab ? VISIBLE : INVISIBLE);
        titleView.setTextColor(getResources().getColor(isSelectTab ? R.color.dialog_button_text_color : R.color.gray_95));
        rootLayout.setBackgroundColor(getResources().getColor(isSelectTab ? R.color.gameing_setting_tab_select : R.color.transparent));


    }
}
