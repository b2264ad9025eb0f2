/*
 * Builds a full-screen pop-up virtual keyboard with one page per title in a string array resource,
 * switched by a tab indicator. initData finds the pager and indicator, builds one
 * VirtualKeyboardPageView per title and sets up the indicator. It then loads the titles and pages
 * and configures the window. setupIndicator has to run after the pager is found, because it hands
 * the pager to the title adapter and binds the indicator to it.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.data.ImageUtils;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.VirtualKeyboardBinding;
import cn.tellanor.models.common.base.ViewListPagerAdapter;
import cn.tellanor.models.common.widget.PopDialog;
import cn.tellanor.models.common.widget.indicator.BadgeNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class VirtualKeyboardDialog extends PopDialog<VirtualKeyboardBinding> {
    private ViewPager pager;
    private MagicIndicator indicator;
    private BadgeNavigatorAdapter titleAdapter;
    /**
     * Taken from the window and written back in initData after the size and dim changes.
     */
    private WindowManager.LayoutParams layoutParams;

    public VirtualKeyboardDialog(Context context) {
        super(context);
    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        titleAdapter = new BadgeNavigatorAdapter();
        // colorLight is also used for the tab underline and the dividers between tabs.
        int colorDark = getContext().getResources().getColor(R.color.colorAppSubTitle);
        int colorLight = getContext().getResources().getColor(R.color.colorAppButton);
        titleAdapter.setTitleColors(colorDark, colorLight);
        titleAdapter.setLineColor(colorLight);
        // Each dimension is cast from float to int, which drops the fraction; for example 5.7 px
        // becomes 5.
        titleAdapter.setLineHeight((int) getContext().getResources().getDimension(R.dimen.px_5))
                .setLineWidth((int) getContext().getResources().getDimension(R.dimen.px_60))
                .setLineRound((int) getContext().getResources().getDimension(R.dimen.px_2));
        titleAdapter.setViewPager(pager);
        commonNavigator.setAdapter(titleAdapter);
        indicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Dividers appear only between tabs, and their 15 dp padding is converted to pixels for
        // the current density.
        titleContainer.setDividerPadding(UIUtil.dip2px(getContext(), 15.0));
        titleContainer.setDividerDrawable(new ColorDrawable(colorLight));
        // Binding keeps the indicator's selection and scroll in step with the pager's page
        // changes.
        ViewPagerHelper.bind(indicator, pager);
    }

    @Override
    protected void initData() {
        pager = findViewById(R.id.virtual_keyboard_pageview);
        indicator = findViewById(R.id.magic_indicator);
        List<String> titles = new ArrayList<>();
        List<View> viewList = new ArrayList<>();
        String[] array = getContext().getResources().getStringArray(R.array.game_virtual_keyboard_array);
        // Only the first three titles get key lists; a fourth or later title gets a page built
        // from an empty list.
        for (int i = 0; i < array.length; i++) {
            String item = array[i];
            List<VirtualKeyItem> keyItems = new ArrayList<>();
            if(i == 0){
                keyItems = VirtualKeyLayouts.getFirstPageKeys();
            }else if(i == 1){
                keyItems = VirtualKeyLayouts.getSecondPageKeys();
            }else if(i == 2){
                keyItems = VirtualKeyLayouts.getThirdPageKeys();
            }
            titles.add(item);
            viewList.add(new VirtualKeyboardPageView(getContext(),keyItems));
        }

        // This must come before addTitle, because titleAdapter is created inside setupIndicator
        // and is null until then.
        setupIndicator();
        titleAdapter.addTitle(titles);
        pager.setAdapter(new ViewListPagerAdapter(viewList));
        // Both the pager adapter and the title adapter are notified, so pages and tabs reflect the
        // lists just loaded.
        pager.getAdapter().notifyDataSetChanged();
        titleAdapter.notifyDataSetChanged();
        // set dialog window
        layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // With dimAmount 0 the FLAG_DIM_BEHIND flag stays set but causes no visible darkening.
        layoutParams.dimAmount = 0f;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Window flags are applied last, after the attributes have been written back.
        ImageUtils.applyWindowFlags(getWindow());
    }


    @Override
    public int getLayoutID() {
        return R.layout.dialog_keyboard;
    }

}
