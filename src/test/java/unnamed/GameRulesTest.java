/*
 * Robolectric checks of the game rules, using a canvas that records draw calls instead of
 * painting. They show that obstacle rows speed up and score when they leave, that an obstacle hits
 * a player on either side of its gap, that the player centres on its point and picks its bitmap by
 * move direction, and that frames change only after their time. setUp fixes a 500x1000 screen and
 * the tests move the clock by hand, so every position is predictable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import go.RectPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

// Instrumented, the game's own classes read Robolectric's clock, which the tests move on.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"go", "unnamed"})
public class GameRulesTest {

    /** Keeps what the game draws. */
    private static class RecordingCanvas extends Canvas {
        /**
         * Each rect is copied, so a later change to the passed object does not alter the record.
         */
        final List<Rect> rects = new ArrayList<>();
        final List<String> texts = new ArrayList<>();
        /**
         * Only the last bitmap drawn is kept; null means no bitmap was drawn.
         */
        Bitmap bitmap;

        @Override
        public void drawRect(Rect rect, Paint paint) {
            rects.add(new Rect(rect));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }

        @Override
        public void drawBitmap(Bitmap drawn, Rect src, Rect dst, Paint paint) {
            bitmap = drawn;
        }
    }

    @Before
    public void setUp() {
        // GameState's fields are static and shared between tests, so each test sets them afresh.
        GameState.screenWidth = 500;
        GameState.screenHeight = 1000;
        GameState.appContext = RuntimeEnvironment.getApplication();
    }

    private static void advance(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
    }

    // Returns the top of the highest drawn rect; getAsInt throws if nothing was drawn.
    private static int topRow(ObstacleField field) {
        RecordingCanvas canvas = new RecordingCanvas();
        field.draw(canvas);
        return canvas.rects.stream().mapToInt(r -> r.top).min().getAsInt();
    }

    private static Bitmap drawn(AnimationSwitcher switcher) {
        RecordingCanvas canvas = new RecordingCanvas();
        switcher.drawCurrent(canvas, new Rect(0, 0, 10, 10));
        return canvas.bitmap;
    }

    private static Bitmap drawn(RectPlayer player) {
        RecordingCanvas canvas = new RecordingCanvas();
        player.draw(canvas);
        return canvas.bitmap;
    }

    @Test
    public void rowsFallFasterAndScoreWhenTheyLeaveTheScreen() {
        ObstacleField field = new ObstacleField(200, 350, 75, Color.BLUE);
        RectPlayer player = new RectPlayer(new Rect(0, 0, 300, 100), Color.BLUE);
        // Centred at (250, 900), the 300x100 player spans x 100 to 400 and y 850 to 950.
        player.moveTo(new Point(250, 900));
        int start = topRow(field);
        advance(1000);
        field.update();
        int first = topRow(field) - start;
        advance(1000);
        field.update();
        assertTrue(first > 0);
        // The fall in the second second is larger than in the first, so the rows speed up.
        assertTrue(topRow(field) - start - first > first);
        assertFalse(field.collidesWith(player));

        RecordingCanvas canvas = new RecordingCanvas();
        boolean hit = false;
        // Runs up to 200 steps of 50 ms (10 s) until a score of 100 is drawn. Each step gets a
        // fresh canvas, so it holds only that frame.
        for (int step = 0; step < 200 && !canvas.texts.contains("100"); step++) {
            advance(50);
            field.update();
            hit |= field.collidesWith(player);
            canvas = new RecordingCanvas();
            field.draw(canvas);
        }
        assertEquals(List.of("100"), canvas.texts);
        assertEquals(6, canvas.rects.size());
        assertTrue(topRow(field) < 0);
        // the player is wider than the gap, so the row that passed it hit it
        assertTrue(hit);
    }

    @Test
    public void obstacleHasABarEachSideOfTheGap() {
        Obstacle obstacle = new Obstacle(75, Color.BLUE, 100, 0, 200);
        RectPlayer player = new RectPlayer(new Rect(0, 0, 100, 100), Color.BLUE);
        // Here the player spans x 150 to 250 and y -13 to 87, clear of both bars. At x 60 it spans
        // 10 to 110, and at x 440 it spans 390 to 490, and each of these overlaps a bar.
        player.moveTo(new Point(200, 37));
        assertFalse(obstacle.collidesWith(player));
        player.moveTo(new Point(60, 37));
        assertTrue(obstacle.collidesWith(player));
        player.moveTo(new Point(440, 37));
        assertTrue(obstacle.collidesWith(player));

        // shift(300) moves the obstacle down, clear of the player at y 37. At y 337 the player
        // spans 287 to 387 and hits it again.
        obstacle.shift(300);
        assertFalse(obstacle.collidesWith(player));
        player.moveTo(new Point(440, 337));
        assertTrue(obstacle.collidesWith(player));
    }

    @Test
    public void playerCentresOnThePointAndFacesItsMove() {
        RectPlayer player = new RectPlayer(new Rect(0, 0, 100, 100), Color.BLUE);
        player.moveTo(new Point(250, 500));
        assertEquals(new Rect(200, 450, 300, 550), player.getBounds());
        // Repeating the same point gives a zero move, so the bitmap drawn next is the standing
        // one.
        player.moveTo(new Point(250, 500));
        Bitmap standing = drawn(player);
        player.moveTo(new Point(300, 500));
        Bitmap right = drawn(player);
        player.moveTo(new Point(200, 500));
        Bitmap left = drawn(player);
        // A 3-pixel move still draws the standing bitmap.
        player.moveTo(new Point(203, 500));
        assertSame(standing, drawn(player));

        assertNotSame(standing, right);
        assertNotSame(right, left);
        assertNotSame(standing, left);
        assertTrue(standing != null && right != null && left != null);
    }

    @Test
    public void framesAdvanceAfterTheirTimeAndStoppedAnimationsDrawNothing() {
        Bitmap a = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bitmap b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bitmap c = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        FrameAnimation twoFrames = new FrameAnimation(new Bitmap[] {a, b}, 2);
        FrameAnimation oneFrame = new FrameAnimation(new Bitmap[] {c}, 2);
        AnimationSwitcher switcher = new AnimationSwitcher(new FrameAnimation[] {oneFrame, twoFrames});
        // Index 0 is current from the start but was never started, so nothing is drawn.
        assertNull(drawn(switcher));

        switcher.selectAnimation(1);
        assertSame(a, drawn(switcher));
        // At 1000 ms the first frame still shows, and at 1001 ms the second appears. Another 1001
        // ms wraps back to the first.
        advance(1000);
        switcher.updateCurrent();
        assertSame(a, drawn(switcher));
        advance(1);
        switcher.updateCurrent();
        assertSame(b, drawn(switcher));
        advance(1001);
        switcher.updateCurrent();
        assertSame(a, drawn(switcher));

        // Selecting 0 stops twoFrames and starts oneFrame; once the current animation is stopped,
        // nothing is drawn.
        switcher.selectAnimation(0);
        assertFalse(twoFrames.isRunning());
        assertSame(c, drawn(switcher));
        oneFrame.stop();
        assertNull(drawn(switcher));
    }
}
