/*
 * Mutable data holder for how a game detail entry is displayed: text fields, numeric ranking
 * values, flags, a payment ButtonInfo, and lists of ActionItem and OptionItem. Every setter
 * returns the same instance, so values can be chained in one expression. Nothing is validated, and
 * any field never set keeps its Java default of null, 0 or false. The nested classes follow the
 * same chained-setter pattern.
 */
package cn.tellanor.client.mobile.gamedetail.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.tellanor.models.common.bean.home.main.ActionParams;

import java.util.List;

public class GameDetail {

    //优惠比例
    float discount;
    //优先级
    int     priority;
    //标签
    String tag;
    //描述
    String description;
    //操作列表
    List<ActionItem> actions;
    //名称
    String name;
    /**
     * Each option carries its own position, which is separate from its index in this list.
     */
    List<OptionItem> options;


    //button 相关属性
    ButtonInfo payment;
    /**
     * Kept apart from payment's text; setButtonText leaves the ButtonInfo untouched.
     */
    String buttonText;

    /**
     * False until setFree is called, as with every boolean here.
     */
    boolean free;

    //是否支持试玩
    private boolean trialEnabled;
    /**
     * subtitle, hint and footer are returned exactly as set, and are null when never set.
     */
    String subtitle;
    String hint;
    String footer;
    //评分
    float      rating;

    /**
     * Stores the caller's list itself, so later changes to that list show through getActions.
     */
    public GameDetail setActions(List<ActionItem> actions) {
        this.actions = actions;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }
    public List<ActionItem> getActions() {
        return actions;
    }
    public GameDetail setDescription(String description) {
        this.description = description;
        return this;
    }

    public GameDetail setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public float getDiscount() {
        return discount;
    }

    public int getPriority() {
        return priority;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getHint() {
        return hint;
    }

    public List<OptionItem> getOptions() {
        return options;
    }

    public String getName() {
        return name;
    }

    public ButtonInfo getPayment() {
        return payment;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isTrialEnabled() {
        return trialEnabled;
    }

    public GameDetail setFree(boolean free) {
        this.free = free;
        return this;
    }

    public GameDetail setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public GameDetail setFooter(String footer) {
        this.footer = footer;
        return this;
    }

    public String getFooter() {
        return footer;
    }

    public float getRating() {
        return rating;
    }

    public GameDetail setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public GameDetail setName(String name) {
        this.name = name;
        return this;
    }

    public String getTag() {
        return tag;
    }

    /**
     * No range check is made; any float, negative included, is stored.
     */
    public GameDetail setDiscount(float discount) {
        this.discount = discount;
        return this;
    }

    public GameDetail setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Like setActions, this keeps a reference to the given list rather than a copy.
     */
    public GameDetail setOptions(List<OptionItem> options) {
        this.options = options;
        return this;
    }

    /**
     * Stored as given; nothing in this class sorts by it.
     */
    public GameDetail setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Chainable like the other setters, and the only way to change the private flag from outside
     * the class.
     */
    public GameDetail setTrialEnabled(boolean trialEnabled) {
        this.trialEnabled = trialEnabled;
        return this;
    }

    public GameDetail setPayment(ButtonInfo payment) {
        this.payment = payment;
        return this;
    }

    public GameDetail setRating(float rating) {
        this.rating = rating;
        return this;
    }

    /**
     * One option: a title, an ActionParams that may be null, and a position stored as given.
     */
    public static class OptionItem {
        ActionParams params;
        String  title;
        int position;

        /**
         * params stays null until setParams is called, so callers must check it before use.
         */
        @Nullable
        public ActionParams getParams() {
            return params;
        }

        public int getPosition() {
            return position;
        }

        public String getTitle() {
            return title;
        }

        public OptionItem setParams(ActionParams params) {
            this.params = params;
            return this;
        }

        public OptionItem setTitle(String title) {
            this.title = title;
            return this;
        }

        public OptionItem setPosition(int position) {
            this.position = position;
            return this;
        }
    }

    /**
     * Display attributes for a button: url, label, text, a color kept as a string, an icon and an
     * integer level, none of them validated.
     */
    public static class ButtonInfo {
        String url;
        String label;
        String text;
        String color;
        int level;
        String icon;

        public int getLevel() {
            return level;
        }

        public ButtonInfo setUrl(String url) {
            this.url = url;
            return this;
        }

        public ButtonInfo setLabel(String label) {
            this.label = label;
            return this;
        }

        public String getLabel() {
            return label;
        }

        public String getColor() {
            return color;
        }

        public String getText() {
            return text;
        }

        /**
         * Uses TextUtils.isEmpty, so null or "" returns true, while a single space returns false.
         */
        public boolean isTextEmpty() {
            return TextUtils.isEmpty(text);
        }

        public ButtonInfo setLevel(int level) {
            this.level = level;
            return this;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Kept as a raw string; no parsing happens here.
         */
        public ButtonInfo setColor(String color) {
            this.color = color;
            return this;
        }

        public ButtonInfo setText(String text) {
            this.text = text;
            return this;
        }

        public ButtonInfo setIcon(String icon) {
            this.icon = icon;
            return this;
        }
    }

    /**
     * An action entry with a title and nullable params; unlike OptionItem it has no position of
     * its own.
     */
    public static class ActionItem {
        @Nullable
        ActionParams params;
        String title;

        public ActionItem setParams(ActionParams params) {
            this.params = params;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public ActionItem setTitle(String title) {
            this.title = title;
            return this;
        }

        public ActionParams getParams() {
            return params;
        }
    }
}
