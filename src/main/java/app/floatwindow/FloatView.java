/*
 * Contract for the float's content, used by FloatWindow. On every refresh it calls destroyFloat
 * and then createView, passing the activity rather than the application context, so
 * implementations must cope with repeated destroy and create pairs. The remaining methods switch
 * visibility and touch behaviour and push displayed data.
 */
package app.floatwindow;

import android.content.Context;
import android.view.View;

public  interface  FloatView {

        /**
         * 创建浮窗View
         */
        View createView(Context applicationContext);

        /**
         * 移除浮窗View
         */
        void destroyFloat();

        /**
         * 获取FloatView的View视图
         */
        View getFloatView();

        /**
         * 显示FloatView 浮窗view
         */
        void showFloat();

        /**
         * 隐藏FloatView 浮窗view
         */
        void hideFloat();

        /**
         * 浮窗View是否可拖拽
         */
        void setDraggable(boolean draggable);

        /**
         * 浮窗View是否可点击操作
         */
        void setTouchable(boolean touchable);


        void updateViewClick(View.OnClickListener clickListener);

        void updateViewNameAndPosition(String index,int GameNameIndex);

        void updateViewGameName(String GameNameIndex);

        void updateGameInfo(String gameId,String gameType);


}
