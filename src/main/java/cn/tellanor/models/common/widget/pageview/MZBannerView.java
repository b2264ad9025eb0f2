/*
 * Shows a list of items as ViewPager pages, with one indicator dot per item. With loop on and more
 * than one item, the adapter reports size × 500 pages and maps each page to an item with a modulo
 * in realPosition. setPages starts in the middle of that range, so the user can swipe far either
 * way. Auto-play is a Runnable on a main-thread Handler that moves one page on and reposts itself
 * while mPlaying is true; start and pause turn it on and off. The page-change listener keeps the
 * dots in step with the shown item.
 */
package cn.tellanor.models.common.widget.pageview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: pages made by an MZViewHolder from a list of items, with indicator dots. With loop on
 * (the default) the pages go round endlessly and, once started, move on by themselves every few
 * seconds until paused.
 */
public class MZBannerView<T> extends RelativeLayout {
    /**
     * The wait before the first move after start and between moves, in milliseconds.
     */
    private static final long DELAY_MS = 3000;
    /**
     * With 4 items there are 2000 virtual pages and the pager starts at 4 × 250 = 1000, which is
     * item 0 and leaves about 1000 swipes each way. Starting on a multiple of the size makes item
     * 0 show first.
     */
    private static final int LOOP_FACTOR = 500;

    public enum IndicatorAlign {
        LEFT, CENTER, RIGHT
    }

    /** Makes and fills the page view of one item. */
    public interface MZViewHolder<D> {
        View createView(Context context);

        void onBind(Context context, View view, int position, D data);

        void recycler(ViewGroup container, int position, View view);
    }

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final List<ImageView> mDots = new ArrayList<>();
    /**
     * Bound to the main looper, so mNext always touches the ViewPager on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<T> mData = new ArrayList<>();
    private MZViewHolder<T> mHolder;
    private boolean mCanLoop = true;
    private boolean mPlaying;
    private int mUnselectRes;
    private int mSelectRes;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // Checked on each run, so the loop ends once paused or once the items drop to one or
            // none.
            if (mPlaying && mData.size() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, DELAY_MS);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(mIndicator, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(realPosition(position));
            }
        });
    }

    private int realPosition(int position) {
        // Maps a virtual page to an item: with 4 items, page 1006 is item 2. An empty list maps
        // every page to 0.
        return mData.isEmpty() ? 0 : position % mData.size();
    }

    public void setPages(List<T> data, MZViewHolder<T> holder) {
        mData.clear();
        if (data != null) {
            // The items are copied, so later changes to the caller's list do not reach the banner.
            mData.addAll(data);
        }
        mHolder = holder;
        mDots.clear();
        mIndicator.removeAllViews();
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mData.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams dp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            dp.setMargins(margin, 0, margin, 0);
            mIndicator.addView(dot, dp);
            mDots.add(dot);
        }
        // A new adapter is set instead of notifying the old one, so the page count and every page
        // are rebuilt.
        mViewPager.setAdapter(new BannerAdapter());
        // Without loop, or with a single item, the count is the plain size and the pager starts at
        // page 0.
        mViewPager.setCurrentItem(mCanLoop && mData.size() > 1 ? mData.size() * (LOOP_FACTOR / 2) : 0, false);
        updateDots(realPosition(mViewPager.getCurrentItem()));
    }

    private void updateDots(int selected) {
        for (int i = 0; i < mDots.size(); i++) {
            int res = i == selected ? mSelectRes : mUnselectRes;
            // 0 means no image has been set yet, so the dots stay blank until setIndicatorRes is
            // called.
            if (res != 0) {
                mDots.get(i).setImageResource(res);
            }
        }
    }

    public void setIndicatorRes(int unselectRes, int selectRes) {
        mUnselectRes = unselectRes;
        mSelectRes = selectRes;
        updateDots(realPosition(mViewPager.getCurrentItem()));
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorAlign(IndicatorAlign align) {
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        // All three horizontal rules are removed first because RelativeLayout keeps every rule
        // added; ALIGN_PARENT_BOTTOM from the constructor stays.
        lp.removeRule(ALIGN_PARENT_LEFT);
        lp.removeRule(CENTER_HORIZONTAL);
        lp.removeRule(ALIGN_PARENT_RIGHT);
        lp.addRule(align == IndicatorAlign.LEFT ? ALIGN_PARENT_LEFT
                : align == IndicatorAlign.RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        mIndicator.setLayoutParams(lp);
    }

    public void setIndicatorPadding(int left, int top, int right, int bottom) {
        mIndicator.setPadding(left, top, right, bottom);
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        if (mHolder != null) {
            // A copy is passed because setPages clears mData before adding the new items; passing
            // mData itself would leave the banner empty. Rebuilding also returns the banner to
            // item 0.
            setPages(new ArrayList<>(mData), mHolder);
        }
    }

    /** Starts moving on by itself (only with loop on and more than one page). */
    public void start() {
        // Pausing first removes any queued run, so calling start twice does not post mNext twice
        // and double the speed.
        pause();
        if (mCanLoop && mData.size() > 1) {
            mPlaying = true;
            mHandler.postDelayed(mNext, DELAY_MS);
        }
    }

    public void pause() {
        mPlaying = false;
        mHandler.removeCallbacks(mNext);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mCanLoop && mData.size() > 1 ? mData.size() * LOOP_FACTOR : mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int real = realPosition(position);
            // A new view is created for every page instantiated; destroyItem hands the view to the
            // holder's recycler.
            View view = mHolder.createView(container.getContext());
            mHolder.onBind(container.getContext(), view, real, mData.get(real));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            mHolder.recycler(container, realPosition(position), (View) object);
        }
    }
}
