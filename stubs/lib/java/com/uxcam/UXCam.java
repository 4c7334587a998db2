// Stand-in for the UXCam session-recording host: nothing is recorded or uploaded; it only keeps the session state it is told.
package com.uxcam;

import android.view.View;

public final class UXCam {
    private static String appKey;
    private static boolean sessionOpen;

    private UXCam() {}

    public static void startWithKey(String key) {
        appKey = key;
        sessionOpen = true;
    }

    public static void startNewSession() {
        sessionOpen = appKey != null;
    }

    public static void stopSessionAndUploadData() {
        sessionOpen = false;
    }

    public static void allowShortBreakForAnotherApp(boolean allow) {}

    public static void setMultiSessionRecord(boolean multiSession) {}

    public static void occludeSensitiveView(View view) {}

    public static void logEvent(String eventName) {}
}
