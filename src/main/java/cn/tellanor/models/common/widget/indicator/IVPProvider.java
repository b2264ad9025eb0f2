/*
 * Lets a tab strip read and change the shown page without knowing the pager type.
 */
package cn.tellanor.models.common.widget.indicator;

/**
 * The pager a tab strip drives: which page is shown, and switching to another.
 */
public interface IVPProvider {
    int getCurrentPageIndex();

    void setCurrentPage(int index);
}
