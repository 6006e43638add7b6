/*
 * Turns each incoming push message's data payload into a system notification and records its
 * event, group or invite hints in shared preferences. onMessageReceived first posts a notification
 * from the "title" and "body" entries, then parses "eventID", "groupID" and "type" to append IDs
 * to comma-separated preference lists and set flag preferences, and finally passes the payload's
 * string form to handleNotificationData. sendNotification builds a notification that opens
 * SplashActivity, creates the app-named channel on Android O and later, and calls onScreenLight to
 * wake a dark screen for up to ten seconds.
 */
package c.blowout.firebase;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import c.blowout.R;
import c.blowout.activity.splash.SplashActivity;
import c.blowout.utils.AppConstant;
import c.blowout.utils.Utility;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "FCM Service";
    private PendingIntent pendingIntent;
    private NotificationManager mNotificationManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Read before the size check; on an empty payload get returns null and the value is not
        // used.
        String message = remoteMessage.getData().get("body");//getting the message body from the data payload

        // A notification is posted for any non-empty payload, even one without "title" or "body";
        // a missing title shows as the text "null" because of the + "" in the builder.
        if (remoteMessage.getData().size() > 0) {
            sendNotification(remoteMessage.getData().get("title"), message);
        }
        // A missing or non-numeric eventID or groupID makes parseInt throw, and a missing type
        // throws on equals; the catch then skips every later step in this block, including the
        // notification flag.
        try {
            int eventIDValue = Integer.parseInt(remoteMessage.getData().get("eventID"));
            String typeValue = remoteMessage.getData().get("type");
            int groupIDValue = Integer.parseInt(remoteMessage.getData().get("groupID"));
            // IDs are appended to a comma-separated list: with "12" stored and eventID 7 the
            // result is "12,7", while an empty store yields just "7". Repeated IDs are appended
            // again.
            if (eventIDValue != 0 && typeValue.equals("event")) {
                String eventData = Utility.getPreferences(MyFirebaseMessagingService.this, AppConstant.eventDataKey, "");
                if (eventData.equals("")) {
                    eventData = eventData + eventIDValue;
                } else {
                    eventData = eventData + "," + eventIDValue;
                }
                Utility.saveStringPreference(MyFirebaseMessagingService.this, AppConstant.eventDataKey, eventData);
                Utility.showLogs("blowoutdata", "events " + eventData);
            }
            // Same append rule as events, kept under the separate group key.
            if (groupIDValue != 0 && typeValue.equals("group")) {
                String groupData = Utility.getPreferences(MyFirebaseMessagingService.this, AppConstant.groupDataKey, "");
                if (groupData.equals("")) {
                    groupData = groupData + groupIDValue;
                } else {
                    groupData = groupData + "," + groupIDValue;
                }
                Utility.saveStringPreference(MyFirebaseMessagingService.this, AppConstant.groupDataKey, groupData);
                Utility.showLogs("blowoutdata", "savedGroups " + groupData);
            }
            // Invite messages only set a flag; no ID is stored for them.
            if (typeValue.equals("invite")) {
                Utility.saveStringPreference(MyFirebaseMessagingService.this, AppConstant.inviteDataKey, "1");
                Utility.showLogs("blowoutdata", "inviteDataKey 1");
            }
            // Set for every message that gets this far, whatever its type.
            Utility.saveStringPreference(MyFirebaseMessagingService.this, AppConstant.notificationDataKey, "1");
        } catch (Exception e) {


        }
        // Outside the try, so it runs even when parsing above failed.
        handleNotificationData(remoteMessage.getData().toString());//adding the notification data to the handler
    }

    void handleNotificationData(String message) {



    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void sendNotification(String messageTitle, String messageBody) {
        // nextInt(10000) gives 0 to 9999; %06d pads it, so 42 becomes "000042", and parseInt turns
        // it back into 42. Two messages can draw the same code, and then FLAG_UPDATE_CURRENT
        // replaces the extras of the earlier pending intent.
        String requestCode = String.format("%06d", (new Random().nextInt(10000)));
        Log.d("MyApp", "request code : " + requestCode);

        Intent intent;

        // The extras are fixed values, so every notification opens the splash screen with the same
        // event data whatever the payload holds.
        intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.putExtra("screen_type_event", "noti");
        intent.putExtra("event_id", "2");
        intent.putExtra("event_name", "test");

        pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(requestCode), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // One channel, named for the app, serves every notification.
        String NOTIFICATION_CHANNEL_ID = getString(R.string.app_name);
        NotificationChannel notificationChannel = null;
        // NotificationChannel exists only from Android O; on older versions the channel stays null
        // and is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, getString(R.string.app_name), importance);
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new
                NotificationCompat.Builder(this, getString(R.string.app_name))
                .setSmallIcon(R.drawable.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon))
                .setContentTitle(messageTitle + "")
                .setContentText(messageBody)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000, 1000, 1000})
                .setLights(Color.GREEN, 3000, 3000)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setChannelId(NOTIFICATION_CHANNEL_ID);
        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel whose ID already exists does not add a second one, so doing this for
        // each notification keeps a single channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // Drawn the same way as the request code; an ID that repeats by chance replaces the older
        // notification instead of adding a new one.
        String notificationId = String.format("%06d", (new Random().nextInt(10000)));
        Log.d("MyApp", "notification id : " + notificationId);
        mNotificationManager.notify(Integer.parseInt(notificationId), notificationBuilder.build());
        onScreenLight();
    }

    /**
     * Only when the screen is off, takes a full wake lock that turns the screen on and a partial
     * CPU lock, each released on its own after 10000 ms.
     */
    public void onScreenLight() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = pm != null && pm.isScreenOn();
        if (!isScreenOn) {
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyLock");
            wl.acquire(10000);
            PowerManager.WakeLock wl_cpu = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
            wl_cpu.acquire(10000);
        }
    }

}
