/*
 * Gates the frame-rate choice on the user's SVIP level before the base class applies it. Users
 * without SVIP are refused options 0 and 1 and shown a tip. SVIP users who pick option 0 as a
 * change get a confirm prompt instead of an immediate switch. Returning false leaves the choice
 * unapplied; every other case goes to super.OnChoose.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;

import app.data.AppState;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.choice.ContextTripleChooseCallback;
import cn.tellanor.client.mobile.game.menuitem.ChooseOneOption;

class FpsChoiceHandler extends ContextTripleChooseCallback {

    final GameingSetDisplayLayout layout;
    final ChooseOneOption fpsOption;

    FpsChoiceHandler(GameingSetDisplayLayout layout, Context ctx, int choose_items_id, int defItem , ChooseOneOption fps) {
        super(ctx, choose_items_id, defItem);
        this.layout = layout;
        fpsOption = fps;
    }

    @Override
    public boolean OnChoose(int targetIndex, int oldIndex) {
        // Any level above 0 counts as SVIP. For example, level 0 gives false and takes the refusal
        // branch.
        boolean isOpenFreeFull = AppState.getInstance(this.layout.getContext()).getUserInfo().getSvip_level() > 0;
        if (!isOpenFreeFull) {
            if (targetIndex == 0 || targetIndex == 1) {
                this.layout.showSvipTip(this.layout.getResources().getString(R.string.game_setting_fps_svip_open_refer));
                return false;
            }
        } else {
            // Picking 0 when 0 is already chosen skips the prompt and falls through to super.
            // Index 1 and higher also go straight through for SVIP users.
            if (targetIndex == 0 && targetIndex != oldIndex) {

                this.layout.showFpsConfirm(this.layout.getResources().getString(R.string.game_setting_60_fps_open_refer) , fpsOption , targetIndex );
                return false;
            }

        }

        return super.OnChoose(targetIndex, oldIndex);
    }


}
