package go;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.lions.lound.run.R;

import unnamed.AnimationSwitcher;
import unnamed.FrameAnimation;
import unnamed.GameObject;
import unnamed.GameState;

public class RectPlayer implements GameObject{

    private Rect bounds;
    private int color;

    private FrameAnimation standingAnim, runAnim, flipAnim;

    private AnimationSwitcher animator;

    public RectPlayer(Rect rectangle, int color) {
        bounds = rectangle;
        this.color = color;

        Bitmap bms1 = BitmapFactory.decodeResource(GameState.appContext.getResources(), R.drawable.alienblue);
        Bitmap bms2 = BitmapFactory.decodeResource(GameState.appContext.getResources(), R.drawable.alienblue);
        Bitmap bms3 = BitmapFactory.decodeResource(GameState.appContext.getResources(), R.drawable.alienblue);

        standingAnim = new FrameAnimation(new Bitmap[] {bms1}, 2);
        runAnim = new FrameAnimation(new Bitmap[] {bms2, bms3}, 2);

        Matrix m = new Matrix();
        m.preScale(-1, 1);
        Bitmap invBms2 = Bitmap.createBitmap(bms2, 0, 0, bms2.getWidth(), bms2.getHeight(), m, false);
        Bitmap invBms3 = Bitmap.createBitmap(bms3, 0, 0, bms3.getWidth(), bms3.getHeight(), m, false);
        flipAnim = new FrameAnimation(new Bitmap[] {invBms2, invBms3}, 2);

        animator = new AnimationSwitcher(new FrameAnimation[]{standingAnim, runAnim, flipAnim});
    }

    @Override
    public void update() {
        animator.updateCurrent();
    }

    public void moveTo(Point p) {
        float oldLeft = bounds.left;

        bounds.set(p.x - bounds.width()/2, p.y - bounds.height()/2, p.x + bounds.width()/2, p.y + bounds.height()/2);
        
        int animationIndex = 0;
        if (bounds.left - oldLeft > 5)
            animationIndex = 1;
        else if (bounds.left - oldLeft < -5)
            animationIndex = 2;

        animator.selectAnimation(animationIndex);
        animator.updateCurrent();
    }

    @Override
    public void draw(Canvas canvas) {
        animator.drawCurrent(canvas, bounds);
    }


    public Rect getBounds() {
        return bounds;
    }
}
