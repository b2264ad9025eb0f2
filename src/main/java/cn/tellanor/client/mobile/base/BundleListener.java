/*
 * One-method callback through which a caller passes its outgoing state Bundle.
 */
package cn.tellanor.client.mobile.base;

import android.os.Bundle;

/**
 * Receives a bundle of saved state.
 */
public interface BundleListener {
    void onBundle(Bundle outState);
}
