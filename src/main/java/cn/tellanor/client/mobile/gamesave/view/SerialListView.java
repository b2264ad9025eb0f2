/*
 * Receives a game's serials, or an error code with a message. It also receives a charge-point
 * purchase result, either as a message or as an error code with a message.
 */
package cn.tellanor.client.mobile.gamesave.view;

import cn.tellanor.models.common.bean.save.SerialBean;

import java.util.List;

/**
 * The screen GameSavePresenter drives: a game's serials and the outcome of buying charge points.
 */
public interface SerialListView {

    void onSerialList(List<SerialBean> serials);

    void onSerialListError(int code, String message);

    void onPurchaseSuccess(String message);

    void onPurchaseError(int code, String message);
}
