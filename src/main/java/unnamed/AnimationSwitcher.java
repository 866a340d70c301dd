/*
 * Holds a fixed array of frame animations and forwards update and draw calls to the current one.
 * Selecting an index starts that animation, unless it is already running, and stops every other,
 * so a switch never leaves two running. A current animation that is stopped is neither updated nor
 * drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

public class AnimationSwitcher {
  private FrameAnimation[] animations;
  private int currentIndex=0;
  public AnimationSwitcher(FrameAnimation[] animations) {
   this.animations=animations;
  }
  public void selectAnimation(int which) {
    for(int i=0; i<animations.length; i++) {
      if(i==which) {
        // the new animation: start it, unless it is already running
        if(!animations[i].isRunning())
          animations[i].start();
      } else {
        // other animations: stop
        animations[i].stop();
      }
    }
    currentIndex=which;
  }
  public void updateCurrent() {
    if(animations[currentIndex].isRunning()) {
      animations[currentIndex].update();
    }
  }
  public void drawCurrent(Canvas canvas, Rect container) {
    if(animations[currentIndex].isRunning()) {
      animations[currentIndex].draw(canvas, container);
    }
  }
}
