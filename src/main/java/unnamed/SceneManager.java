package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;

public class SceneManager {

    private ArrayList screens;

    public static int currentIndex;

    public SceneManager() {
        screens = new ArrayList();
        currentIndex = 0;

        screens.add(new GameplayScreen());
    }

    public void handleTouch(MotionEvent event) {
        ((GameScreen)screens.get(currentIndex)).handleTouch(event);
    }

    public void update() {
        ((GameScreen)screens.get(currentIndex)).update();
    }

    public void draw(Canvas canvas) {
        ((GameScreen)screens.get(currentIndex)).draw(canvas);
    }
}
