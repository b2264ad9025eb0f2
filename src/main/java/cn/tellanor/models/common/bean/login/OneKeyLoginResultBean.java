/*
 * Carries the single token string of a one-key login, and it stays null until setToken is called.
 */
package cn.tellanor.models.common.bean.login;

import java.io.Serializable;

public class OneKeyLoginResultBean implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
