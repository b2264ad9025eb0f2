/*
 * Serializable holder of a title string and an integer gold value; they stay null and 0 until
 * their setters run.
 */
package cn.tellanor.models.common.bean;

import java.io.Serializable;

public class CouponBean implements Serializable {

    private String title;
    private int gold;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
