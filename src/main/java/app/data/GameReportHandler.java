/*
 * Logs only the ret code of the report answer; nothing is passed back to the caller.
 */
package app.data;

import app.net.BaseResponse;
import app.net.NetCallback;

/**
 * Answer of the game report (Anony/report type=game); only logged.
 */
final class GameReportHandler extends NetCallback<BaseResponse> {
    @Override
    public void onData(BaseResponse data) {
        Logger.d("GameReportHandler", "report answered " + data.getRet());
    }
}
