/*
 * Describes one selectable region: names, status, speed-test address and ports, country id
 * strings, a selection flag and nested speed-test results. It can travel three ways: through an
 * Android Parcel, through Java serialization, and as a Gson JSON list that greenDAO stores in one
 * string column via RegionsConverter. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order, so a field added to one must go in at the same position in the
 * other. Selection changes go through setIsSelected, which also copies the flag into
 * last_speed_test, and the int-based accessors normalise any stored value to 1 or 0.
 */
package cn.tellanor.models.common.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class RegionsBean implements Parcelable, Serializable {

    /**
     * Fixed so that Java-serialized instances stay readable while the class changes compatibly;
     * altering it makes previously serialized data fail to load.
     */
    private static final long serialVersionUID = -8534844170998963067L;
    protected String name;
    protected String name_en;
    protected String status;
    protected String speed_test_addr;
    protected String speed_test_addr_backup;
    protected int speed_test_port;
    protected int speed_test_ws_port;
    protected String support_country_ids;
    protected String disable_country_ids;
    /**
     * 1 means selected; any other stored value counts as not selected in isSelected and
     * getIs_selected.
     */
    protected int is_selected;
    protected GameRegionListBean.LastSpeedTestBean last_speed_test;
    protected GameRegionListBean.AvgSpeedTestBean avg_speed_test;
    protected long id;


    /**
     * Starts as an empty list; the long constructor does not touch it, so instances made that way
     * still return an empty, non-null list.
     */
    protected ArrayList<String> fight_game_list = new ArrayList<>();

    public RegionsBean() {
    }

    public RegionsBean(long id, String name, String name_en, String status,
            String speed_test_addr, String speed_test_addr_backup,
            int speed_test_port, int speed_test_ws_port,
            String support_country_ids, String disable_country_ids,
            int is_selected, GameRegionListBean.LastSpeedTestBean last_speed_test,
            GameRegionListBean.AvgSpeedTestBean avg_speed_test) {
        this.id = id;
        this.name = name;
        this.name_en = name_en;
        this.status = status;
        this.speed_test_addr = speed_test_addr;
        this.speed_test_addr_backup = speed_test_addr_backup;
        this.speed_test_port = speed_test_port;
        this.speed_test_ws_port = speed_test_ws_port;
        this.support_country_ids = support_country_ids;
        this.disable_country_ids = disable_country_ids;
        this.is_selected = is_selected;
        this.last_speed_test = last_speed_test;
        this.avg_speed_test = avg_speed_test;
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them; a mismatch would shift
     * every later value. is_selected is taken raw here, without being mirrored into
     * last_speed_test.
     */
    protected RegionsBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        name_en = in.readString();
        status = in.readString();
        speed_test_addr = in.readString();
        speed_test_addr_backup = in.readString();
        speed_test_port = in.readInt();
        speed_test_ws_port = in.readInt();
        support_country_ids = in.readString();
        disable_country_ids = in.readString();
        is_selected = in.readInt();
        // The nested class's loader is passed so the parcel can load and instantiate that type
        // when rebuilding it.
        last_speed_test = in.readParcelable(GameRegionListBean.LastSpeedTestBean.class.getClassLoader());
        avg_speed_test = in.readParcelable(GameRegionListBean.AvgSpeedTestBean.class.getClassLoader());
        // A list written empty by writeStringList comes back empty, and one written as null comes
        // back as null.
        fight_game_list = in.createStringArrayList();
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<RegionsBean> CREATOR = new Creator<RegionsBean>() {
        @Override
        public RegionsBean createFromParcel(Parcel in) {
            return new RegionsBean(in);
        }

        @Override
        public RegionsBean[] newArray(int size) {
            return new RegionsBean[size];
        }
    };

    public long getId() {
        return this.id;
    }
    /**
     * Widens the int into the long field; setId(long) below does the same for long arguments, and
     * an int argument picks this overload.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setSpeed_test_port(int speed_test_port) {
        this.speed_test_port = speed_test_port;
    }

    public void setSpeed_test_ws_port(int speed_test_ws_port) {
        this.speed_test_ws_port = speed_test_ws_port;
    }


    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_en() {
        return this.name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }
    public String getStatus() {
        return this.status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getSpeed_test_addr() {
        return this.speed_test_addr;
    }
    public void setSpeed_test_addr(String speed_test_addr) {
        this.speed_test_addr = speed_test_addr;
    }
    public String getSpeed_test_addr_backup() {
        return this.speed_test_addr_backup;
    }
    public void setSpeed_test_addr_backup(String speed_test_addr_backup) {
        this.speed_test_addr_backup = speed_test_addr_backup;
    }
    public int getSpeed_test_port() {
        return this.speed_test_port;
    }
    public int getSpeed_test_ws_port() {
        return this.speed_test_ws_port;
    }
    public String getSupport_country_ids() {
        return this.support_country_ids;
    }
    public void setSupport_country_ids(String support_country_ids) {
        this.support_country_ids = support_country_ids;
    }
    public String getDisable_country_ids() {
        return this.disable_country_ids;
    }
    public void setDisable_country_ids(String disable_country_ids) {
        this.disable_country_ids = disable_country_ids;
    }


    /**
     * True only when the stored value is exactly 1, so 0, 2 and -1 all read as unselected.
     */
    public boolean isSelected() {
        return is_selected == 1;
    }

    /**
     * Sets the selection flag and mirrors it into the last speed test, creating that if missing.
     * @param is_selected
     */
    public void setIsSelected(boolean is_selected) {

        // Creating the speed-test object when it is absent lets the flag always be mirrored, so
        // last_speed_test is non-null after this call.
        GameRegionListBean.LastSpeedTestBean last_speed_test = getLast_speed_test();
        if (last_speed_test == null) {
            last_speed_test = new GameRegionListBean.LastSpeedTestBean();
            setLast_speed_test(last_speed_test);
        }
        last_speed_test.setIs_selected(is_selected ? 1 : 0);
        this.is_selected = is_selected ? 1 : 0;
    }



    public GameRegionListBean.LastSpeedTestBean getLast_speed_test() {
        return this.last_speed_test;
    }

    public void setLast_speed_test(GameRegionListBean.LastSpeedTestBean last_speed_test) {
        this.last_speed_test = last_speed_test;
    }
    public GameRegionListBean.AvgSpeedTestBean getAvg_speed_test() {
        return this.avg_speed_test;
    }
    public void setAvg_speed_test(GameRegionListBean.AvgSpeedTestBean avg_speed_test) {
        this.avg_speed_test = avg_speed_test;
    }


    public ArrayList<String> getFight_game_list() {
        return fight_game_list;
    }

    public void setFight_game_list(ArrayList<String> fight_game_list) {
        this.fight_game_list = fight_game_list;
    }

    @Override
    public String toString() {
        // Quotes numeric fields as well as strings, so the output is for reading rather than
        // parsing; nested objects appear through their own toString.
        return "RegionsBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", name_en='" + name_en + '\'' +
                ", status='" + status + '\'' +
                ", speed_test_addr='" + speed_test_addr + '\'' +
                ", speed_test_addr_backup='" + speed_test_addr_backup + '\'' +
                ", speed_test_port='" + speed_test_port + '\'' +
                ", speed_test_ws_port='" + speed_test_ws_port + '\'' +
                ", support_country_ids='" + support_country_ids + '\'' +
                ", disable_country_ids='" + disable_country_ids + '\'' +
                ", is_selected=" + is_selected +
                ", last_speed_test=" + last_speed_test +
                ", avg_speed_test=" + avg_speed_test +
                ", fight_game_list=" + fight_game_list +
                '}';
    }

    /**
     * Routes through setIsSelected, so only 1 selects; for example, setIs_selected(2) stores 0 and
     * also sets last_speed_test's flag to 0.
     */
    public void setIs_selected(int is_selected) {
        setIsSelected(is_selected == 1);
    }

    /**
     * Rebuilds the int from isSelected rather than returning the field, so a raw 2 that came from
     * a Parcel or the constructor is reported as 0.
     */
    public int getIs_selected() {
        return isSelected() ? 1 : 0;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(name_en);
        dest.writeString(status);
        dest.writeString(speed_test_addr);
        dest.writeString(speed_test_addr_backup);
        dest.writeInt(speed_test_port);
        dest.writeInt(speed_test_ws_port);
        dest.writeString(support_country_ids);
        dest.writeString(disable_country_ids);
        dest.writeInt(is_selected);
        // The nested speed-test objects may be null; the reading side then restores null for them.
        dest.writeParcelable(last_speed_test, flags);
        dest.writeParcelable(avg_speed_test, flags);
        // Written last, matching the final read in the Parcel constructor.
        dest.writeStringList(fight_game_list);
    }

    /**
     * A greenDAO converter that stores a list of regions as one JSON string and parses it back
     * when the entity loads.
     */
    public static class RegionsConverter implements PropertyConverter<List<RegionsBean>, String> {
        @Override
        public List<RegionsBean> convertToEntityProperty(String databaseValue) {
            // The TypeToken keeps the ArrayList element type, which erasure would otherwise lose,
            // so Gson builds RegionsBean elements instead of generic maps.
            Type type = new TypeToken<ArrayList<RegionsBean>>() {
            }.getType();
            return new Gson().fromJson(databaseValue, type);

        }
        @Override
        public String convertToDatabaseValue(List<RegionsBean> entityProperty) {
            // Serialises the non-static instance fields, including fight_game_list and the nested
            // speed-test objects.
            return new Gson().toJson(entityProperty);
        }
    }


}
