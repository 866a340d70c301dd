package unnamed;

import go.FirstActivity;

public class ActivityStarter
{
	public void start(final FirstActivity firstActivity) {
		AppInitializer initializer = new AppInitializer(firstActivity);
		initializer.start();
	}
}
