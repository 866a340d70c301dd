package unnamed;

import android.app.Activity;

import go.FirstActivity;

public class Navigator
{
	public void closeActivity(Activity activity) {
		activity.finish();
	}
	
	public void openUrl(FirstActivity activity, String base64url) {
		CustomTabsHelper helper = new CustomTabsHelper();
		helper.setActivity(activity);
		helper.launchCustomTab(activity,
			NetUtils.decodeBase64(base64url));
		
		closeActivity(activity);
	}
}
