/*
 * Stand-in for the Luban-style image compressor the app uses under the name imaging.compress.core
 * (not served by any registry): the outcome of ImageCompressor.launch(), on the main thread.
 */
package imaging.compress.core;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
