// Stand-in for com.tellanor.clientcore.Common, the shared value types of the client core that
// speaks to the game's servers (the core itself can't be had). Only the members the app uses.
package com.tellanor.clientcore;

import java.io.Serializable;

public class Common {

    /** Game modes; values below 3 are single-player. */
    public enum Game_Mode {
        Single_Player_No_Save(1), Single_Player_Single_Save(2), Multi_Player_No_Save(3), Multi_Player_Single_Save(4);

        public final int value;

        Game_Mode(int value) {
            this.value = value;
        }

        /** The mode with this value, or null. */
        public static Game_Mode get(int value) {
            for (Game_Mode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return null;
        }
    }

    public enum Game_Payment {
        Trial(1), Time_Charge(2), SubScription(3);

        public final int value;

        Game_Payment(int value) {
            this.value = value;
        }

        /** The payment with this value, or null. */
        public static Game_Payment get(int value) {
            for (Game_Payment payment : values()) {
                if (payment.value == value) {
                    return payment;
                }
            }
            return null;
        }
    }

    public enum Player_Role {
        Player, Observer
    }

    public enum Input_Device {
        XBOX360CONTROLLER, KEYBOARD_MOUSE
    }

    public enum StreamEncFormat {
        H264(0), H265(1);

        public final int value;

        StreamEncFormat(int value) {
            this.value = value;
        }
    }

    public enum VideoDecodeType {
        Auto(0), FFMpeg(1), MediaCodec(2), MediaCodecHevc(3);

        public final int value;

        VideoDecodeType(int value) {
            this.value = value;
        }
    }

    public enum AudioDecodeType {
        Auto
    }

    public enum AudioPlayType {
        Auto
    }

    public enum VideoRenderType {
        Auto
    }

    /** A request's outcome: code 0 is success, anything else an error with its text. */
    public static class ResultMessage implements Serializable {
        public int s_Code;
        public String s_Desc = "";

        public ResultMessage() {
        }

        ResultMessage(int code, String desc) {
            s_Code = code;
            s_Desc = desc;
        }

        @Override
        public String toString() {
            return "ResultMessage{" + s_Code + ", " + s_Desc + "}";
        }
    }
}
