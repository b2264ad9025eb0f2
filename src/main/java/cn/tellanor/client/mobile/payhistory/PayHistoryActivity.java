/*
 * Shows a four-tab history screen, with one PayHistoryPageFragment per PayHistoryPageBean in a tab
 * pager, and adds a title-bar button that opens PayHistoryDialog. The activity is the dialog's
 * listener, so a confirmed date or a cancel goes only to the fragment on the current page and
 * changes that tab's filter alone. findDatePicker walks a view tree recursively to find a
 * DatePicker.
 */
package cn.tellanor.client.mobile.payhistory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.PayHistoryBinding;
import cn.tellanor.models.common.bean.payhistory.PayHistoryPageBean;
import cn.tellanor.models.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付/兑换历史记录页面
 */
public class PayHistoryActivity extends BaseActivity<PayHistoryBinding> implements PayHistoryDialog.PayHistoryDialogListener {
    /**
     * One bean per tab, in tab order; filled in onViewCreate and then turned into pager fragments.
     */
    private List<PayHistoryPageBean> pageBeans = new ArrayList<>();

    public static void launch(Context context) {
        // Returns silently for a null or non-Activity context, because the transition override
        // below needs the Activity cast.
        if (context == null || !(context instanceof Activity)) return;

        Intent intent = new Intent(context, PayHistoryActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }


    @Override
    public int onBindLayout() {
        return R.layout.activity_payhistory;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarTitle(getString(R.string.payhistory_title));
        SetBarTransparent(true);

        // The date button is built in code and handed to addExtend rather than declared in the
        // layout.
        ImageView ivSelectDate = new ImageView(this);
        ivSelectDate.setBackgroundResource(R.drawable.payhistory_select_data);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.rightMargin = (int) (getResources().getDimension(R.dimen.px_36));
        ivSelectDate.setLayoutParams(layoutParams);
        ivSelectDate.setPadding(40, 0, (int) (getResources().getDimension(R.dimen.px_36)), 0);
        addExtend(ivSelectDate);
        // The size is set after addExtend, replacing the WRAP_CONTENT/MATCH_PARENT values above
        // with a px_50 square while keeping the margin; the cast assumes the params are still
        // LinearLayout.LayoutParams at this point.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivSelectDate.getLayoutParams();
        params.width = getResources().getDimensionPixelOffset(R.dimen.px_50);
        params.height = getResources().getDimensionPixelOffset(R.dimen.px_50);
        ivSelectDate.setLayoutParams(params);
        ivSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is both the context and the listener, so the dialog's results
                // arrive in onCancel and onDateConfirmed below.
                PayHistoryDialog payHistoryDialog = new PayHistoryDialog(PayHistoryActivity.this, PayHistoryActivity.this);
                payHistoryDialog.show();
            }
        });

        // Each bean holds a tab title and two strings passed on to the fragment; the first three
        // tabs share "money" and differ only in the third value.
        PayHistoryPageBean rechargeBean = new PayHistoryPageBean(getString(R.string.payhistory_recharge_tab), "money", "rmb_payment_list");
        pageBeans.add(rechargeBean);
        PayHistoryPageBean costBean = new PayHistoryPageBean(getString(R.string.payhistory_pay_tab), "money", "coin_payment_list");
        pageBeans.add(costBean);
        PayHistoryPageBean exchangeBean = new PayHistoryPageBean(getString(R.string.payhistory_exchange_tab), "money", "card_payment_list");
        pageBeans.add(exchangeBean);
        PayHistoryPageBean activityBean = new PayHistoryPageBean(getString(R.string.payhistory_activity_tab), "record", "activity_record");
        pageBeans.add(activityBean);

        getBind().tabPager.setFragmentManager(getSupportFragmentManager());
        // A bean with a null title gets neither a title nor a fragment, which keeps titles and
        // fragments aligned by index in the pager.
        for (int i = 0; i < pageBeans.size(); i++) {
            PayHistoryPageBean pageBean = pageBeans.get(i);
            String title = pageBean.getmTitleName();
            if (title != null) {
                getBind().tabPager.addTitle(title);
                PayHistoryPageFragment payHistoryPageFragment = PayHistoryPageFragment.newInstance(pageBean);
                getBind().tabPager.addFragment(payHistoryPageFragment);
            }
        }

        // Runs once, after every title and fragment has been added.
        getBind().tabPager.notifyFragmentChanged();
    }

    /**
     * Depth-first search in child order that returns the first DatePicker found at any depth, or
     * null for a null group or no match.
     */
    private DatePicker findDatePicker(ViewGroup group) {
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null)
                        return result;
                }
            }
        }
        return null;
    }


    @Override
    public void onCancel() {
        // Clears only the visible tab's date by passing null, and other tabs keep theirs; the
        // (String) cast selects the String overload of setQueryDate.
        PayHistoryPageFragment fragment = (PayHistoryPageFragment) getBind().tabPager.getFragment(getBind().tabPager.getCurrentPagePostion());
        fragment.setQueryDate((String) null);
    }

    @Override
    public void onDateConfirmed(String date) {
        // The confirmed date string goes unchanged to the current page's fragment.
        PayHistoryPageFragment fragment = (PayHistoryPageFragment) getBind().tabPager.getFragment(getBind().tabPager.getCurrentPagePostion());
        fragment.setQueryDate(date);
    }
}
