package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import go.RectPlayer;

public class Obstacle implements GameObject{
    private Rect topBar;
    private Rect bottomBar;
    private int color;
    
    public Obstacle(int gapHeight, int color, int gapX, int yPos, int gapWidth){
        this.color = color;
    	topBar = new Rect(0, yPos, gapX, yPos + gapHeight);
    	bottomBar = new Rect(gapX + gapWidth, yPos, GameState.screenWidth, yPos + gapHeight);
    }
    
    public void shift(float difference){
    	topBar.top += difference;
    	topBar.bottom += difference;
    	bottomBar.top += difference;
    	bottomBar.bottom += difference;
    	
    }
    
    @Override
    public void update(){
    }
    
    @Override
    public void draw(Canvas canvas){
    	Paint paint = new Paint();
    	paint.setColor(color);
    	canvas.drawRect(topBar, paint);
    	canvas.drawRect(bottomBar, paint);
    }
    

    
    public Rect getTopBar(){
    	return topBar;
    }
    
    public boolean collidesWith(RectPlayer player){
    	return Rect.intersects(topBar, player.getBounds()) || Rect.intersects(bottomBar, player.getBounds());
    }
}
