package unnamed;

import com.facebook.applinks.AppLinkData;

/**
 * Receives deferred App Link data; falls back to the link of the activity if none was delivered
 */
public class DeferredLinkHandler implements AppLinkData.CompletionHandler {
    public final AppInitializer initializer;

    public DeferredLinkHandler(final AppInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        // Handle the deep link
        if (appLinkData == null)
        { // Most probably not Facebook load, try own:

          appLinkData  =  AppLinkData.createFromActivity( AppInitializer.activityOf(initializer) );// from Activity

            if ( appLinkData != null)
            {
              AppInitializer.handleDeepLink(initializer,appLinkData );
            }
        } else {
          AppInitializer.handleDeepLink(initializer,appLinkData );
        }
        AppInitializer.assignOffline(initializer,true);
    }
}
