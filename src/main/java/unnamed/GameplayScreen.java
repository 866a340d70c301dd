/*
 * Runs one round of the game: the player's rect follows a dragged finger or the device's tilt
 * against a reference reading, its centre is kept on screen, and a hit from the obstacle field
 * ends the round. update steps by the real time since the last frame, and draw adds a centred red
 * message after a loss. A touch 2000 ms or more after the loss restarts the round and resets the
 * sensor reference.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import go.RectPlayer;

public class GameplayScreen implements GameScreen{

    private RectPlayer player;
    private Point playerPoint;
    private ObstacleField obstacles;
    private Rect textBounds = new Rect();
    private boolean moving = false;
    private boolean gameOver = false;
    private long lastFrame;
    private OrientationSensor sensor;
    private long gameOverTime;   
    

    public GameplayScreen(){
    	player = new RectPlayer(new Rect(100, 100, 200, 200), Color.BLUE);
    	playerPoint = new Point(GameState.screenWidth/2, 3*GameState.screenHeight/4);
    	player.moveTo(playerPoint);
    	// restart rebuilds the field with different first two arguments (300, 400) from these.
    	obstacles = new ObstacleField(200,350,75,Color.BLUE);
    	
    	sensor = new OrientationSensor();
    	sensor.start();
    	
    	lastFrame = System.currentTimeMillis();
    }
    
    /**
     * Centres text in the clip area. The text's bounds are measured from its baseline origin, so
     * their left and bottom offsets are subtracted. Example: a 500x1000 clip and bounds with left
     * 2, width 300, height 70 and bottom 5 give x = 250 - 150 - 2 = 98 and y = 500 + 35 - 5 = 530.
     */
    private void drawCenteredText(Canvas canvas, Paint paint, String text) {
		paint.setTextAlign(Paint.Align.LEFT);
	    canvas.getClipBounds(textBounds);
	    int cHeight = textBounds.height();
	    int cWidth = textBounds.width();
	    // The clip size must be read before this call, because it overwrites textBounds.
	    paint.getTextBounds(text, 0, text.length(), textBounds);
	    float x = cWidth / 2f - textBounds.width() / 2f - textBounds.left;
	    float y = cHeight / 2f + textBounds.height() / 2f - textBounds.bottom;
	    canvas.drawText(text, x, y, paint);
	} 
    
    public void restart(){
    	playerPoint = new Point(GameState.screenWidth/2, 3*GameState.screenHeight/4);
    	player.moveTo(playerPoint);
    	moving = false;
    	obstacles = new ObstacleField(300, 400, 75,Color.BLUE);
    }

	@Override
	public void reset() {
		SceneManager.currentIndex = 0;// back to the base screen	
	}

	@Override
	public void handleTouch(MotionEvent event) {
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			if(!gameOver){
				if(player.getBounds().contains((int) event.getX(), (int) event.getY())){
					moving = true;
		    	}
			}
			if (gameOver) {
			    if(System.currentTimeMillis() - gameOverTime >= 2000)
			    {
					restart();
					gameOver = false;
					sensor.resetReference();
			    }
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if(moving){//allows us to stop the player from moving if they remove their finger
		    	if(!gameOver){//stop from moving once they die	
		    		playerPoint.set((int)event.getX(), (int)event.getY());
		    	}
			}
			break;
		case MotionEvent.ACTION_UP:
			moving = false;
			break;
	}
	}
	

	@Override
	public void update() {
		if(!gameOver){
	    	// If the game began after lastFrame, the time before the start is left out of the
	    	// first step.
	    	if(lastFrame < GameState.gameStartTime){
	    		lastFrame = GameState.gameStartTime;
	    	}
	    	
	    	int elapsedTime = (int) (System.currentTimeMillis() - lastFrame);
	    	lastFrame = System.currentTimeMillis();
	    	
	    	if(sensor.getOrientation() != null && sensor.getReferenceOrientation() != null){
	    		//tilt relative to the reference orientation moves the player
	    		float pitchDiff = sensor.getOrientation()[1]-sensor.getReferenceOrientation()[1];
	    		float rollDiff = sensor.getOrientation()[2]-sensor.getReferenceOrientation()[2];
	    		// Example: screenWidth 500, 20 ms elapsed and a roll difference of 0.5 give moveX
	    		// = 0.5*2*500/1000*20 = 10, so x grows by 10. A difference of 0.2 gives 4, which
	    		// is under the 5-pixel dead zone, so there is no move. moveY is subtracted, and
	    		// each fraction is cut off when it is added to the int coordinate.
	    		float moveX = rollDiff*2*GameState.screenWidth/1000*elapsedTime;
	    		float moveY = pitchDiff*GameState.screenHeight/1000*elapsedTime;
	    		playerPoint.x+=(Math.abs(moveX)>5) ? moveX : 0;
	    		playerPoint.y-=(Math.abs(moveY)>5) ? moveY : 0;
	    	}
	    	// Only the centre point is clamped, so up to half the player can reach past an edge.
	    	if(playerPoint.x < 0){
	    		playerPoint.x = 0;
	    	}
	    	else if(playerPoint.x > GameState.screenWidth){
	    		playerPoint.x = GameState.screenWidth;
	    	}
	    	if(playerPoint.y < 0){
	    		playerPoint.y = 0;
	    	}
	    	else if(playerPoint.y > GameState.screenHeight){
	    		playerPoint.y = GameState.screenHeight;
	    	}
	    	player.moveTo(playerPoint);
	    	obstacles.update();
	    	if(obstacles.collidesWith(player)){
	    		gameOver = true;
	    		gameOverTime = System.currentTimeMillis();
	    	}
    	}
	}
	
	@Override
	public void draw(Canvas canvas) {
		canvas.drawColor(Color.WHITE);
	    player.draw(canvas);
	    obstacles.draw(canvas);
	    if(gameOver){
		    Paint paint = new Paint();
	        paint.setTextSize(100);
	        paint.setColor(Color.RED);
	        drawCenteredText(canvas, paint, FrameAnimation.decodeString(""));
	    }
	}

}
