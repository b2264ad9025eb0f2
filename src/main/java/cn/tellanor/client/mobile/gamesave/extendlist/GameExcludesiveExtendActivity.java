/*
 * Opens the exclusive variant of the serial list for one game, passing the game id in the "gameid"
 * extra and sliding the new screen in from the right.
 */
package cn.tellanor.client.mobile.gamesave.extendlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.tellanor.client.mobile.R;

/**
 * The serial list of a game in exclusive (big-screen) mode; the same list, use and buy rules as
 * GameExtendActivity, opened for exclusive games.
 */
public class GameExcludesiveExtendActivity extends GameExtendActivity {

    public static void start(Context context, int gameId) {
        // A non-Activity context starts nothing, because the transition override below needs an
        // Activity.
        if (!(context instanceof Activity)) {
            return;
        }
        Intent starter = new Intent(context, GameExcludesiveExtendActivity.class);
        starter.putExtra("gameid", gameId);
        context.startActivity(starter);
        ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }
}
