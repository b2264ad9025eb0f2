/*
 * Holds a list of RegionsBean, one ExternDataBean and an index id, on top of BaseBean. It can be
 * passed as a Parcel, whose write and read orders must match field by field, and it can be
 * Java-serialized. The nested LastSpeedTestBean and AvgSpeedTestBean carry speed results with
 * their own Parcel code. The two converters let greenDAO store either of them as a Gson JSON
 * string column.
 */
package cn.tellanor.models.common.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

import cn.tellanor.models.common.base.BaseBean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 游戏区域列表列表
 */
public class GameRegionListBean extends BaseBean implements Parcelable, Serializable {



    /**
     * Explicit so that Java-serialized copies stay readable when fields are added or removed.
     */
    private static final long serialVersionUID = -7634846460924963067L;

    /**
     * Turns a LastSpeedTestBean into a JSON string and back with Gson; null passes through
     * unchanged in both directions.
     */
    public static  class LastSpeedTestConverter implements PropertyConverter<LastSpeedTestBean,String>{

        @Override
        public LastSpeedTestBean convertToEntityProperty(String databaseValue) {
            return databaseValue==null?null:new Gson().fromJson(databaseValue,LastSpeedTestBean.class);
        }

        @Override
        public String convertToDatabaseValue(LastSpeedTestBean entityProperty) {
            return entityProperty==null?null:new Gson().toJson(entityProperty);
        }
    }
    /**
     * Same JSON round-trip for AvgSpeedTestBean, again mapping null to null.
     */
    public static  class AvgSpeedTestConverter implements PropertyConverter<AvgSpeedTestBean,String>{

        @Override
        public AvgSpeedTestBean convertToEntityProperty(String databaseValue) {
            return databaseValue==null?null:new Gson().fromJson(databaseValue,AvgSpeedTestBean.class);
        }

        @Override
        public String convertToDatabaseValue(AvgSpeedTestBean entityProperty) {
            return entityProperty==null?null:new Gson().toJson(entityProperty);
        }
    }

    /**
     * Boxed Long so it can be null; writeValue and readValue below carry that null through a
     * Parcel.
     */
    private Long indexID=9727L;


    /**
     * Starts as an empty ExternDataBean rather than null, so getExtern_data returns an object
     * until a setter, the full constructor or a Parcel read replaces it.
     */
    ExternDataBean extern_data=new ExternDataBean();

    /*
     * 区域列表
     */
    private List<RegionsBean> regions=new ArrayList<>();

    public void setExtern_data(ExternDataBean extern_data) {
        this.extern_data = extern_data;
    }

    public ExternDataBean getExtern_data() {
        return extern_data;
    }

    /**
     * Returns the live list, not a copy, so a caller that adds or removes entries changes this
     * bean.
     */
    public List<RegionsBean> getRegions() {
        return regions;
    }

    /**
     * Overload for ArrayList; a call with an ArrayList argument binds here as the more specific
     * type, with the same effect as the List version.
     */
    public void setRegions(ArrayList<RegionsBean> regions) {
        this.regions = regions;
    }

    public void setRegions(List<RegionsBean> regions) {
        this.regions = regions;
    }

    public Long getIndexID() {
        return indexID;
    }

    public void setIndexID(Long indexID) {
        this.indexID = indexID;
    }

    public GameRegionListBean(Long indexID, ExternDataBean extern_data,
            List<RegionsBean> regions) {
        this.indexID = indexID;
        this.extern_data = extern_data;
        this.regions = regions;
    }

    public GameRegionListBean() {
    }

    /**
     * Used by Android to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<GameRegionListBean> CREATOR = new Creator<GameRegionListBean>() {
        @Override
        public GameRegionListBean createFromParcel(Parcel source) {
            return new GameRegionListBean(source);
        }

        @Override
        public GameRegionListBean[] newArray(int size) {
            return new GameRegionListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is indexID, extern_data, regions; the Parcel constructor reads in exactly this order,
     * and changing one side without the other misreads every later field. writeValue records a
     * type tag so a null id survives the trip. writeSerializable uses Java serialization of
     * ExternDataBean rather than its Parcelable form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.indexID);
        dest.writeSerializable(this.extern_data);
        dest.writeTypedList(this.regions);
    }

    /**
     * When writeTypedList is given a null list it writes a marker that makes createTypedArrayList
     * return null, so regions can come back null here even though the field starts as an empty
     * list.
     */
    protected GameRegionListBean(Parcel in) {
        this.indexID = (Long) in.readValue(Long.class.getClassLoader());
        this.extern_data = (ExternDataBean) in.readSerializable();
        this.regions = in.createTypedArrayList(RegionsBean.CREATOR);
    }

    /**
     * 上一次测速结果
     */
    public static class LastSpeedTestBean implements Parcelable,Serializable{
        /**
         * Explicit so that serialized copies of this nested bean stay compatible across field
         * changes.
         */
        private static final long serialVersionUID = -7511765521907492728L;

        private int region_id;
        private String account_ip;
        /**
         * kbps and ping start at -1 and is_selected at 0 until a setter or a Parcel read assigns
         * them.
         */
        private int kbps=-1;
        private int ping=-1;
        private int is_selected=0;

        public int getRegion_id() {
            return region_id;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public String getAccount_ip() {
            return account_ip;
        }

        public void setAccount_ip(String account_ip) {
            this.account_ip = account_ip;
        }

        public int getKbps() {
            return kbps;
        }

        public void setKbps(int kbps) {
            this.kbps = kbps;
        }

        public int getPing() {
            return ping;
        }

        public void setPing(int ping) {
            this.ping = ping;
        }

        public int getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(int is_selected) {
            this.is_selected = is_selected;
        }

        @Override
        public String toString() {
            // Wraps the numbers in quotes as well, so a kbps of -1 prints as kbps='-1'.
            return "LastSpeedTestBean{" +
                    "region_id='" + region_id + '\'' +
                    ", account_ip='" + account_ip + '\'' +
                    ", kbps='" + kbps + '\'' +
                    ", ping='" + ping + '\'' +
                    ", is_selected=" + is_selected +
                    '}';
        }

        public LastSpeedTestBean() {
        }

        /**
         * Mirrors writeToParcel, reading region_id, account_ip, kbps, ping and is_selected in the
         * order they were written.
         */
        protected LastSpeedTestBean(Parcel in) {
            this.region_id = in.readInt();
            this.account_ip = in.readString();
            this.kbps = in.readInt();
            this.ping = in.readInt();
            this.is_selected = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.region_id);
            dest.writeString(this.account_ip);
            dest.writeInt(this.kbps);
            dest.writeInt(this.ping);
            dest.writeInt(this.is_selected);
        }

        public static final Creator<LastSpeedTestBean> CREATOR = new Creator<LastSpeedTestBean>() {
            @Override
            public LastSpeedTestBean createFromParcel(Parcel source) {
                return new LastSpeedTestBean(source);
            }

            @Override
            public LastSpeedTestBean[] newArray(int size) {
                return new LastSpeedTestBean[size];
            }
        };
    }

    /**
     * 历史平均测速结果
     */
    public static class AvgSpeedTestBean implements Parcelable, Serializable {


        private static final long serialVersionUID = 8084550403098505084L;
/**
 * The region id is held as a String here, whereas LastSpeedTestBean keeps region_id as an int.
 */
private  String tellanor_region_id;

        public AvgSpeedTestBean() {
        }

        /**
         * Order must match writeToParcel: tellanor_region_id, avg_kbps, avg_ping. The averages are
         * strings and are not parsed here.
         */
        protected AvgSpeedTestBean(Parcel in) {
            this.tellanor_region_id = in.readString();

            this.avg_kbps = in.readString();
            this.avg_ping = in.readString();
        }

        public static final Creator<AvgSpeedTestBean> CREATOR = new Creator<AvgSpeedTestBean>() {
            @Override
            public AvgSpeedTestBean createFromParcel(Parcel source) {
                return new AvgSpeedTestBean(source);
            }

            @Override
            public AvgSpeedTestBean[] newArray(int size) {
                return new AvgSpeedTestBean[size];
            }
        };

        public String getTellanor_region_id() {
            return tellanor_region_id;
        }

        public void setTellanor_region_id(String tellanor_region_id) {
            this.tellanor_region_id = tellanor_region_id;
        }

        public String getAvg_kbps() {
            return avg_kbps;
        }

        public void setAvg_kbps(String avg_kbps) {
            this.avg_kbps = avg_kbps;
        }

        public String getAvg_ping() {
            return avg_ping;
        }

        public void setAvg_ping(String avg_ping) {
            this.avg_ping = avg_ping;
        }

        /**
         * Averages are kept as strings exactly as set; nothing in this class converts them to
         * numbers.
         */
        private String avg_kbps;
        private String avg_ping;

        @Override
        public String toString() {
            return "AvgSpeedTestBean{" +
                    "tellanor_region_id='" + tellanor_region_id + '\'' +
                    ", avg_kbps='" + avg_kbps + '\'' +
                    ", avg_ping='" + avg_ping + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three strings in the order the Parcel constructor reads them; writeString
         * accepts null, which reads back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tellanor_region_id);
            dest.writeString(this.avg_kbps);
            dest.writeString(this.avg_ping);
        }
    }
}
