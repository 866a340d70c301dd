package unnamed;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public class TabsConnection extends CustomTabsServiceConnection
{
	public final CustomTabsHelper owner;
	public final CustomTabsHelper navigator;
	
	public TabsConnection(final CustomTabsHelper owner, final CustomTabsHelper navigator) {
		this.owner = owner;
		this.navigator = navigator;
	}
	
	@Override
	public void onCustomTabsServiceConnected(final ComponentName name, final CustomTabsClient client) {
		this.navigator.client = client;
		this.navigator.client.warmup(0L);
		this.navigator.session = this.navigator.client.newSession(null);
	}
	
	@Override
	public void onServiceDisconnected(final ComponentName componentName) {
		this.navigator.client = null;
	}
}
