/*
 * Stand-in for the IM SDK (v4 API) message element, the base of the element kinds a message holds.
 */
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
