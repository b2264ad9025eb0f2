/*
 * A draggable floating menu with a collapsed view and an expanded view that holds the item list. A
 * click on the collapsed view opens the menu, and the close area inside the expanded view has its
 * own listener. A fade animator on the expanded view drives the switch between the two states
 * through DragStateListener. While collapsed, a drag moves the whole menu inside its parent, and
 * after 3 seconds without touch the menu drops to half opacity.
 */
package cn.tellanor.client.mobile.game.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.panel.HorizontalScroller;
import cn.tellanor.client.mobile.ui.FadeAnimator;
import cn.tellanor.client.mobile.widget.InterceptTouchLayout;

public class NewFloatMenuView extends InterceptTouchLayout {

    private FrameLayout closeLayout;
    private FrameLayout contentLayout;
    private RecyclerView listView;

    /**
     * closeView is the collapsed state and openView the expanded one; showOpenState and
     * showCloseState each hide one of the two.
     */
    View closeView;
    View openView;

    HorizontalScroller scrollFactory;
    FadeAnimator dragHelper;

    public NewFloatMenuView(@NonNull Context context) {
        this(context,null);
    }
    public NewFloatMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }
    public NewFloatMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init(){
        inflate(getContext(), R.layout.view_new_game_inner_menu_list,this);
        closeView = findViewById(R.id.in_close);
        openView = findViewById(R.id.in_open);
        // The list and the close area are looked up inside the expanded view, and the content area
        // inside the collapsed view, so those ids must be in those sub-layouts.
        listView = openView.findViewById(R.id.rv_view);
        closeLayout = openView.findViewById(R.id.fl_close);
        contentLayout= closeView.findViewById(R.id.fl_content);

        scrollFactory = new HorizontalScroller(this);
        setScrollFactory(scrollFactory);
        initDrag();


    }
    /**
     * Dims the whole menu after idle time; onInterceptTouchEvent cancels it on touch down and
     * schedules it again on release.
     */
    Runnable hideRunnable = new Runnable() {
        @Override public void run() {
            setAlpha( 0.5F);
        }
    };

    public void refreshOpenView() {
        if(openView!=null) openView.requestLayout();
    }

    final View getMoveView(){
        return openView;
    }

    private void initDrag() {

        dragHelper = new FadeAnimator(openView);
        dragHelper.setDuration(250);

        //隐藏打开态View
        getMoveView().setVisibility(android.view.View.GONE);

        //监听打开动画和关闭动画的执行
        dragHelper.setListener(new DragStateListener(this));

        setOnOpenStateClickListener(new MenuCloseClickListener(this));
        //关闭状态下 - 监听点击事件
        setOnCloseStateClickListener(new MenuOpenClickListener(this));

    }

    public void showCloseState(){
        openView.setVisibility(GONE);
        requestLayout();
        post(new CloseViewRestoreRunnable(this));
    }


    public void showOpenState(){
        closeView.setVisibility(GONE);
        openView.setVisibility(VISIBLE);
        requestLayout();
    }


    public RecyclerView getListView() {
        return listView;
    }

    /**
     * Both trigger methods click the close area in the expanded view, so they run the listener set
     * by setOnOpenStateClickListener.
     */
    public void triggerOpenClick() {
        closeLayout.performClick();
    }
    public void triggerOpenTap(){
        closeLayout.performClick();
    }

    /**
     * Clicks the collapsed view, which runs the listener set by setOnCloseStateClickListener; with
     * the listener set in initDrag, this opens the menu.
     */
    public void triggerClose() {
        closeView.performClick();
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only when the view comes from an XML layout, so a view built in
        // code stays fully opaque until its first release.
        postDelayed(hideRunnable,3000);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        if ( ev.getAction() == MotionEvent.ACTION_DOWN){

            removeCallbacks(hideRunnable);

            setAlpha( 1F);
        }else if( ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL){

            // Removing the pending dim first keeps only one timer, so the 3-second wait counts
            // from the last release.
            removeCallbacks(hideRunnable);
            postDelayed(hideRunnable,3000);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override public void dispatchMove(float dx, float dy) {
        // While the menu is expanded, movement goes to the parent class; only the collapsed menu
        // moves itself.
        if( openView.getVisibility()==View.VISIBLE){
            super.dispatchMove(dx,dy);
        }else{
            float newX = getX()+dx;
            float newY = getY()+dy;
            if (getParent()!=null){
                ViewGroup vg = (ViewGroup) getParent();
                int v_w =     vg.getMeasuredWidth();
                int v_h =     vg.getMeasuredHeight();
                // Both edges are clamped horizontally. For example, with a 1080-wide
                // parent and a 120-wide view, newX is kept between 0 and 960. Without a parent
                // no clamping happens.
                if ( newX<0 ){
                    newX = 0;
                }else if( newX>(v_w-getMeasuredWidth()) ){
                    newX = (v_w-getMeasuredWidth());
                }
                // The vertical clamp works the same way, keeping newY between 0 and the parent
                // height minus the view height.
                if ( newY<0 ){
                    newY = 0;
                }else if(newY>(v_h-getMeasuredHeight())){
                    newY = (v_h-getMeasuredHeight());
                }
            }
            setX(newX);
            setY(newY);
        }
    }

    public void setExtendStateBackground(Drawable drawable) {
        contentLayout.setBackground(drawable);
    }

    public void setOnCloseStateClickListener(View.OnClickListener l) {
        closeView.setOnClickListener(l);
        // Adds a touch listener next to the click listener, so the collapsed view has both.
        closeView.setOnTouchListener(new CloseStateTouchListener(this));
    }

    public void setOnOpenStateClickListener(View.OnClickListener l) {
        closeLayout.setOnClickListener(l);
    }


}
