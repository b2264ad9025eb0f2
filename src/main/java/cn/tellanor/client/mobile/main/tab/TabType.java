/*
 * Constants are compared by identity when MainTabManager checks a provider's position-to-type
 * round trip.
 */
package cn.tellanor.client.mobile.main.tab;

/**
 * The pages the main screen's bottom tabs can show. Each tab provider maps its positions to these
 * and back (TabProvider.getTabType / getTabPosition).
 */
public enum TabType {
    HOME,
    CATEGORY,
    GAME,
    FIND,
    MY
}
