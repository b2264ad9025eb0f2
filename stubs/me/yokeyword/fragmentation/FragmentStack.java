/*
 * Stand-in for the Fragmentation library (me.yokeyword:fragmentation): the transactions behind
 * SupportActivity/SupportFragment start, pop and lookups, on a support FragmentManager.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Static helpers over a support FragmentManager. Each added fragment is tagged with its class name
 * and keeps its container id in its arguments under ARG_CONTAINER, so start() can add the next
 * fragment into the container of the one it hides, and find() tries the tag before scanning every
 * fragment. getTop and getPre walk fm.getFragments() from the end and skip fragments that are not
 * added or are being removed.
 */
final class FragmentStack {
    static final String ARG_CONTAINER = "fragmentation_arg_container";

    private FragmentStack() {
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment fragment = prepare(to, containerId);
        String tag = fragment.getClass().getName();
        fm.beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    static void start(FragmentManager fm, ISupportFragment from, ISupportFragment to) {
        if (from == null) {
            throw new IllegalStateException("start() needs a root fragment; call loadRootFragment first");
        }
        Fragment fromFragment = (Fragment) from;
        Fragment fragment = prepare(to, containerOf(fromFragment));
        String tag = fragment.getClass().getName();
        fm.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(containerOf(fromFragment), fragment, tag)
                .hide(fromFragment)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    static void pop(FragmentManager fm) {
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    static ISupportFragment getTop(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isRemoving()) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    /** The fragment added to fm just below the given one, or null. */
    static ISupportFragment getPre(FragmentManager fm, Fragment fragment) {
        List<Fragment> fragments = fm.getFragments();
        int index = fragments.indexOf(fragment);
        for (int i = index - 1; i >= 0; i--) {
            Fragment pre = fragments.get(i);
            if (pre instanceof ISupportFragment && pre.isAdded() && !pre.isRemoving()) {
                return (ISupportFragment) pre;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        Fragment fragment = fm.findFragmentByTag(fragmentClass.getName());
        if (fragmentClass.isInstance(fragment)) {
            return (T) fragment;
        }
        for (Fragment each : fm.getFragments()) {
            if (fragmentClass.isInstance(each)) {
                return (T) each;
            }
        }
        return null;
    }

    static int containerOf(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args != null && args.containsKey(ARG_CONTAINER)) {
            return args.getInt(ARG_CONTAINER);
        }
        return fragment.getId();
    }

    private static Fragment prepare(ISupportFragment to, int containerId) {
        Fragment fragment = (Fragment) to;
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        args.putInt(ARG_CONTAINER, containerId);
        return fragment;
    }
}
