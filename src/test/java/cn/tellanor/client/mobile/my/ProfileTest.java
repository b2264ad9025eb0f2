/*
 * Opens the profile editor by tapping the avatar on the "my" tab, acts in it, then settles. After
 * that it checks Ann's profile as the stub server stores it, the app's user state, the editor and
 * the tab. The camera test gives the package manager a crop screen, feeds the camera's result
 * back, and checks that the next started activity is a crop request for the same picture.
 */
package cn.tellanor.client.mobile.my;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.data.AppState;
import cn.tellanor.client.mobile.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile editor the tab's avatar opens: a new nickname is saved and shown on the tab, an empty
 * one is refused, and a chosen photo becomes the avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MyTestSupport {

    /**
     * front returns the MyEditActivity that the avatar tap started.
     */
    private MyEditActivity openEditor() {
        tab.getBinding().nickInclude.avatarView.performClick();
        return front(MyEditActivity.class);
    }

    @Test
    public void aNewNicknameIsSavedAndShownOnTheTab() {
        MyEditActivity edit = openEditor();
        // The editor starts out filled with the current nickname.
        assertEquals("Ann Lee", edit.getBind().nicknameEdit.getText().toString());
        edit.getBind().nicknameEdit.setText("Ann Li");
        edit.getBind().saveButton.performClick();
        // Lets the save request and the UI updates run before the asserts.
        settle();

        // Read from the server's stored profile, not from the app.
        assertEquals("Ann Li", ann().profile.get("nickname").getAsString());
        assertTrue(edit.isFinishing());
        assertEquals("Ann Li", tab.getBinding().nickInclude.nickNameText.getText().toString());
    }

    @Test
    public void anEmptyNicknameIsRefused() {
        MyEditActivity edit = openEditor();
        // Blank text, two spaces here, counts as empty: no edit_user_info request is sent, the
        // editor stays open and the empty-nickname message is shown.
        edit.getBind().nicknameEdit.setText("  ");
        edit.getBind().saveButton.performClick();
        settle();

        assertTrue(requests("User", "edit_user_info").isEmpty());
        assertFalse(edit.isFinishing());
        assertTrue(texts(edit).contains(main.getString(R.string.my_edit_nickname_empty)));
    }

    @Test
    public void aChosenPhotoBecomesTheAvatar() throws IOException {
        MyEditActivity edit = openEditor();
        // Written to the editor's own cache directory, which it can read.
        File photo = new File(edit.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes, so that the file exists and is not empty; the test does not check its
            // content.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 9, 9, (byte) 0xFF, (byte) 0xD9});
        }
        // Called directly with the file path, so no picker is involved.
        edit.onPhotoSelected(photo.getAbsolutePath());
        settle();

        String avatar = ann().profile.get("avatar").getAsString();
        assertTrue(avatar, avatar.endsWith(".jpg"));
        // The server's profile and the app's stored user info must hold the same avatar name.
        assertEquals(avatar, AppState.getInstance(edit).getUserInfo().getAvatar());
    }

    /** With a crop screen on the device, a camera picture goes through it before it becomes the avatar. */
    @Test
    public void aTakenPhotoGoesThroughTheCropScreen() {
        MyEditActivity edit = openEditor();
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Registering this ResolveInfo for a CROP intent with the same data and type makes the
        // package manager report a crop screen for it.
        ResolveInfo cropScreen = new ResolveInfo();
        cropScreen.activityInfo = new ActivityInfo();
        cropScreen.activityInfo.packageName = "crop.screen";
        cropScreen.activityInfo.name = "crop.screen.CropActivity";
        shadowOf(edit.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.camera.action.CROP").setDataAndType(picture, "image/*"), cropScreen);
        Bundle take = new Bundle();
        // Type 1 picks the camera, as the ACTION_IMAGE_CAPTURE assert below checks.
        take.putInt("type", 1);
        edit.onSelectPhoto(take);
        Intent camera = shadowOf(edit).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // Returns RESULT_OK with the picture's uri as if the camera had finished; the next start
        // must be the crop request for that uri.
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(picture));
        Intent crop = shadowOf(edit).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picture, crop.getData());
    }
}
