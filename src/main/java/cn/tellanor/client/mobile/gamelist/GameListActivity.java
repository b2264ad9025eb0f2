/*
 * Hosts a GameListFragment for one category, with the title shown in the bar. start packs
 * category, title and isLabel into the intent. onViewCreate reads them back, forwards category and
 * isLabel to the fragment as arguments, and places the fragment in fl_content.
 */
package cn.tellanor.client.mobile.gamelist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.tellanor.client.mobile.home.GameListFragment;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.GameListActivityBinding;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.models.common.base.BaseActivity;

public class GameListActivity extends BaseActivity<GameListActivityBinding> {
    String category;
    String title;
    boolean isLabel = false;

    /**
     * Launches only from an Activity context, because the slide transition needs one.
     */
    public static void start(Context context, String category, String title, boolean isLabel) {
        if (context instanceof Activity) {

            Intent i = new Intent(context, GameListActivity.class);
            i.putExtra("category", category);
            i.putExtra("title", title);
            i.putExtra("isLabel", isLabel);
            context.startActivity(i);
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }


    @Override
    public int onBindLayout() {
        return R.layout.activity_game_list;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        category = getIntent().getStringExtra("category");
        title = getIntent().getStringExtra("title");
        // A missing isLabel extra defaults to false.
        isLabel = getIntent().getBooleanExtra("isLabel", false);

        SetBarTransparent(true);
        setBarTitle(title);


        GameListFragment fragment = new GameListFragment();
        fragment.setArguments(BundleBuilder.create().put("category", category).put("isLabel", Boolean.valueOf(isLabel)).build());
        // commitNow performs the replace at once, so the fragment is attached before onViewCreate
        // returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fragment).commitNow();

    }

    @Override
    public void finish() {
        super.finish();
        // Plays the exit animation after finishing, paired with the slide-in used by start.
        overridePendingTransition(0, R.anim.right_out_from_left);
    }

}
