package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

public interface GameScreen {
    public void handleTouch(MotionEvent event);
    public void update();
    public void draw(Canvas canvas);
    public void reset();
}
