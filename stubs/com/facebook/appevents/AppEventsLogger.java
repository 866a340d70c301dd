// Stand-in for the Facebook SDK's event logger (an ad and analytics service, not rebuilt): it logs the events it is given.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";
    private final Context context;

    private AppEventsLogger(Context context) {
        this.context = context;
    }

    public static void activateApp(Context context) {
        Log.d(TAG, "activateApp " + context.getClass().getName());
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d(TAG, "logEvent " + context.getPackageName() + " " + eventName + " " + parameters);
    }
}
