/*
 * Stores in private preferences whether the user has agreed to the protocol. Each getInstance call
 * builds a new wrapper over the same file, so all instances see the same value.
 */
package com.soltator.park;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedInfoService {
    private final SharedPreferences preferences;

    private SharedInfoService(Context context) {
        preferences = context.getSharedPreferences("shared_info", Context.MODE_PRIVATE);
    }

    public static SharedInfoService getInstance(Context context) {
        return new SharedInfoService(context);
    }

    public boolean getIsAgreeProtocol() {
        // This is false until setIsAgreeProtocol(true) has run.
        return preferences.getBoolean("is_agree_protocol", false);
    }

    public void setIsAgreeProtocol(boolean isAgreeProtocol) {
        // apply writes to disk in the background, but later reads see the new value at once.
        preferences.edit().putBoolean("is_agree_protocol", isAgreeProtocol).apply();
    }
}
