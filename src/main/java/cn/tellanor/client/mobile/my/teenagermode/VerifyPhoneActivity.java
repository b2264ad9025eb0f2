/*
 * Hosts VerifyPhoneFragment with the title bar hidden, passing the "type" extra (default 6) to it.
 * The back key is taken over: the activity finishes when the entry fragment is on top or no
 * fragment is, and otherwise pops one fragment.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.SimpleFragmentBinding;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseActivity;

public class VerifyPhoneActivity extends BaseActivity<SimpleFragmentBinding> {

    /**
     * The type is only carried through the intent to VerifyPhoneFragment.newInstance.
     */
    public static void start(Context context, int type) {
        Intent intent = ActivityNavigator.newIntent(context, VerifyPhoneActivity.class);
        intent.putExtra("type", type);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_simple_fragment;
    }

    private int type;
    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        // The bar is hidden before the fragment is loaded into fragment_root.
        setBarVisible(View.GONE);
        type = getIntent().getIntExtra("type", 6);
        loadRootFragment(R.id.fragment_root, VerifyPhoneFragment.newInstance(type));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming BACK on key down stops the default handling, so onKeyUp alone decides between
        // pop and finish.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (getTopFragment() instanceof VerifyPhoneFragment || getTopFragment() == null) { ///恢复到入口了
                finish();
            } else {
                pop();
            }
            // BACK is always consumed here; other keys go to the base class.
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }
}
