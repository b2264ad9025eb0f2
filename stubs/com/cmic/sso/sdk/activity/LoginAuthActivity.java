/*
 * Stand-in for the China Mobile SSO SDK's auth page (com.cmic.sso.sdk.activity), bundled with the
 * one-key login SDK and served by no registry. The app only tests activities against this type;
 * the stand-in one-key SDK never opens it.
 */
package com.cmic.sso.sdk.activity;

import android.app.Activity;

/**
 * Empty here, unlike the SDK's page, which shows the one-key login authorisation screen.
 */
public class LoginAuthActivity extends Activity {
}
