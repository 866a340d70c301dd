/*
 * Robolectric tests of the callbacks that the startup code hands to the stubbed SDKs, each driven
 * by hand. The deferred-link handler falls back to the launch intent's data and marks the
 * initializer offline. The Remote Config listener marks it ready whether the fetch succeeded or
 * failed. The attribution listener logs each attribute and each failure. Install events reach both
 * analytics stubs, and a push with only data shows no notification.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import go.FirstActivity;
import go.MyApplication;
import go.ServiceNotification.MyFirebaseMessagingService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkCallbacksTest {

    /**
     * The activity is only built, not created, so Bootstrap.start does not run. The Facebook stub
     * is given the application context before the initializer is made.
     */
    private static AppInitializer initializerFor(Intent launch) {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class, launch).get();
        FacebookSdk.sdkInitialize(activity.getApplicationContext());
        return new AppInitializer(activity);
    }

    // The deep link is stored under the hidden (empty) preference file name and key.
    private static String storedLink() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).getString("", null);
    }

    @Test
    public void deferredLinkFallsBackToTheLaunchLink() {
        AppInitializer initializer = initializerFor(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/start?ref=ad")));
        // The Facebook stub always passes null, so this is the case it produces when no deferred
        // link is found.
        new DeferredLinkHandler(initializer).onDeferredAppLinkDataFetched(null);
        assertEquals("https://example.org/start?ref=ad", storedLink());
        assertTrue(initializer.isOffline());
    }

    @Test
    public void withNoLinkOnlyTheOfflineFlagIsSet() {
        AppInitializer initializer = initializerFor(new Intent(Intent.ACTION_MAIN));
        // With no data in the launch intent nothing is stored, yet the initializer is still marked
        // offline.
        new DeferredLinkHandler(initializer).onDeferredAppLinkDataFetched(null);
        assertNull(storedLink());
        assertTrue(initializer.isOffline());
    }

    @Test
    public void remoteConfigMakesTheStartupReadyEitherWay() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        AppInitializer succeeded = initializerFor(new Intent());
        AppInitializer.assignSdkReady(true);
        // A successful fetch sets ready, takes the URL from the config and clears the static SDK
        // flag that was set just before.
        new RemoteConfigListener(succeeded, config).onComplete(Tasks.forResult(true));
        assertTrue(AppInitializer.readyOf(succeeded));
        assertEquals("", AppInitializer.remoteUrlOf(succeeded));
        assertFalse(AppInitializer.isSdkReady());

        AppInitializer failed = initializerFor(new Intent());
        AppInitializer.assignRemoteUrl(failed, "kept");
        // A failed fetch still sets ready but leaves the earlier URL unchanged.
        new RemoteConfigListener(failed, config).onComplete(Tasks.forException(new Exception("offline")));
        assertTrue(AppInitializer.readyOf(failed));
        assertEquals("kept", AppInitializer.remoteUrlOf(failed));
    }

    @Test
    public void attributionLogsEachAttributeAndFailures() {
        AttributionListener listener = new AttributionListener((MyApplication) RuntimeEnvironment.getApplication());
        Map<String, String> data = new LinkedHashMap<>();
        data.put("campaign", "spring");
        data.put("media", "banner");
        // A LinkedHashMap keeps the order. Each attribute is logged as its key joined directly to
        // its value, and the failure is logged as its message.
        listener.onAppOpenAttribution(data);
        listener.onAttributionFailure("timeout");

        assertTrue(ShadowLog.getLogsForTag("").stream().map(log -> log.msg).toList()
                .containsAll(List.of("campaignspring", "mediabanner", "timeout")));
    }

    @Test
    public void installEventsGoToBothAnalyticsSdks() {
        // Both the Facebook and the Firebase analytics stubs must log an event.
        initializerFor(new Intent()).logInstallEvents();
        assertTrue(ShadowLog.getLogsForTag("AppEventsLogger").stream().anyMatch(log -> log.msg.startsWith("logEvent")));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("logEvent")));
    }

    @Test
    public void aPushWithOnlyDataShowsNothingAndDoesNotCrash() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A message with only a data entry and no notification part.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("k", "v").build());
        assertTrue(shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
