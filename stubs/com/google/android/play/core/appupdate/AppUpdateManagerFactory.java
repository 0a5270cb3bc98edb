package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * Stand-in for the store's in-app update API (Play Core), which is not served here. Like any store
 * stand-in, it always answers that no update is available.
 */
public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
