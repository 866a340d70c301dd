package go.ServiceNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lions.lound.run.R;

import go.FirstActivity;

import unnamed.FrameAnimation;
import unnamed.GameState;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (remoteMessage.getNotification() == null) return;

        Intent intent = new Intent(this, FirstActivity.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

        String channelId = getString(R.string.default_id_channel);



        CharSequence name = getString(R.string.default_channel);
        int importance = NotificationManager.IMPORTANCE_MAX;

        NotificationChannel notificationChannel = new NotificationChannel(channelId, name, importance);


        Notification notification = new Notification.Builder(this)
                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText(remoteMessage.getNotification().getBody())
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setChannelId(FrameAnimation.decodeString(""))
                .build();


        NotificationManager notificationManager = (NotificationManager) getSystemService(GameState.decodeString(""));
        notificationManager.createNotificationChannel(notificationChannel);

        notificationManager.notify(1, notification);

    }
}
