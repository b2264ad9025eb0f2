/*
 * A mutable, Serializable holder for a chosen account binding: one BindAccountDataBean plus the
 * login strings that go with it. Every field is reached only through a plain getter and setter
 * with no checks, so any field may be null until it is set. It has the same fields as
 * UserLoginBean except user_info, and it does not extend BaseBean.
 */
package cn.tellanor.models.common.bean.login;

import java.io.Serializable;

public class ChooseBindAccountData implements Serializable {

    /**
     * Java serialization of this object throws NotSerializableException when data is non-null and
     * BindAccountDataBean is not itself Serializable.
     */
    private BindAccountDataBean data;
    private String userName;
    private String verifyCode;
    private String access_token;
    private String code;
    private String flash_login_result;
    private String unionid;

    public BindAccountDataBean getData() {
        return data;
    }

    public void setData(BindAccountDataBean data) {
        this.data = data;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFlash_login_result() {
        return flash_login_result;
    }

    public void setFlash_login_result(String flash_login_result) {
        this.flash_login_result = flash_login_result;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
