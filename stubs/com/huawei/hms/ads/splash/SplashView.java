// Stand-in for the Huawei Ads SDK's SplashView: with no ad network here, every load fails.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

public class SplashView extends FrameLayout {
    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLogoResId(int logoResId) {
    }

    public void setMediaNameResId(int mediaNameResId) {
    }

    public void setAudioFocusType(int audioFocusType) {
    }

    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener listener) {
        // Fails every load synchronously with -1, whereas the SDK calls back later after fetching.
        listener.onAdFailedToLoad(-1);
    }

    public abstract static class SplashAdLoadListener {
        public abstract void onAdLoaded();

        public abstract void onAdFailedToLoad(int errorCode);

        public abstract void onAdDismissed();
    }
}
