// Stand-in for Firebase Remote Config (not served). It reads the defaults from the app's XML resource;
// no Remote Config server is reachable, so a fetch activates nothing and each value is its default, else "".
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        Log.d(TAG, "minimum fetch interval " + settings.minimumFetchIntervalInSeconds + " s");
    }

    // Reads <entry><key>…</key><value>…</value></entry> items from the resources of the running app.
    public void setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlResourceParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlResourceParser.END_TAG) {
                    tag = null;
                    if ("entry".equals(parser.getName())) {
                        defaults.put(key, value == null ? "" : value);
                        key = value = null;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "defaults not read", e);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        // This stub completes at once with false and contacts no server. Firebase instead fetches
        // from its backend and gives true only when fetched values were activated.
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }
}
