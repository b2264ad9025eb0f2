/*
 * Stand-in for the Fragmentation library (me.yokeyword:fragmentation), which no registry serves:
 * the fragment type SupportActivity.start/loadRootFragment take. Implemented by SupportFragment.
 */
package me.yokeyword.fragmentation;

public interface ISupportFragment {

    void onSupportVisible();

    void onSupportInvisible();

    boolean onBackPressedSupport();
}
