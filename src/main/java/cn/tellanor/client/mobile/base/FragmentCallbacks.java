/*
 * Setup and lifecycle callbacks that BaseFragment implements as empty defaults. They cover view
 * creation, start, resume, pause, stop, state saving, destruction, back presses and activity
 * results.
 */
package cn.tellanor.client.mobile.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

public interface FragmentCallbacks {

    View initView(View v);

    void onInit();

    void initData(Bundle savedInstanceState);

    void onViewCreated(@Nullable Bundle savedInstanceState);

    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onStart();

    void onStop();

    void onSaveState(Bundle out);

    void onDestroy();

    boolean onBackPress();

    void onActivityResult(int aRequestCode, int aResultCode, Intent aData);
}
