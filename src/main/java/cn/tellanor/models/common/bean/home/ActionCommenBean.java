/*
 * Action parameters that can travel between Android components through Parcelable and also through
 * Java serialization. The Parcel constructor and writeToParcel form a pair. CREATOR is what
 * Android calls to rebuild an instance from a Parcel. Everything else is plain getters and setters
 * over sixteen basic fields plus a ShareUtils.ShareType value.
 */
package cn.tellanor.models.common.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.ShareUtils;

import java.io.Serializable;

public class ActionCommenBean implements Parcelable, Serializable {

    private int id;
    private int game_id;
    private int game_mode;
    private int payment;
    private int save_id;
    private int serial_id;
    private int extension_id;
    private String room_name;
    private String room_pwd;
    private String url;
    private String label_name;
    private String order_id;
    private String code;
    private int share_type;
    private String share_url;
    private String share_pic;
    /**
     * An enum from ShareUtils. Java serialization writes enums by name, while the parcel path
     * below carries it as an int.
     */
    private ShareUtils.ShareType shareContentType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public int getGame_mode() {
        return game_mode;
    }

    public void setGame_mode(int game_mode) {
        this.game_mode = game_mode;
    }

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public int getSave_id() {
        return save_id;
    }

    public void setSave_id(int save_id) {
        this.save_id = save_id;
    }

    public int getSerial_id() {
        return serial_id;
    }

    public void setSerial_id(int serial_id) {
        this.serial_id = serial_id;
    }

    public int getExtension_id() {
        return extension_id;
    }

    public void setExtension_id(int extension_id) {
        this.extension_id = extension_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getRoom_pwd() {
        return room_pwd;
    }

    public void setRoom_pwd(String room_pwd) {
        this.room_pwd = room_pwd;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getShare_type() {
        return share_type;
    }

    public void setShare_type(int share_type) {
        this.share_type = share_type;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public void setShare_pic(String share_pic) {
        this.share_pic = share_pic;
    }

    public ShareUtils.ShareType getShareContentType() {
        return shareContentType;
    }

    public void setShareContentType(ShareUtils.ShareType shareContentType) {
        this.shareContentType = shareContentType;
    }

    /**
     * No-argument constructor for code that fills the bean through setters. All ints start at 0,
     * and all strings and shareContentType start at null.
     */
    public ActionCommenBean() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected ActionCommenBean(Parcel in) {
        id = in.readInt();
        game_id = in.readInt();
        game_mode = in.readInt();
        payment = in.readInt();
        save_id = in.readInt();
        serial_id = in.readInt();
        extension_id = in.readInt();
        // readString returns null where writeString wrote null, so unset strings stay null after
        // the round trip.
        room_name = in.readString();
        room_pwd = in.readString();
        url = in.readString();
        label_name = in.readString();
        order_id = in.readString();
        code = in.readString();
        share_type = in.readInt();
        share_url = in.readString();
        share_pic = in.readString();
        // Decodes the marker that writeToParcel writes. A negative value restores null, and any
        // other value goes to ShareUtils.fromOrdinal, so reader and writer must share the same
        // ShareType constant order.
        int contentType = in.readInt();
        shareContentType = contentType < 0 ? null : ShareUtils.fromOrdinal(contentType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written at the position where the Parcel constructor reads it. A field
        // added here but not at the same place there shifts every later read, so for example a
        // string slot could be read as an int.
        dest.writeInt(id);
        dest.writeInt(game_id);
        dest.writeInt(game_mode);
        dest.writeInt(payment);
        dest.writeInt(save_id);
        dest.writeInt(serial_id);
        dest.writeInt(extension_id);
        dest.writeString(room_name);
        dest.writeString(room_pwd);
        dest.writeString(url);
        dest.writeString(label_name);
        dest.writeString(order_id);
        dest.writeString(code);
        dest.writeInt(share_type);
        dest.writeString(share_url);
        dest.writeString(share_pic);
        // The enum is sent as its ordinal, with -1 standing for null. A null shareContentType
        // writes -1 and reads back as null, while a constant at ordinal 2 writes 2.
        dest.writeInt(shareContentType == null ? -1 : shareContentType.ordinal());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public static final Parcelable.Creator<ActionCommenBean> CREATOR = new Parcelable.Creator<ActionCommenBean>() {
        @Override
        public ActionCommenBean createFromParcel(Parcel source) {
            return new ActionCommenBean(source);
        }

        @Override
        public ActionCommenBean[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcelable.Creator requires for
            // unparceling arrays.
            return new ActionCommenBean[size];
        }
    };
}
