// Stand-in for the MagicIndicator copy the app carried (tab indicator, not served by Maven
// Central): called when a tab is clicked again in quick succession (see MultiClickListener).
package net.lucode.hackware.magicindicator.buildins;

public interface OnTabClickListener {
    void onTabClick(int index);
}
