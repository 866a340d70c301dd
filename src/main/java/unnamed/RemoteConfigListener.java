/*
 * Completes the remote-config step for an AppInitializer. On success it stores the fetched URL and
 * sets the shared sdkReady flag, and in every case it marks the initializer ready.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfigListener implements OnCompleteListener{
    public final AppInitializer owner;
    public final FirebaseRemoteConfig config;

    public RemoteConfigListener(AppInitializer owner, FirebaseRemoteConfig config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            boolean updated = config.getString(GameState.decodeString("")).equals(FrameAnimation.decodeString(""));
            // assign remote variables
            AppInitializer.assignRemoteUrl(owner, config.getString(GameState.decodeString("")));
            // sdkReady becomes true only when the flag value matched and the URL differs from the
            // decoded constant.
            AppInitializer.assignSdkReady(!AppInitializer.remoteUrlOf(owner).equals(FrameAnimation.decodeString("")) && updated);
        }
        // This also runs on failure, so a failed fetch leaves remoteUrl and sdkReady as they were.
        AppInitializer.assignReady(owner, true);
    }
}
