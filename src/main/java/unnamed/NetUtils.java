package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

public class NetUtils
{
    public static boolean isNetworkAvailable(final Context context) {
        final Object systemService = context.getSystemService(GameState.decodeString(""));
        if (systemService == null) {
            return false;
        }
        final NetworkInfo activeNetworkInfo = ((ConnectivityManager)systemService).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    
    public static String decodeBase64(final String s) {
        try {
            return new String(Base64.decode(s, 0), FrameAnimation.decodeString(""));
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
