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
		if (initializer.getOfflineFlag() &&
			initializer.isReady() &&
			initializer.getActiveFlag()) {
			if (AppInitializer.isSdkReady()) {
				new Navigator().openUrl(
					initializer.getActivity(),
					initializer.getRemoteUrl());
			} else {
				Intent i = new Intent(initializer.getActivity(),
					MainActivity.class);
				i.addFlags(
					Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				initializer.getActivity().startActivity(i);
				initializer.getActivity().finish();
			}
		} else initializer.scheduleNext();
	}
}
