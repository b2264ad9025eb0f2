/*
 * Callback contract for the stages of a queue session. Some calls carry a step number or the
 * GameDetailCommonBean join parameters. The dialog listeners in this package call onRefresh on
 * every registered listener.
 */
package cn.tellanor.client.mobile.queue;

import com.tellanor.clientcore.GlsNotify;

public interface QueueStepListener {
    public void onStart();

    public void onWait(int step);

    public void onJoin(GameDetailCommonBean gameDetailCommonBean);

    public void onRegionDetail(GlsNotify.GlsOneRegionDetail detail);

    public void onRefresh();

    public void onLeave(GameDetailCommonBean gameDetailCommonBean);

    public void onRetry(int step);

    public void onCancel();

    public void onPosition(int step);

    public void onFinish();
}
