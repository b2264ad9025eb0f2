/*
 * Opens a screen showing one home tab page: start packs a title and tab id into an Intent, and
 * onViewCreate reads them back, titles the bar and adds a HomeSubFragment holding the tab id.
 */
package cn.tellanor.client.mobile.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.home.banner.HomeSubFragment;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.HomeTabActivityBinding;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.models.common.base.BaseActivity;

public class HomeTabActivity extends BaseActivity<HomeTabActivityBinding> {

    /**
     * Replaced in onViewCreate by the Intent extra, which is null when the caller gave none.
     */
    String title = " ";

    /**
     * The extra keys here must match those read in onViewCreate.
     */
    public static void start(Context context, String title, String tab_id) {
        Intent intent = new Intent(context, HomeTabActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("tab_id", tab_id);
        context.startActivity(intent);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_home_tabs;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        String tab_id = getIntent().getStringExtra("tab_id");
        setBarTitle(title);
        setBarVisible(View.VISIBLE);
        HomeSubFragment tabFragment = new HomeSubFragment();
        BundleBuilder builder = BundleBuilder.create();
        // The fragment argument key is "tabId", not the Intent key "tab_id", so the tab page must
        // read "tabId".
        builder.put("tabId", tab_id);
        tabFragment.setArguments(builder.build());
        // commit schedules the add, so the fragment is not yet attached when this method returns.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_root,tabFragment).commit();
    }

}
