/*
 * Row model for one region in a network test list. It holds display strings and numeric values for
 * speed, delay and queue length, along with selection, state and a quality tag. updateNetTest
 * passes raw speed and delay strings through the setters, computes a weight that corrects speed
 * for delay, and picks string and color resources for one of five quality bands. The display text
 * is built from app resources through AppContext, so the setters need that context to be in place.
 */
package cn.tellanor.client.mobile.queue;

import app.data.AppContext;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.game.RegionsBean;

public class NetTestItemInfo {

    //当前区服
    RegionsBean regionsBean;

    //区服名
    public String serverName;

    //网络速度
    public String netSpeed;
    //网络速度
    public float netSpeedFloat;

    //网络延迟
    public String netDelay;
    //网络延迟
    public int netDelayMs;

    //排队数
    public String queueNumber;
    //排队数
    public int queueNum;

    //网络检测状态
    public int netState = 0;

    //是否选中
    public int selected = 0;

    //itemId
    public int itemId = 0;

    // 网络量级状态标识
    //文字显示
    public int stringTagId = R.string.game_queue_unknown_tag;

    //颜色显示
    public int colorTagId = R.color.queue_test_item_net_unknown_tag;

    // 状态标识值
    float weightValue = 0f;


    public void setRegionsBean(RegionsBean region) {
        regionsBean = region;
    }

    public void setItemId(int id) {
        itemId = id;
    }

    public int getItemId() {
        return itemId;
    }

    /**
     * Integer.valueOf throws NumberFormatException on text that is not an integer. The unit string
     * from resources is appended for display.
     */
    public void setQueueNum(String num) {
        queueNum = Integer.valueOf(num);
        queueNumber = num + AppContext.context.getResources().getString(R.string.game_queue_result_tag_queue_unit);
    }

    public void setServerName(String name) {
        serverName = name;
    }

    public String getNetSpeed() {
        return netSpeed;
    }

    public float getNetSpeedFloat() {
        return netSpeedFloat;
    }

    public int getNetState() {
        return netState;
    }

    public int getQueueNum() {
        return queueNum;
    }

    public String getQueueNumber() {
        return queueNumber;
    }

    public RegionsBean getRegionsBean() {
        return regionsBean;
    }

    public String getServerName() {
        return serverName;
    }

    public int getStringTagId() {
        return stringTagId;
    }

    public int getColorTag() {
        return colorTagId;
    }

    public float getWeightValue() {
        return weightValue;
    }

    public int getItemIdValue() {
        return itemId;
    }

    public int getStringTagRes() {
        return stringTagId;
    }

    @Override
    public String toString() {
        return "NetTestItemInfoModel{" +
                "regionsBean=" + regionsBean +
                ", serverName='" + serverName + '\'' +
                ", netSpeed='" + netSpeed + '\'' +
                ", netSpeedFloat=" + netSpeedFloat +
                ", netDelay='" + netDelay + '\'' +
                ", netDelayInt=" + netDelayMs +
                ", queueNumber='" + queueNumber + '\'' +
                ", queueNum=" + queueNum +
                ", netState=" + netState +
                ", isSelect=" + selected +
                ", mItemID=" + itemId +
                ", mStringNetTagID=" + stringTagId +
                ", mColorNetTagID=" + colorTagId +
                ", mCurrentWeightValue=" + weightValue +
                '}';
    }

    public void setSelected(int select) {
        selected = select;
    }

    /**
     * Example: "35" gives netDelayMs 35 and netDelay "35ms". Text such as "35.5" throws.
     */
    public void setNetDelay(String delay) {
        netDelayMs = Integer.valueOf(delay);
        netDelay = delay + "ms";
    }

    /**
     * The input is divided by 1024 and shown with two decimals: "2048" gives 2.0 and "2.00M". Text
     * that cannot be parsed becomes 0, giving "0.00M". String.format uses the default locale, so
     * the decimal separator follows it.
     */
    public void setNetSpeed(String speed) {
        netSpeedFloat = parseSpeed(speed) / 1024.00f;
        netSpeed = String.format("%.2fM", parseSpeed(speed) / 1024.00f);
    }

    public int getNetDelayMs() {
        return netDelayMs;
    }

    public int getColorTagId() {
        return colorTagId;
    }

    public String getNetDelay() {
        return netDelay;
    }

    /**
     * Returns 0 instead of throwing when the text is null or is not a float.
     */
    public float parseSpeed(String num) {
        Float result = 0f;
        try {
            result = Float.valueOf(num);
        } catch (Exception e) {
            // 无法解析时按0处理
        }
        return result;
    }

    public int isSelected() {
        return selected;
    }

    public void setNetState(int netState) {
        this.netState = netState;
    }

    public void updateNetTest(String testSpeed, String testDelay) {
        // setNetDelay runs before the weight is computed, so a delay that is not an integer throws
        // here and no tag is chosen.
        setNetSpeed(testSpeed);
        setNetDelay(testDelay);

        // 计算权重
        weightValue = computeSpeed(parseSpeed(testSpeed), parseSpeed(testDelay));
        // The weight is negative when the delay is over 500 ms or the speed is negative. The row
        // then falls back to the unknown tag and shows speed "0.00M" and delay "1ms".
        if (weightValue < 0) {
            // 无效的量级
            stringTagId = R.string.game_queue_unknown_tag;
            colorTagId = R.color.queue_test_item_net_unknown_tag;
            setNetSpeed("0");
            setNetDelay("1");
        } else if (weightValue < 1.5) {
            // 极差的量级
            stringTagId = R.string.game_queue_very_bad_tag;
            colorTagId = R.color.queue_test_item_net_very_bad_tag;
        } else if (weightValue >= 1.5 && weightValue < 5) {
            // 一般的量级
            stringTagId = R.string.game_queue_range_tag;
            // Example: speed 4096 and delay 100 give 4096 * 0.8 / 1024 = 3.2, which falls in this
            // band from 1.5 to under 5.
            colorTagId = R.color.queue_test_item_net_range_tag;
        } else if (weightValue >= 5 && weightValue < 10) {
            // 不错的量级
            stringTagId = R.string.game_queue_more_tag;
            colorTagId = R.color.queue_test_item_net_more_tag;
        } else if (weightValue >= 10) {
            // 极佳的量级
            stringTagId = R.string.game_queue_best_tag;
            colorTagId = R.color.queue_test_item_net_best_tag;
        }
    }

    /**
     * 计算经过延迟校正的网速
     *
     * @param speed 网速
     * @param delay 延迟
     * @return 网速 * (1 - 延迟 / 500) / 1024
     */
    public float computeSpeed(float speed, float delay) {
        // Uses the raw speed, not netSpeedFloat. Example: speed 2048 and delay 250 give 2048 * 0.5
        // / 1024 = 1.0, in the lowest band. A delay of 500 gives 0, and a longer delay gives a
        // negative weight.
        return speed * (1 - delay / 500) / 1024;
    }
}
