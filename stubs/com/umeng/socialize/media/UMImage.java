/*
 * Stand-in for the Umeng share/sign-in SDK (com.umeng.socialize), which no registry serves: an image
 * to share, from a URL or a local file.
 */
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {
    private final String url;
    private final File file;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        this.url = url;
        this.file = null;
    }

    public UMImage(Context context, File file) {
        this.url = null;
        this.file = file;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public String toUrl() {
        return url;
    }

    public File asFileImage() {
        return file;
    }
}
