/*
 * Pairs two AccountBean records, cur_account and visitor_account, each with an id, nickname,
 * avatar, gold, gift coin count and last played game. Both the outer class and AccountBean
 * implement Serializable, and either account reads null until its setter runs. Every account field
 * is a String, including the ones that hold amounts.
 */
package cn.tellanor.models.common.bean.login;

import java.io.Serializable;

public class BindAccountDataBean implements Serializable {

    private AccountBean cur_account;
    private AccountBean visitor_account;

    public AccountBean getCur_account() {
        return cur_account;
    }

    public void setCur_account(AccountBean cur_account) {
        this.cur_account = cur_account;
    }

    public AccountBean getVisitor_account() {
        return visitor_account;
    }

    public void setVisitor_account(AccountBean visitor_account) {
        this.visitor_account = visitor_account;
    }

    public static class AccountBean implements Serializable {

        private String account_id;
        private String nickname;
        private String avatar;
        /**
         * gold and gift_coin_num are kept as text, so any arithmetic on them needs parsing first,
         * and a non-numeric or null value is passed through unchanged.
         */
        private String gold;
        private String gift_coin_num;
        private String last_played_game;

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getGift_coin_num() {
            return gift_coin_num;
        }

        public void setGift_coin_num(String gift_coin_num) {
            this.gift_coin_num = gift_coin_num;
        }

        public String getLast_played_game() {
            return last_played_game;
        }

        public void setLast_played_game(String last_played_game) {
            this.last_played_game = last_played_game;
        }
    }
}
