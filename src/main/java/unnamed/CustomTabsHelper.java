/*
 * Opens a URL in a Chrome Custom Tab with a fixed toolbar colour and close icon, preferring one
 * browser package when it is installed. It binds the custom tabs service through TabsConnection,
 * which can store the client and session back here through the static assign helpers. The intent
 * is built from whatever session is held at that moment. Before launching, a token saved in
 * private preferences is appended to the URL.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import com.onesignal.R;

import go.FirstActivity;

import java.util.List;

public class CustomTabsHelper {
    /**
     * Returns the text after the first character of the first match, so "a=b" with "=" gives "b".
     * For a multi-character s the rest of s is kept, and when s is absent indexOf gives -1, so the
     * whole string comes back.
     */
    public static String substringAfter(String str, String s) {
        return str.substring(str.indexOf(s) + 1);
    }

    public static CustomTabsClient assignClient(CustomTabsHelper helper, CustomTabsClient client) {
        helper.client = client;
        return client;
    }

    public static CustomTabsSession assignSession(CustomTabsHelper helper, CustomTabsSession session) {
        helper.session = session;
        return session;
    }

    public static CustomTabsClient clientOf(CustomTabsHelper helper) {
        return helper.client;
    }

    public FirstActivity activity;
    public CustomTabsSession session;
    public CustomTabsClient client;


    public void setSession(CustomTabsSession session) {
        this.session = session;
    }

    public CustomTabsSession getSession() {
        return session;
    }

    public CustomTabsClient getClient() {
        return client;
    }

    public void setClient(CustomTabsClient client) {
        this.client = client;
    }

    public void setActivity(FirstActivity activity) {
        this.activity = activity;
    }

    public void launchCustomTab(Context context,String url) {
        String packageName = FrameAnimation.decodeString("");
        // Binding completes asynchronously, so any session this connection produces is not used by
        // the intent built just below; on a first call the field may still be null.
        CustomTabsClient.bindCustomTabsService(
                this.activity.getApplicationContext(),
                 packageName,
                 new TabsConnection(this, this)
        );
            //create the custom tabs intent
            CustomTabsIntent customTabsIntent =
                    (new CustomTabsIntent.Builder(this.session))
                            .setToolbarColor(Color.parseColor(FrameAnimation.decodeString("")))
                            .setShowTitle(false).enableUrlBarHiding()
                            .setCloseButtonIcon
                                    (BitmapFactory.decodeResource(context.getResources(), R.drawable.common_google_signin_btn_text_dark_normal))
                            .addDefaultShareMenuItem().build();

            //check if the browser package is present
            if (isPackageInstalled(packageName,context)){
                // If the package is not installed, the intent carries no package and the system
                // chooses the handler.
                customTabsIntent.intent.setPackage(packageName);
            }

            //append the stored token to the url
            if (!url.equals("")){
               // This runs only for a non-empty url; an empty one shows a short toast instead of
               // launching.
               SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(FrameAnimation.decodeString(""), Context.MODE_PRIVATE);
               // The empty default means a missing token leaves the URL unchanged. The token is
               // appended with no separator, so "page?id=" plus "42" gives "page?id=42".
               String token = prefs.getString(FrameAnimation.decodeString(""), "");
               //now launch that url
               customTabsIntent.launchUrl(context, Uri.parse(url+token));
            }else
            Toast.makeText(context,FrameAnimation.decodeString(""),Toast.LENGTH_SHORT).show();
    }

    public boolean isPackageInstalled(String packageName, Context context) {
        boolean found = false;
        // This is a linear scan of the installed-application list; entries with a null package
        // name are skipped and the loop stops at the first match.
        List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(0);

        for (ApplicationInfo packageInfo: packages) {
            if (packageInfo.packageName != null && packageInfo.packageName.equals(packageName)) {
                found = true;
                break;
            }
        }
        return found;
    }

    public FirstActivity getActivity() {
        return this.activity;
    }

    /**
     * Sets the same field as setActivity.
     */
    public void setHostActivity(FirstActivity activity) {
        this.activity = activity;
    }
}
