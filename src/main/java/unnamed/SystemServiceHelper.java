/*
 * Static wrappers over Android framework calls. They fetch the notification and user managers from
 * a Context, check a permission, build and configure an AudioTrack, request runtime permissions
 * and query the network security policy.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.os.UserManager;
import android.security.NetworkSecurityPolicy;

public abstract class SystemServiceHelper {
    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static int checkUpdateStatsPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling context.
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static AudioTrack.Builder setTransferMode(AudioTrack.Builder builder) {
        // Transfer mode 1 is AudioTrack.MODE_STREAM, and the same builder comes back for chaining.
        return builder.setTransferMode(1);
    }

    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }

    public static void noOp() {
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        // The request code 12345 is handed back in the activity's onRequestPermissionsResult,
        // where results can be matched by that value.
        activity.requestPermissions(permissions, 12345);
    }

    public static void setPreferredDevice(AudioTrack audioTrack, AudioDeviceInfo audioDeviceInfo) {
        audioTrack.setPreferredDevice(audioDeviceInfo);
    }

    public static void isCleartextTrafficPermitted(NetworkSecurityPolicy networkSecurityPolicy) {
        networkSecurityPolicy.isCleartextTrafficPermitted();
    }
}
