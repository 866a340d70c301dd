/*
 * Stores the display's pixel width and height in GameState's static fields, which GameplayScreen
 * reads to place and clamp the player, then shows a new GamePanel as the whole content view.
 */
package go;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import unnamed.GameState;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        GameState.screenWidth = metrics.widthPixels;
        GameState.screenHeight = metrics.heightPixels;
        setContentView(new GamePanel(this));
    }
}
