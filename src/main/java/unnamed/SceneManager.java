package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;

public class SceneManager {

    private ArrayList<GameScreen> screens;

    public static int currentIndex;

    public SceneManager() {
        screens = new ArrayList<>();
        currentIndex = 0;

        screens.add(new GameplayScreen());
    }

    public void handleTouch(MotionEvent event) {
        screens.get(currentIndex).handleTouch(event);
    }

    public void update() {
        screens.get(currentIndex).update();
    }

    public void draw(Canvas canvas) {
        screens.get(currentIndex).draw(canvas);
    }
}
