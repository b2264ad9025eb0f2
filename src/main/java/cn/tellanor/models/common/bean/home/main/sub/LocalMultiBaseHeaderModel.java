/*
 * Holds two public flags, isFirst and isLast, that subclasses inherit; both start false and each
 * setter returns the instance so they chain.
 */
package cn.tellanor.models.common.bean.home.main.sub;

public class LocalMultiBaseHeaderModel {
    public boolean isFirst = false;
    public boolean isLast = false;

    /**
     * The fields are public, so code can also write them directly, bypassing these setters.
     */
    public boolean isFirst() {
        return isFirst;
    }

    public LocalMultiBaseHeaderModel setFirst(boolean first) {
        isFirst = first;
        return this;
    }

    public boolean isLast() {
        return isLast;
    }

    public LocalMultiBaseHeaderModel setLast(boolean last) {
        isLast = last;
        return this;
    }
}
