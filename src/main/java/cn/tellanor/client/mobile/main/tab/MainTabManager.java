/*
 * Wraps a FragmentTabManager and keeps the channel's TabProvider. bind must come first: until
 * then, and after unbind, getTabType answers HOME and getPosition answers -1. Positions turn into
 * tab types through the provider, and tab types turn into positions through the provider with a
 * round-trip check.
 */
package cn.tellanor.client.mobile.main.tab;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import app.data.FragmentTabManager;
import cn.tellanor.client.mobile.channel.config.tab.TabProvider;

/**
 * The main screen's tab pages: the fragments a channel's TabProvider gives, one per bottom tab,
 * shown one at a time in the page container (a page is added on its first selection and then only
 * shown or hidden).
 */
public class MainTabManager {

    private final FragmentTabManager pages = new FragmentTabManager();
    private TabProvider provider;

    public void bind(AppCompatActivity activity, int containerId, TabProvider provider) {
        this.provider = provider;
        pages.setActivity(activity);
        pages.setContainerId(containerId);
        // Old pages are cleared before the provider's fragments are added, so binding again does
        // not add them twice.
        pages.clear();
        for (Fragment fragment : provider.getFragments()) {
            pages.addFragment(fragment);
        }
    }

    public void select(int index) {
        pages.selectIndex(index);
    }

    public TabType getCurrentTab() {
        return getTabType(pages.getCurrentIndex());
    }

    public TabType getTabType(int index) {
        // With no provider bound, every index reads as HOME.
        return provider == null ? TabType.HOME : provider.getTabType(index);
    }

    /**
     * The position of the tab showing type, or -1 when this channel has no such tab.
     */
    public int getPosition(TabType type) {
        if (provider == null) {
            return -1;
        }
        int position = provider.getTabPosition(type);
        // The round trip catches providers that answer some default for types they lack: if FIND
        // maps to 0 but position 0 is HOME, the answer is -1.
        return provider.getTabType(position) == type ? position : -1;
    }

    /**
     * Forgets the pages and the provider once the main screen is gone.
     */
    public void unbind(Context context) {
        // The context argument is not used here.
        pages.clear();
        provider = null;
    }
}
