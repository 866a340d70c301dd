package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import go.RectPlayer;

import java.util.ArrayList;

public class ObstacleField {
    private ArrayList blocks;
    private int margin, gap, blockSize, laneWidth;
    private long startMillis;
    private long lastMillis;

    private int score;

    public ObstacleField(int margin, int gap, int blockSize, int laneWidth) {
        this.margin = margin;
        this.gap = gap;
        this.blockSize = blockSize;
        this.laneWidth = laneWidth;

        startMillis = System.currentTimeMillis();
        lastMillis = startMillis;

        blocks = new ArrayList();

        spawnBlocks();
    }

    private void spawnBlocks() {
        for (int bottom = -GameState.screenHeight * 5 / 4; bottom < 0; bottom += blockSize + gap) {
            blocks.add(new Obstacle(blockSize, laneWidth, (int)(Math.random() * (GameState.screenWidth - margin)), bottom, margin));
        }
    }

    public void update() {
        if (lastMillis < GameState.gameStartTime) lastMillis = GameState.gameStartTime;
        int intervalMillis = (int)(System.currentTimeMillis() - lastMillis);
        lastMillis = System.currentTimeMillis();

        double elapsedMillis = (double)(lastMillis - startMillis);
        float speed = (float)Math.sqrt(1 + (elapsedMillis / 2000)) * GameState.screenHeight / 10000;

        for (Object b : blocks)
            ((Obstacle)b).shift(speed * intervalMillis);
        Obstacle lastBlock = (Obstacle)blocks.get(blocks.size() - 1);
        if (lastBlock.getTopBar().top >= GameState.screenHeight) {
            blocks.add(0, new Obstacle(blockSize, laneWidth, (int)(Math.random() * (GameState.screenWidth - margin)), ((Obstacle)blocks.get(0)).getTopBar().top - blockSize - gap, margin));
            blocks.remove(blocks.size() - 1);
            score += 100;
        }
    }

    public void draw(Canvas canvas) {
        for (Object b : blocks)
            ((Obstacle)b).draw(canvas);

        Paint paint = new Paint();
        paint.setTextSize(80);
        paint.setColor(Color.MAGENTA);
        canvas.drawText(GameState.decodeString("") + score, 50, 50 + paint.descent() - paint.ascent(), paint);
    }

    public boolean collidesWith(RectPlayer player) {
        for (Object b : blocks)
            if (((Obstacle)b).collidesWith(player))
                return true;

        return false;
    }
}
