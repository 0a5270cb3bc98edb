package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

/**
 * Stand-in for the store's in-app update manager (Play Core): no store is reached, and the info
 * it gives says that no update is available.
 */
public class AppUpdateManager {
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE));
    }

    /** Starts no flow, since this stand-in never reports an update. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }
}
