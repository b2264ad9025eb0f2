/*
 * Runs region speed tests on a worker thread and hands the results back on the main thread.
 * setRegionData, selectRegion and testRegions each build an Observable whose subscribe loop does
 * the same steps for every region: it calls tester.test, reports a success through loadRegionPage,
 * saves it to RegionRepository and posts progress through runOnUiThread. Each chain is bound to
 * the DESTROY event, subscribed on the io scheduler and observed on the main thread. Every
 * subscription goes through track, which keeps its Disposable in tests until it completes or
 * fails, so needConfirmExit, confirmExit, releaseTests and onDestroy can see and stop running
 * work.
 */
package cn.tellanor.client.mobile.speed;

import android.databinding.ViewDataBinding;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;
import android.view.View;
import android.widget.TextView;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamedetail.RegionSelectHelper;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.base.rxjava.ActivityEvent;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import android.app.Dialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Base of the screens that speed-test regions (the region screens here, the queue's step screens
 * and the quick-start test). It keeps the list of measured regions ({@link #regionAdapter}), runs
 * the tests on a worker thread through the client core's SpeedTest and hands the measured regions
 * to the subclass's observer, best first.
 * <p>
 * A test pass ({@link #setRegionData}) measures up to count regions one after another: for each,
 * {@link #onRegionLoaded} runs on the worker thread (true keeps the measurement in the region
 * store) and {@link #updateProgress} on the main thread; then the regions that were reached go to
 * {@link #createRegionObserver()}. {@link #isLoadFinished()} makes the pass a full bandwidth test
 * instead of a quick one. {@link #selectRegion} measures one region and names it to a callback.
 */
public abstract class BaseSpeedTestActivity<B extends ViewDataBinding> extends BaseActivity<B>
        implements AdapterItemBinder<LocalRegionBean> {

    /**
     * The outcome of a speed test that should settle on one region.
     */
    public interface SpeedTestResultListener {
        void onRegionSelected(LocalRegionBean bean);

        void onAllTestFailed();

        /**
         * Delegates to onAllTestFailed so an implementer only has to write one failure method.
         */
        default void onFailed() {
            onAllTestFailed();
        }
    }

    /**
     * The outcome of {@link #testRegions}: the best region reached, or none.
     */
    public interface TestCallback {
        void onTestFailed();

        void onRegionResult(LocalRegionBean localRegionBean);
    }

    /**
     * The measured regions shown by the screen.
     */
    protected final AdapterBinderContext<LocalRegionBean> regionAdapter = createRegionAdapter();

    /**
     * One tester is shared by every pass of this screen, and releaseTests aborts it as a whole.
     */
    private final RegionSpeedTester tester = new RegionSpeedTester();
    /**
     * Disposables of the subscriptions still in flight; every read and write locks the list
     * itself.
     */
    private final List<Disposable> tests = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private AdapterBinderContext<LocalRegionBean> createRegionAdapter() {
        // Runs from a field initializer, so the adapter exists before any subclass code runs;
        // passing this as item binder routes every row to onBindItem below.
        return new AdapterBinderContext<LocalRegionBean>().setLayout(R.layout.item_speed_test_region).setItemBinder(this);
    }

    /**
     * The test stage the subclass is in (its observer decides what a finished pass leads to).
     */
    public abstract int getStage();

    /**
     * The observer of a test pass: onSubscribe at its start, onNext for each region reached (best
     * first when {@link #isPagingEnabled()}), onComplete at its end.
     */
    protected abstract Observer<? super LocalRegionBean> createRegionObserver();

    /**
     * True when the current pass is a full (final) test rather than a quick one.
     */
    public boolean isLoadFinished() {
        // With the default, every pass is a full test and onRegionLoaded asks for each reached
        // region to be saved.
        return true;
    }

    /**
     * True to hand a pass's regions on ordered best first.
     */
    public boolean isPagingEnabled() {
        // With the default, setRegionData sorts the reached regions through
        // RegionRepository.sortRegions before emitting them.
        return true;
    }

    /**
     * True to let a tap on a row choose that region ({@link #onRegionSelected}).
     */
    public boolean isAllowRegionChange() {
        return true;
    }

    /**
     * The most regions one pass measures.
     */
    public int getPageSize() {
        // Caps setRegionData; for example a count of 35 measures only the first 20 non-null
        // regions.
        return 20;
    }

    /**
     * A region was tapped in the list.
     */
    public void onRegionSelected(LocalRegionBean bean) {
    }

    /**
     * Called on the worker thread after each region of a pass; code is 0 or a
     * LocalRegionBean.TEST_* flag. Reports a reached region to the server. True keeps the
     * measurement in the region store.
     */
    @WorkerThread
    public boolean onRegionLoaded(ArrayList<LocalRegionBean> regions, ArrayList<LocalRegionBean> goodList,
                                  LocalRegionBean regionBean, int code) {
        // loadRegionPage blocks on a network report, so this must stay on the worker thread;
        // returning isLoadFinished means a quick pass keeps nothing in the store.
        loadRegionPage(code, regionBean);
        return isLoadFinished();
    }

    /**
     * Progress of a pass: index regions of total measured.
     */
    @MainThread
    public void updateProgress(int index, int total) {
    }

    /**
     * The test state was reset.
     */
    public void onQueueReset() {
    }

    /**
     * Measures up to count of the regions (at most {@link #getPageSize()}) and hands the ones
     * reached to a new {@link #createRegionObserver()}.
     */
    public void setRegionData(int count, List<LocalRegionBean> regions) {
        // Null entries are skipped without counting toward max, so [null, a, b] with max 2 yields
        // [a, b]; a count of zero or less gives an empty pass that completes at once.
        final ArrayList<LocalRegionBean> source = new ArrayList<>();
        int max = Math.min(count, getPageSize());
        for (LocalRegionBean region : regions) {
            if (source.size() >= max) break;
            if (region != null) source.add(region);
        }
        // Read once on the calling thread so the whole pass uses one mode, even if the subclass's
        // answer changes while the pass runs.
        final boolean full = isLoadFinished();
        // The chain stops when the activity is destroyed, measures on an io thread and delivers to
        // the observer on the main thread; track records the subscription in tests.
        Observable.create(new ObservableOnSubscribe<LocalRegionBean>() {
            @Override
            public void subscribe(ObservableEmitter<LocalRegionBean> emitter) throws Exception {
                ArrayList<LocalRegionBean> good = new ArrayList<>();
                for (int i = 0; i < source.size(); i++) {
                    // Checked only between regions, so disposing stops the loop at the next
                    // region; returning here sends the observer no terminal event.
                    if (emitter.isDisposed()) return;
                    LocalRegionBean region = source.get(i);
                    int code = tester.test(region, full);
                    // onRegionLoaded runs for every region, failures included, with good holding
                    // the regions reached so far; the store gets a region only when the test
                    // passed and the subclass agrees.
                    if (onRegionLoaded(source, good, region, code) && code == 0) {
                        RegionRepository.getInstance().saveRegion(region);
                    }
                    if (code == 0) {
                        good.add(region);
                    }
                    // Counts from one: after the third of five regions this posts (3, 5).
                    postProgress(i + 1, source.size());
                }
                // Nothing is emitted until every region has been measured, so the observer sees
                // the whole result at once.
                if (isPagingEnabled()) {
                    RegionRepository.getInstance().sortRegions(good, true);
                }
                for (LocalRegionBean region : good) {
                    emitter.onNext(region);
                }
                emitter.onComplete();
            }
        })
                .compose(this.<LocalRegionBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(track(createRegionObserver()));
    }

    /**
     * Measures one region (a full test) and names it to listener on the main thread.
     */
    public void selectRegion(final LocalRegionBean bean, final RegionSelectHelper.RegionSelectedCallback listener) {
        // The bean is emitted whether or not the test succeeded, so the listener has to check the
        // measured values itself.
        Observable.create(new ObservableOnSubscribe<LocalRegionBean>() {
            @Override
            public void subscribe(ObservableEmitter<LocalRegionBean> emitter) throws Exception {
                int code = tester.test(bean, true);
                loadRegionPage(code, bean);
                if (code == 0) {
                    RegionRepository.getInstance().saveRegion(bean);
                }
                postProgress(1, 1);
                emitter.onNext(bean);
                emitter.onComplete();
            }
        })
                .compose(this.<LocalRegionBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(track(new Consumer<LocalRegionBean>() {
                    @Override
                    public void accept(LocalRegionBean region) {
                        // A null listener is allowed; the test still runs, and the report and save
                        // still happen.
                        if (listener != null) listener.onRegionSelected(region);
                    }
                }));
    }

    /**
     * Measures the regions (full tests) and names the best one that is good enough
     * (weight of at least LocalRegionBean.LIMIT_BAD), or reports that none is.
     */
    public void testRegions(List<LocalRegionBean> regions, final TestCallback callback) {
        // Copied so that changes the caller makes to its list do not affect the loop on the worker
        // thread.
        final ArrayList<LocalRegionBean> source = new ArrayList<>(regions);
        Observable.create(new ObservableOnSubscribe<LocalRegionBean>() {
            @Override
            public void subscribe(ObservableEmitter<LocalRegionBean> emitter) throws Exception {
                ArrayList<LocalRegionBean> good = new ArrayList<>();
                for (int i = 0; i < source.size(); i++) {
                    if (emitter.isDisposed()) return;
                    LocalRegionBean region = source.get(i);
                    int code = tester.test(region, true);
                    loadRegionPage(code, region);
                    if (code == 0) {
                        RegionRepository.getInstance().saveRegion(region);
                        good.add(region);
                    }
                    postProgress(i + 1, source.size());
                }
                RegionRepository.getInstance().sortRegions(good, true);
                // Only the top of the sorted list is checked; when the best region is below
                // LIMIT_BAD, nothing is emitted and onComplete reports failure.
                if (!good.isEmpty() && good.get(0).getWeight() >= LocalRegionBean.LIMIT_BAD) {
                    emitter.onNext(good.get(0));
                }
                emitter.onComplete();
            }
        })
                .compose(this.<LocalRegionBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(track(new DisposableObserver<LocalRegionBean>() {
                    // Lets onComplete tell a pass that named a region from one that did not.
                    boolean found;

                    @Override
                    public void onNext(LocalRegionBean region) {
                        found = true;
                        callback.onRegionResult(region);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // callback is used without a null check here and in the other handlers, so
                        // it must be non-null.
                        callback.onTestFailed();
                    }

                    @Override
                    public void onComplete() {
                        if (!found) callback.onTestFailed();
                    }
                }));
    }

    /**
     * Reports a measured region to the server (Anony/report, type nettest); failed tests are not
     * reported.
     */
    @WorkerThread
    public void loadRegionPage(int code, LocalRegionBean region) {
        // Failed tests (any non-zero code) and null regions return before any request is made.
        if (code != 0 || region == null) return;
        try {
            // blockingFirst waits on the calling thread, which is why this runs on the worker; any
            // error is printed and swallowed so the test loop continues.
            ApiRequests.getInstance().reportSpeedTest(this, region).blockingFirst();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The regions as measurable beans; with onlyOpen only the regions in service (status "1").
     */
    public ArrayList<LocalRegionBean> buildLocalRegions(List<RegionsBean> regions, boolean onlyOpen) {
        ArrayList<LocalRegionBean> list = new ArrayList<>();
        if (regions == null) return list;
        // Iterates over a copy, so the loop does not see changes made to the caller's list while
        // it runs.
        for (RegionsBean region : new ArrayList<>(regions)) {
            // With onlyOpen false every non-null region is kept, whatever its status.
            if (region == null || (onlyOpen && !"1".equals(region.getStatus()))) continue;
            LocalRegionBean local = new LocalRegionBean();
            local.buildBean(region);
            list.add(local);
        }
        return list;
    }

    /**
     * Percent done of count steps after index of them.
     */
    public int computeProgress(int count, int index, int total) {
        // Guards the division below; zero or negative counts read as 0%.
        if (count <= 0) return 0;
        // Integer math, clamped to 0..100: index 1 of count 3 gives 33, and index 4 of count 3
        // gives 100.
        return Math.max(0, Math.min(100, index * 100 / count));
    }

    public void notifyRegionsChanged() {
        regionAdapter.notifyDataSetChanged();
    }

    /**
     * True while a test runs (leaving then asks first).
     */
    public boolean needConfirmExit() {
        // track removes a disposable on completion or error, so one that is still listed and not
        // disposed marks a pass in progress.
        synchronized (tests) {
            for (Disposable d : tests) {
                if (!d.isDisposed()) return true;
            }
        }
        return false;
    }

    /**
     * Asks whether to stop the running test and leave.
     */
    public void confirmExit() {
        TellanorDialog dialog = new TellanorDialog(this);
        // The first listener is paired with the "sure" label and stops and leaves; the second is
        // paired with "cancel" and only closes the dialog.
        dialog.BuildTwoBtnView(getString(R.string.speed_test_exit_confirm), new TellanorDialog.DialogListener() {
            @Override
            protected void onClick(View v, Dialog d) {
                d.dismiss();
                // Releasing before finish empties tests, so a subclass finish that consults
                // needConfirmExit closes instead of prompting again.
                releaseTests();
                finish();
            }
        }, getString(R.string.sure), new TellanorDialog.DialogListener() {
            @Override
            protected void onClick(View v, Dialog d) {
                d.dismiss();
            }
        }, getString(R.string.cancel));
        dialog.show();
    }

    /**
     * Stops every running test.
     */
    public void releaseTests() {
        // Aborts the tester first so a test in progress can return; disposing then stops each loop
        // at its next check.
        tester.abort();
        synchronized (tests) {
            for (Disposable d : tests) {
                d.dispose();
            }
            tests.clear();
        }
    }

    /**
     * Clears the list and starts over.
     */
    public void resetTestState() {
        // Clears the rows and redraws the list before the subclass hook runs.
        regionAdapter.clear();
        notifyRegionsChanged();
        onQueueReset();
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int position, int viewType,
                           final LocalRegionBean region, LinkedHashMap<Integer, Object> extras) {
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.region_name)).setText(region.getName());
        TextView result = row.findViewById(R.id.region_result);
        // A positive kbps is taken as measured; otherwise the row shows the untested text.
        if (region.getKbps() > 0) {
            result.setText(getString(R.string.speed_test_region_result, region.getKbps(), region.getPing()));
        } else {
            result.setText(R.string.speed_test_region_untested);
        }
        TextView tag = row.findViewById(R.id.region_tag);
        tag.setText(region.getTagStringID());
        tag.setTextColor(getResources().getColor(region.getTagColorID()));
        // INVISIBLE rather than GONE keeps the marker's space, so rows stay aligned.
        row.findViewById(R.id.region_selected).setVisibility(region.isSelected() ? View.VISIBLE : View.INVISIBLE);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a subclass that returns false makes rows inert.
                if (isAllowRegionChange()) {
                    onRegionSelected(region);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops tests and aborts the tester before the base teardown.
        releaseTests();
        super.onDestroy();
    }

    /**
     * Called from the worker loops; updateProgress always runs on the main thread.
     */
    private void postProgress(final int index, final int total) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateProgress(index, total);
            }
        });
    }

    /**
     * Forwards every event to observer unchanged and keeps the subscription listed in tests
     * between onSubscribe and a terminal event.
     */
    private <T> Observer<T> track(final Observer<T> observer) {
        return new Observer<T>() {
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                // Kept so that onError and onComplete remove the same disposable that was added.
                disposable = d;
                synchronized (tests) {
                    tests.add(d);
                }
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                // Untracked before forwarding, so the observer's own callbacks already see
                // needConfirmExit as false.
                untrack(disposable);
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                untrack(disposable);
                observer.onComplete();
            }
        };
    }

    /**
     * Adapts a Consumer: an exception thrown by it is printed, not passed on, and errors and
     * completion are dropped.
     */
    private <T> Observer<T> track(final Consumer<T> consumer) {
        return track(new DisposableObserver<T>() {
            @Override
            public void onNext(T t) {
                try {
                    consumer.accept(t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void untrack(Disposable d) {
        synchronized (tests) {
            tests.remove(d);
        }
    }
}
