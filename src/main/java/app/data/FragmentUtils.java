/*
 * Commits single fragment transactions at once, tagging each fragment with its class name.
 */
package app.data;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentUtils {

    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId) {
        addFragment(manager, fragment, containerId, false);
    }

    /**
     * Adds the fragment to the container (allowing state loss), on the back stack when asked.
     */
    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId, boolean addToBackStack) {
        // The class name becomes the tag, so findFragmentByTag with that name finds it, and two
        // fragments of one class share a tag.
        FragmentTransaction transaction = manager.beginTransaction().add(containerId, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        // Allowing state loss lets the commit go through even after the activity saved its state,
        // though the change may then be lost if the activity is restored from that state.
        transaction.commitAllowingStateLoss();
    }

    /** Puts the fragment in the container in place of what it holds (no back stack, allowing state loss). */
    public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().replace(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }
}
