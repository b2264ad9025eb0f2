/*
 * Extends the region data of RegionsBean with a speed-test view. Kbps and ping are read from, and
 * written into, the inherited last-speed-test object. From them the class derives a weight, a
 * quality tag (a string resource ID and a color resource ID) and a recommendation string. The math
 * sits in the static methods calcWeight, getKpAndPingRes and getRecommendRes, so callers can
 * classify raw numbers without an instance. buildBean and buildSelf copy another region's data in,
 * and Parcelable support writes the superclass fields first, then four local fields, and reads
 * them back in the same order.
 */
package cn.tellanor.models.common.bean.gametest;

import android.os.Parcel;
import android.os.Parcelable;

import cn.tellanor.models.R;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.models.common.bean.game.RegionsBean;

import java.io.Serializable;

public class LocalRegionBean extends RegionsBean implements Parcelable, Serializable {
    public static final int TEST_TIME_OUT_FLAG = -1;
    public static final int TEST_FAILT_FLAG = -2;
    public static final int NOT_TEST_FLAG = 0;
    public static  final int TEST_ABORT = -3 ;

    //权重值低于1.5 标记为很差
    public static float LIMIT_BAD = 1.5f ;
    /**
     * Lower bound, in weight/1024 units, of the range tag; getKpAndPingRes and getRecommendRes put
     * anything below it in the very-bad or no-use bucket.
     */
    public static final float weightBadValue = 1.5f ;


    /**
     * Rebuilds instances through the protected Parcel constructor, so that constructor and
     * writeToParcel must stay in step.
     */
    public static final Creator<LocalRegionBean> CREATOR = new Creator<LocalRegionBean>() {
        @Override
        public LocalRegionBean createFromParcel(Parcel source) {
            return new LocalRegionBean(source);
        }

        @Override
        public LocalRegionBean[] newArray(int size) {
            return new LocalRegionBean[size];
        }
    };
    /**
     * These stored tag fields, and weight below, are set only by buildSelf and by unparceling;
     * getTagColorID, getTagStringID and getWeight recompute from kbps and ping instead of reading
     * them.
     */
    int tagColorID = R.color.queue_test_item_net_unknown_tag ;
    int tagStringID = R.string.game_queue_unknown_tag ;
    int queueNumber ;

    //网络状态检测到的权重 权重值越大网络质量越好
    float weight ;


    /**
     * Must read in exactly the order writeToParcel writes: superclass fields, then tagColorID,
     * tagStringID, queueNumber, weight.
     */
    protected LocalRegionBean(Parcel in) {
        super(in);
        this.tagColorID = in.readInt();
        this.tagStringID = in.readInt();
        this.queueNumber = in.readInt();
        this.weight = in.readFloat();
    }

    public LocalRegionBean() {

    }
    /**
     * Returns -1 when no speed test is attached, which getIsTested and the tag lookup treat as
     * untested.
     */
    public int getKbps(){
        GameRegionListBean.LastSpeedTestBean speedTestBean = getLast_speed_test() ;
        if(speedTestBean == null){
            return -1 ;
        }
        return speedTestBean.getKbps() ;
    }

    /**
     * Creates and attaches an empty speed-test object when none exists, so the value has somewhere
     * to go; setPing does the same.
     */
    public void setKbps(int value){
        GameRegionListBean.LastSpeedTestBean speedTestBean = getLast_speed_test() ;
        if(speedTestBean == null){
            speedTestBean = new GameRegionListBean.LastSpeedTestBean() ;
            setLast_speed_test(speedTestBean);
        }
        speedTestBean.setKbps(value) ;
    }

    public int getPing(){
        GameRegionListBean.LastSpeedTestBean speedTestBean = getLast_speed_test() ;
        if(speedTestBean == null){
            return -1 ;
        }
        return speedTestBean.getPing() ;
    }

    public void setPing(int value){
        GameRegionListBean.LastSpeedTestBean speedTestBean = getLast_speed_test() ;
        if(speedTestBean == null){
            speedTestBean = new GameRegionListBean.LastSpeedTestBean() ;
            setLast_speed_test(speedTestBean);
        }

         speedTestBean.setPing(value);
    }



    /**
     * Speed discounted linearly by delay: 4096 kbps at 100 ms gives 4096 × 0.8 = 3276.8; at 500 ms
     * the weight is 0, and above 500 ms it goes negative.
     */
    public static float calcWeight(float kbps , float ping){

        return  kbps * (1-  ping / 500f) ;
    }

    /**
     * With no speed test both inputs are -1, so this returns -1 × 1.002 = -1.002.
     */
    public float getWeight(){
        return calcWeight(getKbps() , getPing());
    }

    /**
     * Index 1 of getKpAndPingRes holds the color, index 0 the string.
     */
    public int getTagColorID() {
        return getKpAndPingRes(getKbps() , getPing())[1] ;
    }

    public int getTagStringID() {
        return getKpAndPingRes(getKbps() , getPing())[0];
    }

    public int getQueueNumber() {
        return queueNumber;
    }

    private void setTagColorID(int tagColorID) {
        this.tagColorID = tagColorID;
    }

    private void setTagStringID(int tagStringID) {
        this.tagStringID = tagStringID;
    }

    public void setQueueNumber(int queueNumber) {
        this.queueNumber = queueNumber;
    }

    private void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * Counts as tested only when both values are positive, so the -1 defaults and zero readings
     * are untested.
     */
    public boolean getIsTested(){
        boolean isTest = getKbps() > 0 && getPing() > 0 ;
        return isTest ;
    }

    public static int[] getKpAndPingRes(float kbps , float ping){
        int res[] = new int[2] ;

        // Scaled by 1024, so 4096 kbps at 100 ms gives 3276.8 / 1024 = 3.2, which falls in the
        // [1.5, 5) range tag.
        float weightValue = calcWeight(kbps , ping) / 1024.0f ;

        // Checked first so that any non-positive input or weight gets the unknown tag before the
        // range tests run.
        if(weightValue <= 0 || kbps <= 0 || ping <= 0){
            res[0] = R.string.game_queue_unknown_tag ;
            res[1] = R.color.queue_test_item_net_unknown_tag ;
        }else if(weightValue  < weightBadValue){
            res[0] = R.string.game_queue_very_bad_tag ;
            res[1] = R.color.queue_test_item_net_very_bad_tag ;
        }else if(weightValue >= weightBadValue && weightValue< 5){
            res[0] = R.string.game_queue_range_tag ;
            res[1] = R.color.queue_test_item_net_range_tag ;
        }else if(weightValue >= 5 && weightValue< 10){
            res[0] = R.string.game_queue_more_tag ;
            res[1] = R.color.queue_test_item_net_more_tag ;
        }else if(weightValue >= 10){
            res[0] = R.string.game_queue_best_tag ;
            res[1] = R.color.queue_test_item_net_best_tag ;
        }


        return res ;
    }


    /**
     * Unlike getKpAndPingRes there is no unknown case: untested inputs of -1 give a negative
     * weight and land on the no-use string. 12288 kbps at 50 ms gives 11059.2 / 1024 = 10.8, the
     * best string.
     */
    public static int getRecommendRes(float kbps , float ping){
        float weightValue = calcWeight(kbps , ping) / 1024.0f ;
        int res=0  ;
        if(weightValue  < weightBadValue){
            res = R.string.game_queue_single_title_right_no_use ;
        }else if(weightValue >= weightBadValue && weightValue< 5){
            res = R.string.game_queue_single_title_right_no_recommend ;
        }else if(weightValue >= 5 && weightValue< 10){
            res = R.string.game_queue_single_title_right_more ;
        }else{
            res = R.string.game_queue_single_title_right_best ;
        }


        return  res ;
    }

    /**
     * Copies every RegionsBean property from the argument; queueNumber and the stored tag and
     * weight fields keep their current values. A null argument leaves the object unchanged.
     */
    public void buildBean(RegionsBean bean) {
        if(bean == null)
            return;

        setId(bean.getId());
        setName(bean.getName());
        setName_en(bean.getName_en());
        setStatus(bean.getStatus());
        setSpeed_test_addr(bean.getSpeed_test_addr());
        setSpeed_test_addr_backup(bean.getSpeed_test_addr_backup());
        setSpeed_test_port(bean.getSpeed_test_port());
        setSpeed_test_ws_port(bean.getSpeed_test_ws_port());
        setSupport_country_ids(bean.getSupport_country_ids());
        setDisable_country_ids(bean.getDisable_country_ids());
        setIs_selected(bean.getIs_selected());
        setLast_speed_test(bean.getLast_speed_test());
        setAvg_speed_test(bean.getAvg_speed_test());
        setFight_game_list(bean.getFight_game_list());
    }


    /**
     * The argument must be non-null. Besides the inherited properties it copies the local fields.
     * Tag and weight come from the source's getters, so they are recomputed from its kbps and ping
     * rather than taken from its stored fields.
     */
    public void buildSelf(LocalRegionBean mLocalRegionBean) {
        setId(mLocalRegionBean.getId());
        setName(mLocalRegionBean.getName());
        setName_en(mLocalRegionBean.getName_en());
        setStatus(mLocalRegionBean.getStatus());
        setSpeed_test_addr(mLocalRegionBean.getSpeed_test_addr());
        setSpeed_test_addr_backup(mLocalRegionBean.getSpeed_test_addr_backup());
        setSpeed_test_port(mLocalRegionBean.getSpeed_test_port());
        setSpeed_test_ws_port(mLocalRegionBean.getSpeed_test_ws_port());
        setSupport_country_ids(mLocalRegionBean.getSupport_country_ids());
        setDisable_country_ids(mLocalRegionBean.getDisable_country_ids());
        setIs_selected(mLocalRegionBean.getIs_selected());
        setLast_speed_test(mLocalRegionBean.getLast_speed_test());
        setAvg_speed_test(mLocalRegionBean.getAvg_speed_test());
        setFight_game_list(mLocalRegionBean.getFight_game_list());

        setTagColorID(mLocalRegionBean.getTagColorID());
        setTagStringID(mLocalRegionBean.getTagStringID());
        setWeight(mLocalRegionBean.getWeight());
        setQueueNumber(mLocalRegionBean.getQueueNumber());
    }

    @Override
    public String toString() {
        // Prints the stored tag and weight fields, which can differ from what the getters compute.
        return "LocalRegionBean{" +
                "tagColorID=" + tagColorID +
                ", tagStringID=" + tagStringID +
                ", queueNumber=" + queueNumber +
                ", weight=" + weight +
                "  "+   super.toString()+
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first so the Parcel constructor, which calls super(in) before its
        // own reads, stays aligned.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.tagColorID);
        dest.writeInt(this.tagStringID);
        dest.writeInt(this.queueNumber);
        dest.writeFloat(this.weight);
    }
}
