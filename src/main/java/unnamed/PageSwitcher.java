package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

public class PageSwitcher {
  private FrameAnimation[] pages;
  private int currentIndex=0;
  public PageSwitcher(FrameAnimation[] pages) {
   this.pages=pages;
  }
  public void selectPage(int which) {
    for(int i=0; i<pages.length; i++) {
      if(i==which) {
        // the new page: start it, unless it is already running
        if(!pages[i].isRunning())
          pages[i].start();
      } else {
        // other pages: stop
        pages[i].stop();
      }
    }
    currentIndex=which;
  }
  public void resumeCurrent() {
    if(pages[currentIndex].isRunning()) {
      pages[currentIndex].update();
    }
  }
  public void drawCurrent(Canvas canvas, Rect container) {
    if(pages[currentIndex].isRunning()) {
      pages[currentIndex].draw(canvas, container);
    }
  }
}
