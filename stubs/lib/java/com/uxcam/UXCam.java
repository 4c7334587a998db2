// Stand-in for the UXCam session-recording host: nothing is recorded, occluded or uploaded.
package com.uxcam;

import android.view.View;

public final class UXCam {
    private UXCam() {}

    public static void startWithKey(String key) {}

    public static void startNewSession() {}

    public static void stopSessionAndUploadData() {}

    public static void allowShortBreakForAnotherApp(boolean allow) {}

    public static void setMultiSessionRecord(boolean multiSession) {}

    public static void occludeSensitiveView(View view) {}

    public static void logEvent(String eventName) {}
}
