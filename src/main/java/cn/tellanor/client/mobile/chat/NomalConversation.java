/*
 * Wraps one IM SDK conversation as a ConversationBean for the chat list, answering name, unread
 * count, last-message summary and time from the wrapped conversation and a separately set last
 * message. The constructor that takes a conversation also starts an asynchronous profile lookup
 * for the peer. Its callback fills a FriendUserInfo from the profile's nickname, face URL and
 * custom fields, stores it as the user profile and sends a local broadcast so screens can refresh.
 * Until that callback runs, name lookups for single chats depend on whatever profile the bean
 * already holds.
 */
package cn.tellanor.client.mobile.chat;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import cn.tellanor.client.mobile.R;
import cn.tellanor.mobile.imcore.Bean.ChatMessageBean;
import cn.tellanor.mobile.imcore.TellanorIM;
import cn.tellanor.mobile.imcore.Message;
import cn.tellanor.models.common.bean.friend.FriendUserInfo;
import cn.tellanor.models.common.bean.im.ConversationBean;
import app.data.AppContext;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @desc 普通会话
 */

public class NomalConversation extends ConversationBean {

    /**
     * Underlying SDK conversation. The constructor that takes it copies its type and peer into the
     * inherited fields, while the no-argument constructor leaves it null until setConversation is
     * called.
     */
    private TIMConversation conversation;

    /**
     * Latest message shown in the list, set from outside; null makes the summary empty and the
     * time 0.
     */
    private Message lastMessage;

    /**
     * Caller-supplied unread count: -1 means not set, and any value above 0 overrides the SDK
     * count in getUnreadNum.
     */
    private long mUnReadNum = -1;

    public NomalConversation() {
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public void setConversation(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public NomalConversation(TIMConversation conversation) {
        this.conversation = conversation;
        this.type = conversation.getType();
        this.identify = conversation.getPeer();

        // The profile call takes an array of identifiers, so the single peer ID is wrapped in a
        // list and converted.
        List<String> identyList = new ArrayList<>();
        identyList.add(identify);

        // The lookup is asynchronous, so the profile fields below are filled only when onSuccess
        // runs, after the constructor has returned; errors are ignored and leave the profile
        // unchanged.
        TellanorIM.getInstance().getUserProfile(false, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                handleProfiles(timUserProfiles);
            }

            // Only the first profile is used, and only when its identifier is non-empty; the
            // identifier is parsed as a long user ID, so it must be numeric.
            public void handleProfiles(List<TIMUserProfile> imUserProfiles) {
                if (imUserProfiles.size() > 0) {
                    String account = imUserProfiles.get(0).getIdentifier();
                    if (!TextUtils.isEmpty(account)) {

                        FriendUserInfo mUsr = new FriendUserInfo();
                        mUsr.setId(Long.parseLong(account));
                        setIdentify(imUserProfiles.get(0).getIdentifier());

                        Log.i("ZQ", "nick=" + imUserProfiles.get(0).getNickName() + "---face=" + imUserProfiles.get(0).getFaceUrl() + "   group size=");
                        // Custom profile fields arrive as byte arrays keyed by tag name and are
                        // decoded with the platform default charset before use.
                        Map<String, byte[]> aMap = imUserProfiles.get(0).getCustomInfo();
                        if (aMap.containsKey("Tag_Profile_Custom_TitleImg")) {
                            String titleImg = new String(aMap.get("Tag_Profile_Custom_TitleImg"));
                            mUsr.setAccount_title_image(titleImg);
                            Log.i("ZQ", "头像框地址==" + titleImg);
                        }
                        if (aMap.containsKey("Tag_Profile_Custom_VipLev")) {
                            String mCus = new String(aMap.get("Tag_Profile_Custom_VipLev"));
                            // Each level field is parsed as an int. When parsing fails the setter
                            // is skipped, the stack trace is printed and 0 is logged; for example
                            // the bytes of "5" set VIP level 5.
                            int mVip = 0;
                            try {
                                mVip = Integer.parseInt(mCus);
                                mUsr.setVip_level(mVip);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            Log.i("ZQ", "VIP==" + mVip);
                        }
                        if (aMap.containsKey("Tag_Profile_Custom_SvipLev")) {
                            String mCus = new String(aMap.get("Tag_Profile_Custom_SvipLev"));
                            int mSVip = 0;
                            try {
                                mSVip = Integer.parseInt(mCus);
                                mUsr.setSvip_level(mSVip);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            Log.i("ZQ", "SVIP==" + mSVip);
                        }
                        if (aMap.containsKey("Tag_Profile_Custom_FaithLev")) {
                            String mCus = new String(aMap.get("Tag_Profile_Custom_FaithLev"));
                            int mFaith_level = 0;
                            try {
                                mFaith_level = Integer.parseInt(mCus);
                                mUsr.setFaith_level(mFaith_level);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            Log.i("ZQ", "信仰==" + mFaith_level);
                        }
                        if (aMap.containsKey("Tag_Profile_Custom_FaithIco")) {
                            String mCus = new String(aMap.get("Tag_Profile_Custom_FaithIco"));
                            mUsr.setFaith_icon(mCus);
                        }

                        // Unlike the fields above, a missing remark name is not skipped: the
                        // literal text "null" is stored in its place.
                        byte[] remarkName = imUserProfiles.get(0).getCustomInfo().get("Tag_Profile_Custom_Remark_Name");
                        mUsr.setRemark_name(remarkName == null ? "null" : new String(remarkName));

                        mUsr.setNickname(imUserProfiles.get(0).getNickName());
                        mUsr.setAvatar(imUserProfiles.get(0).getFaceUrl());
                        setUserProfile(mUsr);

                        // The broadcast tells listeners that the profile has been filled in, and
                        // it is sent only when an application context is available.
                        Intent intent = new Intent("UPDATE_USERINFO_ACTION");
                        if (AppContext.getAppContext() != null) {
                            LocalBroadcastManager.getInstance(AppContext.getAppContext())
                                    .sendBroadcast(intent);
                        }

                    }
                }

            }
        }, identyList.toArray(new String[identyList.size()]));
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    @Override
    public void navToDetail(Context context) {
    }


    /**
     * Parses the last message's summary as JSON into a ChatMessageBean and picks the text by type.
     * "Text" gives the message text and "Voice" gives a localized voice label; any other type, a
     * null parse or a missing type gives an empty string.
     */
    @Override
    public String getLastMessageSummary() {
        String lastMessageStr = "";
        if (lastMessage == null) return lastMessageStr;

        String mData = lastMessage.getSummary();


        Gson gson = new Gson();

        ChatMessageBean mAny;
        mAny = gson.fromJson(mData, ChatMessageBean.class);

        if (mAny != null && mAny.getType() != null) {

            if (mAny.getType().equals("Text")) {
                lastMessageStr = mAny.getText();
            } else if (mAny.getType().equals("Voice")) {
                // The label is read through the current activity's resources, so this branch needs
                // an activity in front.
                lastMessageStr = AppContext.getCurrentActivity().getResources().getString(R.string.chat_voice_lab);
            }
        }


        return lastMessageStr;
    }


    /**
     * Group conversations always show the fixed name "group"; other conversations use the nickname
     * from the stored user profile, which the constructor's lookup fills in.
     */
    @Override
    public String getName() {
        if (type == TIMConversationType.Group) {
            name = "group";
        } else {
            name = getUserProfile().getNickname();
        }
        return name;
    }

    /**
     * Returns 0 without a conversation. Otherwise a stored count above 0 wins, for example 3
     * returns 3, while the default -1 or a stored 0 falls back to the SDK's unread message count.
     */
    @Override
    public long getUnreadNum() {
        if (conversation == null) {
            return 0;
        } else {
           return mUnReadNum > 0 ? mUnReadNum:new TIMConversationExt(conversation).getUnreadMessageNum();
        }
    }

    public long getmUnReadNum() {
        return mUnReadNum;
    }

    public void setmUnReadNum(long mUnReadNum) {
        this.mUnReadNum = mUnReadNum;
    }


    /**
     * Marks messages read through the SDK extension, passing null rather than a particular
     * message; success and failure are both ignored.
     */
    @Override
    public void readAllMessage() {
        if (conversation == null) return;
        TIMConversationExt ext = new TIMConversationExt(conversation);
        ext.setReadMessage(null, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    @Override
    public long getLastMessageTime() {
        // The timestamp comes from the SDK message wrapped by lastMessage, and is 0 when there is
        // none.
        return lastMessage == null ? 0 : lastMessage.getMessage().timestamp();
    }

    /**
     * Reads the type from the wrapped conversation rather than the inherited field, so the
     * conversation must be set before this is called.
     */
    @Override
    public TIMConversationType getType() {
        return conversation.getType();
    }

    @Override
    public String toString() {
        // Prints only the conversation's type and peer instead of the SDK object, then appends the
        // inherited fields.
        return "NomalConversation{" +
                "conversation=" + (conversation == null ? "null": (conversation.getType()+" -- "+conversation.getPeer())) +
                ", lastMessage=" + lastMessage +
                ", mUnReadNum=" + mUnReadNum +
                '}'+super.toString();
    }
}
