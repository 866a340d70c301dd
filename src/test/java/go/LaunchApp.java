/*
 * Reports the launch instead of asserting on it. It prints the application's class and the log
 * lines from its creation, then streams later logs to standard output. It creates FirstActivity,
 * lets 4992 ms of main-looper time pass, and creates whatever activity FirstActivity started,
 * printing any exception that creation throws.
 */
package go;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as its host would (mvn test -Dtest=LaunchApp): the application, the launcher activity, then the activity it opens. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        System.out.println("application created: " + RuntimeEnvironment.getApplication().getClass().getName());
        ShadowLog.getLogs().forEach(log -> System.out.println("  log " + log.tag + ": " + log.msg));
        ShadowLog.stream = System.out;

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<FirstActivity> first = Robolectric.buildActivity(FirstActivity.class, launcher).setup();
        System.out.println("FirstActivity created; waiting for the startup check");
        // By 4992 ms the start has happened; LauncherTest shows that nothing has started at 4991
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4992));

        Intent next = shadowOf(first.get()).getNextStartedActivity();
        System.out.println("FirstActivity started " + next + "; finishing: " + first.get().isFinishing());
        if (next == null) return;
        try {
            // The started intent is passed on, so MainActivity gets the same action, data and
            // flags that FirstActivity gave it.
            Robolectric.buildActivity(MainActivity.class, next).setup();
            System.out.println("MainActivity created");
        } catch (RuntimeException e) {
            System.out.println("MainActivity stopped in its start:");
            e.printStackTrace(System.out);
        }
    }
}
