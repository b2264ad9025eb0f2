/*
 * Stand-in for the IM SDK (v4 API) user profile: identifier, nickname, avatar URL and the custom
 * fields ("Tag_Profile_Custom_*") as bytes. A copy of what ImCloud keeps for the account.
 */
package com.tencent.imsdk;

import java.util.Map;

public class TIMUserProfile {
    private final String identifier;
    private final String nickName;
    private final String faceUrl;
    private final Map<String, byte[]> customInfo;

    TIMUserProfile(String identifier, String nickName, String faceUrl, Map<String, byte[]> customInfo) {
        this.identifier = identifier;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.customInfo = customInfo;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
