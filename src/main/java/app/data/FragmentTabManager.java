/*
 * Switches between tab fragments in one container by adding each fragment once and then hiding and
 * showing it. Fragments are registered under sequential indices by addFragment, and selectIndex
 * shows the chosen one and hides the rest. Each FragmentItem records whether its fragment has been
 * added and whether it is shown, and these flags decide which transactions are committed.
 * setActivity and setContainerId must be called before any selection, because every transaction
 * uses the activity's fragment manager and the container id.
 */
package app.data;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;

public class FragmentTabManager {
    /**
     * Items keyed by tab index; their attached and visible flags mirror the transactions committed
     * so far.
     */
    SparseArray<FragmentItem> fragments = new SparseArray<>();

    /**
     * Last index handed out by addFragment; -1 means none yet, so the first added fragment gets 0.
     */
    int lastIndex = -1;
    int currentIndex = 0;
    AppCompatActivity activity;

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public Fragment getFragment(int index) {
        // SparseArray.get returns null for an unknown index, so asking for an unregistered tab
        // throws a NullPointerException.
        return fragments.get(index).getFragment();
    }

    public FragmentManager getFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    public int getCount() {
        return fragments.size();
    }

    private void showFragment(int index, Fragment fragment) {
        FragmentItem item = fragments.get(index);
        if (item == null) {
            attachFragment(fragment);
            item = new FragmentItem();
            item.setAttached(true);
            item.setVisible(false);
            item.setFragment(fragment);
            item.setTag("" + index);
            fragments.put(index, item);


        } else {
            //如果是attached的
            if (item.isAttached()) {
                //如果是没有显示的，就显示
                if (!item.isVisible()) {
                    getFragmentManager().beginTransaction().show(fragment).commit();
                    try {
                        fragment.setUserVisibleHint(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                //如果是没有Attached的 就装在他
                attachFragment(fragment);
                item.setAttached(true);
            }
            item.setVisible(true);
        }
    }

    @Deprecated
    public void addFragmentAt(int index, Fragment fragment) {
        FragmentItem item = new FragmentItem();
        item.setFragment(fragment);
        item.setAttached(false);
        item.setVisible(false);
        item.setTag("" + index);
        fragments.put(index, item);
    }

    /**
     * Each call commits a fresh add to containerId, so callers use the attached flag to avoid
     * adding the same fragment twice.
     */
    public void attachFragment(Fragment fragment) {
        getFragmentManager().beginTransaction().add(containerId, fragment).commit();
        try {
            fragment.setUserVisibleHint(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    int containerId;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    private void hideFragment(int index, Fragment fragment) {
        FragmentItem item = fragments.get(index);
        if (item == null) {
            item = new FragmentItem();
            item.setFragment(fragment);
            item.setVisible(false);
            item.setAttached(false);
        } else {
            // A hide transaction is committed only for a fragment that is added and currently
            // shown; in any other case only the flag changes.
            if (item.isAttached()) {
                if (item.isVisible()) {
                    getFragmentManager().beginTransaction().hide(fragment).commit();
                    try {
                        fragment.setUserVisibleHint(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            item.setVisible(false);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Deprecated
    public void replaceFragment(int index, Fragment f) {
        // The matching index has its old fragment removed if it was added, the new one recorded as
        // not yet added, and then shown; every other index is hidden.
        for (int i = 0, count = fragments.size(); i < count; i++) {
            int key = fragments.keyAt(i);
            FragmentItem item = fragments.get(key);
            if (key == index) {
                if (item.getFragment() != f) {
                    if (item.isAttached()) {
                        getFragmentManager().beginTransaction().remove(item.getFragment()).commit();
                    }
                    item.setFragment(f);
                    item.setAttached(false);
                    item.setVisible(false);
                }
                showFragment(index, f);
            } else {
                hideFragment(key, item.getFragment());
            }
        }
    }

    public void addFragment(Fragment f) {
        // Indices are handed out in order: after construction or clear() the first call gets 0 and
        // the second gets 1. A fragment is not added to the container until it is first selected.
        int index = lastIndex + 1;
        lastIndex = index;

        FragmentItem item = new FragmentItem();
        item.setFragment(f);
        item.setAttached(false);
        item.setVisible(false);
        item.setTag("" + index);

        fragments.put(index, item);
    }

    /**
     * Resets only the bookkeeping; fragments already added stay in the FragmentManager, and
     * currentIndex keeps its value.
     */
    public void clear() {
        lastIndex = -1;
        fragments.clear();
    }

    /**
     * Shows the item whose key matches and hides every other one; for an unregistered index all
     * tabs are hidden and currentIndex is left unchanged. Any Throwable is swallowed, so a failure
     * partway through leaves some tabs switched and reports nothing.
     */
    public void selectIndex(int index) {
        try {
            for (int i = 0, count = fragments.size(); i < count; i++) {
                int key = fragments.keyAt(i);
                FragmentItem item = fragments.get(key);
                if (key == index) {
                    showFragment(index, item.getFragment());
                    currentIndex = index;
                } else {
                    hideFragment(key, item.getFragment());
                }
            }
        } catch (Throwable e) {
        }
    }


    /**
     * Per-tab record of the fragment and its added and shown state, as read and changed by
     * showFragment and hideFragment.
     */
    public class FragmentItem {
        Fragment fragment;
        boolean attached = false;
        boolean visible = false;

        public Fragment getFragment() {
            return fragment;
        }

        public boolean isAttached() {
            return attached;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        String tag;

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setAttached(boolean attached) {
            this.attached = attached;
        }
    }
}
