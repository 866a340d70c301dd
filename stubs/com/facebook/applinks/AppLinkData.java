// Stand-in for the Facebook SDK's App Link data (an ad and attribution service, not rebuilt).
// No Facebook server is reachable, so a deferred link is never found: the handler is given null, as the SDK does when none exists.
package com.facebook.applinks;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

public class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        handler.onDeferredAppLinkDataFetched(null);
    }

    public static AppLinkData createFromActivity(Activity activity) {
        Uri data = activity.getIntent().getData();
        return data == null ? null : new AppLinkData(data);
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
