/*
 * Fills one game card in a RecyclerView from a GamesBean: name, short description, and a picture
 * with rounded corners. A GameItemClickListener is attached so a tap launches the game or opens
 * its details.
 */
package cn.tellanor.client.mobile.home;

import android.databinding.DataBindingUtil;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemGameCardBinding;
import cn.tellanor.models.common.bean.home.GameCateSubListBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import java.util.LinkedHashMap;

class GameCardBinder implements AdapterItemBinder<GameCateSubListBean.GamesBean> {

    final GameCategoryFragment fragment;

    GameCardBinder(GameCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int position, int type, GameCateSubListBean.GamesBean data, LinkedHashMap<Integer, Object> payloads) {
        // Only items of type -6 are bound. Any other type passes through untouched, so such rows
        // keep whatever content their views already had.
        if (type == -6) {
            ItemGameCardBinding textBinding = DataBindingUtil.bind(holder.itemView);
            textBinding.gameName.setText(data.getGame_name());
            textBinding.shortDesc.setText(data.getShort_desc());
            // All eight radii are set to this px_12 value. That is an x and a y radius for each of
            // the four corners, so every corner is rounded equally.
            int round = (int) fragment.getResources().getDimension(R.dimen.px_12);
            ImageBindingAdapters.loadPicWithCorners(textBinding.gamePic, data.getMid_title_pic(), fragment.getResources().getDrawable(R.drawable.default_landscape), new float[]{round, round, round, round, round, round, round, round}, false);
            // A new listener is attached on every bind so a recycled view always launches the game
            // it currently shows, not the one it showed before.
            textBinding.getRoot().setOnClickListener(new GameItemClickListener(
                    this, data
            ));
        }
    }
}
