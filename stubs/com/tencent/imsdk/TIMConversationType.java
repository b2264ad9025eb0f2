/*
 * Stand-in for the IM SDK (v4 API) conversation type. Only C2C (one-to-one) conversations are kept
 * by the in-process replacement; Group is named by the app's code.
 */
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
