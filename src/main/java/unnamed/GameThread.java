package unnamed;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import go.GamePanel;

public class GameThread extends Thread{
	public static final int TARGET_FPS = 30;
	public static Canvas canvas;
	private volatile boolean running;
	public void setRunning(boolean running){
		this.running = running;
	}
	private SurfaceHolder surfaceHolder;
	private GamePanel panel;
	//averageFps is how many frames per second the loop runs
	private double averageFps;

	public GameThread(SurfaceHolder surfaceHolder, GamePanel panel){
		super();
		this.surfaceHolder = surfaceHolder;
		this.panel = panel;
	}
	
	@Override
	public void run(){
		long startTime;
		long timeMillis;
		long waitTime;
		long totalTime = 0;
		int frameCount = 0;
		//1000ms/TARGET_FPS = FRAME_PERIOD, which is the amount of time in milliseconds per each frame
		long targetTime = 1000/TARGET_FPS;

		while(running){
			startTime = System.nanoTime();
			canvas = null;

			//actual drawing
			try{
				canvas = surfaceHolder.lockCanvas();
				synchronized(surfaceHolder){
					panel.update();
					panel.draw(canvas);
				}
			}
			catch(Exception e){e.printStackTrace(); }
			finally{
				if(canvas!=null){
					try{
						surfaceHolder.unlockCanvasAndPost(canvas);
					}
					catch(Exception e){e.printStackTrace();}
				}
			}

			//calculate how long it took to draw our frame and figure out how long needed to wait before another frame
			timeMillis = (System.nanoTime()-startTime)/1000000;
			waitTime = targetTime - timeMillis;
			try{
				if(waitTime > 0){
					sleep(waitTime);
				}
			}
			catch(Exception e){e.printStackTrace();}

			totalTime = totalTime + System.nanoTime() - startTime;
			//after 30 frames, compute the average and start counting again
			frameCount++;
			if(frameCount == TARGET_FPS){
				averageFps = 1000/((totalTime/frameCount)/1000000);
				frameCount = 0;
				totalTime =  0;
				System.out.println(averageFps);
			}
		}
	}
}
