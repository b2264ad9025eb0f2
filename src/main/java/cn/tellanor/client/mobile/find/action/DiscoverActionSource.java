/*
 * Describes the target of a discover row so a click listener can open it without knowing the row
 * type; DiscoverClickListener reads the page and params from it.
 */
package cn.tellanor.client.mobile.find.action;

import cn.tellanor.models.common.bean.home.ActionCommenBean;

/**
 * What a discover row opens: the action page and its params (handed to WebActionLauncher), the id
 * of the game or source behind it, and whether the row may be skipped (a playable game row shows
 * its own play button).
 */
public interface DiscoverActionSource {

    ActionCommenBean getActionParams();

    int getActionPage();

    String getSourceId();

    boolean isSkippable();
}
