/*
 * A title bar view that inflates layout_titlebar into itself and caches its child views. The back
 * icon is wired to pop a fragment back stack or finish the host activity. The remaining methods
 * set text, colours, icons and visibility on the cached views, or hand those views out for callers
 * to change directly.
 */
package cn.tellanor.models.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellanor.gloudutils.R;

import me.yokeyword.fragmentation.SupportActivity;

public class TitleBarLayout extends LinearLayout {
    //左上角返回按钮
    private ImageView mBackIcon;
    //中间父布局
    private LinearLayout mCenterLayout;
    private LinearLayout mExtendLayout;
    private TextView mStatusTv;
    private RelativeLayout mRlRoot;
    private TextView mTitle;
    //中间title
    private TextView mCenterLayoutTitle;
    private View mLine;
    /**
     * The view returned by inflating into this layout. With a non-null root, View.inflate returns
     * that root, so this is the TitleBarLayout itself.
     */
    private View mView;

    public TitleBarLayout(Context context) {
        super(context);
        // Every constructor ends in InitView, so the cached views are set before any other method
        // can run.
        InitView(context);
    }

    public TitleBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        InitView(context);
    }

    public TitleBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        InitView(context);
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        InitView(context);
    }

    private void InitView(final Context context) {
        mView = View.inflate(context, R.layout.layout_titlebar, this);
        mBackIcon = (ImageView) mView.findViewById(R.id.back_icon);
        mRlRoot = (RelativeLayout) mView.findViewById(R.id.rl_root);
        mTitle = (TextView) mView.findViewById(R.id.tv_title);
        mExtendLayout = (LinearLayout) mView.findViewById(R.id.ll_extend);
        mCenterLayout = (LinearLayout) mView.findViewById(R.id.center_layout);
        mLine = mView.findViewById(R.id.v_line);

        // These two views are looked up inside center_layout, so the layout file must nest them
        // under it.
        mCenterLayoutTitle = (TextView) mCenterLayout.findViewById(R.id.center_layout_title);
        mStatusTv = (TextView) mCenterLayout.findViewById(R.id.status_tv);

        mBackIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host context decides the back behaviour. A back stack with more than one
                // entry is popped, while one or zero entries finishes the activity, so a tap with
                // one entry left closes the activity instead of popping it. A context that is not
                // an Activity makes the cast in the last branch throw ClassCastException when the
                // icon is tapped.
                if (context instanceof SupportActivity) {
                    if (((FragmentActivity) context).getSupportFragmentManager().getBackStackEntryCount() > 1)
                        ((SupportActivity) context).pop();
                    else
                        ((Activity) context).finish();
                } else if (context instanceof FragmentActivity) {
                    if (((FragmentActivity) context).getSupportFragmentManager().getBackStackEntryCount() > 1)
                        ((FragmentActivity) context).getSupportFragmentManager().popBackStack();
                    else
                        ((Activity) context).finish();
                } else {
                    ((Activity) context).finish();
                }
            }
        });
    }


    /**
     * Returns the same field as getExtendLayout.
     */
    public LinearLayout GetExtendLayout() {
        return mExtendLayout;
    }

    public void SetBackIconVisible(boolean isVisible) {
        mBackIcon.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void SetTitleBarColor(int colorValue) {
        // Colours this whole layout and takes a colour value. setBgColor instead colours the inner
        // rl_root view and takes a colour resource id.
        mView.setBackgroundColor(colorValue);
    }

    public void SetTitleStr(String str) {
        mTitle.setText(str);
    }


    public LinearLayout getExtendLayout() {
        return mExtendLayout;
    }

    public Drawable getRootBackgroundDrawable() {
        return mRlRoot.getBackground();
    }

    public ImageView getmBackIcon() {
        return mBackIcon;
    }

    public LinearLayout getmCenterLayout() {
        return mCenterLayout;
    }

    public TextView getmCenterLayoutTitle() {
        return mCenterLayoutTitle;
    }

    public TextView getmStatusTv() {
        return mStatusTv;
    }

    public void setBackIcon(int resources) {
        // Takes a drawable resource id, not a Drawable.
        mBackIcon.setImageDrawable(getResources().getDrawable(resources));
    }

    public void setBgColor(int color) {
        // color is a colour resource id, and ContextCompat.getColor throws
        // Resources.NotFoundException for an id that does not exist.
        mRlRoot.setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    public void setLineColor(int resources) {
        // Like setBgColor, this expects a colour resource id. setLineVisible takes a View
        // visibility constant instead.
        mLine.setBackgroundColor(ContextCompat.getColor(getContext(), resources));
    }

    public void setLineVisible(int visibility) {
        mLine.setVisibility(visibility);
    }

    public void setTitleColor(int resources) {
        // Changes only tv_title; the centre title is styled through getmCenterLayoutTitle.
        mTitle.setTextColor(ContextCompat.getColor(getContext(), resources));
    }

    public void setmStatusTv(TextView mStatusTv) {
        // Replaces only the cached reference, so the status view inside the inflated layout stays
        // in place. Later getmStatusTv calls return the new view.
        this.mStatusTv = mStatusTv;
    }
}
