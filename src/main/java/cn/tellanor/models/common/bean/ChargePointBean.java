/*
 * Holds one charge point record as a mutable object: private fields, each with a getter and setter
 * that read or write it directly, with no checks or conversions, plus a list of CouponBean
 * objects. Amounts come in several forms side by side (bean, coin and gold with _bak, origin_ and
 * raw_ variants, plus rmb and raw_rmb). Nothing here derives one amount from another, so callers
 * must keep them consistent. The class implements Serializable and Cloneable; clone makes a
 * field-by-field copy and Clone exposes that copy publicly. toString renders every field,
 * including the coupon list, for logging.
 */
package cn.tellanor.models.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品计费点
 */
public class ChargePointBean implements Serializable, Cloneable{

    private int id;
    private String name;
    private String name_en;
    private int type;
    private String type_name;
    private String type_name_en;
    private int status;
    /**
     * bean, coin and gold are independent ints, as are their _bak, origin_ and raw_ counterparts
     * below; no method here copies or compares them, so each setter changes only its own field.
     */
    private int bean;
    private int coin;
    private int coin_bak;
    private int gold;
    private int gold_bak;
    private int origin_bean;
    private int origin_coin;
    private int origin_gold;
    /**
     * Plain long values set by callers; no other setter touches update_time, so it changes only
     * when setUpdate_time is called.
     */
    private long create_time;
    private long update_time;
    /**
     * An int here but a String in PointCardBean, so copying channel_id between the two classes
     * needs an explicit conversion.
     */
    private int channel_id;
    private String migu_code;
    private String type_weight;
    private String weight;
    /**
     * in_shop, direct_buy and buy_limit are kept as raw strings and never parsed here;
     * PointCardBean stores in_shop as an int instead.
     */
    private String in_shop;
    private String direct_buy;
    private String buy_limit;
    private String show_name;
    private String show_name_end;
    private String buy_way;
    private int less_gold;
    private int rmb;
    private int raw_bean ;
    private int raw_coin;
    private int raw_gold;
    private int raw_rmb;
    /**
     * Kept apart from id; nothing in this class ties chargepoint_id to id or to user_coupon_id.
     */
    private int chargepoint_id;
    private int user_coupon_id;
    private long deadline_time_increase;//到期时间增加量
    /**
     * Starts as an empty ArrayList, so getCoupon on a new bean returns a non-null list. setCoupon
     * can replace it with any list, including null. For Java serialization to work, the list and
     * every CouponBean in it must be serializable as well.
     */
    private List<CouponBean> coupon = new ArrayList<>();


    public long getDeadline_time_increase() {
        return deadline_time_increase;
    }

    public void setDeadline_time_increase(long deadline_time_increase) {
        this.deadline_time_increase = deadline_time_increase;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_name_en() {
        return type_name_en;
    }

    public void setType_name_en(String type_name_en) {
        this.type_name_en = type_name_en;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBean() {
        return bean;
    }

    public void setBean(int bean) {
        this.bean = bean;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getCoin_bak() {
        return coin_bak;
    }

    public void setCoin_bak(int coin_bak) {
        this.coin_bak = coin_bak;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getGold_bak() {
        return gold_bak;
    }

    public void setGold_bak(int gold_bak) {
        this.gold_bak = gold_bak;
    }

    public int getOrigin_bean() {
        return origin_bean;
    }

    public void setOrigin_bean(int origin_bean) {
        this.origin_bean = origin_bean;
    }

    public int getOrigin_coin() {
        return origin_coin;
    }

    public void setOrigin_coin(int origin_coin) {
        this.origin_coin = origin_coin;
    }

    public int getOrigin_gold() {
        return origin_gold;
    }

    public void setOrigin_gold(int origin_gold) {
        this.origin_gold = origin_gold;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getMigu_code() {
        return migu_code;
    }

    public void setMigu_code(String migu_code) {
        this.migu_code = migu_code;
    }

    public String getType_weight() {
        return type_weight;
    }

    public void setType_weight(String type_weight) {
        this.type_weight = type_weight;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getIn_shop() {
        return in_shop;
    }

    public void setIn_shop(String in_shop) {
        this.in_shop = in_shop;
    }

    public String getDirect_buy() {
        return direct_buy;
    }

    public void setDirect_buy(String direct_buy) {
        this.direct_buy = direct_buy;
    }

    public String getBuy_limit() {
        return buy_limit;
    }

    public void setBuy_limit(String buy_limit) {
        this.buy_limit = buy_limit;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getShow_name_end() {
        return show_name_end;
    }

    public void setShow_name_end(String show_name_end) {
        this.show_name_end = show_name_end;
    }

    public String getBuy_way() {
        return buy_way;
    }

    public void setBuy_way(String buy_way) {
        this.buy_way = buy_way;
    }

    public int getLess_gold() {
        return less_gold;
    }

    public void setLess_gold(int less_gold) {
        this.less_gold = less_gold;
    }

    public int getRmb() {
        return rmb;
    }

    public void setRmb(int rmb) {
        this.rmb = rmb;
    }

    public int getRaw_bean() {
        return raw_bean;
    }

    public void setRaw_bean(int raw_bean) {
        this.raw_bean = raw_bean;
    }

    public int getRaw_coin() {
        return raw_coin;
    }

    public void setRaw_coin(int raw_coin) {
        this.raw_coin = raw_coin;
    }

    public int getRaw_gold() {
        return raw_gold;
    }

    public void setRaw_gold(int raw_gold) {
        this.raw_gold = raw_gold;
    }

    public int getRaw_rmb() {
        return raw_rmb;
    }

    public void setRaw_rmb(int raw_rmb) {
        this.raw_rmb = raw_rmb;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing coupons through the
     * result changes this bean, and any clone that shares the list.
     */
    public List<CouponBean> getCoupon() {
        return coupon;
    }

    /**
     * Stores the caller's list by reference, so later edits the caller makes to that list show up
     * in this bean.
     */
    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    public int getChargepoint_id() {
        return chargepoint_id;
    }

    public void setChargepoint_id(int chargepoint_id) {
        this.chargepoint_id = chargepoint_id;
    }

    public int getUser_coupon_id() {
        return user_coupon_id;
    }

    public void setUser_coupon_id(int user_coupon_id) {
        this.user_coupon_id = user_coupon_id;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and a null one prints as 'null'. The coupon
        // list is rendered by the list's own toString, which formats each CouponBean through its
        // toString.
        return "ChargePointBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", name_en='" + name_en + '\'' +
                ", type=" + type +
                ", type_name='" + type_name + '\'' +
                ", type_name_en='" + type_name_en + '\'' +
                ", status=" + status +
                ", bean=" + bean +
                ", coin=" + coin +
                ", coin_bak=" + coin_bak +
                ", gold=" + gold +
                ", gold_bak=" + gold_bak +
                ", origin_bean=" + origin_bean +
                ", origin_coin=" + origin_coin +
                ", origin_gold=" + origin_gold +
                ", create_time=" + create_time +
                ", update_time=" + update_time +
                ", channel_id=" + channel_id +
                ", migu_code='" + migu_code + '\'' +
                ", type_weight='" + type_weight + '\'' +
                ", weight='" + weight + '\'' +
                ", in_shop='" + in_shop + '\'' +
                ", direct_buy='" + direct_buy + '\'' +
                ", buy_limit='" + buy_limit + '\'' +
                ", show_name='" + show_name + '\'' +
                ", show_name_end='" + show_name_end + '\'' +
                ", buy_way='" + buy_way + '\'' +
                ", less_gold=" + less_gold +
                ", rmb=" + rmb +
                ", raw_bean=" + raw_bean +
                ", raw_coin=" + raw_coin +
                ", raw_gold=" + raw_gold +
                ", raw_rmb=" + raw_rmb +
                ", chargepoint_id=" + chargepoint_id +
                ", user_coupon_id=" + user_coupon_id +
                ", coupon=" + coupon +
                ", deadline_time_increase=" + deadline_time_increase +
                '}';
    }

    /**
     * Object.clone copies each field as-is: numbers are duplicated and string references are
     * shared, but the coupon list is the same object in both beans, so editing coupons on the copy
     * also edits the original. Because this class implements Cloneable, super.clone does not throw
     * CloneNotSupportedException here; the catch branch only prints the stack trace and would
     * leave Ret null.
     */
    @Override
    protected Object clone() {
        ChargePointBean Ret = null;
        try {
            Ret = (ChargePointBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return Ret;
    }
    /**
     * clone is protected, so code outside this package that is not a subclass calls this public
     * wrapper instead. The cast holds because super.clone returns an object of the same runtime
     * class as this bean.
     */
    public ChargePointBean Clone() {
        return (ChargePointBean) clone();
    }
}
