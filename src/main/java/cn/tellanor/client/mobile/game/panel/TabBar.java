/*
 * Builds a row of text tabs inside a given container and keeps their selected state in step.
 * addTabs fills the container with TabItemViews and makes this object the click listener of each
 * one. A click is mapped back to the tab's child index, and selectTab marks only that child as
 * selected before telling the listener. Tab positions are child indices in the container, so the
 * container should hold only tab views.
 */
package cn.tellanor.client.mobile.game.panel;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.GameControlDialog;

import java.util.ArrayList;
import java.util.List;

public class TabBar implements View.OnClickListener{
    /**
     * Holds every tab view added through addTabs, and setItemsVisible works on this list.
     * selectTab and onClick walk the container's children instead.
     */
    List<View> itemViews=new ArrayList<>();
    ViewGroup container;
    GameControlDialog.TabSelectListener listener;

    public TabBar(ViewGroup container,GameControlDialog.TabSelectListener listener)
    {
        this.container=container;
        this.listener=listener;
    }

    public void selectTab(int index)
    {
        // Calling setSelected on every child runs TabItemView's override, which recolours the text
        // and shows or hides the indicator. Exactly the child at index ends up highlighted, and an
        // index outside the range clears them all.
        for(int i=0;i<container.getChildCount();i++)
        {
            container.getChildAt(i).setSelected(index==i);
        }
        // The listener is optional. When it is null, selection still updates the visuals but
        // notifies no one.
        if(listener!=null){
            listener.onTabSelect(index);
        }
    }
    @Override
    public void onClick(View v)
    {
        for(int i=0;i<container.getChildCount();i++)
        {
            // Tabs are matched by identity with the clicked view, so its child index is the tab
            // index passed to selectTab. A view that is not a direct child is ignored.
            if(container.getChildAt(i)==v)
            {
                selectTab(i);
                break;
            }
        }
    }

    public void setItemsVisible(boolean b)
    {
        // Tabs are set to GONE rather than INVISIBLE when hidden, so they take no space in the
        // container.
        for(View view:itemViews)
        {
            view.setVisibility(b?View.VISIBLE:View.GONE);
        }

    }

    public void addTabs(Context context,String ... titles)
    {
        // Existing tabs are removed before the titles are added, so each call replaces the row.
        // Each new tab gets a left margin from px_134.
        container.removeAllViews();
        for(int i=0;i<titles.length;i++) {
            View view = createTabItem(context,titles[i]);
            view.setOnClickListener(this);
            ViewGroup.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) layoutParams).leftMargin=(int) (container.getContext().getResources().getDimension(R.dimen.px_134));
            container.addView(view, layoutParams);
            itemViews.add( view );
        }
    }
    private View createTabItem(Context context,String text)
    {

        TextView textView= new TextView( context );
        ImageView indicatorView=new ImageView( context);
        // Each tab is a vertical LinearLayout with the label on top and a bar below it. The bar is
        // px_60 by px_5, sits px_20 below the label and is centred.
        TabItemView tabItemView=new TabItemView(this,context ,textView, indicatorView);
        textView.setText(text);
        tabItemView.setGravity(Gravity.CENTER);
        tabItemView.setOrientation(LinearLayout.VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,  context.getResources().getDimension(R.dimen.px_46));
        indicatorView.setBackgroundColor( context.getResources().getColor(R.color.colorAppButton) );
        // The indicator starts INVISIBLE, not GONE, so it keeps its space and the label does not
        // shift when a tab becomes selected.
        indicatorView.setVisibility(View.INVISIBLE);

        //添加Label
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        tabItemView.addView(textView,lp);
        //添加ImageView
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams((int) (context.getResources().getDimension(R.dimen.px_60)),(int) (context.getResources().getDimension(R.dimen.px_5)));
        lp2.topMargin=(int) (context.getResources().getDimension(R.dimen.px_20));
        lp2.gravity = Gravity.CENTER;
        tabItemView.addView(indicatorView,lp2);
        return tabItemView;
    }

}
