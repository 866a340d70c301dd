/*
 * Robolectric checks of the launch path. Application start logs the attribution SDK set up with
 * AttributionListener and one push init. FirstActivity opens MainActivity with the new-task and
 * clear-top flags at exactly 4992 ms, then finishes. StartupTask holds the game back until the
 * initializer is offline, ready and active. Time moves only when idle runs the paused main looper,
 * so these delays are exact.
 */
package go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppInitializer;
import unnamed.StartupTask;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void appStartReachesAttributionAndPush() {
        assertTrue(ShadowLog.getLogsForTag("AppsFlyer").stream()
                .anyMatch(log -> log.msg.contains("listener=unnamed.AttributionListener")));
        assertTrue(ShadowLog.getLogsForTag("AppsFlyer").stream().anyMatch(log -> log.msg.startsWith("startTracking")));
        assertEquals(1, ShadowLog.getLogsForTag("OneSignal").size());
    }

    @Test
    public void launcherOpensTheGameAfterTheStartupCheck() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).create().get();

        // Waiting 4991 ms and then 1 more brackets the start: nothing happens a millisecond early,
        // and the start comes exactly at 4992 ms.
        idle(4991);
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(first.isFinishing());

        idle(1);
        Intent started = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
        assertTrue(first.isFinishing());
    }

    @Test
    public void startupTaskWaitsUntilOfflineReadyAndActive() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).get();
        AppInitializer initializer = new AppInitializer(first);
        AppInitializer.assignSdkReady(false);
        // The task begins offline but not ready, with the static SDK flag off, so its first run
        // must not open the game.
        AppInitializer.assignOffline(initializer, true);
        new StartupTask(initializer).run();
        idle(4992);
        assertNull(shadowOf(first).getNextStartedActivity());

        AppInitializer.assignReady(initializer, true);
        // Ready alone is not enough, because an inactive initializer still holds the game back.
        // After setActive(true), one more 4992 ms wait lets the task open the game.
        initializer.setActive(false);
        idle(4992);
        assertNull(shadowOf(first).getNextStartedActivity());

        initializer.setActive(true);
        idle(4992);
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }
}
