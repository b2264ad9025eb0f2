/*
 * Keeps one process-wide holder for a single string: getInstance always returns the same object,
 * the value is null until setValue is first called, and each later call overwrites it.
 */
package cn.tellanor.client.mobile.register.data;

/**
 * The third-party union id of the last QQ / WeChat sign-in, kept for the registration that
 * follows an unregistered one (RegisterActivity type 12).
 */
public class UnionIdHolder {
    private static final UnionIdHolder instance = new UnionIdHolder();

    private String value;

    public static UnionIdHolder getInstance() {
        return instance;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
