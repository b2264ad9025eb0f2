/*
 * Routes tab bar clicks to the activity's mainController. A normal click selects the tab and
 * reports its page to the activity; a more-click is forwarded as it is.
 */
package cn.tellanor.client.mobile;

import app.data.Logger;
import cn.tellanor.models.common.widget.TabLayoutView;

class TabItemClickListener implements TabLayoutView.OnItemOnclickListener {
        final MainActivity activity;
        TabItemClickListener(MainActivity activity){
                this.activity = activity;
                }

@Override
public void onItemClick(int i){
        Logger.d("首页", "setMainViewTab index=" + i);
        // Any Throwable from selecting the tab or reporting the page is caught and printed, so the
        // click handler itself never throws.
        try {
        activity.mainController.selectTab(i);
        activity.onTabPageSelected(activity.mainController.getTabPage(i));
        }catch(Throwable e){
        e.printStackTrace();
        }
        }

@Override
public void onItemMoreClick(int i){
        try {
        // Errors here are caught and dropped without being logged.
        activity.mainController.onTabMoreClick(i);
        }catch(Throwable e){
        }

        }
        }
