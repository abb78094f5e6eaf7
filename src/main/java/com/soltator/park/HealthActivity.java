/*
 * An empty activity that the tests expect SplashActivity to open as home.
 */
package com.soltator.park;

import android.app.Activity;

public class HealthActivity extends Activity {
}
