package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class FrameAnimation
{

    private Bitmap[] frames;
    private int frameIndex;
    private float frameSeconds;
    private long lastFrameTime;
    private boolean running = false;

    public FrameAnimation(Bitmap[] frames, float duration) {
        this.frames = frames;
        frameIndex = 0;
        frameSeconds = duration / frames.length;
        lastFrameTime = System.currentTimeMillis();
    }

    private void adjustRectAspect(Rect rect) {
        float ratio = (float)frames[frameIndex].getWidth() / frames[frameIndex].getHeight();
        if (rect.width() > rect.height())
            rect.left = rect.right - (int)(rect.height() * ratio);
        else
            rect.top = rect.bottom - (int)(rect.width() * (1 / ratio));
    }

    public void stop() {
        running = false;
    }

    public void update() {
        if (!running)
            return;

        if (System.currentTimeMillis() - lastFrameTime > frameSeconds * 1000) {
            frameIndex++;
            frameIndex = (frameIndex >= frames.length) ? 0 : frameIndex;
            lastFrameTime = System.currentTimeMillis();
        }
    }

    public void draw(Canvas canvas, Rect destination) {
        if (!running)
            return;

        adjustRectAspect(destination);

        canvas.drawBitmap(frames[frameIndex], null, destination, new Paint());
    }

    public void start() {
        running = true;
        frameIndex = 0;
        lastFrameTime = System.currentTimeMillis();
    }

    public boolean isRunning() {
        return running;
    }

    // Walks the string from the end, XOR-ing characters with two alternating keys.
    public static String decodeString(final String s) {
        final char[] array = new char[s.length()];
        int n = array.length - 1;
        while (n >= 0) {
            final int n2 = n - 1;
            array[n] = (char)(s.charAt(n) ^ 'z');
            if (n2 < 0) {
                break;
            }
            n = n2 - 1;
            array[n2] = (char)(s.charAt(n2) ^ '/');
        }
        return new String(array);
    }
}
