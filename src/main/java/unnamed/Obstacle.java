/*
 * Draws a horizontal band as two filled bars with a gap between them; the player collides if it
 * touches either bar.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import go.RectPlayer;

public class Obstacle implements GameObject{
    private Rect leftBar;
    private Rect rightBar;
    private int color;
    
    public Obstacle(int height, int color, int gapX, int yPos, int gapWidth){
        this.color = color;
    	leftBar = new Rect(0, yPos, gapX, yPos + height);
    	// With gapX 200, gapWidth 300 and screen width 1080, the bars span 0–200 and 500–1080.
    	rightBar = new Rect(gapX + gapWidth, yPos, GameState.screenWidth, yPos + height);
    }
    
    public void shift(float difference){
    	// Rect fields are ints, so each compound add truncates the float: a top of 100 plus 2.7
    	// becomes 102.
    	leftBar.top += difference;
    	leftBar.bottom += difference;
    	rightBar.top += difference;
    	rightBar.bottom += difference;
    	
    }
    
    @Override
    public void update(){
    }
    
    @Override
    public void draw(Canvas canvas){
    	Paint paint = new Paint();
    	paint.setColor(color);
    	canvas.drawRect(leftBar, paint);
    	canvas.drawRect(rightBar, paint);
    }
    

    
    public Rect getLeftBar(){
    	return leftBar;
    }
    
    public boolean collidesWith(RectPlayer player){
    	return Rect.intersects(leftBar, player.getBounds()) || Rect.intersects(rightBar, player.getBounds());
    }
}
