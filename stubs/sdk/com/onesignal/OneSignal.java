// Stand-in for the OneSignal push SDK, which no package registry serves: see README.
package com.onesignal;

import android.content.Context;

/** Keeps the context and app id it is handed; sends no pushes. */
public class OneSignal {
    static Context appContext;
    static String appId;

    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {}

    public static void initWithContext(Context context) { appContext = context.getApplicationContext(); }

    public static void setAppId(String id) { appId = id; }
}
