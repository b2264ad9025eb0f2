/*
 * Provides the chat input bar, which switches between a text mode (edit field, send button, soft
 * keyboard) and a hold-to-talk voice mode, and reports user actions to the ChatViewListener given
 * to setChatView. switchInputMode first calls leaveMode to undo the current mode's views, then
 * applies the new one; only TEXT and VOICE change views. Touches on the voice panel set the
 * pressing and cancelled flags, and updateVoiceState maps them to start, cancel or end calls on
 * the listener. The view itself is the Runnable posted as a time limit on a held press.
 * setChatView must run before typing or touching the voice panel, since those paths call the
 * listener directly.
 */
package cn.tellanor.client.mobile.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Runnable lets the view post itself to the handler as the long-press timeout.
 */
public class ChatInput extends RelativeLayout implements TextWatcher, View.OnClickListener, Runnable {

    private static final String TAG = "ChatInput";

    public enum InputMode {
        TEXT,
        VOICE,
        EMOTICON,
        MORE,
        VIDEO,
        NONE,
    }

    /**
     * Updated on every text change to whether the field is non-empty.
     */
    private boolean hasText = true;

    private EditText inputField;
    /**
     * Starting in TEXT means an initial switch to TEXT returns early and does not open the
     * keyboard.
     */
    private InputMode mode = InputMode.TEXT;
    private LinearLayout textPanel;
    private TextView voicePanel;
    private Button sendButton;
    private ImageButton voiceButton;
    private ImageButton keyboardButton;

    private final int maxLength = 100;

    private ChatViewListener chatView;


    // 是否取消发送
    private boolean cancelled = false;


    /**
     * This two-argument constructor is the one used when the view is inflated from XML.
     */
    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_chat_input, this);
        initViews();
    }

    private void initViews() {
        this.textPanel = (LinearLayout) findViewById(R.id.text_panel);

        this.sendButton = (Button) findViewById(R.id.btn_send);
        sendButton.setOnClickListener(this);
        this.voiceButton = (ImageButton) findViewById(R.id.btn_voice);
        voiceButton.setOnClickListener(this);
        this.keyboardButton = (ImageButton) findViewById(R.id.btn_keyboard);
        keyboardButton.setOnClickListener(this);
        this.voicePanel = (TextView) findViewById(R.id.voice_panel);

        // The listener returns true for every event, so the panel receives the whole gesture.
        voicePanel.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Holding for longPressDelay, 60,000 ms, runs run(), which ends the
                        // recording as if the finger were lifted.
                        handler.postDelayed(ChatInput.this, longPressDelay);
                        pressing = true;
                        longPressTriggered = false;
                        touchStartX = (int) event.getX();
                        touchStartY = (int) event.getY();
                        updateVoiceState();
                        break;
                    // If the timeout already fired, run() has ended the recording, so the release
                    // is ignored. Otherwise updateVoiceState ends or cancels depending on the
                    // cancelled flag left by ACTION_MOVE.
                    case MotionEvent.ACTION_UP:
                        if (!longPressTriggered) {
                            handler.removeCallbacks(ChatInput.this);
                            pressing = false;
                            updateVoiceState();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // The system took the gesture away, so the recording is cancelled.
                        if (!longPressTriggered) {
                            handler.removeCallbacks(ChatInput.this);
                            pressing = false;
                            cancelled = true;
                            updateVoiceState();
                            // The flag is reset only after updateVoiceState has read it, so the
                            // next gesture starts without a pending cancel.
                            cancelled = false;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!longPressTriggered) {
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            // Example: a start at (100,100) and a move to (130,140) gives a
                            // distance of 50 px. Exceeding the px_130 dimension marks a cancel,
                            // and sliding back within it clears the cancel again.
                            if (distance(touchStartX, touchStartY, x, y) > getResources().getDimensionPixelSize(R.dimen.px_130)) {
                                cancelled = true;
                                voicePanel.setText(getResources().getString(R.string.chat_voice_cancel_tips));
                                chatView.showVoiceTip(getResources().getString(R.string.chat_voice_cancel_tips));
                            } else {
                                voicePanel.setText(getResources().getString(R.string.chat_release_send));
                                chatView.showVoiceTip(getResources().getString(R.string.chat_release_send));
                                cancelled = false;
                            }
                        }
                        break;
                }
                return true;
            }
        });

        this.inputField = (EditText) findViewById(R.id.input);
        inputField.addTextChangedListener(this);
        // Focusing the field from voice mode switches back to TEXT, which restores the text panel
        // through leaveMode.
        inputField.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switchInputMode(InputMode.TEXT);
                }
            }
        });

        hasText = inputField.getText().length() != 0;

    }

    private int touchStartX, touchStartY;

    /**
     * Returns the straight-line distance in pixels between the touch start and the current point.
     */
    private float distance(int x1, int y1, int x2, int y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    // 是否正在按下按键
    private boolean pressing;
    private boolean longPressTriggered = false;
    private long longPressDelay = 60 * 1000;
    private Handler handler = new Handler();


    /**
     * Both branches switch to TEXT. For "10000" the voice and keyboard buttons are also hidden.
     * groupInfo must be non-null because equals is called on it.
     */
    public void applyStatus(String groupInfo) {
        if (groupInfo.equals("10000")) {
            switchInputMode(InputMode.TEXT);
            voiceButton.setVisibility(View.GONE);
            keyboardButton.setVisibility(View.GONE);
        } else {
            switchInputMode(InputMode.TEXT);
        }
    }

    /**
     * Modes other than TEXT and VOICE only leave the current mode and record the new one.
     */
    private void switchInputMode(InputMode newMode) {
        if (newMode == mode)
            return;
        leaveMode();
        mode = newMode;
        switch (newMode) {
            case TEXT:
                // The soft keyboard is shown only if the field actually took focus.
                if (inputField.requestFocus()) {
                    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(
                            inputField, InputMethodManager.SHOW_IMPLICIT);
                }
                sendButton.setVisibility(View.VISIBLE);
                break;
            case VOICE:
                voicePanel.setVisibility(View.VISIBLE);
                textPanel.setVisibility(View.GONE);
                voiceButton.setVisibility(View.GONE);
                sendButton.setVisibility(View.GONE);
                keyboardButton.setVisibility(View.VISIBLE);
                break;
        }

    }

    private void leaveMode() {
        switch (mode) {
            case TEXT:
                try {
                    // getCurrentFocus may be null, or the context may not be an Activity. Both
                    // throw into the catch, and the field still loses focus afterwards.
                    View view = ((Activity) getContext()).getCurrentFocus();
                    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            view.getWindowToken(),
                            0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                inputField.clearFocus();
                break;
            case VOICE:
                voicePanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.VISIBLE);
                voiceButton.setVisibility(View.VISIBLE);
                keyboardButton.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * pressing takes precedence: while held the listener starts recording. On release, cancelled
     * chooses between cancelSendVoice and endSendVoice.
     */
    private void updateVoiceState() {
        if (pressing) {
            voicePanel.setText(getResources().getString(R.string.chat_release_send));
            chatView.showVoiceTip(getResources().getString(R.string.chat_release_send));
            chatView.startSendVoice();

        } else if (cancelled) {
            voicePanel.setText(getResources().getString(R.string.chat_press_talk));
            chatView.cancelSendVoice();
        } else {
            voicePanel.setText(getResources().getString(R.string.chat_press_talk));
            chatView.endSendVoice();
        }
    }


    public void setChatView(ChatViewListener chatView) {
        this.chatView = chatView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTyping fires on each change that leaves text in the field, not once per typing
        // session.
        hasText = (s != null && s.length() > 0);
        if (hasText) {
            chatView.onTyping();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View view) {

        // The cast requires the view to live in an Activity context.
        Activity context = (Activity) getContext();

        switch (view.getId()) {

            case R.id.btn_send:
                if(null != chatView ) {
                    chatView.sendText();
                }
                break;
            case R.id.btn_voice:
                // If the record permission is missing, a request is issued and the mode stays
                // unchanged, so the user must tap again once the permission is granted.
                boolean ret = requestRecordPermission(context);
                if(null != context && ret)
                    switchInputMode(InputMode.VOICE);
                break;

            case R.id.btn_keyboard:
                switchInputMode(InputMode.TEXT);
                break;
            default:
                break;
        }
    }


    public Editable getText() {
        return inputField.getText();
    }

    public void setText(String text) {
        inputField.setText(text);
    }

    public void setInputMode(InputMode mode) {
        switchInputMode(mode);
    }


    /**
     * When the timeout fires, longPressTriggered makes the pending UP, MOVE and CANCEL events
     * no-ops. Clearing pressing and cancelled makes updateVoiceState send the recording rather
     * than drop it.
     */
    @Override
    public void run() {
        longPressTriggered = true;
        pressing = false;
        cancelled = false;
        updateVoiceState();
    }



    /**
     * Returns true below API 23. Otherwise it requests camera and record-audio together if either
     * is missing and returns false, since the answer arrives later through the Activity.
     */
    private boolean requestVoicePermissions(Activity activity) {


        if (!needsRuntimePermission()) {
            return true;
        }

        boolean ret = true;

        List<String> lists = new ArrayList<String>();


        if ( activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            lists.add(Manifest.permission.CAMERA);

        }


        if ( activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

            lists.add(Manifest.permission.RECORD_AUDIO);

        }


        // Every helper here uses request code 100, so the Activity's permission result cannot tell
        // which helper asked.
        if (lists.size() != 0) {

            String[] perm = new String[lists.size()];

            lists.toArray(perm);

            activity.requestPermissions(perm, 100);

            ret = false;

        } else {

            if ( activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                activity.requestPermissions(new String[]{ Manifest.permission.CAMERA}, 100);

                ret = false;
            }


        }

        return ret;
    }


    /**
     * Returns true only when camera access is already granted; otherwise it starts the request and
     * returns false.
     */
    private boolean requestCameraPermission(Activity activity) {

        boolean ret = false;

        if (!needsRuntimePermission()) {
            return true;
        }


        if( activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            activity.requestPermissions(new String[]{ Manifest.permission.CAMERA}, 100);

        }else {
            ret = true;
        }


        return ret;


    }


    /**
     * Same pattern as the camera helper, but for RECORD_AUDIO.
     */
    private boolean requestRecordPermission(Activity activity) {

        boolean ret = false;

        if (!needsRuntimePermission()) {

            return true;

        }


        if( activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

            activity.requestPermissions(new String[]{ Manifest.permission.RECORD_AUDIO}, 100);

        }else {

            ret = true;
        }


        return ret;


    }


    /**
     * Same pattern as the camera helper, but for WRITE_EXTERNAL_STORAGE.
     */
    private boolean requestStoragePermission(Activity activity) {

        boolean ret = false;

        if (!needsRuntimePermission()) {

            return true;

        }


        if( activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            activity.requestPermissions(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

        }else {

            ret = true;
        }


        return ret;


    }

    /**
     * Runtime permissions and the Activity checkSelfPermission and requestPermissions methods
     * exist only from API 23 (M). Earlier versions grant permissions at install time.
     */
    private boolean needsRuntimePermission() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }

}
