/*
 * Stand-in for the Umeng share/sign-in SDK (com.umeng.socialize), which no registry serves: the
 * platforms the app shares to and signs in with.
 */
package com.umeng.socialize.bean;

/**
 * Only five platforms here; Umeng's own SHARE_MEDIA enum lists many more.
 */
public enum SHARE_MEDIA {
    QQ("qq"),
    QZONE("qzone"),
    WEIXIN("wxsession"),
    WEIXIN_CIRCLE("wxtimeline"),
    SINA("sina");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
