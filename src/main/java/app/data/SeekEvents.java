/*
 * Declares SeekCompleteCallback, whose single method b takes no arguments.
 */
package app.data;

/**
 * Events of the video seek bar.
 */
public class SeekEvents {

    /** Called when a seek has completed. */
    public interface SeekCompleteCallback {
        void b();
    }
}
