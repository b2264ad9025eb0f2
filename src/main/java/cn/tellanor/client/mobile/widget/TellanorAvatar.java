/*
 * Maps avatar calls onto ForegroundImageLayout's setters: size, default head, head URL, a ring
 * background chosen by VIP levels, and the foreground URL.
 */
package cn.tellanor.client.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;

/**
 * A user's avatar as the room list shows it: a ForegroundImageLayout of a given size whose ring
 * follows the user's VIP / SVIP level and whose decoration is the user's title image.
 */
public class TellanorAvatar extends ForegroundImageLayout {

    public TellanorAvatar(Context context) {
        super(context);
    }

    public TellanorAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the avatar's size in pixels. */
    public void InitConfig(int width, int height) {
        // Builds plain ViewGroup.LayoutParams holding only the width and height; any earlier
        // params object is replaced.
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    /** The picture of an empty seat, also shown until SetAvatar's picture loads. */
    public void SetDefaultAvatar(int resId) {
        setDefaultHead(resId);
    }

    public void SetAvatar(String url) {
        setHeadUrl(url);
    }

    /** SVIP wins over VIP; a user with neither gets the plain ring. */
    public void SetVipBk(int vipLevel, int svipLevel) {
        // Any positive level counts: vip 3 with svip 0 picks the VIP ring, vip 3 with svip 1 the
        // SVIP ring, and zero or negative levels count as none.
        if (svipLevel > 0) {
            setBackgroundRes(R.drawable.svip_headimage_background);
        } else if (vipLevel > 0) {
            setBackgroundRes(R.drawable.vip_headimage_background);
        } else {
            setBackgroundRes(R.drawable.user_general_headimage_background);
        }
    }

    public void SetTitleImg(String url) {
        setForegroundUrl(url);
    }
}
