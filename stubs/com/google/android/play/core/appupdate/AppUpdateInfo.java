package com.google.android.play.core.appupdate;

/**
 * Stand-in for the store's update info (Play Core): 1 no update available, 2 update available.
 */
public class AppUpdateInfo {
    static final int UPDATE_NOT_AVAILABLE = 1;
    private final int availability;

    AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    public int updateAvailability() {
        return availability;
    }
}
