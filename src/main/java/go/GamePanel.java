package go;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import unnamed.GameState;
import unnamed.GameThread;
import unnamed.SceneManager;

public class GamePanel extends SurfaceView implements SurfaceHolder.Callback {

    private GameThread gameThread;
    private SceneManager sceneManager;

    public GamePanel(Context context) {
        super(context);

        getHolder().addCallback(this);
        GameState.appContext = context;
        gameThread = new GameThread(getHolder(), this);

        sceneManager = new SceneManager();
        setFocusable(true);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        sceneManager.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        sceneManager.handleTouch(event);
        return true;
    }

    public void update() {
        sceneManager.update();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        gameThread = new GameThread(getHolder(), this);
        GameState.gameStartTime = System.currentTimeMillis();
        gameThread.setRunning(true);
        gameThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        boolean retry = true;
        while(retry) {
            try {
                gameThread.setRunning(false);
                gameThread.join();
            } catch (Exception e) {
                e.printStackTrace();
            }
            retry = false;
        }
    }

}
