/*
 * Binds one queued user into a list row. It styles the avatar frame, level badge and name colour
 * by membership tier. It then loads the game picture, avatar and title image, and hands the user
 * to the data binding for the remaining fields.
 */
package cn.tellanor.client.mobile.queue;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.QueuedUserItemBinding;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import com.tellanor.clientcore.GlsNotify;

import java.util.LinkedHashMap;

class QueuedUserBinder implements AdapterItemBinder<GlsNotify.GlsOneRegionDetail.QueuedUser> {
    final GameQueueStepActivity activity;

    QueuedUserBinder(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindItem(AdapterBinderContext binderContext, AdapterViewHolder viewHolder, int position, int size, GlsNotify.GlsOneRegionDetail.QueuedUser user, LinkedHashMap<Integer, Object> payloads) {
        // All work is skipped when bind yields no binding for the row view.
        QueuedUserItemBinding binding = DataBindingUtil.bind(viewHolder.itemView);
        if (binding != null) {
            // Tiers are checked in order. Any positive SVIP level gets the gold style with the
            // faith-level badge. A VIP level above zero counts only when SVIP is exactly zero.
            // Everything else, such as SVIP -1 with VIP 3, falls to the general frame.
            if (user.s_SVIPLevel > 0) {
                binding.headImage.setBackgroundRes(R.drawable.svip_headimage_background);
                binding.levelView.setVisibility(View.VISIBLE);
                binding.levelView.SetLevel(user.s_FaithLevel);
                binding.nameText.setTextColor(activity.getResources().getColor(R.color.colorAppGold));
            } else if (user.s_VIPLevel > 0 && user.s_SVIPLevel == 0) {
                binding.headImage.setBackgroundRes(R.drawable.vip_headimage_background);
                // Every branch sets the badge visibility, so a reused row previously bound to an
                // SVIP user does not keep its badge.
                binding.levelView.setVisibility(View.GONE);
                binding.nameText.setTextColor(activity.getResources().getColor(R.color.colorAppSubTitle));
            } else {
                binding.headImage.setBackgroundRes(R.drawable.user_general_headimage_background);
                binding.levelView.setVisibility(View.GONE);
                binding.nameText.setTextColor(activity.getResources().getColor(R.color.colorAppSubTitle));
            }
            // The third argument is a drawable from resources that is passed to loadPicPlain along
            // with the user's game picture URL.
            ImageBindingAdapters.loadPicPlain(binding.gamePic, user.s_QueuedGamePic, activity.getResources().getDrawable(R.drawable.home_recommend_banner_small_ret));
            binding.headImage.setHeadUrl(user.s_Avatar);
            // The GIF title wins. The static title is used only when the GIF title is null or
            // empty, which TextUtils.isEmpty treats alike.
            binding.headImage.setForegroundImage(TextUtils.isEmpty(user.s_GifTitle) ? user.s_Title : user.s_GifTitle);
            binding.setUser(user);
            // This applies the pending binding changes immediately, so the row shows this user's
            // values before it is laid out instead of on the next frame.
            binding.executePendingBindings();
        }
    }
}
