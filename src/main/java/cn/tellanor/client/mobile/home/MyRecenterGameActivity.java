/*
 * Lists the games the user has played. onViewCreate puts the list in loading state, turns off
 * load-more, underlines the link text, builds an AdapterBinderContext that binds rows through this
 * activity, and then calls loadGameList. The request goes through HttpExecutor with the common
 * params plus m=GameList, a=played_games and cat=27; MyHistoryCallback handles the reply.
 */
package cn.tellanor.client.mobile.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ActivityRecentGameBinding;
import cn.tellanor.client.mobile.databinding.ItemGameBinding;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import app.data.AppSettings;
import app.data.HttpExecutor;
import app.net.ApiClient;

import java.util.LinkedHashMap;
import java.util.Map;

public class MyRecenterGameActivity extends BaseActivity<ActivityRecentGameBinding>   implements AdapterItemBinder<GameBean> {


    AdapterBinderContext<GameBean> adapter;

    public void loadGameList(){



        // The common params come first, so the three put calls below overwrite any entry with the
        // same key.
        Map<String, String> bodyMap = AppSettings.buildCommonParams(this);
        bodyMap.put("m", "GameList");
        bodyMap.put("a", "played_games");
        bodyMap.put("cat", "27");
        HttpExecutor.execute(ApiClient.getInstance().getService().getPlayedGames(bodyMap),this,new MyHistoryCallback(this));



    }
    @Override
    protected void onViewCreate(Bundle savedInstanceState) {

        setBarTitle(getString(R.string.my_center_tag));

        getBind().gameList.setStateLoadding();
        getBind().gameList.setLoadMoreEnable(false);

        getBind().linkText.setOnClickListener(new ShowGameTabListener(this));


        getBind().linkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);


        // The item layout is item_game_list, and this activity's onBindItem binds each row.
        adapter = new AdapterBinderContext<GameBean>().setItemLayout(R.layout.item_game_list).setItemBinder(this);

        getBind().gameList.setAdapter(adapter);

        loadGameList();



    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_recent_game;
    }

    /**
     * Builds an intent for this activity and starts it from the given context.
     */
    public static void start(Context context){
        ActivityNavigator.startActivity(context,ActivityNavigator.buildIntent(context,MyRecenterGameActivity.class));
    }



    @Override
    public void onBindItem(AdapterBinderContext binderContext, AdapterViewHolder holder, int position, int publicViewType, GameBean bean, LinkedHashMap<Integer, Object> positionTags) {

        // Only rows with view type -6 are bound here; other types are left untouched.
        if(publicViewType == -6){
            ItemGameBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.getRoot().setOnClickListener(new RecentGameClickListener(this,bean));
            // Each bound row gets tag style 0 and empty tag text; name, description, picture and
            // VIP type come from the bean.
            binding.setTagStyle(0);
            binding.setTagText("");
            binding.setGameName(bean.getGame_name());
            binding.setShortDesc(bean.getShort_desc());
            binding.setTitlePic(bean.getTitle_pic());
            binding.setVipType(bean.getVip_type());
            // Applies the values now, during the bind call, rather than on the next frame.
            binding.executePendingBindings();
        }
    }


}
