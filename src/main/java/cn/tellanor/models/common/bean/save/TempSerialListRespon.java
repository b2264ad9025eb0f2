/*
 * Wraps one TempSave, which pairs a SerialBean with a list of SaveinfoBean entries. Code reaching
 * the list goes through getTmp_serials().getTmp_save_serial(), so tmp_serials must be checked for
 * null first, since it has no default. The outer toString embeds the nested TempSave text.
 */
package cn.tellanor.models.common.bean.save;

import cn.tellanor.models.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Response wrapper holding one TempSave. toString appends super.toString() directly before
 * "tmp_serials=" with no separator between them.
 */
public class TempSerialListRespon extends BaseBean {

    /**
     * Stays null until setTmp_serials is called; the empty-list default inside TempSave only helps
     * once a TempSave exists.
     */
    private TempSave tmp_serials;

    public TempSave getTmp_serials() {
        return tmp_serials;
    }

    public void setTmp_serials(TempSave tmp_serials) {
        this.tmp_serials = tmp_serials;
    }

    @Override
    public String toString() {
        return "TempSerialListRespon{" +
                super.toString()+
                "tmp_serials=" + tmp_serials +
                '}';
    }

    public static class TempSave {

        /**
         * No default, so getSerial_info returns null until set.
         */
        private SerialBean serial_info;

        /**
         * Starts as an empty list, so getTmp_save_serial never returns null unless
         * setTmp_save_serial was passed null.
         */
        private List<SaveinfoBean> tmp_save_serial = new ArrayList<>();

        public SerialBean getSerial_info() {
            return serial_info;
        }

        public void setSerial_info(SerialBean serial_info) {
            this.serial_info = serial_info;
        }

        public List<SaveinfoBean> getTmp_save_serial() {
            return tmp_save_serial;
        }

        public void setTmp_save_serial(List<SaveinfoBean> tmp_save_serial) {
            this.tmp_save_serial = tmp_save_serial;
        }

        @Override
        public String toString() {
            // A null serial_info or list prints as "null"; a non-null list prints through its own
            // toString.
            return "TempSave{" +
                    "serial_info=" + serial_info +
                    ", tmp_save_serial=" + tmp_save_serial +
                    '}';
        }
    }
}
