/*
 * Gets a picture from the camera or the gallery and hands a cache-file path to onPhotoSelected.
 * takePhoto and pickPhoto record the crop choice in mCrop and start the request. onActivityResult
 * may start the crop step, which comes back as a third result. Each result ends in deliver with a
 * file saved from a Bitmap or copied from a Uri. Cancelled results, read errors and write errors
 * deliver nothing.
 */
package cn.tellanor.models.common.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A screen that gets a picture from the camera (takePhoto) or the gallery (pickPhoto). The picture
 * is copied to a file in the app's cache and its path handed to onPhotoSelected. With crop, the
 * picture first goes through the system crop screen when the device has one (a camera picture only
 * when the camera hands back its Uri; a bare thumbnail can't be handed to another app).
 */
public abstract class BaseSelectPhotoActivity<B extends ViewDataBinding> extends BaseActivity<B> {
    /**
     * onActivityResult uses these request codes to tell the three results apart.
     */
    protected static final int REQUEST_TAKE_PHOTO = 0x5101;
    protected static final int REQUEST_PICK_PHOTO = 0x5102;
    protected static final int REQUEST_CROP_PHOTO = 0x5103;

    /**
     * Holds the choice from the last takePhoto or pickPhoto call and is read when that result
     * arrives. As a plain field, it is not kept if the activity is recreated in between.
     */
    private boolean mCrop;

    public abstract void onPhotoSelected(String path);

    public void takePhoto(boolean crop) {
        mCrop = crop;
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
    }

    public void pickPhoto(boolean crop) {
        mCrop = crop;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(intent, REQUEST_PICK_PHOTO);
    }

    /**
     * If no app handles the intent, the error is only logged: no result comes back and
     * onPhotoSelected is not called.
     */
    private void start(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a square 300 by 300 crop that is returned as data in the result. It returns false
     * when no app resolves the intent, so the caller uses the uncropped picture instead.
     */
    private boolean startCrop(Uri uri) {
        Intent crop = new Intent("com.android.camera.action.CROP");
        crop.setDataAndType(uri, "image/*");
        // Lets the crop app read the content Uri it is given.
        crop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        crop.putExtra("crop", "true");
        crop.putExtra("aspectX", 1);
        crop.putExtra("aspectY", 1);
        crop.putExtra("outputX", 300);
        crop.putExtra("outputY", 300);
        crop.putExtra("return-data", true);
        if (crop.resolveActivity(getPackageManager()) == null) {
            return false;
        }
        start(crop, REQUEST_CROP_PHOTO);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a missing intent ends silently.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_PHOTO && data.getData() != null) {
            // With crop off, or with no crop app, the picked content is copied right away;
            // otherwise the cropped result arrives later as REQUEST_CROP_PHOTO.
            if (!(mCrop && startCrop(data.getData()))) {
                deliver(copyToCache(data.getData()));
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO || requestCode == REQUEST_CROP_PHOTO) {
            // A camera result is cropped only when it carries a Uri. A thumbnail-only result falls
            // through and is saved as it is.
            if (requestCode == REQUEST_TAKE_PHOTO && mCrop && data.getData() != null && startCrop(data.getData())) {
                return;
            }
            // A Bitmap in the "data" extra takes priority over a Uri. It can come from a camera
            // thumbnail or from a crop with return-data.
            Object bitmap = data.getExtras() == null ? null : data.getExtras().get("data");
            if (bitmap instanceof Bitmap) {
                deliver(saveToCache((Bitmap) bitmap));
            } else if (data.getData() != null) {
                deliver(copyToCache(data.getData()));
            }
        }
    }

    private void deliver(File file) {
        if (file != null) {
            onPhotoSelected(file.getAbsolutePath());
        }
    }

    private File newCacheFile() {
        // Each call names a new file after the current time in milliseconds.
        return new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
    }

    private File saveToCache(Bitmap bitmap) {
        File file = newCacheFile();
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(out);
        }
    }

    private File copyToCache(Uri uri) {
        File file = newCacheFile();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            // If no stream can be opened, nothing is delivered.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read stops returning bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
            close(out);
        }
    }

    /**
     * Errors while closing are ignored so they don't replace the file or the null already
     * returned.
     */
    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
