/*
 * Counts quick taps on the about header. The count and the last tap time live on the
 * AboutFragment, so they persist between listener calls.
 */
package cn.tellanor.client.mobile.about;

import android.content.Intent;
import android.view.View;

import cn.tellanor.client.mobile.magicsetting.MagicSettingsActivity;

/**
 * The about page's app icon: TAPS_TO_OPEN taps, each within MAX_GAP_MS of the one before, open
 * the debug settings (MagicSettingsActivity).
 */
class AboutHeaderClickListener implements View.OnClickListener {
    static final int TAPS_TO_OPEN = 5;
    static final long MAX_GAP_MS = 600;

    final AboutFragment fragment;

    AboutHeaderClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // The gap test is strict. Taps exactly 600 ms apart still chain, while 601 ms restarts the
        // count at 1. For example, taps at 0, 400, 900, 1400 and 1900 ms open the settings on the
        // fifth tap.
        if (now - fragment.lastClickTime > MAX_GAP_MS) {
            fragment.clickCount = 0;
        }
        fragment.lastClickTime = now;
        fragment.clickCount++;
        if (fragment.clickCount >= TAPS_TO_OPEN && fragment.getActivity() != null) {
            // The count is reset before launching, so returning to the page needs five fresh taps.
            // While the fragment is detached the count keeps growing, and the next quick tap once
            // it is attached opens the settings.
            fragment.clickCount = 0;
            fragment.startActivity(new Intent(fragment.getActivity(), MagicSettingsActivity.class));
        }
    }
}
