package com.soltator.park;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.soltator.park.protocol.ProtocolActivity;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

public class SplashActivity extends Activity {
    private static final int MSG_AD_TIMEOUT = 1001;
    public static String TAG = "splash";
    /**
     * Splash ad slot id.   开屏
     */
    private static final String AD_ID = "YOUR_SPLASH_AD_ID";
    /**
     * Set once the home page has been opened or the activity has been stopped.
     */
    private boolean hasPaused = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        /*
          Load the splash ad and transition to the home page when it ends or fails.
         */
        loadAd();
    }


    private void loadAd() {
        SharedInfoService sharedInfoService = SharedInfoService.getInstance(this);
        // The permission and agreement check runs only when the intent carries an action; other
        // starts go straight to the ad.
        if (getIntent().getAction() != null) {
            // Check whether the app has all dangerous permissions.
            boolean hasPermission = PermissionUtil.verifyPermissions(this, PermissionUtil.PERMISSIONS);
            // Whether the user agrees to the agreement.
            if (!hasPermission || !sharedInfoService.getIsAgreeProtocol()) {
                Intent intent = new Intent(SplashActivity.this, ProtocolActivity.class);
                startActivity(intent);
                // Finishing removes the splash screen from the back stack.
                finish();
                return;
            }
        }
        AdParam adParam = new AdParam.Builder().build();
        SplashView.SplashAdLoadListener listener = new SplashView.SplashAdLoadListener() {

            @Override
            public void onAdLoaded() {
                // Call back when an ad is loaded successfully.
                Log.e(TAG, "onAdLoaded: ");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Call back when an ad fails to be loaded.
                Log.e(TAG, "onAdFailedToLoad: ");
                // 允许进入主界面
                jump();
            }

            @Override
            public void onAdDismissed() {
                // The user actively closes the splash ad.
                Log.e(TAG, "onAdDismissed: ");
                // Jump to the App home page.
                jump();
            }
        };
        // This is a fallback of 8 * 1000 = 8000 ms, so the home page opens even if the ad neither
        // fails nor is dismissed.
        int delayTime = 8 * 1000;
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "四秒进入主页: ");
                // Jump to the App home page after the delay.
                jump();
            }
        }, delayTime);

        // Get SplashView.
        SplashView splashView = findViewById(R.id.splash_ad_view);
        // Set the app launch image.
        splashView.setLogoResId(R.drawable.app_icon);
        // Set a slogan.
        splashView.setMediaNameResId(R.string.app_name);
        // Set the audio focus policy for the video part of a splash ad.
        splashView.setAudioFocusType(1);
        // Load the splash ad in portrait orientation.
        splashView.load(AD_ID, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, adParam, listener);
    }

    /**
     * Call this method to jump to the App home page.
     */
    private void jump() {
        Log.e(TAG, "jump: ");
        // Only the first call opens the home page. Ad failure, dismissal, the delayed fallback and
        // onRestart can all call this, and the flag keeps it to one HealthActivity launch.
        if (!hasPaused) {
            hasPaused = true;
            Intent intent = new Intent(this, HealthActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // This jumps only while the window has focus.
            if (hasWindowFocus()) {
                jump();
            }
            return false;
        }
    });

    @Override
    protected void onStop() {
        // Drops any pending timeout message so it cannot arrive after the activity stops.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        // While stopped, any jump call returns without opening the home page.
        hasPaused = true;
        super.onStop();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Clearing the flag first lets this jump go through, so coming back to the splash screen
        // goes straight to the home page.
        hasPaused = false;
        jump();
    }


    @Override
    protected void onDestroy() {
        timeoutHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
