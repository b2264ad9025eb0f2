/*
 * A fragment whose view is only the fragment_splash layout; it holds no state or logic, so the
 * start checks run elsewhere while it is shown.
 */
package cn.tellanor.client.mobile.init;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;

/**
 * The start screen's picture (app icon and name), shown while the start checks run.
 */
public class SplashFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to its container.
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }
}
