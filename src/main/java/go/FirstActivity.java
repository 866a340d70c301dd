/*
 * Launcher activity whose only work, after the platform's own creation step, is to hand itself to
 * Bootstrap.start.
 */
package go;

import android.app.Activity;
import android.os.Bundle;

import unnamed.Bootstrap;

public class FirstActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bootstrap.start(this);
    }
}
