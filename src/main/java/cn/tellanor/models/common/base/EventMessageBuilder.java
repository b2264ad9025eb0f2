/*
 * Chainable mutable holder: each setter returns this, so a message is built in one expression and
 * then read back through getters. type and data are independent of code. type starts at 0 and data
 * at null until they are set.
 */
package cn.tellanor.models.common.base;

/**
 * The message the app posts on the EventBus: an event code (also read as event, event code,
 * module or state), a separate type, and optional data.
 */
public class EventMessageBuilder<T> {
    private int code;
    private int type;
    private T data;

    /**
     * setCode, withCode, setEvent and build all overwrite the one code field, so the last call
     * wins: setCode(3).setEvent(5) leaves getState() at 5.
     */
    public EventMessageBuilder<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public EventMessageBuilder<T> withCode(int code) {
        return setCode(code);
    }

    public EventMessageBuilder<T> setEvent(int event) {
        return setCode(event);
    }

    public EventMessageBuilder<T> build(int code) {
        return setCode(code);
    }

    public int getCode() {
        return code;
    }

    public int getEvent() {
        return code;
    }

    public int getEventCode() {
        return code;
    }

    public int getModule() {
        return code;
    }

    public int getState() {
        return code;
    }

    public EventMessageBuilder<T> setType(int type) {
        this.type = type;
        return this;
    }

    public int getType() {
        return type;
    }

    public EventMessageBuilder<T> setData(T data) {
        this.data = data;
        return this;
    }

    public T getData() {
        return data;
    }
}
