/*
 * Shows the user's collected games as a paged list in a StateRecyclerView, requesting ten games
 * per page from the GameList/get_collect_game endpoint. The activity serves as the list's adapter
 * callback, supplying the item layout, the row binding and the click wiring. It is also the list's
 * refresh and load-more listener: onRefresh resets currentPage to 1 and onLoadMore increments it,
 * and both reload through loadCollectGames. The response handler replaces the list, appends to it,
 * or shows an empty or no-more state, depending on whether currentPage is 1 and whether the page
 * came back empty. Tapping a row opens that game's detail screen and sends a separate request
 * carrying its game id.
 */
package cn.tellanor.client.mobile.gamelist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.CollectionListActivityBinding;
import cn.tellanor.client.mobile.databinding.ItemGameBinding;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.home.MyCollectListBean;
import cn.tellanor.models.common.AppConfig;
import app.net.ApiClient;
import app.net.NetCallback;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.ParamUtil;
import app.data.HttpExecutor;
import cn.tellanor.models.common.util.UserManager;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;
import cn.tellanor.models.common.widget.StateRecyclerView;

import java.util.List;
import java.util.Map;

public class GameCollectionListActivity extends BaseActivity<CollectionListActivityBinding>
        implements SimpleAdapterHelper.ISimpleNewProcessCall<ItemGameBinding, GameBean>, StateRecyclerView.ICallListener {

    /**
     * Created in onViewCreate by initSimpleAdapter and used by every response branch that changes
     * rows, so loadCollectGames must not run before onViewCreate.
     */
    SimpleAdapterHelper.IAdapter adapter;
    /**
     * One-based page number shared by the request and the response handler. Callers change it
     * before requesting, so each response is read against the page last asked for.
     */
    int currentPage = 1;

    @Override
    public void onBindData(ItemGameBinding binding, GameBean data, int pos) {

        bindGameItem(binding, data, pos);

    }


    @Override
    public void onBindProcess(ItemGameBinding binding, RecyclerView.ViewHolder holder, List<GameBean> data) {

        bindItemClick(binding,holder,data);

    }

    /**
     * Launches only when the context is an Activity, because overridePendingTransition needs one.
     * Any other context does nothing.
     */
    public static void start(Context context) {
        if (context instanceof Activity) {
            context.startActivity(new Intent(context, GameCollectionListActivity.class));
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_collection_list;

    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {

        setBarTitle(getString(R.string.my_collection));

        // Passing this makes the activity supply the row layout and bindings through
        // getItemLayoutId, onBindData and onBindProcess.
        adapter = getBind().stateRecyclerView.initSimpleAdapter(this);
        getBind().stateRecyclerView.setListener(this);

        // The first load uses the initial page 1, so the handler takes a first-page branch.
        loadCollectGames();
    }

    public void loadCollectGames() {
        Map<String, String> params = ParamUtil.commonParams(this);
        params.put("m", "GameList");
        params.put("a", "get_collect_game");
        params.put("cat", "27");
        // After two load-more calls, for example, this sends "3".
        params.put("page", currentPage + "");
        params.put("row", 10 + "");
        HttpExecutor.request(ApiClient.getInstance().getService().getCollectGames(params))
                .enqueue(new NetCallback<MyCollectListBean>() {
                    @Override
                    public void onData(MyCollectListBean myCollectListBean) {
                        handleCollectList(myCollectListBean);
                    }

                    public void handleCollectList(MyCollectListBean myCollectListBean) {

                        // Only a ret of 0 is read as a list. Any other ret shows the empty state
                        // whatever the page.
                        if (myCollectListBean.getRet() == 0) {

                            // The four branches cover each pairing of first page versus later page
                            // with an empty versus a non-empty result.
                            if (currentPage == 1 && myCollectListBean.getGames().isEmpty()) {
                                // 首次加载，没获取到相关游戏
                                LogUtil.show("没有搜索到结果");
                                getBind().stateRecyclerView.setStateEmpty();
                                // Clearing drops rows left from an earlier load, so a refresh that
                                // finds nothing shows no stale games.
                                adapter.clearData();
                                adapter.notifyDataChanged();


                            } else if (currentPage > 1 && myCollectListBean.getGames().isEmpty()) {
                                // 不是首次加载，且没有其他的相关游戏了
                                LogUtil.show("没有更多的结果");
                                // An empty later page keeps the rows already shown and turns off
                                // load-more, so no further pages are requested.
                                getBind().stateRecyclerView.setStateSuccess();
                                getBind().stateRecyclerView.setLoadMoreEnable(false);
                                // 设置加载更多已经加载完毕了
                                getBind().stateRecyclerView.setLoadEnd(false);
                            } else if (currentPage == 1 && !myCollectListBean.getGames().isEmpty()) {
                                // 首次加载，且有结果
                                LogUtil.show("首次加载数据");
                                getBind().stateRecyclerView.setStateSuccess();
                                // Re-enables load-more, which an earlier end-of-list result may
                                // have turned off.
                                getBind().stateRecyclerView.setLoadMoreEnable(true);
                                // On page 1 the rows are replaced rather than appended.
                                adapter.clearData();
                                adapter.addAllData(myCollectListBean.getGames());
                                adapter.notifyDataChanged();
                                // 设置刷新已经完毕了
                                getBind().stateRecyclerView.setRefreshEnd(false);
                            } else if (currentPage > 1 && !myCollectListBean.getGames().isEmpty()) {
                                // 加载更多，且有新的相关游戏
                                LogUtil.show("搜索到新的数据");
                                getBind().stateRecyclerView.setStateSuccess();
                                // Appends, so page 2 with 10 games after page 1's 10 games leaves
                                // 20 rows.
                                adapter.addAllData(myCollectListBean.getGames());
                                adapter.notifyDataChanged();
                                // 设置加载更多已经加载完毕了
                                getBind().stateRecyclerView.setLoadEnd(false);
                            }
                        } else {

                            getBind().stateRecyclerView.setStateEmpty();
                        }
                    }

                    @Override
                    public void onNetError() {
                        // The no-net state's reload action goes through onStateReload, which
                        // restarts from page 1.
                        getBind().stateRecyclerView.setStateNoNet();
                    }

                    @Override
                    public void onServerError() {
                        super.onServerError();
                        getBind().stateRecyclerView.setStateError();

                    }
                });

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_game_list;
    }


    /**
     * For a charge point of "30", the tag becomes "30" plus the game_charge_point_tag string. That
     * happens only when the user's is_mode_info is below 1. Otherwise the tag is not set here. An
     * empty charge point clears the tag.
     */
    public void bindGameItem(ItemGameBinding binding, GameBean gameBean, int pos) {
        // 设置游戏的价格
        String chargePoint = gameBean.getLowChargePoint();
        if (chargePoint.isEmpty()) {
            binding.setTagText("");
        } else {
            if (UserManager.getInstance(this).getUserInfo().getIs_mode_info() < 1) {
                binding.setTagText(chargePoint + getResources().getString(R.string.game_charge_point_tag));
            }
        }
        binding.setTagStyle(0);
        binding.setGameName(gameBean.getGame_name());
        binding.setShortDesc(gameBean.getShort_desc());
        binding.setTitlePic(gameBean.getTitle_pic());
        binding.setVipType(gameBean.getVip_type());
        // Applies the pending values now rather than on the next frame, so a reused row does not
        // briefly show the previous game.
        binding.executePendingBindings();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.right_out_from_left);
    }


    @Override
    public void onRefresh() {
        // Going back to page 1 makes the handler replace the list instead of appending.
        currentPage = 1;
        loadCollectGames();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public void onLoadMore() {

        // The page number is advanced before the request, and the handler relies on it.
        currentPage++;
        loadCollectGames();
    }

    @Override
    public void onStateReload(View event) {
        // Reloading from an error, empty or no-net state starts again from page 1.
        onRefresh();
    }

    /**
     * The position is read with getLayoutPosition at click time, not taken from bind time, so the
     * game matches the row on screen when it is tapped.
     */
    public void bindItemClick(ItemGameBinding binding, RecyclerView.ViewHolder holder, List<GameBean> data){

        binding.getRoot().setOnClickListener(
                new View.OnClickListener(){

                    @Override
                    public void onClick(View v){

                        // Throttles the view for 400 ms to block repeated taps.
                        ClickUtil.throttle(v, 400L);
                        GameInfoActivity.startByGameId(GameCollectionListActivity.this, data.get(holder.getLayoutPosition())
                                .getGame_id() + "");
                        // Keys and values are paired by order, with the tapped game's id going
                        // under game_id.
                        new AppConfig.ApiRequest()
                                .setKeys(AppConfig.of("GameList", "get_collect_game","cat","game_id"))
                                .setValues(AppConfig.of(0, 0,"27",data.get(holder.getLayoutPosition()).getGame_id()))
                                .execute(GameCollectionListActivity.this);
                    }
                }
        );

    }


}
