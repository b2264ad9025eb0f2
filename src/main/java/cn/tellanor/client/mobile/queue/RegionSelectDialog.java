/*
 * Dialog listing regions with live queue counts. The constructor sizes the window, binds the list
 * through RegionItemBinder and starts a Timer. Through RegionRefreshTask, the Timer requests all
 * region statuses every three seconds. onRegionStatus stores the counts in regionQueueNums, which
 * the binder reads when rows redraw. Picking a row calls OnRegionSelectedListener and dismisses
 * the dialog, and dismiss cancels the timer.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.DialogQueueSelectRegionBinding;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;

import com.tellanor.clientcore.GlsNotify;

import app.data.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class RegionSelectDialog extends Dialog implements GameCoreManager.AllRegionStatusListener {
    public SimpleAdapterHelper.IAdapter adapter;
    DialogQueueSelectRegionBinding binding;
    Context context;
    OnRegionSelectedListener listener;
    private List<LocalRegionBean> regions = new ArrayList<>();
    private Timer refreshTimer = null;
    /**
     * Maps region id to current queue size; entries are only added or overwritten, never removed.
     */
    HashMap<Integer, Integer> regionQueueNums = new HashMap<>();

    public RegionSelectDialog(@NonNull Context context, List<LocalRegionBean> regions, OnRegionSelectedListener onRegionSelectedListener) {
        super(context, R.style.CostomStyle);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the window sizes itself to its
        // content.
        params.width = -2;
        params.height = -2;
        window.setAttributes(params);
        ImageUtils.setupDialogWindow(window);
        View view = View.inflate(context, R.layout.dialog_queue_select_region, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        this.context = context;
        // Replaces the initial empty list with the caller's list, all of which goes to the
        // adapter.
        this.regions = regions;
        this.listener = onRegionSelectedListener;
        binding.close.setOnClickListener(new QueueDismissClickListener(this));
        binding.recyclerView.setStateSuccess();
        binding.recyclerView.setLoadMoreEnable(false);
        binding.recyclerView.setRefreshEnable(false);
        binding.recyclerView.addItemDecoration(new QueueItemSpacingDecoration(this));
        adapter = binding.recyclerView.initSimpleAdapter(new RegionItemBinder(this));
        adapter.addAllData(this.regions);
        // Refreshing starts as soon as the dialog is built, before show is called.
        startRefresh();
    }

    @Override
    public void dismiss() {
        // Cancelling and clearing the timer lets a later startRefresh create a fresh one.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        super.dismiss();
    }

    public void startRefresh() {
        // The null check keeps at most one timer running; the first request comes after 1 s, then
        // one every 3 s.
        if (refreshTimer == null) {
            refreshTimer = new Timer();
            refreshTimer.schedule(new RegionRefreshTask(this), 1000L, 3000L);
        }
    }

    @Override
    public boolean onRegionStatus(GlsNotify.GlsAllRegionStatus data) {
        // Null data is ignored and null entries are skipped; the list is redrawn after each stored
        // entry, and the method always returns false.
        if (data != null) {
            for (int i = 0; i < data.s_RegionStatus.length; i++) {
                GlsNotify.GlsRegionStatus item = data.s_RegionStatus[i];
                if (item == null || adapter == null) {
                    continue;
                }
                regionQueueNums.put(item.s_RegionID, item.s_QueueCurrentNum);
                adapter.notifyDataChanged();
            }
        }
        return false;
    }

    /**
     * Receives the region picked in the list.
     */
    public interface OnRegionSelectedListener {
        void onRegionSelected(LocalRegionBean bean);
    }

}
