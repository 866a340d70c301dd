// Stand-in for the OneSignal push SDK (not served, and a push service): the builder logs the settings it is given.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    public enum OSInFocusDisplayOption { Notification }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private OSInFocusDisplayOption displayOption;
        private boolean unsubscribeWhenDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            displayOption = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        /**
         * Registers nothing with a push service, unlike OneSignal's init, which starts the SDK and
         * registers the device.
         */
        public void init() {
            Log.d("OneSignal", "init app=" + context.getPackageName() + " inFocus=" + displayOption
                    + " unsubscribeWhenDisabled=" + unsubscribeWhenDisabled);
        }
    }
}
