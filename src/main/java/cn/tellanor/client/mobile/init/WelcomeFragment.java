/*
 * Welcome screen with a three-page guide pager and an animated indicator. setupGuides stamps fixed
 * game ids onto the first three guide entries and resets the page list. initViews then gives that
 * list to the adapter, links the indicator and page listener, and shows the current page. All of
 * this setup runs inside one try, so an exception at any step is printed and the remaining steps
 * are skipped.
 */
package cn.tellanor.client.mobile.init;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.FragmentWelcomeBinding;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.init.DeviceInfoUserInfoBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.widget.pageviewIndicator.animation.type.AnimationType;

import app.data.AppState;

import java.util.ArrayList;
import java.util.List;

public class WelcomeFragment extends BaseBindingFragment<FragmentWelcomeBinding> {

    private GuidePagerAdapter pagerAdapter;
    /**
     * Shared with GuidePageListener and the adapter. setupGuides replaces this list, so the
     * adapter has to be built after that call.
     */
    List<VideoPlayerLayout> pages = new ArrayList<VideoPlayerLayout>();

    /**
     * Stays empty with the no-argument constructor, and then the first guides.get(0) in
     * setupGuides throws.
     */
    private List<DeviceInfoUserInfoBean.WelcomeGuide> guides = new ArrayList<>();

    public WelcomeFragment() {
    }

    /**
     * When the system recreates the fragment, it uses the no-argument constructor, so guides
     * passed here are not restored.
     */
    @SuppressLint({"NewApi", "ValidFragment"})
    public WelcomeFragment(List<DeviceInfoUserInfoBean.WelcomeGuide> guides) {
        this.guides = guides;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_welcome;
    }

    private void setupGuides() {
        pages = new ArrayList<>();

        UserInfoBean userInfo = AppState.getInstance(getActivity()).getUserInfo();
        if (null != userInfo) {
            TextUtils.isEmpty(userInfo.getDevice_info().getLogin_token());
        }

        // Exactly three entries are read, so the guide list must hold at least three.
        for (int i = 0; i < 3; i++) {//只有3张界面

            DeviceInfoUserInfoBean.WelcomeGuide guide = guides.get(i);

            if (i == 0) {   //新手第一帧的gameid写死
                guide.setGame_id(245);
            } else if (i == 1) {
                guide.setGame_id(166);
            } else if (i == 2) {
                guide.setGame_id(273);
            }

            for (int j = 0; j < guides.size(); j++) {
                if (guide.getGame_id() == guides.get(i).getGame_id()) {
                    guide = guides.get(i);
                    break;
                }
            }

            guide.getIs_show();
        }
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);
        try {
            setupGuides();

            // The adapter keeps the same list reference as pages, so both see the same page views.
            pagerAdapter = new GuidePagerAdapter(pages);
            getBinding().viewPager.setAdapter(pagerAdapter);
            getBinding().indicator.setViewPager(getBinding().viewPager);
            getBinding().viewPager.addOnPageChangeListener(new GuidePageListener(this));
            getBinding().indicator.setAnimationType(AnimationType.THIN_WORM);

            // Shows only the page at the pager's current item; GuidePageListener handles every
            // page selected after this.
            pages.get(getBinding().viewPager.getCurrentItem()).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pager adapter over the shared page list; each page view also serves as its own key object.
     */
    class GuidePagerAdapter extends PagerAdapter {

        private List<VideoPlayerLayout> pages;

        public GuidePagerAdapter(List<VideoPlayerLayout> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            // The count stays three whatever the list's size, so the list must hold three views
            // before the pager instantiates them.
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Matches because instantiateItem returns the page view itself as the key.
            return view == object;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(pages.get(position));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(pages.get(position));
            return pages.get(position);
        }
    }

}
