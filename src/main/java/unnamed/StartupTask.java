package unnamed;

import android.content.Intent;

import go.MainActivity;

public class StartupTask implements Runnable
{
	public final AppInitializer initializer;
	
	public StartupTask(final AppInitializer initializer) {
		this.initializer = initializer;
	}
	
	@Override
	public void run() {
		if (initializer.isOffline() &&
			AppInitializer.readyOf(initializer) &&
			initializer.isActive()) {
			if (AppInitializer.isSdkReady()) {
				new Navigator().openUrl(
					AppInitializer.activityOf(initializer),
					AppInitializer.remoteUrlOf(initializer));
			} else {
				Intent i = new Intent(AppInitializer.activityOf(initializer),
					MainActivity.class);
				i.addFlags(
					Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				AppInitializer.activityOf(initializer).startActivity(i);
				AppInitializer.activityOf(initializer).finish();
			}
		} else initializer.scheduleNext();
	}
}
