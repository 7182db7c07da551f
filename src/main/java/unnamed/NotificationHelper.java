/*
 * Static helpers that build Android notification channels and channel groups and set a builder's
 * channel ID. createDefaultChannel fixes the importance at 3, which is
 * NotificationManager.IMPORTANCE_DEFAULT.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;

public abstract class NotificationHelper {
    public static NotificationChannel createChannel(int i, String channelId, CharSequence charSequence) {
        // The framework constructor takes id, name, then importance, so the leading int parameter
        // moves to the end here.
        return new NotificationChannel(channelId, charSequence, i);
    }

    public static NotificationChannel createDefaultChannel(CharSequence charSequence, String str) {
        return new NotificationChannel(str, charSequence, 3);
    }

    public static NotificationChannelGroup createChannelGroup(CharSequence charSequence, String str) {
        return new NotificationChannelGroup(str, charSequence);
    }

    public static void noOp() {
    }

    public static void setChannelId(Notification.Builder builder, String str) {
        builder.setChannelId(str);
    }
}
