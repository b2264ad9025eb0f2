/*
 * Holds sign-in and wallet state in one bean. my_wallet_info carries currency counts, the sign-in
 * streak and today's status, a renewal cost, reward multipliers, and a per-day reward table in
 * static_sign_in_info. Every member is a stored value with a getter and setter. No method computes
 * a streak, reward or balance, so every figure is used as given. Unset int fields read as 0 and
 * unset object fields as null.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.base.BaseBean;

import java.util.List;

public class SignAllInfoBean  extends BaseBean{

    /**
     * This is null until set, so any read of wallet or sign-in values needs a null check on it
     * first.
     */
    private MyWalletInfoBean my_wallet_info;

    public MyWalletInfoBean getMy_wallet_info() {
        return my_wallet_info;
    }

    public void setMy_wallet_info(MyWalletInfoBean my_wallet_info) {
        this.my_wallet_info = my_wallet_info;
    }

    public static class MyWalletInfoBean {
        /** 钻石数量 */
        private int coin;
        /** 账号总金币数 */
        private int total_coin;
        /** 当前连续签到天数*/
        private int continuously_day;

        /** 0未签到，1已签到*/
        private int is_sign_today;

        /**最后一次连续签到的天数*/
        private int last_continuously_day;

        /**
         * bought_coin_num and gift_coin_num are stored apart from total_coin, and nothing checks
         * that they add up. For example, 30 bought and 20 gifted alongside a total_coin of 40 is
         * accepted as it is.
         */
        private int bought_coin_num;
        private int gift_coin_num;

        /**
         * This is null until set. Its order and length come from whatever fills it, and no code
         * here matches entries to continuously_day.
         */
        private List<StaticSignInInfoBean> static_sign_in_info;//奖励和对应的经验

        /** 当前要漏签的天数*/
        private int interrupt_day;
        /** 当前需要的金币所续费连续签到*/
        private int renew_gold;

        /**续签送多少倍签到奖励*/
        private int sign_reward_ratio;
        /**
         * Holds separate vip and svip ratios in addition to the single sign_reward_ratio int. None
         * of them is applied to any amount in this class.
         */
        private RatioBean ratio;
        /**
         * is_continue is an int flag with no range check. Only its stored value is available.
         */
        private int is_continue;
        /** 签到获取的金币数*/
        private int gift_coin;
        /**
         * gift_exp is an int here, while each StaticSignInInfoBean entry stores its gift_exp as a
         * String.
         */
        private int gift_exp;

        public int getTotal_coin() {
            return total_coin;
        }

        public void setTotal_coin(int total_coin) {
            this.total_coin = total_coin;
        }

        public int getContinuously_day() {
            return continuously_day;
        }

        public void setContinuously_day(int continuously_day) {
            this.continuously_day = continuously_day;
        }

        public int getLast_continuously_day() {
            return last_continuously_day;
        }

        public void setLast_continuously_day(int last_continuously_day) {
            this.last_continuously_day = last_continuously_day;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getGift_coin_num() {
            return gift_coin_num;
        }

        public void setGift_coin_num(int gift_coin_num) {
            this.gift_coin_num = gift_coin_num;
        }

        public int getBought_coin_num() {
            return bought_coin_num;
        }

        public void setBought_coin_num(int bought_coin_num) {
            this.bought_coin_num = bought_coin_num;
        }

        public int getIs_sign_today() {
            return is_sign_today;
        }

        public void setIs_sign_today(int is_sign_today) {
            this.is_sign_today = is_sign_today;
        }

        public int getIs_continue() {
            return is_continue;
        }

        public void setIs_continue(int is_continue) {
            this.is_continue = is_continue;
        }

        public int getGift_coin() {
            return gift_coin;
        }

        public void setGift_coin(int gift_coin) {
            this.gift_coin = gift_coin;
        }

        public int getGift_exp() {
            return gift_exp;
        }

        public void setGift_exp(int gift_exp) {
            this.gift_exp = gift_exp;
        }

        public int getInterrupt_day() {
            return interrupt_day;
        }

        public void setInterrupt_day(int interrupt_day) {
            this.interrupt_day = interrupt_day;
        }

        public int getRenew_gold() {
            return renew_gold;
        }

        public void setRenew_gold(int renew_gold) {
            this.renew_gold = renew_gold;
        }

        public int getSign_reward_ratio() {
            return sign_reward_ratio;
        }

        public void setSign_reward_ratio(int sign_reward_ratio) {
            this.sign_reward_ratio = sign_reward_ratio;
        }

        public RatioBean getRatio() {
            return ratio;
        }

        public void setRatio(RatioBean ratio) {
            this.ratio = ratio;
        }

        public List<StaticSignInInfoBean> getStatic_sign_in_info() {
            return static_sign_in_info;
        }

        public void setStatic_sign_in_info(List<StaticSignInInfoBean> static_sign_in_info) {
            this.static_sign_in_info = static_sign_in_info;
        }

        /**
         * One row of the reward table. gift_coin is an int, but sign_day, gift_exp and
         * extra_gift_coin are Strings, so numeric use needs the caller to parse them and handle
         * null or non-numeric text.
         */
        public static class StaticSignInInfoBean {
            private String sign_day;
            private int gift_coin;
            private String gift_exp;
            private String extra_gift_coin;

            public String getSign_day() {
                return sign_day;
            }

            public void setSign_day(String sign_day) {
                this.sign_day = sign_day;
            }


            public int getGift_coin() {
                return gift_coin;
            }

            public void setGift_coin(int gift_coin) {
                this.gift_coin = gift_coin;
            }

            public String getGift_exp() {
                return gift_exp;
            }

            public void setGift_exp(String gift_exp) {
                this.gift_exp = gift_exp;
            }

            public String getExtra_gift_coin() {
                return extra_gift_coin;
            }

            public void setExtra_gift_coin(String extra_gift_coin) {
                this.extra_gift_coin = extra_gift_coin;
            }
        }
        /**
         * Both multipliers are ints that read as 0 when never set. Neither is checked for range.
         */
        public static class RatioBean{
            private int vip;

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public int getSvip() {
                return svip;
            }

            public void setSvip(int svip) {
                this.svip = svip;
            }

            private int svip;
        }
    }
}
