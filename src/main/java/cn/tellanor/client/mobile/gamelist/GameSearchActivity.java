/*
 * Runs a game search screen. It reads an optional level range and keyword from the launching
 * Intent, loads a hot-games grid at once, and turns typing, the search button and ENTER into paged
 * search requests. search() chooses between an immediate request and a delayed one using
 * lastInputTime and delayTask, and searchAgain() disposes any request still held in requestTask
 * before sending the next. The search callback switches the page state between empty and loaded,
 * replaces or appends results, and fetches recommendations when a first page comes back empty.
 * Load-more increments page and reuses the keyword and levels stored by the page-1 request.
 */
package cn.tellanor.client.mobile.gamelist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.GameSearchBinding;
import cn.tellanor.client.mobile.databinding.ItemGameBinding;
import cn.tellanor.client.mobile.binding.ItemGameSearchRecommendBinding;
import cn.tellanor.models.common.AppConfig;
import cn.tellanor.models.common.bean.home.GameListItemBean;
import cn.tellanor.models.common.bean.home.GameResultListItemBean;
import cn.tellanor.models.common.bean.home.GameSearchHotBean;
import cn.tellanor.models.common.bean.home.GameSearchResultBean;
import app.net.ApiClient;
import app.net.NetCallback;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.util.DurationFormatter;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.ParamUtil;
import app.data.HttpExecutor;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Search screen with three lists: hot games shown while idle, recommendations shown when a search
 * is empty, and paged results. Typing is debounced through delayTask, and only the newest search
 * request is kept in requestTask.
 */
public class GameSearchActivity extends BaseActivity<GameSearchBinding> implements OnRefreshLoadmoreListener {

    /**
     * hotAdapter feeds historyInclude's grid, recommendAdapter feeds resultInclude's grid and
     * resultAdapter feeds resultList. All three are created in onViewCreate and are null before it
     * runs.
     */
    SimpleAdapterHelper.IAdapter hotAdapter;
    SimpleAdapterHelper.IAdapter recommendAdapter;
    SimpleAdapterHelper.IAdapter resultAdapter;

    /**
     * Both Disposables are captured in onSubscribe callbacks. Disposing one stops its pending
     * callback from running, and neither field is set back to null afterwards.
     */
    Disposable delayTask;//延迟搜索任务
    Disposable requestTask;//请求任务

    /**
     * Query of the latest page-1 request, written in requestSearch and passed back in by
     * onLoadmore so that later pages ask for the same query. A level of -1 means no range.
     */
    String lastKeyword;
    int lastStartLevel = -1;
    int lastEndLevel = -1;

    /**
     * Values handed to the layout binding through setPageIndex; the layout decides what each state
     * shows.
     */
    private int stateIdle = 1;
    private int stateEmpty = 2;
    private int stateLoaded = 3;

    /**
     * -1 means no search has run yet. search() fires the first one at once instead of debouncing
     * it.
     */
    long lastInputTime = -1;

    /**
     * Copied from the Intent in onViewCreate. initialKeyword becomes null when the extra is
     * absent, which the TextUtils.isEmpty checks treat like an empty string.
     */
    public int startLevel = -1;
    public int endLevel = -1;
    public String initialKeyword = "";
    /**
     * Only starts when context is an Activity, because the slide transition needs an Activity. Any
     * other context does nothing. Pass -1 levels and an empty or null keyword for a plain search
     * screen.
     */
    public static void start(Context context,int sl,int el,String keyword){
        if(context instanceof Activity){
            Intent intent = new Intent(context,GameSearchActivity.class);
            // These keys must match the getIntExtra and getStringExtra reads in onViewCreate;
            // renaming one side alone makes the screen open with the defaults.
            intent.putExtra("start_level",sl);
            intent.putExtra("end_level",el);
            intent.putExtra("keyword",keyword);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_game_search;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        SetBarTransparent(true);
        setBarVisible(View.GONE);
        // -1 defaults mean no level range. requestSearch only sends levels when both are above 0.
        startLevel = getIntent().getIntExtra("start_level",-1);
        endLevel = getIntent().getIntExtra("end_level",-1);
        // getStringExtra returns null for a missing extra, so this can replace the "" default with
        // null.
        initialKeyword = getIntent().getStringExtra("keyword");

        // The screen starts idle; only a search response moves it to empty or loaded.
        getBind().setPageIndex(stateIdle);
        getBind().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Applies the idle page index now rather than on the next frame, so the first layout
        // already shows the idle state.
        getBind().executePendingBindings();
        getBind().headerInclude.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        // The filter sees each inserted chunk, not the whole text, so spaces inside pasted text
        // survive and dest is never read.
        getBind().searchInput.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Trims one space from inserted text, a leading one first, otherwise a trailing
                // one. Typing " a" inserts "a".
                if(source.toString().startsWith(" ")){
                    source =   source.toString().substring(1);
                }else if(source.toString().endsWith(" ")){
                    source =   source.toString().substring(0,source.length() - 1);
                }else if(source.toString().startsWith(" ") && source.toString().endsWith(" ")){
                    source =   source.toString().substring(1,source.length() - 1);
                }
                return source;
            }
        }});

        // Every non-empty change, including each single keystroke, calls search(), which then
        // decides whether to request now or wait.
        getBind().searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field, including through clearButton, goes back to the idle state
                // instead of searching for nothing.
                if(TextUtils.isEmpty(s)){
                    // Both tasks are cancelled so that a pending timer or a late response cannot
                    // switch the screen away from idle after the field is cleared.
                    cancelDelayTask();
                    cancelRequest();
                    getBind().clearButton.setVisibility(View.GONE);
                    getBind().setPageIndex(stateIdle);
                    getBind().executePendingBindings();
                }else{
                    getBind().clearButton.setVisibility(View.VISIBLE);
                    search();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Setting "" triggers onTextChanged with empty text, so clearing goes through the same
        // reset path as deleting by hand.
        getBind().clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBind().searchInput.setText("");
            }
        });


        getBind().searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // ENTER still goes through search(), so an ENTER pressed within delayMillis of the
                // last mark waits for the timer instead of firing at once.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    DurationFormatter.hideKeyboard(getBind().searchInput);
                    search();
                }
                // Returning false lets the field still handle ENTER itself after the search
                // starts.
                return false;
            }
        });

        // Four-column grid of hot games. A click opens GameInfoActivity with the game id and
        // reports the click under the people_played action.
        hotAdapter = SimpleAdapterHelper.initSimpleNewProcessAdapter(getBind().historyInclude.recyclerView, new GridLayoutManager(this,4), new SimpleAdapterHelper.ISimpleNewProcessCall<ItemGameSearchRecommendBinding, GameListItemBean>() {

            @Override
            public void onBindData(ItemGameSearchRecommendBinding itemGameBinding, GameListItemBean dataBean, int index) {
                itemGameBinding.setItem(dataBean);
                itemGameBinding.executePendingBindings();
            }

            @Override
            public void onBindProcess(ItemGameSearchRecommendBinding bind, RecyclerView.ViewHolder holder, List datas) {
                bind.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The size check keeps the clicked position inside the bound list before
                        // reading it.
                        if(datas.size() > holder.getLayoutPosition()){
                            GameListItemBean item = (GameListItemBean) datas.get(holder.getLayoutPosition());
                            GameInfoActivity.startByGameId(GameSearchActivity.this,item.getGame_id()+"");
                            // The keys and values are passed to the event in matching order, and
                            // the click is sent only after the detail screen is started.
                            new AppConfig.ApiRequest().setKeys(AppConfig.keys("GameSearch","people_played","game_id")).setValues(AppConfig.values(0,0,item.getGame_id())).send(GameSearchActivity.this);
                        }
                    }
                });

            }

            @Override
            public int getItemLayoutId() {
                return R.layout.item_game_search_recommend;
            }
        });


        // Uses the same item layout as the hot grid but lives in resultInclude. A click here
        // reports under recommand_game instead.
        recommendAdapter = SimpleAdapterHelper.initSimpleNewProcessAdapter(getBind().resultInclude.recyclerView, new GridLayoutManager(this,4), new SimpleAdapterHelper.ISimpleNewProcessCall<ItemGameSearchRecommendBinding, GameListItemBean>() {

            @Override
            public void onBindData(ItemGameSearchRecommendBinding itemGameBinding, GameListItemBean dataBean, int index) {
                itemGameBinding.setItem(dataBean);
                itemGameBinding.executePendingBindings();
            }

            @Override
            public void onBindProcess(ItemGameSearchRecommendBinding bind, RecyclerView.ViewHolder holder, List data) {
                bind.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(data.size() > holder.getLayoutPosition()){
                            GameListItemBean item = (GameListItemBean) data.get(holder.getLayoutPosition());
                            GameInfoActivity.startByGameId(GameSearchActivity.this,item.getGame_id()+"");
                            new AppConfig.ApiRequest().setKeys(AppConfig.keys("GameSearch","recommand_game","game_id")).setValues(AppConfig.values(0,0,item.getGame_id())).send(GameSearchActivity.this);
                        }

                    }
                });
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.item_game_search_recommend;
            }
        });




        // One result per row with item_game_list. A click reports under asher_game_search, the
        // same action name the search request uses.
        resultAdapter = SimpleAdapterHelper.initSimpleNewProcessAdapter(getBind().resultList, new LinearLayoutManager(this), new SimpleAdapterHelper.ISimpleNewProcessCall<ItemGameBinding, GameResultListItemBean>() {

            @Override
            public void onBindData(ItemGameBinding itemGameBinding, GameResultListItemBean gameResultListItemBean, int i) {
                itemGameBinding.setGameName(gameResultListItemBean.getGame_name());
                itemGameBinding.setShortDesc(gameResultListItemBean.getShort_desc());
                itemGameBinding.setTitlePic(gameResultListItemBean.getTitle_pic());
                // Every result gets tag style 0; no field of the bean changes it.
                itemGameBinding.setTagStyle(0);
                // Any svip_level above 0 is shown as VIP type 2; 0 or less shows no VIP mark.
                itemGameBinding.setVipType(gameResultListItemBean.getSvip_level()>0  ?2 :0);
                itemGameBinding.executePendingBindings();
            }

            @Override
            public void onBindProcess(ItemGameBinding bind, RecyclerView.ViewHolder holder, List list) {
                bind.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(list.size() > holder.getLayoutPosition()){
                            GameResultListItemBean item = (GameResultListItemBean) list.get(holder.getLayoutPosition());
                            GameInfoActivity.startByGameId(GameSearchActivity.this,item.getGame_id()+"");
                            new AppConfig.ApiRequest().setKeys(AppConfig.keys("GameSearch","asher_game_search","game_id")).setValues(AppConfig.values(0,0,item.getGame_id())).send(GameSearchActivity.this);
                        }
                    }
                });
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.item_game_list;
            }
        });


        // Pull-down refresh is turned off here, so in practice the list drives only onLoadmore.
        getBind().refreshLayout.setOnRefreshLoadmoreListener(this);
        getBind().refreshLayout.setEnableRefresh(false);
        // Hot games are requested once per creation of the screen, separately from any search.
        requestHotGames();

        // Opening with a level range or a keyword searches at once. markSearchTime makes typing
        // within the next delayMillis debounce instead of firing another request.
        if((startLevel > 0 && endLevel > 0)||!TextUtils.isEmpty(initialKeyword)){
            // start(ctx, 3, 10, null) sends levels 3 and 10 with no keyword; start(ctx, -1, -1,
            // "x") sends only the keyword. page is still 1 here, so these values become the last*
            // query that load-more reuses.
            requestSearch(startLevel,endLevel,initialKeyword);
            markSearchTime();
        }
    }

     /**
      * One-based page of results. Page 1 replaces the list; later pages append to it.
      */
     int page = 1;
    /**
     * Debounce, with delayMillis 1000: the first search fires at once. After that, input more than
     * 1000 ms after the last mark searches at once. Sooner input restarts the timer, so a burst of
     * typing searches 1000 ms after the last key.
     */
    public void search(){
        // An empty field does nothing here, because the TextWatcher already handles the clear
        // path. Every other path resets page to 1 so that the response replaces the list.
        if(!TextUtils.isEmpty(getBind().searchInput.getText().toString())){
            page = 1;
            // lastInputTime is still -1 only before any search has been marked, so the first input
            // skips the debounce.
            if(lastInputTime == -1){
                LogUtil.log("首次搜索");
                    requestSearch(-1,-1,getKeyword());
                markSearchTime();
            }else{
                if(isInputExpired()){
                   //请求数据
                    LogUtil.log("满足条件检查数据");
                    searchAgain();
                }else{
                    LogUtil.log("不满足条件检查数据");
                    // Both branches schedule a timer, but an active one is cancelled first so that
                    // only one timer can be live; two live timers would each call searchAgain.
                    if(isDelayTaskActive()){
                        cancelDelayTask();
                        scheduleDelayTask();
                    }else{
                        scheduleDelayTask();
                    }
                }
            }
        }
    }
    /**
     * Runs the exit animation on every finish, including the back button's.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.right_out_from_left);
    }

    /**
     * delayTask is not cleared after dispose, so isDelayTaskActive relies on isDisposed to tell a
     * live task from a dead one.
     */
    private void cancelDelayTask(){
        if(delayTask != null){
            LogUtil.log("取消已有的延迟任务");
            delayTask.dispose();
        }
    }

    /**
     * Each reschedule also moves lastInputTime forward. If the mark is at 0 and a key comes at
     * 400, the timer runs until 1400, and a key at 900 pushes it to 1900.
     */
    private void scheduleDelayTask(){
        // Logs how many milliseconds have passed since the previous mark.
        LogUtil.log("创建延迟任务 "+(System.currentTimeMillis() - lastInputTime));
        // Observable.timer emits on RxJava's computation scheduler by default. observeOn moves
        // onComplete to the main thread, which searchAgain needs because it reads and updates
        // views.
        Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // onSubscribe runs during subscribe, so delayTask already holds the new
                        // task by the time markSearchTime runs below.
                        delayTask = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    // timer emits once and then completes, so the search runs here exactly once
                    // per scheduled task. A disposed task never reaches this.
                    @Override
                    public void onComplete() {
                        LogUtil.log("延迟任务完成");
                        searchAgain();
                    }
                });
        markSearchTime();
    }

    /**
     * Only page 1 reads the input. Later pages reuse lastKeyword, so load-more keeps the query the
     * first page used even if the field has changed since.
     */
    public String getKeyword(){
        String keyword;
        // page is 1 for every call from search, searchAgain and onRefresh, and greater than 1 only
        // after onLoadmore has incremented it.
        if(page == 1){
            lastKeyword = getBind().searchInput.getText().toString();
            keyword = lastKeyword;
        }else{
            keyword = lastKeyword;
        }
        return keyword;
    }

    /**
     * Sends one page of the asher_game_search request. The page number comes from the page field,
     * not from a parameter, so callers must set page first. Levels are sent only when both are
     * above 0, so the -1 values used by searchAgain and onRefresh search without a range.
     */
    public void requestSearch(int startLevel,int endLevel,String keyword){
        LogUtil.log("开始请求搜索  ");
        // Only page-1 calls record the query. onLoadmore passes these values back in, so they stay
        // fixed across all later pages.
        if(page == 1){
            lastStartLevel = startLevel;
            lastEndLevel = endLevel;
            lastKeyword = keyword;
        }
        HashMap<String,String> params = ParamUtil.getBaseParams(this);
        // Empty or null keywords are left out of the request instead of being sent as blank.
        if(!TextUtils.isEmpty(keyword)){
            params.put("keyword",keyword);
        }
        params.put("m","GameSearch");
        params.put("a","asher_game_search");
        params.put("page",String.valueOf(page));
        // Eight results per page.
        params.put("row","8");
        if(startLevel > 0&& endLevel > 0){
            params.put("start_level",startLevel+"");
            params.put("end_level",endLevel+"");
        }
        HttpExecutor.request(ApiClient.getInstance().getApi().searchGames(params), this, new NetCallback<GameSearchResultBean>() {
            @Override
            public void onData(GameSearchResultBean data) {
                // ret 0 is the only success case. A non-zero ret on page 1 leaves both the list
                // and the page state as they were.
                if(data.getRet() == 0){
                    // Empty first page: show the empty state, fetch recommendations for the
                    // keyword, and drop old results.
                    if(page == 1&& data.getGames().isEmpty()){
                        LogUtil.log("没有搜索到结果");
                        showEmpty();
                        requestRecommend(getKeyword());
                        resultAdapter.clearData();
                        resultAdapter.notifyDataChanged();

                    }else if(page > 1 && data.getGames().isEmpty()){
                        LogUtil.log("没有更多的结果");
                        showLoaded();
                        getBind().refreshLayout.setEnableLoadmore(false);
                        getBind().refreshLayout.finishLoadmore(false);
                    }else if(page == 1 && !data.getGames().isEmpty()){
                        showLoaded();
                        getBind().refreshLayout.setEnableLoadmore(true);
                        resultAdapter.clearData();
                        resultAdapter.addAllData(data.getGames());
                        resultAdapter.notifyDataChanged();
                        getBind().refreshLayout.finishLoadmore(false);
                    }else if(page > 1 && !data.getGames().isEmpty()){
                        LogUtil.log("搜索到新的数据");
                        showLoaded();
                        resultAdapter.addAllData(data.getGames());
                        resultAdapter.notifyDataChanged();
                        getBind().refreshLayout.finishLoadmore(false);
                    }
                }else if(page > 1){
                    page--;
                    getBind().refreshLayout.finishLoadmore(false);
                }

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                // Storing the request's Disposable here lets searchAgain and the clear path
                // dispose it.
                requestTask = d;
            }

            @Override
            public void onNetError() {
                // A failed page 1 leaves the screen as it was; a failed later page rolls back in
                // the same way as a non-zero ret.
                if(page > 1){
                    page--;
                    getBind().refreshLayout.finishLoadmore(false);
                }
            }

            // Timeouts and server errors take the same rollback path as network errors.
            @Override
            public void OnTimeOut() {
                onNetError();
            }

            @Override
            public void onServerError() {
                onNetError();
            }
        });

    }

    public void requestHotGames(){
        HashMap<String,String> params = ParamUtil.getBaseParams(this);
        params.put("m","GameSearch");
        params.put("a","people_played");
        // A non-zero ret shows a message built from ret and msg. Network errors are ignored, so
        // the grid keeps whatever it held before.
        HttpExecutor.request(ApiClient.getInstance().getApi().getHotGames(params), this, new NetCallback<GameSearchHotBean>(this) {
            @Override
            public void onData(GameSearchHotBean data) {
                if(data.getRet() == 0){
                    hotAdapter.clearData();
                    hotAdapter.addAllData(data.getGames());
                    hotAdapter.notifyDataChanged();
                }else{
                    showResponseError(NetCallback.buildMsg(data.getRet(),data.getMsg()));
                }
            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * The keyword is always put here, even when empty, unlike in requestSearch. The caller passes
     * getKeyword() while page is 1, which rereads the field, so the keyword is whatever the input
     * holds when the empty response arrives.
     */
    public void requestRecommend(String keyword){
        HashMap<String,String> params = ParamUtil.getBaseParams(this);
        params.put("m","GameSearch");
        params.put("a","recommand_game");
        params.put("keyword",keyword);
        HttpExecutor.request(ApiClient.getInstance().getApi().getRecommendGames(params), this, new NetCallback<GameSearchHotBean>(this) {
            @Override
            public void onData(GameSearchHotBean data) {
                if(data.getRet() == 0){
                    recommendAdapter.clearData();
                    recommendAdapter.addAllData(data.getGames());
                    recommendAdapter.notifyDataChanged();
                }else{
                    showResponseError(NetCallback.buildMsg(data.getRet(),data.getMsg()));
                }
            }

            @Override
            public void onNetError() {

            }
        });
    }


    /**
     * Brings the keyboard back on an empty result so the user can edit the query straight away.
     */
    public void showEmpty(){
        getBind().setPageIndex(stateEmpty);
        getBind().executePendingBindings();
        DurationFormatter.showKeyboard(getBind().searchInput);
    }

    public void showLoaded(){
        getBind().setPageIndex(stateLoaded);
        getBind().executePendingBindings();
    }

    /**
     * Strictly greater: input exactly delayMillis after the mark is still debounced.
     */
    private boolean isInputExpired(){
        return System.currentTimeMillis() - lastInputTime > delayMillis;
    }
    /**
     * delayMillis serves both as the debounce window in isInputExpired and as the timer length in
     * scheduleDelayTask.
     */
    long delayMillis = 1000 ;
    /**
     * Disposing the active request first keeps an older, slower response from overwriting the
     * newer search's results.
     */
    public void searchAgain(){
        // The two branches differ only in cancelling the old request; both move the mark and send
        // a page-1 request read from the field.
        if(isRequestActive()){
            cancelRequest();//取消上次请求
            markSearchTime();
            requestSearch(-1,-1,getKeyword());
        }else{
            markSearchTime();
            requestSearch(-1,-1,getKeyword());
        }
    }

    public void cancelRequest(){
        // requestTask is not cleared after dispose; isRequestActive checks isDisposed instead.
        if(requestTask != null){
            LogUtil.log("上次请求的取消响应");
            requestTask.dispose();
        }
    }

    private boolean isRequestActive(){
        return requestTask != null && !requestTask.isDisposed();
    }

    public boolean isDelayTaskActive(){
        return delayTask != null && !delayTask.isDisposed();
    }

    /**
     * Shared mark for both the debounce window and the "first search" check.
     */
    public void markSearchTime(){
        lastInputTime = System.currentTimeMillis();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // page is raised before the request, and the failure callbacks lower it again. With page
        // above 1, getKeyword returns lastKeyword rather than the current field text.
        page++;
        requestSearch(lastStartLevel,lastEndLevel,getKeyword());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 and rereads the field. It passes -1 levels, so this request carries no
        // range.
        page = 1;
        requestSearch(-1,-1,getKeyword());
    }



    @Override
    protected void onPause() {
        // Hides the keyboard whenever the screen leaves the foreground, not only when it finishes.
        DurationFormatter.hideKeyboard(getBind().searchInput);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Keyboard hiding is wrapped so that a failure here cannot stop super.onDestroy from
        // running.
        try {
            DurationFormatter.hideKeyboard(getBind().searchInput);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
