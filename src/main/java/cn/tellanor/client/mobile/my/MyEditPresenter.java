/*
 * The activity calls setActivity, setBinding and setCallback, then onCreate, which fills the
 * fields from the stored user, routes every click to onClick and starts the address request.
 * Network answers come back through static callback classes into the on-methods, which update the
 * stored user in AppState before posting the bus event. The saving flag is shared by saveNickname
 * and onNicknameSaved, and savedNickname is the baseline for both the save check and the leave
 * prompt. The ON_CREATE and ON_DESTROY lifecycle events register and unregister this object on the
 * EventBus.
 */
package cn.tellanor.client.mobile.my;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import app.data.AppSettings;
import app.data.AppState;
import app.data.DialogBuilder;
import app.data.HttpExecutor;
import app.data.ViewClickTracker;
import app.net.ApiClient;
import app.net.BaseResponse;
import app.net.NetCallback;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.client.mobile.core.EditCallback;
import cn.tellanor.client.mobile.databinding.ActivityMyEditBinding;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.bean.home.MyEditResponseBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.bean.my.MyAddressInfoBean;
import cn.tellanor.models.common.util.DialogUtil;
import cn.tellanor.models.common.widget.PopListWindow;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * The profile editor (MyEditActivity): the avatar (a photo taken or picked, sent at once:
 * m=User a=upload_headimg), the nickname (sent with save: m=User a=edit_user_info; an empty one is
 * refused) and the shipping address (its own screen; the row shows the address). What the server
 * takes is stored in the logged-in user and told to the "my" tab (events 200025 nickname, 200026
 * avatar). Leaving with an unsaved nickname asks first.
 */
public class MyEditPresenter implements LifecycleObserver {

    /** The avatar choices of the photo menu: EditCallback's "type" (1 camera, 2 gallery). */
    static final int PHOTO_TAKE = 1;
    static final int PHOTO_PICK = 2;

    /**
     * onCreate reads activity, binding and callback, so all three setters must run before it.
     */
    MyEditActivity activity;
    ActivityMyEditBinding binding;
    EditCallback callback;
    /** The nickname as the server has it (what an edit is measured against). */
    String savedNickname = "";
    TellanorDialog leaveDialog;
    /**
     * True from the moment a nickname request is sent until any of its outcomes arrives, so
     * overlapping saves are not sent.
     */
    boolean saving;

    public void setActivity(MyEditActivity activity) {
        this.activity = activity;
    }

    public void setBinding(ActivityMyEditBinding binding) {
        this.binding = binding;
    }

    public void setCallback(EditCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        UserInfoBean user = AppState.getInstance(activity).getUserInfo();
        // With no stored user, savedNickname stays empty, so an empty field causes no leave
        // prompt.
        if (user != null) {
            savedNickname = user.getNickname() == null ? "" : user.getNickname();
            binding.nicknameEdit.setText(savedNickname);
            showAvatar(user.getAvatar());
        }
        // Each view gets its own listener, but all of them forward to onClick, which tells the
        // views apart by identity.
        binding.backButton.setOnClickListener(new ClickListener(this));
        binding.saveButton.setOnClickListener(new ClickListener(this));
        binding.avatarView.setOnClickListener(new ClickListener(this));
        binding.addressItem.setOnClickListener(new ClickListener(this));
        // Adding an observer to an already created lifecycle replays ON_CREATE to it, so register
        // runs here.
        activity.getLifecycle().addObserver(this);
        // The answer only fills the address row.
        ApiRequests.getInstance().getUserAddressInfo(activity, new AddressCallback(this));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void register() {
        // EventBus refuses a second registration of the same subscriber, so the check keeps a
        // repeated ON_CREATE harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void release() {
        EventBus.getDefault().unregister(this);
        activity.getLifecycle().removeObserver(this);
    }

    /** The address screen saved an address (its "detail" is the whole address as text). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressSaved(EventMessageBuilder<Bundle> event) {
        // Other codes on the shared bus, such as the 200025 and 200026 events this class posts,
        // are ignored.
        if (event.getCode() == 200028 && event.getData() != null) {
            binding.addressItem.SetRightStr(event.getData().getString("detail"));
        }
    }

    void showAvatar(String url) {
        binding.avatarView.setCircleDrawable(true);
        // The placeholder stays when the url is empty, because an empty url is passed on as null.
        binding.avatarView.setPlaceDrawable(ContextCompat.getDrawable(activity, R.drawable.app_new_user_info_head_bg));
        binding.avatarView.setUrl(TextUtils.isEmpty(url) ? null : url);
    }

    void onClick(View v) {
        ViewClickTracker.trackClick(v);
        if (v == binding.backButton) {
            // canBackFinish shows the leave prompt itself whenever it returns false.
            if (canBackFinish()) {
                activity.finish();
            }
        } else if (v == binding.saveButton) {
            saveNickname();
        } else if (v == binding.avatarView) {
            // The menu lists taking a photo first and picking one second, which PhotoMenuListener
            // relies on when it maps position 0 to PHOTO_TAKE.
            DialogUtil.showPopList(activity, new PhotoMenuListener(this), activity.getString(R.string.my_edit_avatar),
                    activity.getString(R.string.my_edit_take_photo), activity.getString(R.string.my_edit_pick_photo));
        } else if (v == binding.addressItem) {
            MyAddressInfoActivity.start(activity);
        }
    }

    void selectPhoto(int type) {
        // The chosen photo comes back later through onPhotoResult.
        callback.onSelectPhoto(BundleBuilder.create().putInt("type", type).build());
    }

    String editedNickname() {
        // The text is trimmed, so " Tom " counts as "Tom" in both the save check and the leave
        // check.
        return binding.nicknameEdit.getText().toString().trim();
    }

    /** Sends the nickname; an empty one is refused, an unchanged one just closes. */
    void saveNickname() {
        String nickname = editedNickname();
        if (TextUtils.isEmpty(nickname)) {
            activity.showError(activity.getString(R.string.my_edit_nickname_empty));
            return;
        }
        // An unchanged name closes the screen without sending a request.
        if (nickname.equals(savedNickname)) {
            activity.finish();
            return;
        }
        // Checked after the cheap checks, so a second tap while a request is in flight does
        // nothing.
        if (saving) {
            return;
        }
        saving = true;
        // Shared request fields come from AppSettings; m and a select the server action.
        Map<String, String> params = AppSettings.buildCommonParams(activity);
        params.put("m", "User");
        params.put("a", "edit_user_info");
        params.put("nickname", nickname);
        HttpExecutor.execute(ApiClient.getInstance().getService().commonRequest(params), activity, new NicknameCallback(this, nickname));
    }

    void onNicknameSaved(String nickname, BaseResponse response) {
        // Cleared on every outcome, since NicknameCallback turns all failures into a null
        // response.
        saving = false;
        // A null response means a network, timeout or server failure. Nothing is shown here, and
        // the screen stays open for another try.
        if (response == null) {
            return;
        }
        if (!response.isOk()) {
            activity.showError(response.getMsg());
            return;
        }
        // The baseline is updated first, so the new name no longer counts as an unsaved edit.
        savedNickname = nickname;
        UserInfoBean user = AppState.getInstance(activity).getUserInfo();
        if (user != null) {
            user.setNickname(nickname);
            AppState.getInstance(activity).saveUserInfo(user);
        }
        // Posted after the stored user is saved, so listeners that read AppState see the new name.
        EventBus.getDefault().post(new EventMessageBuilder<>().setCode(200025));
        activity.showMessage(activity.getString(R.string.my_edit_saved));
        activity.finish();
    }

    /** A photo was chosen ("path"): it becomes the avatar. */
    public void onPhotoResult(Bundle params) {
        // A missing path or an unreadable file ends here without an upload or a message.
        String path = params == null ? null : params.getString("path");
        String data = path == null ? null : readBase64(path);
        if (data == null) {
            return;
        }
        Map<String, String> request = AppSettings.buildCommonParams(activity);
        request.put("m", "User");
        request.put("a", "upload_headimg");
        request.put("headimg", data);
        HttpExecutor.execute(ApiClient.getInstance().getService().uploadAvatar(request), activity, new AvatarCallback(this));
    }

    void onAvatarSaved(MyEditResponseBean response) {
        if (!response.isOk()) {
            activity.showError(response.getMsg());
            return;
        }
        // The stored user takes the url the server returns, not the local file.
        UserInfoBean user = AppState.getInstance(activity).getUserInfo();
        if (user != null) {
            user.setAvatar(response.getHeadimg_url());
            AppState.getInstance(activity).saveUserInfo(user);
        }
        showAvatar(response.getHeadimg_url());
        // Sent only after AppState holds the new url.
        EventBus.getDefault().post(new EventMessageBuilder<>().setCode(200026));
    }

    /** An unsaved nickname asks whether to leave; otherwise the screen closes. */
    public boolean canBackFinish() {
        // Whitespace-only edits compare equal after trimming and close without asking.
        if (editedNickname().equals(savedNickname)) {
            return true;
        }
        // The dialog is kept in leaveDialog so LeaveListener can dismiss it whichever button is
        // tapped.
        leaveDialog = DialogBuilder.showDialog(activity, activity.getString(R.string.my_edit_save_refer),
                activity.getString(R.string.my_edit_abort), new LeaveListener(this, false),
                activity.getString(R.string.my_edit_save), new LeaveListener(this, true));
        return false;
    }

    private static String readBase64(String path) {
        // try-with-resources closes the file on every path, including the IOException path.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read answers -1 at the end of the file, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the encoded image on one line, with no line breaks inside the request
            // field.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // Any read error gives null, and onPhotoResult then skips the upload.
            return null;
        }
    }

    static final class ClickListener implements View.OnClickListener {
        final MyEditPresenter presenter;

        ClickListener(MyEditPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onClick(View v) {
            presenter.onClick(v);
        }
    }

    static final class PhotoMenuListener implements PopListWindow.OnItemClickListener {
        final MyEditPresenter presenter;

        PhotoMenuListener(MyEditPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onItemClick(PopListWindow popListWindow, View view, int position) {
            popListWindow.dismiss();
            // Position 0 is the first menu entry, taking a photo; any other position picks from
            // the gallery.
            presenter.selectPhoto(position == 0 ? PHOTO_TAKE : PHOTO_PICK);
        }
    }

    /** The leave prompt: save (true) or leave without saving. */
    static final class LeaveListener implements View.OnClickListener {
        final MyEditPresenter presenter;
        final boolean save;

        LeaveListener(MyEditPresenter presenter, boolean save) {
            this.presenter = presenter;
            this.save = save;
        }

        @Override
        public void onClick(View v) {
            if (presenter.leaveDialog != null) {
                presenter.leaveDialog.dismiss();
            }
            if (save) {
                // saveNickname closes the screen only on success or when the name is unchanged. An
                // empty name or a failed save keeps the screen open.
                presenter.saveNickname();
            } else {
                presenter.activity.finish();
            }
        }
    }

    static final class NicknameCallback extends NetCallback<BaseResponse> {
        final MyEditPresenter presenter;
        final String nickname;

        NicknameCallback(MyEditPresenter presenter, String nickname) {
            super(presenter.activity);
            this.presenter = presenter;
            this.nickname = nickname;
        }

        @Override
        public void onData(BaseResponse data) {
            presenter.onNicknameSaved(nickname, data);
        }

        /**
         * Every failure path reports null, so onNicknameSaved still clears saving.
         */
        @Override
        public void onNetError() {
            presenter.onNicknameSaved(nickname, null);
        }

        @Override
        public void OnTimeOut() {
            presenter.onNicknameSaved(nickname, null);
        }

        @Override
        public void onServerError() {
            presenter.onNicknameSaved(nickname, null);
        }
    }

    static final class AvatarCallback extends NetCallback<MyEditResponseBean> {
        final MyEditPresenter presenter;

        AvatarCallback(MyEditPresenter presenter) {
            super(presenter.activity);
            this.presenter = presenter;
        }

        @Override
        public void onData(MyEditResponseBean data) {
            presenter.onAvatarSaved(data);
        }
    }

    /** The address row shows the stored address. */
    static final class AddressCallback extends NetCallback<MyAddressInfoBean> {
        final MyEditPresenter presenter;

        AddressCallback(MyEditPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onData(MyAddressInfoBean data) {
            // A failed answer or a missing address leaves the row as it was.
            MyAddressInfoBean.AddressInfoBean info = data.isOk() ? data.getAddress_info() : null;
            if (info != null) {
                // The parts are joined without separators, and any missing part adds nothing.
                presenter.binding.addressItem.SetRightStr(nonNull(info.getProvince_name()) + nonNull(info.getCity_name())
                        + nonNull(info.getArea_name()) + nonNull(info.getDetail_address()));
            }
        }

        private static String nonNull(String s) {
            return s == null ? "" : s;
        }
    }
}
