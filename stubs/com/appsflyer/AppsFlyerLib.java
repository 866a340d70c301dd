// Stand-in for the AppsFlyer attribution SDK (not served, and an attribution service): it logs what it is given.
// No attribution server is reached, so the conversion listener is never called back.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        Log.d(TAG, "init key=" + devKey + " listener=" + listener.getClass().getName() + " app=" + context.getPackageName());
        return this;
    }

    public void startTracking(Application application) {
        Log.d(TAG, "startTracking " + application.getClass().getName());
    }
}
