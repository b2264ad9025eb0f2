/*
 * Stores each value as a file named by the hashCode of its key, inside one cache subfolder that
 * the constructor creates. put writes the file, or deletes it when the value is null. getString
 * reads the whole file and decodes it as UTF-8, and remove deletes it. Each call opens and closes
 * its own stream and shares only the folder, so calls need no order. I/O failures are printed, not
 * thrown.
 */
package cn.tellanor.models.common.base;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Strings kept on disk, one file per key, in a folder of the app's cache directory.
 */
public class DiskCache {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final File dir;

    public DiskCache(Context context, String name) {
        dir = new File(context.getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    private File fileOf(String key) {
        // The file name is the decimal String.hashCode of the key, so "abc" maps to a file named
        // 96354. A null key throws NullPointerException.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        File file = fileOf(key);
        // A null value removes the stored entry, so getString then returns null for that key.
        if (value == null) {
            file.delete();
            return;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(value.getBytes(UTF8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** The string stored under key, or null. */
    public String getString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from the file length. The loop fills it, and if the stream ends
            // early only the bytes already read are decoded.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, UTF8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public void remove(String key) {
        fileOf(key).delete();
    }
}
