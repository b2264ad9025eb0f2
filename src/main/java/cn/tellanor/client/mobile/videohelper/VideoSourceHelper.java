/*
 * Forwards to the list fragment's JSON builder, so both callers produce the same jump-count format
 * for a video's id and type.
 */
package cn.tellanor.client.mobile.videohelper;

/**
 * Where a game detail was opened from, when it is opened from a video: the video's id and type,
 * as the jump-count JSON the detail page reports.
 */
public class VideoSourceHelper {

    public static String build(String videoId, String videoType) {
        return BaseVideoListFragment.buildJumpCountJson(videoId, videoType);
    }
}
