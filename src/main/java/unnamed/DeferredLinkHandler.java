package unnamed;

import com.facebook.applinks.AppLinkData;

/**
 * Receives deferred App Link data; falls back to the link of the activity if none was delivered
 */
public class DeferredLinkHandler implements AppLinkData.CompletionHandler {
    public final AppInitializer activity;

    public DeferredLinkHandler(final AppInitializer activity) {
        this.activity = activity;
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        // Handle the deep link
        if (appLinkData == null)
        { // Most probably not Facebook load, try own:

          appLinkData  =  AppLinkData.createFromActivity( AppInitializer.activityOf(activity) );// from Activity

            if ( appLinkData != null)
            { appLinkData.getTargetUri();
              AppInitializer.handleDeepLink(activity,appLinkData );
            }
        } else {
          AppInitializer.handleDeepLink(activity,appLinkData );
        }
        AppInitializer.assignOffline(activity,true);
    }
}
