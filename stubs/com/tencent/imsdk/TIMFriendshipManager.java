/*
 * Stand-in for the IM SDK (v4 API) profile and black-list manager of the identifier logged in.
 * Profiles and black lists live in ImCloud (the in-process stand-in for the IM service); callbacks
 * run on the main thread.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private TIMFriendshipManager() {
    }

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** The profiles of the identifiers, in their order. */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> cb) {
        // forceUpdate is ignored in this stub, and profiles always come straight from ImCloud; the
        // SDK uses it to choose between its local profile cache and the server.
        if (ImCloud.get().sessionUser() == null) {
            ImCloud.postError(cb, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMUserProfile> profiles = new ArrayList<>();
        for (String identifier : identifiers) {
            profiles.add(ImCloud.get().profile(identifier));
        }
        ImCloud.postValue(cb, profiles);
    }

    /**
     * Sets fields of the own profile: "Tag_Profile_IM_Nick", "Tag_Profile_IM_Image" and
     * "Tag_Profile_Custom_*", each a String or byte[].
     */
    public void modifyProfile(HashMap<String, Object> profile, TIMCallBack cb) {
        String owner = ImCloud.get().sessionUser();
        if (owner == null) {
            ImCloud.postError(cb, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        int code = ImCloud.get().modifyProfile(owner, profile);
        if (code == 0) {
            ImCloud.postSuccess(cb);
        } else {
            ImCloud.postError(cb, code, "unknown profile field or value type");
        }
    }

    /** Messages from identifiers in the black list are refused. */
    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> cb) {
        String owner = ImCloud.get().sessionUser();
        if (owner == null) {
            ImCloud.postError(cb, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ImCloud.postValue(cb, ImCloud.get().addBlackList(owner, identifiers));
    }

    public void deleteBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> cb) {
        String owner = ImCloud.get().sessionUser();
        if (owner == null) {
            ImCloud.postError(cb, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ImCloud.postValue(cb, ImCloud.get().deleteBlackList(owner, identifiers));
    }
}
