// Stand-in for the MagicIndicator copy the app carried (tab indicator, not served by Maven
// Central): called when a tab title is clicked once.
package net.lucode.hackware.magicindicator.buildins;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int index);
}
