/*
 * Runs both chat pages in one fragment and switches between them through the peer field: null
 * means the list, otherwise the open conversation's peer id. Message handling, back, reload and
 * title all branch on that field. Loads go through TellanorIM asynchronously, and a message load
 * whose peer changed meanwhile is dropped. Sent messages appear at once as rows marked sending,
 * and the send callback updates them. A voice message is recorded to a cache file between
 * startSendVoice and endSendVoice, then read and sent as Base64 text. The notify hook and open
 * flag are held only between onResume and onPause.
 */
package cn.tellanor.client.mobile.chat;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.BaseChatMessageBinding;
import cn.tellanor.client.mobile.widget.TellanorAvatar;
import cn.tellanor.mobile.imcore.Bean.ChatMessageBean;
import cn.tellanor.mobile.imcore.Message;
import cn.tellanor.mobile.imcore.TellanorIM;
import cn.tellanor.mobile.imcore.tellanor.IChatMsgNotify;
import cn.tellanor.models.common.bean.friend.FriendUserInfo;
import cn.tellanor.models.common.bean.login.UserInfoBean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tellanor.clientcore.GlsNotify;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.data.AppState;
import app.data.ToastMaker;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * The chat: the conversations of the user logged in (latest first, with the last message and the
 * unread count), or the messages of one conversation with text and hold-to-talk voice input.
 * ChatActivity shows it for the chat id of its "data" extra (0: the conversation list); in a game
 * MoreFuncDialog shows it as a side dialog over the stream with the game's connect info. While it
 * is open (ChatState.isChatOpen) received messages go to it: a message of the open conversation
 * is shown and marked read at once.
 */
public class ChatFragment extends DialogFragment implements ISupportFragment, ChatViewListener, IChatMsgNotify {
    private static final String TAG = "ChatFragment";
    private static final String ARG_CHAT_ID = "data";
    private static final String ARG_GS_INFO = "gsinfo";
    /**
     * At most this many messages are fetched each time a conversation is loaded or shown again.
     */
    private static final int MESSAGE_COUNT = 50;
    /**
     * Recordings shorter than this, measured with elapsedRealtime, are dropped by endSendVoice.
     */
    private static final long MIN_VOICE_MS = 1000;

    /**
     * Values of MessageRow.status: the message adapter shows its progress view for sending and its
     * error icon for failed.
     */
    private static final int STATUS_SENT = 0;
    private static final int STATUS_SENDING = 1;
    private static final int STATUS_FAILED = 2;

    /** One message as shown. */
    static class MessageRow {
        /**
         * time is in seconds (message timestamps, or currentTimeMillis / 1000 for local rows) and
         * is multiplied by 1000 when formatted; status alone is mutable, set by the send
         * callbacks.
         */
        final ChatMessageBean bean;
        final boolean self;
        final long time;
        int status;

        MessageRow(ChatMessageBean bean, boolean self, long time, int status) {
            this.bean = bean;
            this.self = self;
            this.time = time;
            this.status = status;
        }
    }

    private final Gson gson = new Gson();
    /**
     * Shared by both adapters: month-day and hour:minute, with no year.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    /**
     * conversations is rebuilt on every loadConversations; messages holds the open conversation's
     * rows with the newest last, where the layout stacks from the end.
     */
    private final List<NomalConversation> conversations = new ArrayList<>();
    private final List<MessageRow> messages = new ArrayList<>();

    /**
     * Above 0 the fragment opens straight on that conversation, and back then leaves instead of
     * returning to the list.
     */
    private int startChatId;
    /** The peer of the open conversation; null while the list is shown. */
    private String peer;
    /**
     * Set together with peer in showConversation and cleared with it in showList.
     */
    private NomalConversation conversation;

    private TextView titleText;
    private RecyclerView conversationList;
    private RecyclerView messageList;
    private TextView emptyText;
    private VoiceSendingView voiceSendingView;
    private ChatInput chatInput;

    /**
     * recorder is non-null only while a recording runs; stopRecorder releases it and sets it back
     * to null.
     */
    private MediaRecorder recorder;
    private File voiceFile;
    /**
     * elapsedRealtime at recording start, used for the minimum-length check.
     */
    private long voiceStart;
    /**
     * The last voice player; released before the next playback and in onDestroyView.
     */
    private MediaPlayer player;

    public ChatFragment() {
    }

    /** The in-game chat, over the game the connect info belongs to. */
    public ChatFragment(GlsNotify.GlsConnectGSInfo connectInfo) {
        // Only the connect info is stored, so startChatId reads 0 and the list page opens; inGame
        // detects this entry by the info's presence.
        Bundle args = new Bundle();
        args.putSerializable(ARG_GS_INFO, connectInfo);
        setArguments(args);
    }

    /** The conversation with the user chatId, or the conversation list for 0. */
    public static ChatFragment newInstance(int chatId) {
        Bundle args = new Bundle();
        args.putInt(ARG_CHAT_ID, chatId);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean inGame() {
        // Used only to size the dialog window in onStart.
        return getArguments() != null && getArguments().getSerializable(ARG_GS_INFO) != null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CostomStyle);
        // Missing arguments or a missing key both give 0, the list page.
        startChatId = getArguments() != null ? getArguments().getInt(ARG_CHAT_ID, 0) : 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the activity as the views' context: ChatInput takes its context for the
        // activity, which a dialog's themed context is not.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_chat, container, false);
        titleText = (TextView) view.findViewById(R.id.chat_title);
        conversationList = (RecyclerView) view.findViewById(R.id.chat_conversation_list);
        messageList = (RecyclerView) view.findViewById(R.id.chat_message_list);
        emptyText = (TextView) view.findViewById(R.id.chat_empty_text);
        voiceSendingView = (VoiceSendingView) view.findViewById(R.id.chat_voice_sending);
        chatInput = (ChatInput) view.findViewById(R.id.chat_input);
        // Registers this fragment as ChatInput's listener, through which it calls sendText,
        // onTyping and the voice methods.
        chatInput.setChatView(this);

        conversationList.setLayoutManager(new LinearLayoutManager(getContext()));
        conversationList.setAdapter(conversationAdapter);
        LinearLayoutManager messageLayout = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short message list at the bottom, next to the input.
        messageLayout.setStackFromEnd(true);
        messageList.setLayoutManager(messageLayout);
        messageList.setAdapter(messageAdapter);

        view.findViewById(R.id.chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A conversation opened from the list goes back to the list; otherwise the whole
                // chat closes.
                if (!onBackPressedSupport()) {
                    close();
                }
            }
        });

        // Registered here and unregistered in onDestroyView, so it lives exactly as long as the
        // views it refreshes.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(profileReceiver,
                new IntentFilter("UPDATE_USERINFO_ACTION"));
        if (startChatId > 0) {
            // The id becomes the peer string in decimal, e.g. 1234 gives "1234".
            showConversation(String.valueOf(startChatId));
        } else {
            showList();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (getShowsDialog() && dialog != null && dialog.getWindow() != null) {
            // In a game the chat takes the right half of the (landscape) screen.
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // In a game the width is half the screen, e.g. 1920 px gives 960; otherwise full
            // width. Gravity END puts the window on the right.
            params.width = inGame() ? getResources().getDisplayMetrics().widthPixels / 2 : ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.END;
            window.setAttributes(params);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause undoes these two steps, so received messages reach this fragment only while it
        // is resumed.
        ChatState.isChatOpen = true;
        TellanorIM.getInstance().AddChatMsgNotify(this);
        // The list is reloaded to show what arrived while paused; an open conversation is not
        // reloaded here.
        if (peer == null) {
            loadConversations();
        }
    }

    @Override
    public void onPause() {
        TellanorIM.getInstance().RemoveChatMsgNotify(this);
        ChatState.isChatOpen = false;
        // A recording still running is stopped and its file deleted, so nothing is sent from an
        // interrupted hold.
        cancelSendVoice();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(profileReceiver);
        // Stops any voice still playing once the views are gone.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroyView();
    }

    private void close() {
        if (getShowsDialog()) {
            // dismissAllowingStateLoss lets the dismissal go through even after the state is
            // saved; as an activity page, the activity is finished instead.
            dismissAllowingStateLoss();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    // ---------------- the two pages ----------------

    private void showList() {
        // Clearing peer marks the list page for every method that branches on it.
        peer = null;
        conversation = null;
        titleText.setText(R.string.chat_title_messages);
        // The empty text is left to loadConversations, which sets its text and visibility.
        messageList.setVisibility(View.GONE);
        chatInput.setVisibility(View.GONE);
        conversationList.setVisibility(View.VISIBLE);
        loadConversations();
    }

    private void showConversation(String peerId) {
        peer = peerId;
        // A one-to-one conversation keyed by the peer id; NomalConversation supplies its profile
        // and marks its messages read.
        TIMConversation timConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peerId);
        conversation = new NomalConversation(timConversation);
        updateTitle();
        conversationList.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);
        messageList.setVisibility(View.VISIBLE);
        chatInput.setVisibility(View.VISIBLE);
        chatInput.applyStatus(peerId);
        // Cleared first so the previous peer's rows are not shown while the new ones load.
        messages.clear();
        messageAdapter.notifyDataSetChanged();
        loadMessages();
    }

    private void updateTitle() {
        if (peer == null) {
            titleText.setText(R.string.chat_title_messages);
        } else {
            FriendUserInfo profile = conversation.getUserProfile();
            // Falls back to the peer id when there is no profile or its nickname is empty.
            titleText.setText(profile != null && !TextUtils.isEmpty(profile.getNickname()) ? profile.getNickname() : peer);
        }
    }

    /** NomalConversation tells when a peer's profile arrived. */
    private final BroadcastReceiver profileReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshes the title and both lists so a newly arrived name and avatar show wherever
            // they appear.
            updateTitle();
            conversationAdapter.notifyDataSetChanged();
            messageAdapter.notifyDataSetChanged();
        }
    };

    private void loadConversations() {
        // Each call rebuilds the list; every conversation then fetches its one newest message, and
        // each success stores it on the item it captured and refreshes the adapter.
        conversations.clear();
        for (TIMConversation timConversation : TellanorIM.getInstance().getConversationList()) {
            final NomalConversation item = new NomalConversation(timConversation);
            conversations.add(item);
            TellanorIM.getInstance().GetMessages(timConversation.getPeer(), 1, new TIMValueCallBack<List<Message>>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(List<Message> list) {
                    // A conversation with no messages gets no last message, and errors are
                    // ignored.
                    if (!list.isEmpty()) {
                        item.setLastMessage(list.get(0));
                        conversationAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        // Notified at once so rows show before any last message arrives; the empty text is touched
        // only on the list page.
        conversationAdapter.notifyDataSetChanged();
        if (peer == null) {
            emptyText.setText(R.string.chat_no_conversation);
            emptyText.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private void loadMessages() {
        // The peer is captured so that a late result can be matched. If the user opened another
        // conversation or went back to the list (peer null), loading.equals(peer) is false and the
        // result is dropped.
        final String loading = peer;
        TellanorIM.getInstance().GetMessages(loading, MESSAGE_COUNT, new TIMValueCallBack<List<Message>>() {
            @Override
            public void onError(int code, String desc) {
                Log.w(TAG, "messages of " + loading + " not read: " + code + " " + desc);
            }

            @Override
            public void onSuccess(List<Message> list) {
                if (!loading.equals(peer)) {
                    return;
                }
                messages.clear();
                String me = TellanorIM.getInstance().getLoginUser();
                // Walks the result from last to first, reversing the order GetMessages returns it
                // in.
                for (int i = list.size() - 1; i >= 0; i--) {
                    TIMMessage message = list.get(i).getMessage();
                    // Each message's summary is parsed as a ChatMessageBean; a message whose
                    // summary does not parse is skipped.
                    ChatMessageBean bean = parse(list.get(i).getSummary());
                    if (bean != null) {
                        // A row is the user's own when its sender equals the logged-in user.
                        messages.add(new MessageRow(bean, me.equals(message.getSender()), message.timestamp(), STATUS_SENT));
                    }
                }
                messageAdapter.notifyDataSetChanged();
                scrollToEnd();
                // Marks the whole conversation read only after its messages are shown.
                conversation.readAllMessage();
            }
        });
    }

    private ChatMessageBean parse(String json) {
        try {
            // Malformed JSON gives null instead of an exception, and callers skip it.
            return gson.fromJson(json, ChatMessageBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private void scrollToEnd() {
        if (!messages.isEmpty()) {
            // Scrolls to the last index, e.g. 50 rows go to position 49; an empty list is left
            // alone.
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    // ---------------- received messages ----------------

    @Override
    public void OnChatMsgNotify(ChatMessageBean bean) {
        // On the list page any message reloads the whole list to refresh summaries and unread
        // counts. In a conversation only messages from its peer are added, stamped with the local
        // time in seconds and marked read at once; messages from others are not shown here.
        if (peer == null) {
            loadConversations();
        } else if (peer.equals(bean.getFrom())) {
            messages.add(new MessageRow(bean, false, System.currentTimeMillis() / 1000, STATUS_SENT));
            messageAdapter.notifyItemInserted(messages.size() - 1);
            scrollToEnd();
            conversation.readAllMessage();
        }
    }

    // ---------------- ISupportFragment ----------------

    @Override
    public void onSupportVisible() {
        // Coming back to the chat: what arrived meanwhile is read again.
        if (peer == null) {
            loadConversations();
        } else {
            loadMessages();
        }
    }

    @Override
    public void onSupportInvisible() {
        // A hold-to-talk recording ends without sending when the fragment stops being visible.
        cancelSendVoice();
    }

    /** From a conversation opened in the list, back goes to the list. */
    @Override
    public boolean onBackPressedSupport() {
        // Only when the conversation was opened from the list; with startChatId above 0 this
        // returns false, and the back button then closes the chat.
        if (peer != null && startChatId <= 0) {
            showList();
            return true;
        }
        return false;
    }

    // ---------------- sending ----------------

    @Override
    public void sendText() {
        // Trimmed text that is empty, or no open conversation, sends nothing and leaves the input
        // as it is.
        String text = chatInput.getText().toString().trim();
        if (peer == null || text.isEmpty()) {
            return;
        }
        ChatMessageBean bean = new ChatMessageBean();
        bean.setType(ChatMessageBean.TYPE_TEXT);
        bean.setText(text);
        chatInput.setText("");
        send(bean);
    }

    private void send(ChatMessageBean bean) {
        // The row is shown at once as sending. The callback changes the captured row, so its
        // status stays right even if other rows were added meanwhile, and then the whole list is
        // redrawn.
        final MessageRow row = new MessageRow(bean, true, System.currentTimeMillis() / 1000, STATUS_SENDING);
        messages.add(row);
        messageAdapter.notifyItemInserted(messages.size() - 1);
        scrollToEnd();
        TellanorIM.getInstance().SendChatMessage(peer, bean, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                row.status = STATUS_FAILED;
                messageAdapter.notifyDataSetChanged();
                if (getContext() != null) {
                    // No toast once the fragment is detached and getContext is null.
                    ToastMaker.makeText(getContext(), R.string.chat_send_failed, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(TIMMessage message) {
                row.status = STATUS_SENT;
                messageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onTyping() {
        scrollToEnd();
    }

    @Override
    public void showVoiceTip(String tip) {
        voiceSendingView.setTips(tip);
    }

    @Override
    public void startSendVoice() {
        voiceSendingView.setVisibility(View.VISIBLE);
        voiceSendingView.startAnimation();
        // A new cache file for each recording, named by the current millisecond time.
        voiceFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            voiceStart = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "recording failed: " + e);
            stopRecorder();
            voiceSendingView.setTips(getString(R.string.chat_voice_record_failed));
        }
    }

    @Override
    public void cancelSendVoice() {
        // Guarded because this runs from onPause and onSupportInvisible, not only from the input.
        if (voiceSendingView != null) {
            voiceSendingView.cancelAnimation();
            voiceSendingView.setVisibility(View.GONE);
        }
        stopRecorder();
        if (voiceFile != null) {
            voiceFile.delete();
            voiceFile = null;
        }
    }

    /** A recording of a second or more is sent as a voice message (the AMR bytes as Base64 text). */
    @Override
    public void endSendVoice() {
        voiceSendingView.stopAnimation();
        voiceSendingView.setVisibility(View.GONE);
        // Both values are taken before stopRecorder, which sets recorder to null. For example, a
        // hold of 800 ms gives a duration of 800, below 1000: the file is read and deleted, a
        // toast says the recording is too short, and nothing is sent.
        boolean recorded = recorder != null;
        long duration = SystemClock.elapsedRealtime() - voiceStart;
        stopRecorder();
        File file = voiceFile;
        voiceFile = null;
        if (!recorded || file == null) {
            return;
        }
        byte[] audio = readFile(file);
        // Deleted before the checks so no recording stays in the cache, sent or not.
        file.delete();
        if (duration < MIN_VOICE_MS || audio == null || audio.length == 0) {
            ToastMaker.makeText(getContext(), R.string.chat_voice_too_short, Toast.LENGTH_SHORT).show();
            return;
        }
        ChatMessageBean bean = new ChatMessageBean();
        bean.setType(ChatMessageBean.TYPE_VOICE);
        // NO_WRAP keeps the text on one line; playVoice decodes with the same flag.
        bean.setText(Base64.encodeToString(audio, Base64.NO_WRAP));
        send(bean);
    }

    private void stopRecorder() {
        if (recorder == null) {
            return;
        }
        try {
            // stop can throw, e.g. when it comes right after start with no audio captured; release
            // still runs.
            recorder.stop();
        } catch (RuntimeException e) {
            Log.w(TAG, "recorder not stopped: " + e);
        }
        recorder.release();
        recorder = null;
    }

    private static byte[] readFile(File file) {
        if (!file.exists()) {
            return null;
        }
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            // The whole file is read into one array sized by its length; a missing file or a read
            // error gives null, which endSendVoice treats like an empty recording.
            byte[] data = new byte[(int) in.length()];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    private void playVoice(ChatMessageBean bean) {
        try {
            // Every playback writes to the same cache file; the previous player is released first,
            // so only one voice plays at a time.
            File file = new File(getContext().getCacheDir(), "voice_play.amr");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(Base64.decode(bean.getText(), Base64.NO_WRAP));
            }
            if (player != null) {
                player.release();
            }
            player = new MediaPlayer();
            player.setDataSource(file.getAbsolutePath());
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "voice not played: " + e);
        }
    }

    // ---------------- adapters ----------------

    private static class Holder extends RecyclerView.ViewHolder {
        /** The row's binding (message rows only). */
        final BaseChatMessageBinding binding;

        /**
         * Conversation rows use this constructor and have no binding; the message adapter always
         * uses the other one.
         */
        Holder(View itemView) {
            super(itemView);
            binding = null;
        }

        Holder(BaseChatMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Conversation rows find their views by id on each bind; tapping a row opens that
     * conversation.
     */
    private final RecyclerView.Adapter<Holder> conversationAdapter = new RecyclerView.Adapter<Holder>() {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_conversation, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final NomalConversation item = conversations.get(position);
            View view = holder.itemView;
            // The profile gives the avatar; the name line shows getName when the profile has a
            // nickname, otherwise the conversation's id.
            FriendUserInfo profile = item.getUserProfile();
            ((TellanorAvatar) view.findViewById(R.id.conversation_avatar)).SetAvatar(profile != null ? profile.getAvatar() : null);
            ((TextView) view.findViewById(R.id.conversation_name)).setText(
                    profile != null && !TextUtils.isEmpty(profile.getNickname()) ? item.getName() : item.getIdentify());
            String summary;
            try {
                // A last message whose summary does not parse shows an empty summary.
                summary = item.getLastMessageSummary();
            } catch (JsonParseException e) {
                summary = "";
            }
            ((TextView) view.findViewById(R.id.conversation_summary)).setText(summary);
            // Times are in seconds, so they are multiplied by 1000; 0 or less leaves the time
            // field blank.
            long time = item.getLastMessageTime();
            ((TextView) view.findViewById(R.id.conversation_time)).setText(time > 0 ? timeFormat.format(new Date(time * 1000)) : "");
            TextView unread = (TextView) view.findViewById(R.id.conversation_unread);
            long count = item.getUnreadNum();
            // Hidden when nothing is unread.
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            unread.setText(String.valueOf(count));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConversation(item.getIdentify());
                }
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    };

    private final RecyclerView.Adapter<Holder> messageAdapter = new RecyclerView.Adapter<Holder>() {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(BaseChatMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final MessageRow row = messages.get(position);
            // Own messages align to END and the peer's to START.
            BaseChatMessageBinding binding = holder.binding;
            ((LinearLayout) binding.getRoot()).setGravity(row.self ? Gravity.END : Gravity.START);
            binding.msgDateTv.setText(timeFormat.format(new Date(row.time * 1000)));
            // The own avatar comes from the logged-in user info and the peer's from the
            // conversation profile; either may be null.
            binding.userAvatar.SetAvatar(row.self ? myAvatar() : peerAvatar());
            if (ChatMessageBean.TYPE_VOICE.equals(row.bean.getType())) {
                binding.msgTv.setText(R.string.chat_voice_lab);
                // Voice rows show a label and play on tap; text rows clear the listener, since a
                // recycled holder could still carry a voice row's listener.
                binding.msgTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playVoice(row.bean);
                    }
                });
            } else {
                binding.msgTv.setText(row.bean.getText());
                binding.msgTv.setOnClickListener(null);
            }
            // The progress view shows only while sending, the error icon only after a failed send.
            binding.sending.setVisibility(row.status == STATUS_SENDING ? View.VISIBLE : View.GONE);
            binding.sendError.setImageResource(R.drawable.chat_send_error);
            binding.sendError.setVisibility(row.status == STATUS_FAILED ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    };

    private String myAvatar() {
        UserInfoBean user = AppState.getInstance(getContext()).getUserInfo();
        // Null when no user info is stored.
        return user != null ? user.getAvatar() : null;
    }

    private String peerAvatar() {
        FriendUserInfo profile = conversation != null ? conversation.getUserProfile() : null;
        return profile != null ? profile.getAvatar() : null;
    }
}
