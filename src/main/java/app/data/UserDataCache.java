/*
 * Process-wide singleton whose three lists start empty and are replaced wholesale by their
 * setters; the passed list itself is kept, so later changes to it show here. getInstance ignores
 * its Context and is synchronized, so concurrent first calls share one instance.
 */
package app.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory lists of the logged-in user (addresses, account titles, coupons); logout empties them.
 */
public class UserDataCache {

    private static UserDataCache instance;

    private List<?> addressList = new ArrayList<>();
    private List<?> accountTitleList = new ArrayList<>();
    private List<?> couponList = new ArrayList<>();

    public static synchronized UserDataCache getInstance(Context context) {
        if (instance == null) {
            instance = new UserDataCache();
        }
        return instance;
    }

    public void setAddressList(List<?> list) {
        addressList = list;
    }

    public void setAccountTitleList(List<?> list) {
        accountTitleList = list;
    }

    public void setCouponList(List<?> list) {
        couponList = list;
    }
}
