/*
 * Declared in lifecycle order, so ordinal order follows the lifecycle sequence.
 */
package cn.tellanor.models.common.base.rxjava;

/**
 * Lifecycle events of a BaseActivity, as its lifecycle subject emits them.
 */
public enum ActivityEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
