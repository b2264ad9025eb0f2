/*
 * Contract for holding an arguments Bundle, which is stored with setArguments and returned by
 * getArguments.
 */
package cn.tellanor.client.mobile.base;

import android.os.Bundle;

public interface BundleHolder {
    void setArguments(Bundle args);
    Bundle getArguments();
}
