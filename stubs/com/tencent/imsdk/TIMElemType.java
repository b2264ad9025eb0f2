/*
 * Stand-in for the IM SDK (v4 API) message element type.
 */
package com.tencent.imsdk;

/**
 * Only Invalid and Text exist here; the SDK's enum also names image, sound, file, custom and other
 * element kinds.
 */
public enum TIMElemType {
    Invalid, Text
}
