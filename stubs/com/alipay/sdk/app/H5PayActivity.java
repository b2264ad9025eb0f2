/*
 * Stand-in for the Alipay SDK's web pay page (com.alipay.sdk.app), which no registry serves. The
 * app only tests activities against this type; nothing starts it here.
 */
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Empty here, unlike the Alipay SDK's page, which shows the web payment.
 */
public class H5PayActivity extends Activity {
}
