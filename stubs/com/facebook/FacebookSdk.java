// Stand-in for the Facebook SDK's entry point (an ad and attribution service, not rebuilt): it keeps the context it is given.
package com.facebook;

import android.content.Context;
import android.util.Log;

public class FacebookSdk {
    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context;
        Log.d("FacebookSdk", "sdkInitialize " + context.getPackageName());
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
