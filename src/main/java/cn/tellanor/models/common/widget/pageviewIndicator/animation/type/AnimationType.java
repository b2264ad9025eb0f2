/*
 * NONE jumps between dots; THIN_WORM stretches while the pager scrolls.
 */
package cn.tellanor.models.common.widget.pageviewIndicator.animation.type;

/**
 * How a PageIndicatorView moves its selection from one dot to the next.
 */
public enum AnimationType {
    NONE, THIN_WORM
}
