/*
 * Turns activity start and resume callbacks into onFloatStart, onFloatRestart and onFloatResume by
 * storing boolean flags in the activity's Intent extras. onActivityStarted marks that a start
 * happened and promotes the flag left by the previous resume. onActivityResumed reads both flags
 * to decide whether to report a restart, then records that a resume happened. Subclasses supply
 * only the three float hooks, since the two dispatchers are final.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class BaseFloatLifecycle implements FloatLifecycle {
    String restartKey = "restart";
    String resumeRestartKey = "resumeRestart";
    String orientationKey = "orientationConfig";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public abstract void onFloatStart(Activity activity);

    /**
     * 生命周期在 onResume 和 onPause 之间
     */
    @Override
    public abstract void onFloatResume(Activity activity);

    @Override
    public final void onActivityResumed(Activity activity) {
        // 根据 onStart 时写入 Intent 的标记，区分首次显示与回到前台
        Intent intent = activity.getIntent();
        // On the first start only onFloatResume runs. On a start after an earlier resume, as when
        // returning from stopped, onFloatRestart runs and then onFloatResume. On a resume with no
        // start since the last resume, as when returning from paused, the else branch runs both.
        if (intent != null && intent.getBooleanExtra(restartKey, false)) {
            if (intent.getBooleanExtra(resumeRestartKey, false)) {
                onFloatRestart(activity);
            }
            onFloatResume(activity);
            intent.putExtra(restartKey, false);
        } else {
            onFloatRestart(activity);
            onFloatResume(activity);
        }
        intent.putExtra(orientationKey, true);
    }

    /**
     * 生命周期在 onRestart 和 onResume 之间，相当于app 回到前台
     */
    @Override
    public abstract void onFloatRestart(Activity activity);

    @Override
    public final void onActivityStarted(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent != null) {
            intent.putExtra(restartKey, true);
            if (intent.getBooleanExtra(orientationKey, false)) {
                intent.putExtra(resumeRestartKey, true);
                intent.putExtra(orientationKey, false);
            }
        } else {
            // An activity without an Intent gets a fresh one so the start flag still reaches
            // onActivityResumed.
            Intent _intent = new Intent();
            _intent.putExtra(restartKey, true);
            activity.setIntent(_intent);
        }
        onFloatStart(activity);
    }
}
