/*
 * Static wrappers around Android notification channel, broadcast receiver and audio focus APIs.
 * The channel methods create, adjust and look up one channel under a single fixed id.
 * getOfflineNotificationChannel returns null until a channel with that id has been created through
 * the NotificationManager. The two receiver-registering methods differ only in whether the
 * registration is exported.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class SystemApiHelper {
    public static NotificationChannel createOfflineNotificationChannel() {
        // The channel uses low importance, and the second string is the name users see in system
        // settings.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", NotificationManager.IMPORTANCE_LOW);
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        // Changes the passed channel object only. The manager keeps the badge setting from when
        // the channel was created.
        notificationChannel.setShowBadge(false);
    }

    public static NotificationChannel getOfflineNotificationChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    // Registering without a receiver only returns the current sticky intent.
    public static Intent getStickyIntent(Context context, IntentFilter intentFilter) {
        // The result is null when no sticky broadcast matches the filter.
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder copyAudioFocusRequestBuilder(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static void noOp() {}

    public static void registerReceiverNotExported(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Not exported: only this app and the system can deliver broadcasts to this receiver.
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void abandonAudioFocusRequest(AudioManager audioManager, AudioFocusRequest request) {
        // The request must be the same object that was used to request focus, or nothing is
        // released.
        audioManager.abandonAudioFocusRequest(request);
    }

    public static void registerReceiverExported(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Exported with no permission and a null Handler, so any app may send to it and onReceive
        // runs on the main thread.
        context.registerReceiver(receiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
    }
}
