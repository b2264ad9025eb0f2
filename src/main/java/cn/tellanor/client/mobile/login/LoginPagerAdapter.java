/*
 * Supplies a two-page ViewPager with a RegisterFragment at position 0 and a LoginFragment at every
 * other position. Both fragments are created once in the constructor, and each getItem call
 * returns the same two instances.
 */
package cn.tellanor.client.mobile.login;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * @Description 登录页ViewPager适配器
 */
public class LoginPagerAdapter extends FragmentStatePagerAdapter {

	private LoginFragment loginFragment = null;
	private RegisterFragment phoneFragment = null;

	public LoginPagerAdapter(FragmentManager fm) {
		super(fm);

		loginFragment = new LoginFragment();
		phoneFragment = new RegisterFragment();
	}

	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			return phoneFragment;
		}
		else {
			return loginFragment;
		}
    }

	@Override
	public int getCount() {

		// Must match getItem, which only distinguishes position 0 from the rest.
		return 2;
	}

}
