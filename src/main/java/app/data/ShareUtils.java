/*
 * Shares web pages or images to QQ, Qzone, WeChat, WeChat Moments and Weibo through Umeng's
 * ShareAction, and runs third-party login through UMShareAPI. share2 builds the media, starts the
 * share, then stores shareId and shareType in static fields. sendShareCallback later reads those
 * fields with platform to report the share to the server, then clears shareId. All shareTo*
 * methods route through share2 with the shared shareListener.
 */
package app.data;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import com.umeng.qq.handler.UmengQQPreferences;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.Map;

import app.net.ApiClient;

public class ShareUtils {
    public interface OnShareStartListener {
        void onStartShare();
    }

    public enum ShareType {
        WEB, IMG
    }

    String TAG = "UMUtils";

    /** 分享block **/
    public static String shareId = "";
    static String shareType = "";
    public static SHARE_MEDIA platform;

    /**
     * Maps platform to a numeric type code: QQ 1, QZONE 2, WEIXIN 3, WEIXIN_CIRCLE 4, SINA 5, and
     * anything else, including null, 0. For example WEIXIN is sent as "3". shareId is cleared
     * afterwards even if the request fails, but the early return on a null context exits before
     * the clear.
     */
    public static void sendShareCallback() {
        try {
            if (AppContext.getContext() == null) return;

            Map params = AppSettings.buildCommonParams(AppContext.getContext());
            params.put("m", "share");
            params.put("a", "share_callback");
            params.put("share_type", shareType);
            int type = 0;
            if (platform == SHARE_MEDIA.QQ) type = 1;
            else if (platform == SHARE_MEDIA.QZONE) type = 2;
            else if (platform == SHARE_MEDIA.WEIXIN) type = 3;
            else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) type = 4;
            else if (platform == SHARE_MEDIA.SINA) type = 5;
            params.put("type", type + "");
            params.put("id", shareId);

            HttpExecutor.with(ApiClient.getInstance().getApi().shareCallback(params)).execute(new ShareResponseCallback());
        } catch (Exception e) {
            e.printStackTrace();
        }

        shareId = null;
    }

    /** 分享block end **/


    public void shareToQZone(Activity activity, ShareType type,
          @Nullable String webUrl, @Nullable String title, @Nullable String thumb,
          @Nullable String desc, String shareId, String shareType) {
        share2(activity, SHARE_MEDIA.QZONE, type, webUrl, title, thumb, desc, shareId, shareType, shareListener);
    }

    public void shareToSina(Activity activity, ShareType type,
        @Nullable String webUrl, @Nullable String title, @Nullable String thumb,
        @Nullable String desc, String shareId, String shareType) {
        share2(activity, SHARE_MEDIA.SINA, type, webUrl, title, thumb, desc, shareId, shareType, shareListener);
    }

    public void shareToWeixin(Activity activity, ShareType type,
        @Nullable String webUrl, @Nullable String title, @Nullable String thumb,
        @Nullable String desc, String shareId, String shareType) {
        share2(activity, SHARE_MEDIA.WEIXIN, type, webUrl, title, thumb, desc, shareId, shareType, shareListener);
    }

    public void shareToWeixinCircle(Activity activity, ShareType type,
        @Nullable String webUrl, @Nullable String title, @Nullable String thumb,
        @Nullable String desc, String shareId, String shareType) {
        share2(activity, SHARE_MEDIA.WEIXIN_CIRCLE, type, webUrl, title, thumb, desc, shareId, shareType, shareListener);
    }

    /**
     *
     *
     * @param activity Activity
     * @param share_media 分享平台 (SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN)...
     * @param type 类型
     * @param webUrl url，
     * @param title 标题，
     * @param thumb 缩略图Uri为http,就使用UMImage(url),否则使用new UMImage(this, new File(url))
     * @param desc 描述
     *
     *
     *
     */
    public void share2(Activity activity, SHARE_MEDIA share_media, ShareType type,
                       @Nullable String webUrl, @Nullable String title, @Nullable String thumb,
                       @Nullable String desc, String shareId, String shareType, UMShareListener shareListener) {
        // A null type is treated as WEB. A null webUrl returns before shareId and shareType are
        // stored, so the values from the previous share remain.
        if(type == ShareType.WEB || type == null){
            if (webUrl == null) return;

            UMWeb web;
            web = new UMWeb(webUrl);

            if (title != null) {
                web.setTitle(title);
            }

            if (thumb != null) {
                // The size expression reduces to 200 and is passed on as the float 200.0.
                String url = ImageUtils.getThumbUrl(thumb, (float) Float.valueOf(200f).intValue());
                web.setThumb(new UMImage(activity, url));
            }

            if (desc != null)
                web.setDescription(desc);

            new ShareAction(activity).withMedia(web).setPlatform(share_media)
                    .setCallback(shareListener).share();

        } else if (type == ShareType.IMG) {
            if (thumb == null) return;
            UMImage img;

            // Any value starting with "http", https included, is loaded as a remote URL;
            // everything else is treated as a local file path.
            if (thumb.startsWith("http")) {
                img = new UMImage(activity, thumb);
            } else {
                img = new UMImage(activity, new File(thumb));
            }

            // The image serves as its own thumbnail.
            img.setThumb(img);

            new ShareAction(activity).withMedia(img).setPlatform(share_media)
                    .setCallback(shareListener).share();

        }

        // 分享参数
        this.shareId = shareId;
        // Stored after share() has been started; the write goes to the static fields that
        // sendShareCallback reads.
        this.shareType = shareType;
        // An activity implementing OnShareStartListener is told only after the share has been
        // started.
        if (activity instanceof OnShareStartListener) {
            ((OnShareStartListener) activity).onStartShare();
        }
    }

    public void shareToQQ(Activity activity, ShareType type,
        @Nullable String webUrl, @Nullable String title, @Nullable String thumb,
        @Nullable String desc, String shareId, String shareType) {

        share2(activity, SHARE_MEDIA.QQ, type, webUrl, title, thumb, desc, shareId, shareType, shareListener);
    }


    /**
     * A single listener instance shared by every shareTo* call on this object.
     */
    UMShareListener shareListener = new ShareListenerImpl(this);



    /**
     * Returns the constant whose ordinal matches: 0 gives WEB and 1 gives IMG; any other value,
     * such as -1 or 5, falls back to WEB.
     */
    public static ShareUtils.ShareType fromOrdinal(int ordinal) {
        for (ShareUtils.ShareType shareType : ShareUtils.ShareType.values()) {
            if (shareType.ordinal() == ordinal) {
                return shareType;
            }
        }
        return ShareUtils.ShareType.WEB;
    }

    /**
     * 授权（第三方登录，如微信登录)
     * @param activity
     * @param platform
     */
    public static void authorize(Activity activity, SHARE_MEDIA platform, @Nullable UMAuthListener listener) {
        // A null activity returns quietly; platform must not be null, because its name is logged
        // next.
        if (activity == null) return;
        Log.i("第三方登录 umeng ", "name: "+platform.getName());
        UMAuthListener authListener = new ShareAuthCallback(platform, listener, activity);

        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true); // 获取昵称、头像等信息
        UMShareAPI shareAPI = UMShareAPI.get(activity);

        // The config is set before getPlatformInfo so that it applies to this request.
        shareAPI.setShareConfig(config);
        shareAPI.getPlatformInfo(activity, platform, authListener);
    }

    public static void clearAuthCache(Context context, SHARE_MEDIA platform) {
        // Deletes the UmengQQPreferences store named by platform.toString(); ShareAuthCallback
        // calls this after a login completes.
        UmengQQPreferences preferences = new UmengQQPreferences(context, platform.toString());
        preferences.delete();
     }
}
