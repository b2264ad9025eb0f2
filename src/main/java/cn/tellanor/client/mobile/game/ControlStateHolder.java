package cn.tellanor.client.mobile.game;

/**
 * State the control dialog may keep between its panels; it keeps none yet.
 */
class ControlStateHolder {
}
