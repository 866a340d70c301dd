package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import go.RectPlayer;

import java.util.ArrayList;

public class ObstacleField {
    private ArrayList<Obstacle> obstacles;
    private int gapWidth, obstacleGap, obstacleHeight, color;
    private long startMillis;
    private long lastMillis;

    private int score;

    public ObstacleField(int gapWidth, int obstacleGap, int obstacleHeight, int color) {
        this.gapWidth = gapWidth;
        this.obstacleGap = obstacleGap;
        this.obstacleHeight = obstacleHeight;
        this.color = color;

        startMillis = System.currentTimeMillis();
        lastMillis = startMillis;

        obstacles = new ArrayList<>();

        spawnObstacles();
    }

    private void spawnObstacles() {
        for (int top = -GameState.screenHeight * 5 / 4; top < 0; top += obstacleHeight + obstacleGap) {
            obstacles.add(new Obstacle(obstacleHeight, color, (int)(Math.random() * (GameState.screenWidth - gapWidth)), top, gapWidth));
        }
    }

    public void update() {
        if (lastMillis < GameState.gameStartTime) lastMillis = GameState.gameStartTime;
        int intervalMillis = (int)(System.currentTimeMillis() - lastMillis);
        lastMillis = System.currentTimeMillis();

        double elapsedMillis = lastMillis - startMillis;
        float speed = (float)Math.sqrt(1 + (elapsedMillis / 2000)) * GameState.screenHeight / 10000;

        for (Obstacle obstacle : obstacles)
            obstacle.shift(speed * intervalMillis);
        Obstacle lastObstacle = obstacles.get(obstacles.size() - 1);
        if (lastObstacle.getLeftBar().top >= GameState.screenHeight) {
            obstacles.add(0, new Obstacle(obstacleHeight, color, (int)(Math.random() * (GameState.screenWidth - gapWidth)), obstacles.get(0).getLeftBar().top - obstacleHeight - obstacleGap, gapWidth));
            obstacles.remove(obstacles.size() - 1);
            score += 100;
        }
    }

    public void draw(Canvas canvas) {
        for (Obstacle obstacle : obstacles)
            obstacle.draw(canvas);

        Paint paint = new Paint();
        paint.setTextSize(80);
        paint.setColor(Color.MAGENTA);
        canvas.drawText(GameState.decodeString("") + score, 50, 50 + paint.descent() - paint.ascent(), paint);
    }

    public boolean collidesWith(RectPlayer player) {
        for (Obstacle obstacle : obstacles)
            if (obstacle.collidesWith(player))
                return true;

        return false;
    }
}
