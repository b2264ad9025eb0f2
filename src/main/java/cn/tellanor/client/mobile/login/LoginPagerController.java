package cn.tellanor.client.mobile.login;

import android.support.v4.view.ViewPager;

/**
 * @Description 控制ViewPager的接口 实现此接口 绑定ViewPager
 */

public interface LoginPagerController extends ViewPager.OnPageChangeListener {

	/**
	 * 绑定ViewPager
	 * @param viewPager ViewPager
	 */
	void setViewPager(ViewPager viewPager);

	/**
	 * 添加ViewPager滑动监听
	 * @param listener 监听器
	 */
	void addPageChangeListener(ViewPager.OnPageChangeListener listener);

	/**
	 * 滑动到选中标签
	 * @param position 标签位置
	 * */
	void scrollToPage(ViewPager view, int position);

	/**
	 * 设置当前选中标签
	 * @param tab 标签位置
	 */
	void setCurrentItem(int tab);

	void release();
}
