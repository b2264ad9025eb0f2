/*
 * Two calls an edit screen answers: start picking or taking a photo, and receive the chosen photo.
 */
package cn.tellanor.client.mobile.core;

import android.os.Bundle;

/**
 * What an edit presenter asks its screen to do with photos: pick or take one ("type" 2 or 1 in the
 * bundle), and take the chosen photo's result ("path").
 */
public interface EditCallback {

    void onSelectPhoto(Bundle bundle);

    void onPhotoResult(Bundle params);
}
