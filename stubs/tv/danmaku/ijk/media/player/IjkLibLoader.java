/*
 * Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which no registry serves: how the native
 * libraries would be loaded. The stand-in has no native libraries, so nothing calls it.
 */
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
