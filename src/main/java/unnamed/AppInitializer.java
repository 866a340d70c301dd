/*
 * Runs startup for the host activity. When a network is reachable it initializes the Facebook SDK,
 * asks for deferred app-link data and starts a Firebase Remote Config fetch; otherwise it marks
 * itself offline and ready at once. Results arrive asynchronously through DeferredLinkHandler and
 * RemoteConfigListener, which write back into this object through the static assign and "of"
 * helpers. The flags ready, offline and remoteUrl, plus the class-wide sdkReady, form the shared
 * state that a StartupTask, posted about five seconds after start, receives through this instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lions.lound.run.R;

import go.FirstActivity;

public class AppInitializer {
    /**
     * Static, so one value is shared by every instance; it is written by start on the offline path
     * and by the remote-config listener.
     */
    private static boolean sdkReady;
    private FirstActivity activity;
    private boolean offline = false;
    private boolean active = true;
    /**
     * Becomes true either immediately on the offline path of start or when the remote-config fetch
     * completes, whether or not that fetch succeeded.
     */
    private boolean ready = false;
    private String remoteUrl = "";

    public AppInitializer(FirstActivity activity) {
        this.activity = activity;
    }

    /**
     * These static bridges let the listener and task classes reach private fields; each assign
     * helper returns the value it stored so it can be used inline.
     */
    public static void handleDeepLink(AppInitializer owner, AppLinkData appLinkData){
        owner.parseDeepLink(appLinkData);
    }
    public static FirstActivity activityOf(AppInitializer owner){
        return owner.activity;
    }
    public static String assignRemoteUrl(AppInitializer owner, String remoteUrl){
        owner.remoteUrl = remoteUrl;
        return remoteUrl;
    }
    public static boolean readyOf(AppInitializer owner){
        return owner.ready;
    }
    public static boolean activeOf(AppInitializer owner){
        return owner.active;
    }
    public static boolean assignOffline(AppInitializer owner, boolean offline){
        owner.offline = offline;
        return offline;
    }
    public static boolean offlineOf(AppInitializer owner){
        return owner.offline;
    }
    public static String remoteUrlOf(AppInitializer owner){
        return owner.remoteUrl;
    }
    public static boolean assignReady(AppInitializer owner, boolean ready){
        owner.ready = ready;
        return ready;
    }
    public static boolean assignSdkReady(boolean ready){
        sdkReady = ready;
        return ready;
    }

//public getters and setters
    public void setActive(boolean bl){
        active = bl;
    }
    public void setOffline(boolean bl){
        offline = bl;
    }
    public boolean isOffline(){
        return offline;
    }
    public static boolean isSdkReady(){return sdkReady;}
    public boolean isActive(){return active;}

//public methods
    public void start() {
        // The network check picks the path once; nothing here retries if connectivity returns
        // later.
        if(NetUtils.isNetworkAvailable(activity.getApplicationContext())) {
          // initialize facebook sdk
             // activate app then fetch deferred link
            initFacebook();

          // fetch and activate remote config
            initRemoteConfig();

        }else{
            // On the offline path no SDK callback will arrive, so the state is settled here
            // instead of by the listeners.
            sdkReady = false;
            offline = true;
            ready = true;
        }
        //init scheduled task
        scheduleNext();
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one; each call posts one more StartupTask, 4992 ms later.
     */
    public void scheduleNext() {
        Handler handler = new Handler();
        handler.postDelayed(new StartupTask(this), 4992);
    }


//private methods
    private void initFacebook(){
        // The SDK is initialized first because activateApp and the deferred-link fetch below
        // depend on it.
        FacebookSdk.sdkInitialize(activity.getApplicationContext());
        AppEventsLogger.activateApp(activity);

        AppLinkData.fetchDeferredAppLinkData(activity, new DeferredLinkHandler(this));
    }
    private void initRemoteConfig(){
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Fetches requested more often than every 355 seconds are answered from the cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(355).build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // The listener is registered with the activity as its scope; logInstallEvents runs
        // straight after and does not wait for the fetch to finish.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity, new RemoteConfigListener(this,remoteConfig));
        logInstallEvents();
    }
    private void parseDeepLink(AppLinkData appLinkData){
        Uri deepLink = appLinkData.getTargetUri();
        String link = deepLink.toString();
        // Only links containing the marker are stored; the saved segment starts at the position of
        // the second marker, so it includes that marker and everything after it.
        if(link.contains(FrameAnimation.decodeString(""))){
            String cryptoSegment = link.substring(link.indexOf(GameState.decodeString("")));
            SharedPreferences preferences = FacebookSdk.getApplicationContext().getSharedPreferences(FrameAnimation.decodeString(""), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(GameState.decodeString(""), cryptoSegment);
            // commit writes synchronously, so the value is persisted before this method returns.
            editor.commit();
        }
    }
    public void logInstallEvents(){
        // Logs install events to Facebook and Firebase
        Bundle params = new Bundle();
        // The same type value goes into both events; the Firebase event gets a fresh bundle with
        // one extra pair, so the Facebook parameters are not carried over.
        AppEventsLogger logger = AppEventsLogger.newLogger(activity);
        String type = FrameAnimation.decodeString("");
        params.putString(GameState.decodeString(""), type);
        logger.logEvent(FrameAnimation.decodeString(""), params);
        params = new Bundle();
        params.putString(GameState.decodeString(""), FrameAnimation.decodeString(""));
        params.putString(GameState.decodeString(""), type);
        FirebaseAnalytics fa = FirebaseAnalytics.getInstance(activity);
        fa.logEvent(FrameAnimation.decodeString(""), params);
    }
}
