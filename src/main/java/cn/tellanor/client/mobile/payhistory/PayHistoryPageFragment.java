/*
 * Shows one history tab in a StateRecyclerView and pages through the server list. Every request,
 * whether first load, refresh, load-more, retry or a new date, goes through load. Load records the
 * requested page and hands a PageCallback tagged with that page. The result comes back to onPage
 * or onFailed, which ignore any page that is no longer the latest request. Paging stops when a
 * reply holds fewer than PAGE_ROWS records.
 */
package cn.tellanor.client.mobile.payhistory;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.data.AppSettings;
import app.data.HttpExecutor;
import app.net.ApiClient;
import app.net.NetCallback;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamedetail.ScreenBinding;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.payhistory.PayHistoryListBean;
import cn.tellanor.models.common.bean.payhistory.PayHistoryPageBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * One tab of the payment history (recharges, spending, card exchanges, activity records): the
 * records of the tab's m / a, PAGE_ROWS a page, newest first as the server sends them, optionally
 * of one day only (setQueryDate). Lists only: nothing is paid here.
 */
public class PayHistoryPageFragment extends BaseBindingFragment<ScreenBinding>
        implements AdapterItemBinder<PayHistoryListBean.RecordBean>, StateRecyclerView.ICallListener {

    /**
     * Sent as "row", and also the threshold for load-more: a reply with 20 records keeps it on,
     * and a reply with 13 turns it off.
     */
    static final int PAGE_ROWS = 20;

    /**
     * Read from the "page" argument in initViews; its module and action become the m and a
     * parameters.
     */
    PayHistoryPageBean pageBean;
    /**
     * Null or empty means no "date" parameter is sent.
     */
    String queryDate;
    /**
     * The page of the most recent request, not of the last one that succeeded; onFailed steps it
     * back.
     */
    int page = 1;
    AdapterBinderContext<PayHistoryListBean.RecordBean> adapter;

    public static PayHistoryPageFragment newInstance(PayHistoryPageBean pageBean) {
        Bundle args = new Bundle();
        args.putSerializable("page", pageBean);
        PayHistoryPageFragment fragment = new PayHistoryPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pay_history_page;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);
        // The arguments must carry a PayHistoryPageBean under "page", as newInstance puts it; load
        // reads it without a null check.
        pageBean = (PayHistoryPageBean) getArguments().getSerializable("page");
        adapter = new AdapterBinderContext<>();
        adapter.setLayout(R.layout.item_pay_history);
        adapter.setBinder(this);
        list().setLayoutManager(new LinearLayoutManager(getContext()));
        list().setAdapter(adapter);
        list().setListener(this);
        // The loading state covers the list until the first reply turns it into success, empty,
        // error or no-net.
        list().setStateLoadding();
        load(1);
    }

    StateRecyclerView list() {
        return getBinding().view(R.id.pay_history_list);
    }

    /** Only the records of that day ("yyyy-MM-dd"), or all of them for null. */
    public void setQueryDate(String date) {
        queryDate = date;
        // Before the views exist, or before pageBean is read, the date is only stored, and the
        // load(1) in initViews then sends it.
        if (isBindingReady() && pageBean != null) {
            list().setStateLoadding();
            load(1);
        }
    }

    void load(int page) {
        // Setting this before the request lets onPage drop replies to older requests. For example,
        // load(3) followed by a refresh's load(1) makes the page-3 reply stale.
        this.page = page;
        Map<String, String> params = AppSettings.buildCommonParams(getActivity());
        params.put("m", pageBean.getmModule());
        params.put("a", pageBean.getmAction());
        params.put("page", String.valueOf(page));
        params.put("row", String.valueOf(PAGE_ROWS));
        if (!TextUtils.isEmpty(queryDate)) {
            params.put("date", queryDate);
        }
        // The page number travels with the callback, so each reply can be matched against
        // this.page.
        HttpExecutor.execute(ApiClient.getInstance().getService().getPayHistoryList(params), getActivity(), new PageCallback(this, page));
    }

    void onPage(int page, PayHistoryListBean bean) {
        // Stale replies, or replies after the views are gone, change nothing.
        if (!isBindingReady() || page != this.page) {
            return;
        }
        // A non-ok reply shows the error state even when earlier pages are listed.
        if (!bean.isOk()) {
            list().setStateError();
            return;
        }
        // Page 1 replaces the list because it comes from a first load, refresh, retry or date
        // change; later pages append.
        if (page == 1) {
            adapter.clear();
        }
        adapter.addAll(bean.getList());
        adapter.notifyDataSetChanged();
        list().setRefreshEnd(true);
        list().setLoadEnd(true);
        list().setLoadMoreEnable(bean.getList().size() >= PAGE_ROWS);
        // Emptiness is judged on the whole adapter, so an empty later page keeps the records
        // already shown.
        if (adapter.isEmpty()) {
            list().setStateEmpty();
        } else {
            list().setStateSuccess();
        }
    }

    void onFailed(int page) {
        if (!isBindingReady() || page != this.page) {
            return;
        }
        // A failed load-more rolls the page back. If page 3 fails, this.page becomes 2, so the
        // next onLoadMore asks for 3 again. A failed page 1 stays at 1.
        if (page > 1) {
            this.page = page - 1;
        }
        list().setRefreshEnd(false);
        list().setLoadEnd(false);
        // With records already listed, a failure only ends the refresh or load spinners; the
        // no-net page shows only over an empty list.
        if (adapter.isEmpty()) {
            list().setStateNoNet();
        }
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int position, int viewType,
                           PayHistoryListBean.RecordBean record, LinkedHashMap<Integer, Object> extras) {
        ((TextView) holder.itemView.findViewById(R.id.pay_history_title)).setText(record.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.pay_history_time)).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(record.getCreate_time() * 1000L)));
        // The server time is in seconds, so it is multiplied by 1000L into milliseconds for Date;
        // the long literal keeps the product from overflowing int.
        String amount = record.getAmount();
        ((TextView) holder.itemView.findViewById(R.id.pay_history_amount)).setText(
                TextUtils.isEmpty(amount) || "0".equals(amount) ? getString(R.string.payhistory_free) : amount);
    }

    @Override
    public void onRefresh() {
        load(1);
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last requested one; onFailed keeps this correct after a
        // failure.
        load(page + 1);
    }

    @Override
    public void onStateReload(View v) {
        list().setStateLoadding();
        load(1);
    }

    static final class PageCallback extends NetCallback<PayHistoryListBean> {
        final PayHistoryPageFragment fragment;
        final int page;

        /**
         * Holds the page number it was created for, so replies are reported with that number.
         */
        PageCallback(PayHistoryPageFragment fragment, int page) {
            this.fragment = fragment;
            this.page = page;
        }

        @Override
        public void onData(PayHistoryListBean data) {
            fragment.onPage(page, data);
        }

        @Override
        public void onNetError() {
            fragment.onFailed(page);
        }

        @Override
        public void OnTimeOut() {
            fragment.onFailed(page);
        }

        @Override
        public void onServerError() {
            fragment.onFailed(page);
        }
    }
}
